/*
 * Shows one picture whose address comes in the friendIconUrl extra, loaded into scaleImage with a
 * placeholder through MediaHelper. A missing or empty extra closes the screen at once, and a value
 * without "http" in it leaves the image empty.
 */
package com.dalmeto.grasfeel.ui.mine;

import app.chat.media.ActionClickListener;

import android.os.Bundle;
import android.text.TextUtils;

import com.dalmeto.grasfeel.databinding.ActivityImageviewBinding;

import app.base.BaseActivity;

import app.ui2.MediaHelper;

public class ImageViewActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActivityImageviewBinding binding;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityImageviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String friendIconUrl = getIntent().getStringExtra("friendIconUrl");
        if (TextUtils.isEmpty(friendIconUrl)) {
            onBackPressed();
            return;
        }
        if (friendIconUrl.contains("http")) {
            MediaHelper.getInstance().loadPlaceholderImage(this, friendIconUrl, binding.scaleImage);
        }
    }

    @Override
    public final void initData() {
        binding.imageView.setOnClickListener(new ActionClickListener(this, 19));
    }
}
