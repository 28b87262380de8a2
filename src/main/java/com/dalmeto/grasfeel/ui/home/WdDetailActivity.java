/*
 * Shows the question-and-answer entries of one category passed in as a PresetBean under the
 * "buttonBean" extra. initView sets the title from the bean and requests "api/v1/qa/list" with its
 * id. initData sets up the list and its adapter with refresh and load-more turned off. A
 * "getQaList" result replaces the whole list.
 */
package com.dalmeto.grasfeel.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiClient;
import api.ApiClient2;
import api.ContentResponseHandler;

import app.adapter.FeedbackAdapter;

import app.friend.hd.MultiActionListener;

import app.home.WdDetailClickListener;

import app.ui2.AppUtils;

import app.base.BaseActivity;
import base.ResultListener;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityFrequencyListBinding;

import model.ApiResponse;
import model.ApiResponse2;
import model.PresetBean;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class WdDetailActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_FLAG = 0;
    public ActivityFrequencyListBinding binding;
    public ArrayList items = new ArrayList();
    public FeedbackAdapter adapter;
    public ApiClient presenter;

    @Override
    public final void deliverInvite(ApiResponse2 apiRequest) {
        binding.refreshLayout.finishRefresh();
        if (apiRequest instanceof ApiResponse) {
            ApiResponse response = (ApiResponse) apiRequest;
            if (response.getFunName().equals("getQaList")) {
                items = new ArrayList();
                if (response.items != null && response.items.size() > 0) {
                    items = response.items;
                }
                adapter.replaceAll(items);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void deliverError(String message) {
        // Stops the refresh indicator and shows the message; the current list stays unchanged.
        binding.refreshLayout.finishRefresh();
        AppUtils.toast(message);
    }

    @Override
    public final void initView(Bundle savedInstances) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_frequency_list, null, false);
        setContentView(binding.getRoot());
        presenter = new ApiClient(this, 1);
        // The intent must carry a PresetBean under "buttonBean"; its title fills the header and
        // its id selects the category.
        PresetBean presetBean = (PresetBean) getIntent().getSerializableExtra("buttonBean");
        binding.tvTitle.setText(presetBean.getTitle());
        binding.emptyView.setVisibility(View.GONE);
        binding.tvTip.setVisibility(View.GONE);
        JSONObject jsonObject = new JSONObject();
        // If the body cannot be built, the error is logged and no request is sent, so the list
        // stays empty.
        try {
            jsonObject.put("category_id", presetBean.getId());
        } catch (JSONException e) {
            Logger.logError(e);
            return;
        }
        ApiClient2.request("getQaList", "api/v1/qa/list", jsonObject, new ContentResponseHandler(presenter, 13), true);
    }

    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(new WdDetailClickListener(this, 1));
        // Starts with an empty list that the adapter shares until a result replaces it.
        items = new ArrayList();
        binding.feedbackList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedbackAdapter(this, items, R.layout.item_qa, 3);
        adapter.activity = new MultiActionListener(this, 19);
        binding.feedbackList.setAdapter(adapter);
        // Both gestures are disabled, so the single request from initView is the only load.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
    }
}
