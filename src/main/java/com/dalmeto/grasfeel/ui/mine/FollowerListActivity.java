/*
 * Shows the user's followers as a paged list with pull-to-refresh and load-more. The page field is
 * shared state: loadFollowers sends the current value, and deliverInvite reads it to decide
 * whether to rebuild or append. Refresh and load-more listeners are built with this activity, and
 * autoRefresh starts the first load. deliverInvite ends both indicators, merges the "getFansList"
 * items, and switches the empty view from the combined list.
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
import app.ui2.MultiCallback;
import app.util.FollowerListListener;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityFollowerListBinding;

import api.ApiClient;
import api.ApiClient2;
import api.JsBridgeHandler;

import model.ApiResponse;
import model.ApiResponse2;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 粉丝列表
 */
public class FollowerListActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_STATE;
    public ActivityFollowerListBinding binding;
    public ApiClient api;
    public MultiTypeAdapter adapter;
    public ArrayList followers = new ArrayList();
    /**
     * One-based page number sent as "page". deliverInvite lowers it after an empty later page, so
     * that page does not count as loaded. For example, if page 3 returns nothing, page goes back
     * to 2.
     */
    public int page = 1;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void initView(Bundle saveInstanceState) {
        binding = ActivityFollowerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        api = new ApiClient(this, 1);
    }

    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 15));
        followers = new ArrayList();
        binding.feedbackList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(this, followers, R.layout.item_user);
        adapter.mMode = 2;
        adapter.mListener = new MultiCallback(this, 24);
        binding.feedbackList.setAdapter(adapter);
        // Load-more is switched on so the list can grow past the first page.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(new FollowerListListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new FollowerListListener(this));
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void deliverInvite(final ApiResponse2 ar) {
        // Both indicators are ended whatever the result, since either gesture could have started
        // the request.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (ar instanceof ApiResponse) {
            if ((((ApiResponse) ar).getFunName()).equals("getFansList")) {
                // Page 1 means a fresh load, so the old entries are dropped instead of kept ahead
                // of the new ones.
                if (page == 1) {
                    followers = new ArrayList();
                }
                ArrayList list = ((ApiResponse) ar).items;
                // Null and empty items are treated alike: nothing is appended.
                if (list != null && !list.isEmpty()) {
                    followers.addAll(((ApiResponse) ar).items);
                } else {
                    // Never goes below 1; an empty first page leaves page at 1 and shows the empty
                    // view.
                    if (page > 1) {
                        page--;
                    }
                }
                adapter.replaceAll(followers);
                adapter.notifyDataSetChanged();
                // Checked on the combined list, so an empty later page keeps the earlier entries
                // visible and the empty view hidden.
                if (followers.isEmpty()) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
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
     * Sends whatever page holds at call time, so callers set page before calling.
     */
    public final void loadFollowers() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
        } catch (JSONException e) {
            // If the body cannot be built, the error is logged and no request is sent.
            Logger.log(e);
            return;
        }
        // "getFansList" must match the name checked in deliverInvite, or the result is ignored.
        ApiClient2.requestWithJson("getFansList", "api/v1/user/fans", jsonObject, new JsBridgeHandler(api, 7), true);
    }

}
