/*
 * Completes a new profile by collecting sex, birthday, nickname and avatar and sending them to the
 * server. initView sets the birthday to today minus 18 years and asks RegisterPresenter for preset
 * avatars; replies arrive in deliverInvite. The stored "avatarIndex" picks a preset when it is 0
 * or more, and -1 marks a local photo held in avatarFile. onActivityResult and onResume keep the
 * picture in step with that state. An "uploadImg" reply passes its URL to submitInfo, which falls
 * back to a preset when there is no URL, and a "finishInfo" reply opens MainActivity.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityCompleteInfoBinding;
import com.dalmeto.grasfeel.ui.home.MainActivity;

import app.file.UriPathUtils;

import app.base.BaseActivity;
import base.ResultListener;

import model.ApiResponse;
import model.BaseResponse;

import app.ui2.AppUtils;
import app.ui2.MediaHelper;

import java.io.File;
import java.util.ArrayList;

import app.util.AvatarPickerCallback;
import app.util.CompleteInfoClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import presenter.RegisterPresenter;

import api.LoginCallback;
import api.ApiClient2;

public class CompleteInformationActivity extends BaseActivity implements ResultListener {
    public ActivityCompleteInfoBinding binding;
    public RegisterPresenter presenter;
    /**
     * The birthday parts; month is 1-based here because initView adds 1 to Calendar.MONTH.
     */
    public int year;
    public int month;
    public int day;
    /**
     * Sent unchanged as "sex" in submitInfo.
     */
    public int sex = 0;
    /**
     * A local image picked from the gallery or camera; onResume sets it to null when a valid
     * preset index is stored.
     */
    public File avatarFile;
    /**
     * Preset avatar URLs from the "getAvatars" reply. Items are cast to String when used.
     */
    public ArrayList avatars;
    public Dialog dialog;
    /**
     * imageUri and cameraFile are the camera targets read when a result with request code 10003
     * comes back.
     */
    public Uri imageUri;
    public File cameraFile;
    public Calendar calendar;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityCompleteInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new RegisterPresenter(this);

        calendar = Calendar.getInstance();
        // The default birthday is 18 years back. A Calendar.MONTH of 2 becomes month 3.
        year = calendar.get(Calendar.YEAR) - 18;
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // Month and day are padded to two digits, so month 3 and day 7 read as "-03-07".
        binding.dateText.setText(year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day));
        // The reply comes back later as "getAvatars".
        presenter.loadAvatars();
    }

    @Override
    public final void initData() {
        binding.headImage.setOnClickListener(new CompleteInfoClickListener(this, 0));
        binding.editHeadIcon.setOnClickListener(new CompleteInfoClickListener(this, 1));
        binding.backIcon.setOnClickListener(new CompleteInfoClickListener(this, 2));
        binding.dateLayout.setOnClickListener(new CompleteInfoClickListener(this, 3));
        binding.sexLayout.setOnClickListener(new CompleteInfoClickListener(this, 4));
        binding.submitButton.setOnClickListener(new CompleteInfoClickListener(this, 5));
        binding.moreAvatarsText.setOnClickListener(new CompleteInfoClickListener(this, 6));
    }

    @Override
    public final void deliverInvite(BaseResponse response) {
        dismissProgress();
        if (response instanceof ApiResponse) {
            ApiResponse data = (ApiResponse) response;
            switch (data.getFunName()) {
                case "uploadImg":
                    // The uploaded image's URL replaces any preset in the submitted profile.
                    submitInfo(data.getUrl());
                    break;
                case "getAvatars":
                    // A null or empty list leaves avatars as it was.
                    if (data.dataList != null && !data.dataList.isEmpty()) {
                        avatars = data.dataList;
                        // A photo the user has already picked is not replaced by the preset.
                        if (avatarFile == null || !avatarFile.exists()) {
                            // 未选择相片，显示接口中第一张头像
                            AppUtils.putInt(0, "avatarIndex");
                            MediaHelper.getInstance().loadPlaceholderImage(CompleteInformationActivity.this, (String) data.dataList.get(0), binding.headImage);
                        }
                    }
                    break;
                case "finishInfo":
                    AppUtils.showToast(this, data.getMessage());
                    AppUtils.startActivity(CompleteInformationActivity.this, MainActivity.class);
                    break;
            }
        }
    }

    @Override
    public final void deliverError(String message) {
        dismissProgress();
        AppUtils.showToast(this, message);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Matches the request code used in pickImage.
                case 10001:
                    Uri uri = null;
                    if (data != null) {
                        // The first clip item is used when present, otherwise getData, so both
                        // forms of picker result are handled.
                        if (data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                            uri = data.getClipData().getItemAt(0).getUri();
                        } else {
                            uri = data.getData();
                        }
                    }
                    if (uri != null) {
                        //选择相册中的相片
                        UriPathUtils.resolveFileAsync(this, uri, new AvatarPickerCallback(CompleteInformationActivity.this));
                    }
                    break;
                // Camera result: a non-empty cameraFile is used directly. A missing or zero-length
                // file falls back to resolving imageUri.
                case 10003:
                    if (cameraFile != null && cameraFile.exists() && cameraFile.length() > 0) {
                        // -1 tells onResume and submitInfo to skip the presets.
                        AppUtils.putInt(-1, "avatarIndex");
                        avatarFile = cameraFile;
                        //拍照
                        MediaHelper.getInstance().loadCircleFile(CompleteInformationActivity.this, cameraFile, binding.headImage);

                    } else if (imageUri != null) {
                        UriPathUtils.resolveFileAsync(this, imageUri, new AvatarPickerCallback(CompleteInformationActivity.this));
                    }
                    break;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs each time the screen returns. With 5 presets and index 2, preset 2 is shown and
        // avatarFile is cleared. Index -1, an out-of-range index, or avatars still null falls
        // through to the local file when it exists.
        int avatarIndex = AppUtils.getInt("avatarIndex", 0);
        if (avatarIndex >= 0 && avatars != null && avatars.size() > avatarIndex) {
            avatarFile = null;
            MediaHelper.getInstance().loadPlaceholderImage(CompleteInformationActivity.this, (String) avatars.get(avatarIndex), binding.headImage);
        } else if (avatarFile != null && avatarFile.exists()) {
            MediaHelper.getInstance().loadCircleFile(CompleteInformationActivity.this, avatarFile, binding.headImage);
        }
    }

    /**
     * Picks an image, trying three sources in order. It tries the system photo picker on Android
     * 13 and later, then ACTION_PICK on external images, then ACTION_GET_CONTENT for openable
     * content. The choice is wrapped in a chooser under request code 10001.
     */
    public final void pickImage() {
        Intent pickIntent = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            pickIntent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            pickIntent.setType("image/*");
        }
        if (pickIntent == null || pickIntent.resolveActivity(getPackageManager()) == null) {
            pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
        }
        // Checked again because the ACTION_PICK fallback may also have no handler.
        if (pickIntent.resolveActivity(getPackageManager()) == null) {
            pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
            pickIntent.setType("image/*");
        }
        try {
            Intent chooser = Intent.createChooser(pickIntent, getString(R.string.label_select_photo));
            startActivityForResult(chooser, 10001);

        } catch (ActivityNotFoundException e) {
            e.getMessage();
            AppUtils.showToast(this, getString(R.string.label_qx_tip));
        }
    }

    /**
     * A non-empty avatarUrl wins. Otherwise the preset at the stored index is used, and an
     * out-of-range index falls back to the first preset, so index -1 with 4 presets sends
     * avatars.get(0). With no presets at all, no "avatar" key is sent.
     */
    public final void submitInfo(String avatarUrl) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("sex", sex);
            if (!TextUtils.isEmpty(avatarUrl)) {
                jo.put("avatar", avatarUrl);
            } else {
                if (avatars != null && !avatars.isEmpty()) {
                    int avatarIndex = AppUtils.getInt("avatarIndex", 0);
                    if (avatars.size() > avatarIndex && avatarIndex >= 0)
                        jo.put("avatar", avatars.get(avatarIndex));
                    else jo.put("avatar", avatars.get(0));
                }
            }
            // The nickname is trimmed but not checked for emptiness here.
            jo.put("nickname", binding.nicknameEdit.getText().toString().trim());
            String monthStr = String.valueOf(month);
            if (month < 10)
                monthStr = "0" + monthStr;
            String dayStr = String.valueOf(day);
            if (day < 10)
                dayStr = "0" + dayStr;
            // For month 3 and day 7 this yields year plus "-03-07".
            jo.put("birthday", year + "-" + monthStr + "-" + dayStr);
            // LoginCallback passes the reply back through presenter, and it arrives as
            // "finishInfo".
            ApiClient2.request("finishInfo", "api/v1/user/update", jo, new LoginCallback(presenter, 1), true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
