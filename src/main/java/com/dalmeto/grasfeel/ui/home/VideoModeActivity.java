/*
 * Lists videos from "api/v1/videos" in a refreshable, pageable grid and lets the user pick a local
 * video to play in VideoActivity. loadVideoList sends the page, a fixed is_recommend of 0 and the
 * gender filter. The response returns through deliverInvite, which starts a fresh list on page 1
 * and appends on later pages before handing the list to the adapter. When the ConfigBean is
 * missing or isAiiav() is true, the grid and both pickers are hidden and nothing is loaded. A
 * picked video must have a content URI, which is forwarded with read permission.
 */
package com.dalmeto.grasfeel.ui.home;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import api.ApiClient;
import api.ApiClient2;
import api.ContentCallback;

import app.adapter.MultiItemAdapter;

import app.home.VideoModeClickListener;
import app.home.VideoModeListener;

import app.ui2.AppUtils;

import app.base.BaseActivity;
import base.ResultListener;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.bean.ConfigBean;
import com.dalmeto.grasfeel.databinding.ActivityVideoModeBinding;

import model.ApiEvent;
import model.ApiResponse2;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class VideoModeActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_FLAG = 0;
    public ActivityVideoModeBinding binding;
    /**
     * Backing list for videoAdapter; deliverInvite replaces it on page 1 and appends to it
     * otherwise.
     */
    public ArrayList videos = new ArrayList();
    public MultiItemAdapter videoAdapter;
    public int page = 1;
    public int genderFilter = 1;
    public ApiClient presenter;

    @Override
    public final void deliverInvite(ApiResponse2 response) {
        // Responses that arrive after the screen starts closing are ignored, so the binding and
        // adapter are not touched.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Both refresh and load-more indicators are stopped, whichever one started the request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (response instanceof ApiEvent) {
            ApiEvent apiResponse = (ApiEvent) response;
            if (apiResponse.getFunName().equals("getVideoList")) {
                // Page 1 starts a new list rather than clearing the old one; replaceAll then hands
                // the adapter the new instance.
                if (page == 1) {
                    videos = new ArrayList<>();
                }
                ArrayList items = apiResponse.items;
                if (items != null) {
                    videos.addAll(items);
                }
                videoAdapter.replaceAll(videos);
                videoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void deliverError(String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        AppUtils.toast(message);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_video_mode, null, false);
        setContentView(binding.getRoot());
        // The presenter receives request results; onDestroy clears its listener field.
        presenter = new ApiClient(this, 0);
    }

    @Override
    public final void initData() {
        binding.genderLayout.setOnClickListener(new VideoModeClickListener(this, 0));
        binding.backIcon.setOnClickListener(new VideoModeClickListener(this, 1));
        binding.rightIcon.setOnClickListener(new VideoModeClickListener(this, 2));
        binding.selectVideoLayout.setOnClickListener(new VideoModeClickListener(this, 3));
        binding.allLayout.setOnClickListener(new VideoModeClickListener(this, 4));
        videoAdapter = new MultiItemAdapter(this, videos, R.layout.item_video, 7);
        videoAdapter.context = this;
        videoAdapter.avatarUrl = new VideoModeListener(this);
        binding.gridView.setAdapter(videoAdapter);
        binding.openText.setOnClickListener(new VideoModeClickListener(this, 5));
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new VideoModeListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new VideoModeListener(this));
        ConfigBean configBean = (ConfigBean) AppUtils.getBean(ConfigBean.class);
        // A missing config is treated the same as isAiiav() true: the list and pickers stay hidden
        // and loadVideoList is never called.
        if (configBean == null || configBean.isAiiav()) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.selectVideoLayout.setVisibility(View.GONE);
            binding.allLayout.setVisibility(View.GONE);
        } else {
            binding.selectVideoLayout.setVisibility(View.VISIBLE);
            binding.allLayout.setVisibility(View.VISIBLE);
            loadVideoList();
        }
    }

    @Override
    public final void onDestroy() {
        if (presenter != null) {
            // Cleared before super.onDestroy so the presenter no longer holds this activity.
            presenter.listener = null;
        }
        super.onDestroy();
    }

    /**
     * Cleared whenever request 10001 returns, whatever the result code.
     */
    public boolean pendingPick;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            pendingPick = false;
            // A cancelled pick or null data only clears pendingPick.
            if (resultCode == RESULT_OK && data != null) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Uri uri = data.getData();
                // Some pickers return the selection only as ClipData, so the first clip item is
                // used when getData() is null.
                if (uri == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                    uri = data.getClipData().getItemAt(0).getUri();
                }
                // Only "content" URIs are played; file or other schemes, and a null URI, show the
                // local-video error toast.
                if (uri != null && "content".equals(uri.getScheme())) {
                    Intent intent = new Intent(VideoModeActivity.this, VideoActivity.class);
                    intent.putExtra("url", uri.toString());
                    // The ClipData plus FLAG_GRANT_READ_URI_PERMISSION passes read access for the
                    // picked URI to VideoActivity.
                    intent.setClipData(ClipData.newRawUri("video", uri));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } else {
                    AppUtils.toast(getString(R.string.video_error_local));
                }
            }
        }
    }

    /**
     * Builds a body such as {"page":1,"is_recommend":0,"sex":1}. If the JSON cannot be built, the
     * error is logged and no request is sent.
     */
    public final void loadVideoList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            jsonObject.put("is_recommend", DEFAULT_FLAG);
            jsonObject.put("sex", genderFilter);
        } catch (JSONException e) {
            Logger.logError(e);
            return;
        }
        ApiClient2.request("getVideoList", "api/v1/videos", jsonObject, new ContentCallback(presenter, 2), true);
    }
}
