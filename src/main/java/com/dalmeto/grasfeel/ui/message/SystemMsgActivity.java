/*
 * Shows system notifications as a paged list with pull-to-refresh and load-more. initView builds
 * the view and an ApiClient, and initData wires the list, the adapter and the two refresh
 * callbacks, then starts a refresh. loadPage sends a "getSysMsg" request for the current page, and
 * the reply reaches deliverInvite, which rebuilds or extends the list and redraws it.
 * deliverInvite reads the shared page field when the reply arrives, so page must still hold the
 * number that loadPage sent.
 */
package com.dalmeto.grasfeel.ui.message;

import app.chat.media.ActionClickListener;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivitySystemMsgBinding;

import app.adapter.MultiItemAdapter;

import app.base.BaseActivity;
import base.ResultListener;

import model.ApiResponse;
import model.BaseResponse;

import app.ui2.AppUtils;

import java.util.ArrayList;

import app.friend.hd.SystemMsgRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import api.ContentResponseHandler;
import api.ApiClient2;

public class SystemMsgActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_VALUE = 0;
    public ActivitySystemMsgBinding binding;
    public ApiClient presenter;
    /**
     * Rows loaded so far. deliverInvite swaps in a new list on page 1, so the adapter is refreshed
     * through replaceAll rather than through this reference.
     */
    public ArrayList messages = new ArrayList<>();
    public MultiItemAdapter adapter;
    /**
     * The page is 1-based, and only page 1 clears the rows in deliverInvite.
     */
    public int page = 1;
    /**
     * Sent as "pageSize" with every request.
     */
    public final int pageSize = 10;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivitySystemMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This client is handed to ContentResponseHandler in loadPage, and replies come back
        // through it.
        presenter = new ApiClient(this, 1);
        binding.tipText.setText(getString(R.string.system_notification));
    }

    @Override
    public final void initData() {
        binding.backIcon.setOnClickListener(new ActionClickListener(this, 10));
        messages = new ArrayList<>();
        binding.refreshLayout.setEnableLoadMore(true);
        binding.msgList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiItemAdapter(this, messages, R.layout.item_sys_msg, 6);
        binding.msgList.setAdapter(adapter);
        // Refresh and load-more each get their own SystemMsgRefreshListener instance.
        binding.refreshLayout.setOnRefreshListener(new SystemMsgRefreshListener(SystemMsgActivity.this));
        binding.refreshLayout.setOnLoadMoreListener(new SystemMsgRefreshListener(SystemMsgActivity.this));
        binding.refreshLayout.setReboundDuration(0);
        // Fires the registered refresh listener once on open, so page 1 fills the list without a
        // user gesture.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void deliverInvite(BaseResponse response) {
        if (response instanceof ApiResponse) {
            ApiResponse data = (ApiResponse) response;
            // Replies with any other function name are ignored.
            switch (data.getFunName()) {
                case "getSysMsg":
                    binding.refreshLayout.finishRefresh();
                    // Page 1 starts the list again; later pages are added after it.
                    if (page == 1) {
                        messages = new ArrayList<>();
                    }
                    // A null dataList adds nothing, so a page-1 reply without data leaves an empty
                    // list.
                    if (data.dataList != null) {
                        messages.addAll(data.dataList);
                    }
                    // This is needed because messages may be a new list that the adapter does not
                    // yet hold.
                    adapter.replaceAll(messages);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public final void deliverError(String message) {
        // Stops the refresh indicator so it does not keep spinning after a failure.
        binding.refreshLayout.finishRefresh();
        AppUtils.toast(message);
    }

    /**
     * Builds a body with type 1 and the current page and pageSize, for example page 2 and size 10.
     * It then posts it as "getSysMsg" with an empty path. A JSONException can only come from the
     * put calls; it is printed and nothing is sent.
     */
    public final void loadPage() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("type", 1);
            jo.put("page", page);
            jo.put("pageSize", pageSize);
            ApiClient2.request("getSysMsg", "", jo, new ContentResponseHandler(presenter, 1), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
