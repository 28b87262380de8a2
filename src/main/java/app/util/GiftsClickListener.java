/*
 * Handles the taps on the gift claim screen, with each instance bound to one action index. Most
 * actions switch the activity's tabs, icons and labels, open image previews, or request camera
 * access. The submit action checks the order number, the contact, the chosen gift and the photo in
 * that order. It then uploads the photo as a multipart request with the app's standard headers.
 * The reply goes back to the presenter through ApiCallback, and the activity's photoUri is the
 * state shared between picking, removing and submitting.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.GiftsActivity;

import api.ApiCallback;
import api.ApiClient2;
import api.CommunityResponseHandler;
import api.JsBridgeHandler;
import app.dispatch.CallbackDispatcher;
import app.file.UriPathUtils;
import app.ui2.AppUtils;
import app.ui2.AppUtils2;
import util.PermissionUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Click actions of GiftsActivity, selected by index. */
public final class GiftsClickListener implements View.OnClickListener {
    public final int action;
    public final GiftsActivity activity;

    public GiftsClickListener(GiftsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        GiftsActivity activity = this.activity;
        // Every branch returns, so the switch never falls through to a later case.
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                onSubmit();
                return;
            case 2:
                // A preview opens only when the cashback info has loaded and has an image URL.
                // Otherwise the tap does nothing.
                if (activity.cashbackInfo != null && !TextUtils.isEmpty(activity.cashbackInfo.getImageUrl())) {
                    activity.showImagePreview(activity.cashbackInfo.getImageUrl());
                    return;
                } else {
                    return;
                }
            case 3:
                if (activity.cashbackInfo != null && !TextUtils.isEmpty(activity.cashbackInfo.getDetailImageUrl())) {
                    activity.showImagePreview(activity.cashbackInfo.getDetailImageUrl());
                    return;
                } else {
                    return;
                }
            case 4:
                // Opens the preview with an empty URL; how that is shown is up to
                // showImagePreview.
                activity.showImagePreview("");
                return;
            case 5:
                String[] permissionArray = {"android.permission.CAMERA"};
                // Below Android 13 (TIRAMISU), storage read permission is requested together with
                // the camera. From 13 on, only the camera is requested. The outcome is handled by
                // CallbackDispatcher with index 24.
                PermissionUtils.requestPermissions(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                        ? new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"} : permissionArray,
                    new CallbackDispatcher(activity, 24));
                return;
            case 6:
                onRemovePhoto();
                return;
            case 7:
                // Actions 7 and 8 are two sides of one toggle. Each one selects its own icon,
                // clears the other, and shows only its own panel.
                activity.binding.ivMore.setImageResource(R.mipmap.ic_select_red_q);
                activity.binding.ivClose.setImageResource(R.mipmap.ic_no_red_q);
                activity.binding.rlCode.setVisibility(View.VISIBLE);
                activity.binding.rlRemark.setVisibility(View.GONE);
                return;
            case 8:
                activity.binding.ivMore.setImageResource(R.mipmap.ic_no_red_q);
                activity.binding.ivClose.setImageResource(R.mipmap.ic_select_red_q);
                activity.binding.rlCode.setVisibility(View.GONE);
                activity.binding.rlRemark.setVisibility(View.VISIBLE);
                return;
            case 9:
                // Actions 9 and 10 also form a pair. Each marks its own option as selected and
                // changes the address label and hint to match.
                activity.binding.tvSend.setCompoundDrawables(
                    AppUtils2.getDrawableWithBounds(activity, R.mipmap.ic_select_white_q), null, null, null);
                activity.binding.tvAmount.setCompoundDrawables(
                    AppUtils2.getDrawableWithBounds(activity, R.mipmap.ic_no_white_q), null, null, null);
                activity.binding.tvAddress.setText(activity.getString(R.string.label_gift_pappal_input));
                activity.binding.addressEdit.setHint(activity.getString(R.string.label_gift_pappal_input_hint));
                return;
            case 10:
                activity.binding.tvSend.setCompoundDrawables(
                    AppUtils2.getDrawableWithBounds(activity, R.mipmap.ic_no_white_q), null, null, null);
                activity.binding.tvAmount.setCompoundDrawables(
                    AppUtils2.getDrawableWithBounds(activity, R.mipmap.ic_select_white_q), null, null, null);
                activity.binding.tvAddress.setText(activity.getString(R.string.label_gift_amazon_input));
                activity.binding.addressEdit.setHint(activity.getString(R.string.label_gift_amazon_input_hint));
                return;
            default:
                // The default action hides the amount panel, shows the gift list, and fetches the
                // gifts. The reply goes to the presenter through CommunityResponseHandler with
                // index 11.
                activity.binding.rlAmount.setVisibility(View.GONE);
                activity.binding.rightScrollView.setVisibility(View.VISIBLE);
                ApiClient2.post("getGiftList", "api/v1/reward/gifts", null, new CommunityResponseHandler(activity.presenter, 11), true);
                return;
        }
    }

    /**
     * Validates the form and then starts the photo upload. Each failed check shows a toast and
     * stops, except an unresolved photo path, which stops without any message.
     */
    private void onSubmit() {
        GiftsActivity activity = this.activity;
        if (TextUtils.isEmpty(activity.binding.searchEdit.getText().toString().trim())) {
            AppUtils.toast(activity.getString(R.string.label_gift_spddh_hint));
            return;
        }
        if (TextUtils.isEmpty(activity.binding.codeEdit.getText().toString().trim())) {
            AppUtils.toast(activity.getString(R.string.label_gift_contact_hint));
            return;
        }
        // mMode -1 means no gift has been chosen.
        if (activity.giftAdapter.mMode == -1) {
            // The gift check comes after the two text fields, so the text errors are reported
            // first.
            AppUtils.toast(activity.getString(R.string.label_gift_xzxylp));
            return;
        }
        // photoUri is set when a photo is picked and cleared by onRemovePhoto, so a removed photo
        // blocks submission here.
        if (activity.photoUri == null) {
            AppUtils.toast(activity.getString(R.string.label_gift_hpjt));
            return;
        }
        // The content URI is turned into a file path, because the multipart body is built from a
        // File.
        String photoPath = UriPathUtils.getPathFromUri(activity, activity.photoUri);
        if (TextUtils.isEmpty(photoPath)) {
            return;
        }
        // Progress is shown only after every check has passed, so a rejected form never leaves a
        // spinner behind.
        activity.showProgress();
        HashMap<String, String> paramsPic = new HashMap<>();
        paramsPic.put("dir", "feedback");
        File file = new File(photoPath);
        JsBridgeHandler uploadHandler = new JsBridgeHandler(activity.presenter, 8);
        String token = AppUtils.getToken();
        // When a token exists it is sent as "Bearer <token>". Otherwise the empty token value
        // itself becomes the header.
        String authorization = !TextUtils.isEmpty(AppUtils.getToken()) ? "Bearer " + AppUtils.getToken() : token;
        // The language header falls back to "en" when no language is cached.
        String language = AppUtils.getCache2("sys_language", "en");
        String phoneMode = Build.BRAND + "_" + Build.MODEL;
        paramsPic.toString();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Phone-System", "ANDROID");
        headers.put("Lang", language);
        headers.put("Authorization", authorization);
        headers.put("Phone-Mode", phoneMode);
        headers.put("User-Agent", PermissionUtils.getUserAgent());
        headers.put("App-Version", PermissionUtils.getAppVersion());
        // The product code is read under a key built from a fixed prefix plus a per-user suffix,
        // with an empty string as the fallback.
        headers.put("Product-Code", AppUtils.getCache2("selectProductCode" + AppUtils.getCacheKeySuffix(), ""));
        // The photo is sent as a form part named "file" that keeps the file's own name.
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        HashMap<String, RequestBody> partMap = new HashMap<>();
        // Each plain field becomes a text/plain part. At present that is only "dir" set to
        // "feedback".
        for (Map.Entry<String, String> entry : paramsPic.entrySet()) {
            partMap.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), entry.getValue()));
        }
        // The reply passes through ApiCallback mode 7 to the presenter's handler index 8.
        ApiClient2.client.uploadFile(headers, "/api/v1/upload/image", filePart, partMap)
            .enqueue(new ApiCallback(uploadHandler, 7));
    }

    /**
     * Puts the placeholder image back and forgets the picked photo, so the next submit asks for a
     * photo again.
     */
    private void onRemovePhoto() {
        GiftsActivity activity = this.activity;
        activity.binding.avatarImage.setImageResource(R.mipmap.ic_gift_sctp);
        activity.photoUri = null;
    }
}
