/*
 * Shows the user's friends in a refreshable list with load-more turned off. The loading work lives
 * in objects built with this activity: a load callback assigned to the adapter, and a refresh
 * listener on the refresh layout. autoRefresh at the end of initData starts the first load. No
 * paging state is kept here.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.chat.media.ActionClickListener;
import app.adapter.MultiItemAdapter;
import app.base.BaseActivity;
import app.friend.hd.MultiActionListener;
import app.util.FriendListLoadCallback;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityFriendListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友列表
 */
public class FriendListActivity extends BaseActivity {
    public static final int DEFAULT_STATE;
    public ActivityFriendListBinding binding;
    public MultiItemAdapter adapter;
    public String searchKeyword;
    public Dialog progressDialog2;
    public ArrayList friends = new ArrayList();

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void initView(Bundle saveInstanceState) {
        binding = ActivityFriendListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 17));
        friends = new ArrayList();
        binding.feedbackList.setLayoutManager(new LinearLayoutManager(this));
        // The casts select the MultiItemAdapter constructor that takes a Context and a List. The
        // last argument is 3.
        adapter = new MultiItemAdapter((Context) this, (List) friends, R.layout.item_user, 3);
        adapter.context = this;
        // adapter.avatarUrl is given a FriendListLoadCallback bound to this activity.
        adapter.avatarUrl = new FriendListLoadCallback(this);
        binding.feedbackList.setAdapter(adapter);
        // Only pull-to-refresh is active, so the list is loaded as a whole, never in pages.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new MultiActionListener(this, 3));
        binding.refreshLayout.autoRefresh();
    }

}
