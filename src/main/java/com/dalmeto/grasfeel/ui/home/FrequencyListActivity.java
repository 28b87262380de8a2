/*
 * Shows a paged list of frequency entries, with pull-to-refresh and load-more. initData sets up
 * the adapter and listeners and calls autoRefresh. requestPage sends the current page number under
 * "getFrequencyList". That response either restarts or extends frequencies, and it steps page back
 * when a later page comes back empty. Any other FrequencyListResponse resets to page 1 and
 * requests again. onDestroy sends message 0 to handler once and then drops it.
 */
package com.dalmeto.grasfeel.ui.home;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityFrequencyListBinding;

import app.adapter.FeedbackAdapter;

import app.base.BaseActivity;
import base.ResultListener;

import app.chat.media.ActionClickListener;

import app.home.MainHandler;
import app.home.RefreshListener;

import app.ui2.AppUtils;

import app.util.UploadResponseCallback;

import model.ApiResponse2;
import app.model.BaseResponse;
import model.FrequencyListResponse;

import api.ApiClient2;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import chat.ChatHost;
import chat.RegisterPresenter;

import util.StringUtils;

import java.util.ArrayList;

public class FrequencyListActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_VALUE = 0;
    public ActivityFrequencyListBinding binding;
    /**
     * Holds every page loaded so far and is handed whole to the adapter after each response.
     */
    public ArrayList<BaseResponse> frequencies = new ArrayList();
    public int page = 1;
    public int totalPages;
    public ChatHost chatHost;
    public FeedbackAdapter adapter;
    public BaseResponse pendingResponse = null;
    public ArrayList items = new ArrayList();
    public ArrayList extraItems = new ArrayList();
    public MainHandler handler = new MainHandler(this, Looper.myLooper());

    @Override
    public final void onResult(ApiResponse2 response) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (response instanceof FrequencyListResponse) {
            FrequencyListResponse mResponse = (FrequencyListResponse) response;
            if (mResponse.getFunName().equals("getFrequencyList")) {
                // Page 1 means a fresh load, so entries from earlier pages are dropped before the
                // new ones are added.
                if (page == 1) {
                    frequencies = new ArrayList();
                }
                if (mResponse.getFrequencies() != null && mResponse.getFrequencies().size() > 0) {
                    frequencies.addAll(mResponse.getFrequencies());
                } else {
                    // Worked case: page is 3 and that page returns nothing. page drops to 2, the
                    // last page that had data, while page 1 is never decremented.
                    if (page > 1) {
                        page--;
                    }
                }
                // Empty view visibility follows the accumulated list, not the last response, so an
                // empty later page keeps earlier rows on screen.
                if (frequencies.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                adapter.replaceAll(frequencies);
                adapter.notifyDataSetChanged();
            } else {
                // Treated as a change to the data, so paging restarts from the first page and the
                // list is reloaded.
                page = 1;
                requestPage();
            }
        }
    }

    @Override
    public final void onError(String error) {
        // Both spinners are stopped because an error may answer either a refresh or a load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        AppUtils.showToast(error);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        StringUtils.getString(1, "00");
        if (handler != null) {
            // Setting handler to null after sending means the message goes out at most once, even
            // if onDestroy runs again.
            handler.sendEmptyMessage(0);
            handler = null;
        }
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityFrequencyListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        chatHost = new ChatHost(this);
    }

    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 25));
        frequencies = new ArrayList();
        binding.feedbackList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedbackAdapter(this, frequencies, R.layout.item_frequency, 1);
        adapter.activity = new RegisterPresenter(this, 4);
        binding.feedbackList.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new RefreshListener(this));
        // Starts the first load without the user pulling.
        binding.refreshLayout.autoRefresh();
    }

    public final void requestPage() {
        JSONObject json = new JSONObject();
        try {
            // If put fails, the exception is logged and no request is sent.
            json.put("page", page);
        } catch (JSONException e) {
            Logger.logException(e);
            return;
        }
        // The reply is routed through an UploadResponseCallback built on chatHost rather than
        // straight to this activity.
        ApiClient2.request("getFrequencyList", "api/v1/frequencies", json, new UploadResponseCallback(chatHost, 5), true);
    }
}
