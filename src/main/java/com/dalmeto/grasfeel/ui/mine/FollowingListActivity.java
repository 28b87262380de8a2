/*
 * Shows the users this account follows as a paged list with pull-to-refresh and load-more. The
 * page field is shared state: loadFollowing sends it, and deliverInvite uses it to rebuild on page
 * 1 or append on later pages. A "cancelFollow" result resets to page 1 and reloads, so the list is
 * rebuilt. Refresh and load-more listeners are built with this activity, and autoRefresh starts
 * the first load.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.chat.media.ActionClickListener;
import app.adapter.MultiTypeAdapter;
import app.base.BaseActivity;
import base.ResultListener;
import app.ui2.AppUtils;
import app.util.FollowingListRefreshListener;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityFollowingListBinding;

import api.ApiClient;
import api.ApiClient2;
import api.ContentResponseHandler;

import model.ApiResponse;
import model.ApiResponse2;

import app.dispatch.CallbackDispatcher;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 关注列表
 */
public class FollowingListActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_STATE;
    public ActivityFollowingListBinding binding;
    public ApiClient api;
    public MultiTypeAdapter adapter;
    public ArrayList following = new ArrayList();
    /**
     * One-based page number sent as "page". It is lowered after an empty later page, so the next
     * load-more asks for that page again; for example, if page 2 is empty, page goes back to 1.
     */
    public int page = 1;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void initView(Bundle saveInstanceState) {
        binding = ActivityFollowingListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = new ApiClient(this, 1);
    }

    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 16));
        following = new ArrayList();
        binding.feedbackList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, following, R.layout.item_user);
        // Item callbacks go through a dispatcher built with this activity and 22.
        adapter.mListener = new CallbackDispatcher(this, 22);
        binding.feedbackList.setAdapter(adapter);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new FollowingListRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new FollowingListRefreshListener(this));
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void deliverInvite(final ApiResponse2 ar) {
        // Both indicators are ended first, since either a refresh or a load-more could have
        // started this request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (ar instanceof ApiResponse) {
            if ((((ApiResponse) ar).getFunName()).equals("getFollowingList")) {
                // On page 1 a new list replaces the old one, so a refresh never shows stale
                // entries above fresh ones.
                if (page == 1) {
                    following = new ArrayList();
                }
                ArrayList list = ((ApiResponse) ar).items;
                if (list != null && !list.isEmpty()) {
                    following.addAll(((ApiResponse) ar).items);
                } else {
                    // Keeps page at 1 or more. An empty first page leaves it at 1 and shows the
                    // empty view.
                    if (page > 1) {
                        page--;
                    }
                }
                adapter.replaceAll(following);
                adapter.notifyDataSetChanged();
                // Checked on the combined list, so an empty later page keeps earlier entries
                // visible.
                if (following.isEmpty()) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
            } else if ((((ApiResponse) ar).getFunName()).equals("cancelFollow")) {
                // After an unfollow, setting page to 1 makes the next "getFollowingList" result
                // rebuild the whole list, so the unfollowed user drops out instead of being
                // appended to.
                page = 1;
                loadFollowing();

            }
        }
    }

    @Override
    public final void deliverError(String error_info) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        AppUtils.showMessage(error_info);
    }

    /**
     * Sends whatever page holds at call time. The cancelFollow branch sets page to 1 just before
     * calling it.
     */
    public final void loadFollowing() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
        } catch (JSONException e) {
            // If the body cannot be built, the error is logged and no request is sent.
            Logger.log(e);
            return;
        }
        // "getFollowingList" must match the name checked in deliverInvite.
        ApiClient2.requestWithJson("getFollowingList", "api/v1/user/following", jsonObject, new ContentResponseHandler(api, 8), true);
    }

}
