/*
 * Shows the avatars passed in the avatars extra through MultiImageAdapter. selectedIndex starts
 * from the stored avatarIndex value, or 0 when none is stored, and the back arrow and submit
 * button share AvatarClickListener under codes 0 and 1.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.os.Bundle;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityAvatarsListBinding;

import app.base.BaseActivity;

import app.ui2.AppUtils;

import java.util.ArrayList;

import app.util.MultiImageAdapter;
import app.util.AvatarClickListener;

public class MoreAvatarsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public ActivityAvatarsListBinding binding;
    public ArrayList avatars;
    public int selectedIndex;
    public MultiImageAdapter avatarAdapter;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityAvatarsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void initData() {
        // The extra is read as a raw ArrayList, so its element type is not checked here.
        avatars = (ArrayList) getIntent().getSerializableExtra("avatars");

        selectedIndex = AppUtils.getInt("avatarIndex", 0);

        binding.ivBack.setOnClickListener(new AvatarClickListener(this, 0));
        binding.submitBtn.setOnClickListener(new AvatarClickListener(this, 1));

        avatarAdapter = new MultiImageAdapter(this, this, avatars, R.layout.item_avatar, 1);
        binding.feedbackList.setAdapter(avatarAdapter);
    }
}
