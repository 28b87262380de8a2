/*
 * Lets the user edit their profile (avatar, nickname, sex and birthday) and send it to the server.
 * initView starts the user-info request and resets the stored "avatarIndex" to -1, and initData
 * wires the click listeners and fills the form from the cached UserInfo in store. The avatar comes
 * from one of three sources, in this order of priority: a preset from avatarList picked through
 * "avatarIndex", a local file from the camera or a picker, or the cached avatar URL. Server
 * replies reach deliverInvite and are routed by function name, and a "finishInfo" reply writes the
 * edits into the cache and closes the screen.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityUserInfoBinding;

import app.file.UriPathUtils;

import app.base.BaseActivity;
import base.ResultListener;

import model.UserInfo;
import model.ApiResponse;
import model.BaseResponse;

import app.ui2.AppUtils;
import app.ui2.MediaHelper;

import java.io.File;
import java.util.ArrayList;

import app.util.UserInfoPickerCallback;
import app.util.UserInfoClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import presenter.RegisterPresenter;

import api.ApiClient;
import api.LoginCallback;
import api.ApiClient2;

public class UserInfoActivity extends BaseActivity implements ResultListener {
    public ActivityUserInfoBinding binding;
    public ApiClient viewHelper;
    public RegisterPresenter presenter;

    /**
     * Locally chosen image. Where it exists, onResume and refreshUserInfo show it instead of the
     * cached URL, and choosing a preset sets it back to null.
     */
    public File avatarFile;
    /**
     * Read only on a 10003 result, and used there only when the file exists and is not empty.
     */
    public File cameraFile;
    /**
     * The avatar value last put into the update request, or null if none was sent; deliverInvite
     * copies it into the cache on "finishInfo".
     */
    public String avatarUrl;
    /**
     * Fallback for a 10003 result when cameraFile is missing or empty; it is resolved to a file
     * asynchronously.
     */
    public Uri imageUri;
    public Calendar calendar;
    /**
     * Values 1 and 2 select the two sex icons; 0 is never written back to the cache.
     */
    public int gender;
    /**
     * Zero means unset, and the birthday is sent only when month and day are both above zero.
     */
    public int birthYear, birthMonth, birthDay;
    /**
     * Preset avatar URLs from a "getAvatars" reply, indexed by the stored "avatarIndex".
     */
    public ArrayList avatarList;
    public Dialog dialog;

    @Override
    @SuppressLint({"InlinedApi", "SourceLockedOrientationActivity"})
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewHelper = new ApiClient(this, 1);

        presenter = new RegisterPresenter(this);
        presenter.attach();

        // deliverInvite handles the "getUserInfo" reply by caching it and filling the form again.
        viewHelper.fetchUserInfo();
        binding.titleText.setText(getString(R.string.label_user_info));

        // -1 means no preset is chosen, so a preset picked on an earlier visit is not applied
        // again.
        AppUtils.putInt(-1, "avatarIndex");
        calendar = Calendar.getInstance();
    }

    @Override
    public final void initData() {
        binding.backIcon.setOnClickListener(new UserInfoClickListener(this, 1));
        binding.editHeadIcon.setOnClickListener(new UserInfoClickListener(this, 2));
        binding.headImage.setOnClickListener(new UserInfoClickListener(this, 3));
        binding.dateRow.setOnClickListener(new UserInfoClickListener(this, 4));
        binding.submitButton.setOnClickListener(new UserInfoClickListener(this, 6));
        binding.sexRow.setOnClickListener(new UserInfoClickListener(this, 5));
        binding.moreAvatarsText.setOnClickListener(new UserInfoClickListener(this, 7));
        // Fills the form at once from the cached profile, before the fresh copy arrives.
        refreshUserInfo();
    }

    public final void refreshUserInfo() {
        // Also reached from the network reply, which can arrive after the activity has started
        // closing.
        if (binding == null || isFinishing() || isDestroyed()) {
            return;
        }

        // Reloads the cached profile each time, replacing whatever store held before.
        store = AppUtils.getStoredObject(UserInfo.class);
        UserInfo userInfo = store;
        if (userInfo == null) {
            return;
        }

        try {
            int avatarIndex = AppUtils.getInt("avatarIndex", -1);
            // Only show the stored avatar when no local file or preset avatar has been picked
            if ((avatarFile == null || !avatarFile.exists()) && avatarIndex < 0) {
                if (!TextUtils.isEmpty(userInfo.getAvatar()) && binding.headImage != null) {
                    MediaHelper.getInstance().loadPlaceholderImage(this, userInfo.getAvatar(), binding.headImage);
                }
            }
            if (binding.nicknameInput != null && !TextUtils.isEmpty(userInfo.getNickname())) {
                binding.nicknameInput.setText(userInfo.getNickname());
            }
            // Sex is copied even when it is 0, but only 1 and 2 change the icon; any other value
            // leaves it as it was.
            this.gender = userInfo.getSex();
            if (binding.sexIcon != null) {
                if (this.gender == 1) {
                    binding.sexIcon.setImageResource(R.mipmap.ic_nan);
                } else if (this.gender == 2) {
                    binding.sexIcon.setImageResource(R.mipmap.ic_nv);
                }
            }
            if (!TextUtils.isEmpty(userInfo.getBirthday()) && binding.dateText != null) {
                binding.dateText.setText(userInfo.getBirthday());
                // For example, "1995-07-03" gives 1995, 7 and 3, while a string that does not
                // split into exactly three parts leaves the fields unchanged.
                String[] time = userInfo.getBirthday().split("-");
                if (time.length == 3) {
                    this.birthYear = Integer.parseInt(time[0]);
                    this.birthMonth = Integer.parseInt(time[1]);
                    this.birthDay = Integer.parseInt(time[2]);
                }
            }
        } catch (Exception ex) {
            // Any failure stops the remaining fields from being filled, and fields set before the
            // failure keep their new values.
            ex.getMessage();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }

        // Result for the camera capture: a non-empty cameraFile wins and clears the preset index,
        // so onResume shows the file rather than a preset.
        if (requestCode == 10003) {
            if (cameraFile != null && cameraFile.exists() && cameraFile.length() > 0) {
                AppUtils.putInt(-1, "avatarIndex");
                avatarFile = cameraFile;
                MediaHelper.getInstance().loadCircleFile(this, cameraFile, binding.headImage);
                return;
            }

            if (imageUri != null) {
                // UserInfoPickerCallback receives the resolved file.
                UriPathUtils.resolveFileAsync(this, imageUri, new UserInfoPickerCallback(this));
            }
            return;
        }

        if (requestCode != 10001) {
            return;
        }

        Uri selectedImage = null;
        if (data != null) {
            // Some pickers return their selection in ClipData rather than getData, and only the
            // first item is used.
            if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                selectedImage = data.getClipData().getItemAt(0).getUri();
            } else {
                selectedImage = data.getData();
            }
        }

        if (selectedImage == null) {
            return;
        }

        UriPathUtils.resolveFileAsync(this, selectedImage, new UserInfoPickerCallback(this));
    }

    @SuppressLint("InlinedApi")
    public final void openImagePicker() {
        Intent pickImages = null;
        // Three intents are tried in order: the API 33 photo picker, then ACTION_PICK on
        // MediaStore images, then ACTION_GET_CONTENT. Each fallback is used only when the one
        // before it resolves to no activity.
        if (Build.VERSION.SDK_INT >= 33) {
            pickImages = new Intent(MediaStore.ACTION_PICK_IMAGES);
            pickImages.setType("image/*");
        }
        if (pickImages == null || pickImages.resolveActivity(getPackageManager()) == null) {
            pickImages = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickImages.setType("image/*");
        }
        if (pickImages.resolveActivity(getPackageManager()) == null) {
            pickImages = new Intent(Intent.ACTION_GET_CONTENT);
            pickImages.addCategory(Intent.CATEGORY_OPENABLE);
            pickImages.setType("image/*");
        }
        try {
            // Request code 10001 is handled in onActivityResult, where the first returned URI is
            // resolved to a file.
            startActivityForResult(Intent.createChooser(pickImages, getString(R.string.label_select_photo)), 10001);
        } catch (ActivityNotFoundException e) {
            e.getMessage();
            // Shown when no activity can handle even the last fallback.
            AppUtils.showToast(this, getString(R.string.label_qx_tip));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The display priority is a valid preset index, then an existing avatarFile, then the
        // cached URL. For example, index 2 with three presets shows avatarList.get(2), while index
        // 3 falls through to the file check.
        int avatarIndex = AppUtils.getInt("avatarIndex", -1);
        if (avatarList != null && avatarIndex >= 0 && avatarList.size() > avatarIndex) {
            // Clearing the file keeps a later resume or refresh from switching back to it.
            avatarFile = null;
            MediaHelper.getInstance().loadPlaceholderImage(this, (String) avatarList.get(avatarIndex), binding.headImage);
            return;
        }

        if (avatarFile != null && avatarFile.exists()) {
            MediaHelper.getInstance().loadCircleFile(this, avatarFile, binding.headImage);
            return;
        }

        UserInfo userInfo = store;
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                MediaHelper.getInstance().loadPlaceholderImage(this, userInfo.getAvatar(), binding.headImage);
            }
        }
    }

    /**
     * The avatar is chosen in this order: a non-empty argument (an uploaded image URL), then a
     * valid preset, then the cached avatar. If none applies, the "avatar" key is left out.
     */
    public final void submitUserInfo(String avatar) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sex", gender);
            // Reset first so that a value from an earlier attempt is not written to the cache on
            // success.
            this.avatarUrl = null;
            if (!TextUtils.isEmpty(avatar)) {
                jsonObject.put("avatar", avatar);
                this.avatarUrl = avatar;
            } else {
                int avatarIndex = AppUtils.getInt("avatarIndex", -1);
                if (avatarList != null && avatarIndex >= 0 && avatarList.size() > avatarIndex) {
                    this.avatarUrl = (String) avatarList.get(avatarIndex);
                    jsonObject.put("avatar", avatarUrl);
                } else {
                    UserInfo userInfo = store;
                    if (userInfo != null) {
                        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                            this.avatarUrl = store.getAvatar();
                            jsonObject.put("avatar", avatarUrl);
                        }
                    }
                }
            }

            jsonObject.put("nickname", binding.nicknameInput.getText().toString().trim());

            // Month and day are padded to two digits: year 1995, month 7 and day 3 become
            // "1995-07-03". The year is not checked at this point.
            if (birthMonth > 0 && birthDay > 0) {
                String month = String.valueOf(birthMonth);
                if (birthMonth < 10) {
                    month = "0" + month;
                }

                String day = String.valueOf(birthDay);
                if (birthDay < 10) {
                    day = "0" + day;
                }
                jsonObject.put("birthday", birthYear + "-" + month + "-" + day);
            }

            // Tagged "finishInfo", which is the name deliverInvite matches to handle the reply.
            ApiClient2.post("finishInfo", "api/v1/user/update", jsonObject, new LoginCallback(presenter, 1), true);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void deliverInvite(BaseResponse invite) {
        // The progress indicator is dismissed for every reply before it is routed.
        dismissProgress();
        if (invite instanceof ApiResponse) {
            ApiResponse response = (ApiResponse) invite;
            String fun = response.getFunName();
            if ("finishInfo".equals(fun)) {
                // Falls back to the cache and then to an empty UserInfo(0), so the edits are
                // always saved somewhere.
                if (store == null) {
                    store = AppUtils.getStoredObject(UserInfo.class);
                }
                if (store == null) {
                    store = new UserInfo(0);
                }

                // Only non-empty or positive values overwrite cached ones, so blank fields do not
                // erase stored data.
                if (!TextUtils.isEmpty(avatarUrl)) {
                    store.setAvatar(avatarUrl);
                }
                String nickname = binding.nicknameInput.getText().toString().trim();
                if (!TextUtils.isEmpty(nickname)) {
                    store.setNickname(nickname);
                }
                if (gender > 0) {
                    store.setSex(gender);
                }
                // Unlike the request, this also requires the year to be set before it rebuilds the
                // padded date.
                if (birthMonth > 0 && birthDay > 0 && birthYear > 0) {
                    String month = String.valueOf(birthMonth);
                    if (birthMonth < 10) {
                        month = "0" + month;
                    }

                    String day = String.valueOf(birthDay);
                    if (birthDay < 10) {
                        day = "0" + day;
                    }
                    store.setBirthday(birthYear + "-" + month + "-" + day);
                }

                AppUtils.saveStoredObject(store);
                AppUtils.showToast(this, response.getMessage());
                finish();
                return;
            }

            if ("uploadImg".equals(fun)) {
                // The uploaded image URL becomes the avatar argument, which gives it top priority
                // in submitUserInfo.
                submitUserInfo(response.getImageUrl());
                return;
            }

            // A missing or empty list leaves the previous avatarList in place.
            if ("getAvatars".equals(fun) && response.dataList != null && !response.dataList.isEmpty()) {
                avatarList = response.dataList;
                return;
            }

            if ("getUserInfo".equals(fun) && response.getUserInfo() != null) {
                store = response.getUserInfo();
                AppUtils.saveStoredObject(store);

                // The cached profile is saved even when the screen is closing; only the form
                // refresh is skipped.
                if (!isFinishing() && !isDestroyed()) {
                    refreshUserInfo();
                }
            }
        }
    }

    @Override
    public final void deliverError(String message) {
        dismissProgress();
        AppUtils.showToast(this, message);
    }
}
