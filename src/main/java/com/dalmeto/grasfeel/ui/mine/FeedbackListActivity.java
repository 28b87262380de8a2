/*
 * Shows the user's past feedback in a pull-to-refresh list with no paging. initData wires the
 * adapter, the item click and refresh listeners (both built with this activity), and then calls
 * autoRefresh, which starts the first load. deliverInvite handles the "getFeedbackList" result by
 * replacing the whole list and switching the empty view. deliverError ends the refresh animation
 * and shows the message.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.chat.media.ActionClickListener;
import app.adapter.FeedbackAdapter;
import app.base.BaseActivity;
import base.ResultListener;
import app.ui2.AppUtils;
import app.util.FeedbackListListener;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityFeedbackListBinding;

import api.ApiClient;

import model.ApiResponse;
import model.ApiResponse2;

import java.util.ArrayList;

/**
 * 反馈列表
 */
public class FeedbackListActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_STATE;
    public ActivityFeedbackListBinding binding;
    public ApiClient api;
    public FeedbackAdapter adapter;
    /**
     * Replaced wholesale on every result, never appended to, so it always mirrors the latest
     * response.
     */
    public ArrayList feedbackList = new ArrayList();

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void initView(Bundle saveInstanceState) {
        binding = ActivityFeedbackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = new ApiClient(this, 1);
    }

    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 14));
        feedbackList = new ArrayList();
        binding.feedbackList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedbackAdapter(this, feedbackList, R.layout.item_feedback_recod, 0);
        // The adapter also gets a direct reference to this activity, besides the context passed to
        // its constructor.
        adapter.activity = this;
        adapter.setOnItemClickListener(new FeedbackListListener(this));
        binding.feedbackList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new FeedbackListListener(this));
        // Fires the refresh listener, so the first load needs no separate call here.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void deliverInvite(final ApiResponse2 ar) {
        if (ar instanceof ApiResponse) {
            ApiResponse response = (ApiResponse) ar;
            if (response.getFunName().equals("getFeedbackList")) {
                // A null list and an empty list are handled the same way: the empty view is shown
                // and the field is reset to a new empty list.
                if (response.getList() != null && response.getList().size() > 0) {
                    feedbackList = response.getList();
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    feedbackList = new ArrayList();
                }
                binding.refreshLayout.finishRefresh();
                // replaceAll then notifyDataSetChanged, so the adapter redraws from the same list
                // the field now holds.
                adapter.replaceAll(feedbackList);
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public final void deliverError(String error_info) {
        // Errors must end the refresh too, or the indicator keeps spinning after a failed load.
        binding.refreshLayout.finishRefresh();
        AppUtils.showMessage(error_info);
    }

}
