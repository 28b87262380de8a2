/*
 * Lists the languages the user can pick, reusing the friend list layout: the title is replaced,
 * the empty view is hidden, and refresh and load-more are both turned off. Each entry pairs a name
 * written in that language with a code, and item taps go to MultiActionListener under action code
 * 4.
 */
package com.dalmeto.grasfeel.ui.mine;

import app.chat.media.ActionClickListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityFriendListBinding;

import app.adapter.SettingItemAdapter;

import app.base.BaseActivity;

import model.LanguageItem;

import java.util.ArrayList;

import app.friend.hd.MultiActionListener;

public class LanguageSettingActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    public ActivityFriendListBinding binding;
    public Dialog languageDialog;
    public ArrayList<LanguageItem> languages = new ArrayList<>();
    public SettingItemAdapter languageAdapter;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityFriendListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void initData() {
        // The back arrow uses the shared ActionClickListener, told apart by code 20.
        binding.ivBack.setOnClickListener(new ActionClickListener(this, 20));
        binding.emptyView.setVisibility(View.GONE);
        binding.tvTitle.setText(getString(R.string.label_language));

        // The list is rebuilt on each initData call in this fixed order of 17 entries; Traditional
        // Chinese uses the Android resource qualifier form zh-rTW rather than a plain language
        // tag.
        languages = new ArrayList<>();
        languages.add(new LanguageItem("简体中文", "zh"));
        languages.add(new LanguageItem("繁體中文", "zh-rTW"));
        languages.add(new LanguageItem("English", "en"));
        languages.add(new LanguageItem("Français", "fr"));
        languages.add(new LanguageItem("Deutsch", "de"));
        languages.add(new LanguageItem("Italiano", "it"));
        languages.add(new LanguageItem("Русский", "ru"));
        languages.add(new LanguageItem("日本語", "ja"));
        languages.add(new LanguageItem("한국인", "ko"));
        languages.add(new LanguageItem("Español", "es"));
        languages.add(new LanguageItem("Português", "pt"));
        languages.add(new LanguageItem("čeština", "cs"));
        languages.add(new LanguageItem("Dansk", "da"));
        languages.add(new LanguageItem("ελληνικά", "el"));
        languages.add(new LanguageItem("Polski", "pl"));
        languages.add(new LanguageItem("Türkçe", "tr"));
        languages.add(new LanguageItem("Tiếng Việt", "vi"));
        binding.feedbackList.setLayoutManager(new LinearLayoutManager(this));
        languageAdapter = new SettingItemAdapter(this, languages, R.layout.item_language, 0);
        languageAdapter.setOnItemClickListener(new MultiActionListener(this, 4));
        binding.feedbackList.setAdapter(languageAdapter);

        // The list is built locally, so pulling down or up would have nothing to load.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
    }
}
