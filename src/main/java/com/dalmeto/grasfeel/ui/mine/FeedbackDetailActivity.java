/*
 * Shows one feedback entry handed in through the launching intent: its text, the user's images and
 * the reply images in two image lists, then asks the server for the entry's detail by id. initView
 * must run before initData, because initData reads the binding and the feedbackBean that initView
 * sets. Results and errors come back through the ResultListener callbacks deliverInvite and
 * deliverError, and errors are shown to the user as they arrive.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.os.Bundle;

import app.chat.media.ActionClickListener;
import app.base.BaseActivity;
import base.ResultListener;
import app.ui2.AppUtils;
import app.util.FeedbackDetailImageAdapter;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityFeedbackDetailBinding;

import api.ApiClient;
import api.ApiClient2;
import api.CommunityResponseHandler;

import model.ApiResponse;
import model.ApiResponse2;
import model.FeedbackBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 反馈详情
 */
public class FeedbackDetailActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_STATE;
    public ActivityFeedbackDetailBinding binding;
    public ApiClient api;
    /**
     * Read from the intent extra under the key "feedbackBean". initData uses it with no null
     * check, so the launching screen must put a FeedbackBean under that key.
     */
    public FeedbackBean feedbackBean;
    /**
     * Holds the user's own images. extraPhotoList holds the reply images, and the two lists feed
     * the two separate image lists on screen.
     */
    public ArrayList<String> photoList;
    public ArrayList<String> extraPhotoList;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void initView(Bundle saveInstanceState) {
        binding = ActivityFeedbackDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = new ApiClient(this, 1);
        binding.titleText.setText(getString(R.string.feedback_history));
        feedbackBean = (FeedbackBean) getIntent().getSerializableExtra("feedbackBean");
    }

    @Override
    public final void initData() {
        binding.backIcon.setOnClickListener(new ActionClickListener(this, 13));
        // New lists on each initData call, so a second call does not add the same images twice.
        photoList = new ArrayList();
        extraPhotoList = new ArrayList();
        binding.contentText.setText(feedbackBean.getContent());
        // A null image list just leaves the matching on-screen list empty instead of throwing.
        if (feedbackBean.getImages() != null) {
            photoList.addAll(feedbackBean.getImages());
        }
        if (feedbackBean.getReplyImages() != null) {
            extraPhotoList.addAll(feedbackBean.getReplyImages());
        }
        // The two adapters differ only in their list and in their last argument, 0 here and 1 for
        // the reply images.
        FeedbackDetailImageAdapter imageAdapter = new FeedbackDetailImageAdapter(this, this, photoList, R.layout.item_feedback_photo, 0);
        binding.feedbackList.setAdapter(imageAdapter);
        FeedbackDetailImageAdapter imageAdapter2 = new FeedbackDetailImageAdapter(this, this, extraPhotoList, R.layout.item_feedback_photo, 1);
        binding.feedbackList2.setAdapter(imageAdapter2);
        Map<String, String> map = new HashMap<String, String>();
        // The id goes in as a string because the map is String to String; for example, id 42 is
        // sent as "42".
        map.put("id", String.valueOf(feedbackBean.getId()));
        // The name "getFeedbackDetail" is the function name that deliverInvite compares against.
        ApiClient2.requestWithMap("getFeedbackDetail", "api/v1/feedback/detail", map, new CommunityResponseHandler(api, 1), true);
    }

    @Override
    public final void deliverInvite(final ApiResponse2 ar) {
        if (ar instanceof ApiResponse) {
            ((ApiResponse) ar).getFunName().equals("getFeedbackDetail");
        }
    }

    @Override
    public final void deliverError(String error_info) {
        AppUtils.showMessage(error_info);
    }

}
