/*
 * Lists incoming friend requests. initData binds a FriendApplyAdapter over requests and starts a
 * refresh through FriendRequestListener. Every onResume marks the friend applications as read
 * through the V2TIMManager friendship manager.
 */
package com.dalmeto.grasfeel.ui.message;

import android.app.Dialog;
import android.os.Bundle;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityNewFriendBinding;
import com.tencent.imsdk.v2.V2TIMManager;

import app.chat.media.ActionClickListener;

import app.adapter.FriendApplyAdapter;

import app.base.BaseActivity;

import messaging.FriendRequestListener;

import app.ui2.MediaHelper;

import java.util.ArrayList;

/**
 * 新的朋友
 */
public class NewFriendActivity extends BaseActivity {
    public ActivityNewFriendBinding binding;
    public ArrayList requests = new ArrayList();
    public Dialog dialog;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityNewFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the screen, not only the first, with a MediaHelper built with
        // code 26 as the callback.
        V2TIMManager.getFriendshipManager().setFriendApplicationRead(new MediaHelper(26));
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 8));
        // requests is replaced before the adapter is built, so the adapter is given this new list.
        requests = new ArrayList();
        FriendApplyAdapter friendApplyAdapter = new FriendApplyAdapter(R.layout.item_new_friend, this, requests);
        // The adapter's listener and the refresh listener are two separate FriendRequestListener
        // instances.
        friendApplyAdapter.listener = new FriendRequestListener(this);
        binding.newFriendList.setAdapter(friendApplyAdapter);
        binding.refreshLayout.setOnRefreshListener(new FriendRequestListener(this));
        binding.refreshLayout.autoRefresh();
    }


}
