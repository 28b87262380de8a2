/*
 * Shows the profile of a user to add as a contact, taken from a serializable "friendBean" UserInfo
 * and an "idNum" string passed as Intent extras. initView fills the name, avatar, gender icon and
 * id. initData wires the back and title clicks to AddFriendClickListener codes 0 and 1.
 */
package com.dalmeto.grasfeel.ui.message;

import android.os.Bundle;
import android.text.TextUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityQeruestAddFriendBinding;

import app.base.BaseActivity;

import model.UserInfo;

import app.friend.hd.AddFriendClickListener;

import app.ui2.MediaHelper;

/**
 * 添加联系人
 */
public class RequestAddFriendActivity extends BaseActivity {
    public ActivityQeruestAddFriendBinding binding;

    public UserInfo friendBean;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityQeruestAddFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        friendBean = (UserInfo) getIntent().getSerializableExtra("friendBean");
        String idNum = getIntent().getStringExtra("idNum");

        // An empty or missing idNum leaves tvName as laid out; "123" shows as "id:123".
        if (!TextUtils.isEmpty(idNum)) {
            binding.tvName.setText("id:" + idNum);
        }
        // When no friendBean is passed, the name, avatar and gender icon keep their layout
        // defaults.
        if (friendBean != null) {
            binding.tvAdd.setText(friendBean.getName());
            // An empty avatar URL leaves ivHead as laid out.
            if (!TextUtils.isEmpty(friendBean.getAvatarUrl())) {
                MediaHelper.getInstance().loadCircleImage(this, friendBean.getAvatarUrl(), binding.ivHead);
            }
            // Gender 1 puts ic_nan and gender 2 puts ic_nv in the right-hand drawable slot. Any
            // other value clears all four slots.
            if (friendBean.getGender() == 1) {
                binding.tvAdd.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_nan, 0);
            } else if (friendBean.getGender() == 2) {
                binding.tvAdd.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_nv, 0);
            } else {
                binding.tvAdd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

        }
    }

    @Override
    public void initData() {
        binding.ivBack.setOnClickListener(new AddFriendClickListener(this, 0));
        binding.tvTitle.setOnClickListener(new AddFriendClickListener(this, 1));
    }


}
