/*
 * Shows a list of merchant conversations in a RecyclerView, loaded through refresh and load-more
 * listeners. initData builds the list and adapter, calls autoRefresh for the first load and
 * registers a receiver for "conversation_update" broadcasts. onDestroy unregisters that receiver.
 */
package com.dalmeto.grasfeel.ui.message;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.h0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityMerchantMsgBinding;

import app.chat.media.ActionClickListener;

import app.adapter.MultiItemAdapter;

import app.base.BaseActivity;

import app.dispatch.CallbackDispatcher2;

import messaging.UpdateInfo;

import java.util.ArrayList;

/**
 * 商家消息列表
 */
public class MerchantMsgActivity extends BaseActivity {
    public long lastClickTime = 0L;
    public ActivityMerchantMsgBinding binding;
    public MultiItemAdapter conversationAdapter;
    /**
     * Backing list for conversationAdapter. It is created in initData, so it stays null until
     * then.
     */
    public ArrayList conversations;
    public h0_2 receiver;
    public final int maxSize = 100;
    public int page = 1;
    public boolean hasMore = true;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityMerchantMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 7));

        conversations = new ArrayList();
        binding.transactionList.setLayoutManager(new LinearLayoutManager(this));
        // Uses layout conversation_item with type 0. The adapter's avatarUrl field is given a
        // CallbackDispatcher2 with code 23 rather than a URL.
        conversationAdapter = new MultiItemAdapter(this, conversations, R.layout.conversation_item, 0);
        conversationAdapter.avatarUrl = new CallbackDispatcher2(this, 23);
        binding.transactionList.setAdapter(conversationAdapter);

        // Separate UpdateInfo instances handle refresh and load-more. autoRefresh then starts the
        // first load without a user pull.
        binding.refreshLayout.setOnRefreshListener(new UpdateInfo(this));
        binding.refreshLayout.setOnLoadMoreListener(new UpdateInfo(this));
        binding.refreshLayout.autoRefresh();


        IntentFilter intentFilter = new IntentFilter();   //添加action
        intentFilter.addAction("conversation_update");
        receiver = new h0_2(this, 7);
        registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // receiver is assigned only in initData, so initData must have run before this point.
        unregisterReceiver(receiver);
    }
}
