/*
 * Lists blocked contacts in a list that supports pull-to-refresh but not load-more. initData gives
 * ContactListAdapter this activity's list and a BlacklistRefreshListener as its host. It also
 * registers a second BlacklistRefreshListener as the refresh handler and triggers a refresh when
 * the screen opens.
 */
package com.dalmeto.grasfeel.ui.mine;

import app.chat.media.ActionClickListener;

import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.contact.ContactListAdapter;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityBlackListBinding;

import app.base.BaseActivity;

import java.util.ArrayList;

import app.util.BlacklistRefreshListener;

public class BlackListActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityBlackListBinding binding;
    /**
     * The list is final, and the adapter receives this same instance, so updates must change it in
     * place.
     */
    public final ArrayList blackList = new ArrayList<>();
    public ContactListAdapter adapter;
    public Dialog dialog;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityBlackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(getString(R.string.label_blacklist));
    }

    @Override
    public final void initData() {
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 11));
        adapter = new ContactListAdapter(this, blackList);
        adapter.host = new BlacklistRefreshListener(BlackListActivity.this);
        binding.blackList.setLayoutManager(new LinearLayoutManager(this));
        binding.blackList.setAdapter(adapter);
        // Load-more is off, so every refresh supplies the whole list at once.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new BlacklistRefreshListener(BlackListActivity.this));
        binding.refreshLayout.autoRefresh();
    }
}
