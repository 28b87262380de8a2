/*
 * Shows paged shared-content messages. initData wires refresh and load-more to
 * ShareMsgRefreshListener and triggers autoRefresh. requestShareMessages posts the current page to
 * the community messages endpoint, and the reply comes back through presenter to deliverInvite or
 * deliverError. A first-page reply also resets the share unread count, broadcasts "message_count"
 * and starts the list over.
 */
package com.dalmeto.grasfeel.ui.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivitySystemMsgBinding;

import app.chat.media.ActionClickListener;

import app.adapter.MultiItemAdapter;

import api.ApiClient;
import api.CommunityResponseHandler;
import api.ApiClient2;
import api.JsBridgeHandler;

import app.base.BaseActivity;
import base.ResultListener;

import model.ApiResponse;
import model.ApiResponse2;

import app.friend.hd.ShareMsgRefreshListener;

import app.ui2.AppUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享消息列表
 */
public class ShareMsgActivity extends BaseActivity implements ResultListener {
    public ApiClient presenter;
    public MultiItemAdapter adapter;
    public ArrayList shareMessages = new ArrayList();
    /**
     * 1-based page number sent as "page". deliverInvite steps it back when a later page comes back
     * empty.
     */
    public int page = 1;
    public ActivitySystemMsgBinding binding;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivitySystemMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new ApiClient(this, 1);
        binding.tipText.setText(getString(R.string.label_share_news));
    }

    @Override
    public void initData() {
        binding.backIcon.setOnClickListener(new ActionClickListener(this, 9));
        shareMessages = new ArrayList();
        binding.refreshLayout.setEnableLoadMore(true);
        binding.msgList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiItemAdapter(this, shareMessages, R.layout.item_share_msg, 6);
        // The adapter's avatarUrl field is given a ShareMsgRefreshListener rather than a URL.
        adapter.avatarUrl = new ShareMsgRefreshListener(this);
        binding.msgList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new ShareMsgRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new ShareMsgRefreshListener(this));
        // Sets the rebound duration to 0.
        binding.refreshLayout.setReboundDuration(DEFAULT_VALUE);
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Builds {"page": page} and requests "getShareMsg". A JSONException from put is only printed,
     * and then no request is sent.
     */
    public void requestShareMessages() {
        JSONObject json = new JSONObject();
        try {
            json.put("page", page);
            ApiClient2.request("getShareMsg", "api/v1/messages/community", json, new JsBridgeHandler(presenter, 0), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deliverInvite(ApiResponse2 response) {
        // Both indicators stop first, so the spinner ends whatever the reply holds.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (response instanceof ApiResponse) {
            ApiResponse data = (ApiResponse) response;
            if (data.getFunName().equals("getShareMsg")) {

                // Every getShareMsg reply also sends a "communityRead" request with no body.
                ApiClient2.request("communityRead", "api/v1/messages/community_read", null, new CommunityResponseHandler(this.presenter, 0), true);
                // A page-1 reply stores 0 for "shareUnreadCount", broadcasts "message_count" and
                // starts a new list, so the first page replaces the old items rather than adding
                // to them.
                if (page == 1) {
                    AppUtils.putInt(0, "shareUnreadCount");
                    Intent intent = new Intent("message_count");
                    sendBroadcast(intent);
                    shareMessages = new ArrayList();
                }
                if (data.dataList != null && data.dataList.size() > 0) {
                    shareMessages.addAll(data.dataList);
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    // An empty first page shows emptyView. On a later page, page is stepped back
                    // by one so the next load-more asks for the same page again; for example, an
                    // empty page 3 sets page back to 2.
                    if (page == 1) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        shareMessages = new ArrayList();
                    } else {
                        page--;
                    }
                }
                // shareMessages may now be a new list object, so replaceAll is how the adapter
                // gets it.
                adapter.replaceAll(shareMessages);
                adapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void deliverError(String msg) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        AppUtils.showToast(msg);
    }

}
