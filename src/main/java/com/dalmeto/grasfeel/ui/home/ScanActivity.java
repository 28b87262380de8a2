/*
 * Scans a device QR code with the camera and binds that device to the user. initView sets up the
 * window, the scan-line animation and the QR view, and starts the camera if permission is already
 * held; onResume and a granted permission start it again. A successful decode vibrates, stores the
 * code under a per-user key and posts a bind request. deliverInvite closes the screen when the
 * "addDevice" reply arrives; deliverError shows the error and restarts scanning. A picked gallery
 * image comes back through onActivityResult and is resolved asynchronously.
 */
package com.dalmeto.grasfeel.ui.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityScanBinding;

import app.file.UriPathUtils;

import app.base.BaseActivity;
import base.ResultListener;

import model.ApiEvent;
import model.ApiResponse2;

import app.ui2.AppUtils;

import app.friend.hd.MultiActionListener;

import log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import api.ApiClient2;
import api.DeviceModifyCallback;

import listener.ScanActionListener;

import util.PermissionUtils;

/**
 * Activity class that scan the device QRCode.
 */
public class ScanActivity extends BaseActivity
        implements QRCodeView.Delegate, ResultListener {
    public static final int STATE_IDLE = 0x00;

    //Request code for picking a QR code image.
    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 10001;
    //Request code for the camera permission.
    private static final int REQUEST_CODE_CAMERA = 3003;
    public ApiClient presenter;
    public ActivityScanBinding binding;

    /**
     * Checked with REQUEST_CODE_CAMERA, the same code onRequestPermissionsResult tests before
     * starting the camera.
     */
    public final String[] permissions = {Manifest.permission.CAMERA};
    //The screen width and height.
    public int screenWidth;
    public int screenHeight;

    @Override
    public final void initView(Bundle bundle) {
        binding = ActivityScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //Set the header to be transparent.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        presenter = new ApiClient(this, 0);

        //Obtain the screen resolution.
        final float scale = getResources().getDisplayMetrics().density;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        // Computes a square 240 dp wide, centred on the screen. Example: density 3.0 and width
        // 1080 give 720 px; 720/2 = 360, so left = 540 - 360 = 180 and right = 900.
        Rect rect = new Rect();
        rect.left = screenWidth / 2 - (int) (240 * scale) / 2;
        rect.right = screenWidth / 2 + (int) (240 * scale) / 2;
        rect.top = screenHeight / 2 - (int) (240 * scale) / 2;
        rect.bottom = screenHeight / 2 + (int) (240 * scale) / 2;

        // Moves the scan line from the top to 90% of the parent's height with x fixed, linearly
        // over 2.5 s, restarting forever.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        translateAnimation.setDuration(2500);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.RESTART);
        translateAnimation.setInterpolator(new LinearInterpolator());
        binding.scanArea.setAnimation(translateAnimation);
        // The preview starts here only when the check passes; otherwise it starts in
        // onRequestPermissionsResult once permission is granted.
        if (PermissionUtils.check(REQUEST_CODE_CAMERA, this, permissions)) {
            binding.zXingView.startCamera();
            binding.zXingView.startSpotAndShowRect();
        }

        binding.zXingView.setDelegate(this);
        binding.zXingView.changeToScanQRCodeStyle();
        binding.zXingView.setType(BarcodeType.ONLY_QR_CODE, null);
        // Decoding uses the whole camera frame, not just the drawn scan box.
        binding.zXingView.getScanBoxView().setOnlyDecodeScanBoxArea(false);
    }

    @Override
    public final void initData() {

        binding.btnGallery.setOnClickListener(new ScanActionListener(this, 0));
        binding.ivBack.setOnClickListener(new ScanActionListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (PermissionUtils.check(REQUEST_CODE_CAMERA, this, permissions)) {
            binding.zXingView.startCamera();
            binding.zXingView.startSpotAndShowRect();
        }
    }

    /**
     * The camera is stopped whenever the screen leaves view; onResume restarts it.
     */
    @Override
    public final void onStop() {
        binding.zXingView.stopCamera();
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // The flashlight is turned off and the view released before the activity itself is torn
        // down.
        binding.zXingView.closeFlashlight();
        binding.zXingView.onDestroy();
        super.onDestroy();
    }

    /**
     * The decoded text is sent as the product code as is. Appending the user id to the key keeps a
     * separate saved code per user. If building the JSON fails, the error is logged and no request
     * is made.
     */
    @Override
    public final void onScanQRCodeSuccess(String result) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
        JSONObject data = new JSONObject();
        try {
            data.put("product_code", result);
            AppUtils.putString("selectProductCode" + AppUtils.getUserId(), result);
        } catch (JSONException e) {
            Logger.logError(e);
            return;
        }
        // "addDevice" is the name deliverInvite matches to show the message and close.
        ApiClient2.request("addDevice", "api/v1/user/bind_device", data, new DeviceModifyCallback(presenter, 2), true);
    }

    @Override
    public final void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public final void onScanQRCodeOpenCameraError() {

    }

    @Override
    public final void deliverInvite(ApiResponse2 response) {
        if (response instanceof ApiEvent) {
            ApiEvent event = (ApiEvent) response;
            if (event.getFunName().equals("addDevice")) {
                AppUtils.showToast(event.getMessage());
                finish();
            }
        }
    }

    /**
     * Restarting the preview lets the user scan again after a failed bind.
     */
    @Override
    public final void deliverError(String error) {
        AppUtils.showToast(error);
        binding.zXingView.startCamera();
        binding.zXingView.startSpotAndShowRect();
    }

    /**
     * Permission check callback.
     *
     * @param requestCode  permission check code.
     * @param permissions  permissions.
     * @param grantResults operation result.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A value of 0 is PackageManager.PERMISSION_GRANTED. The preview starts only for the
        // camera request code, and only when the first permission was granted.
        if (grantResults.length > 0 && grantResults[0] == 0 && requestCode == REQUEST_CODE_CAMERA) {
            binding.zXingView.startCamera();
            binding.zXingView.startSpotAndShowRect();
        }
    }

    /**
     * Picked image result callback.
     *
     * @param requestCode request code.
     * @param resultCode  result code.
     * @param intent      result data.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful return from the gallery picker with data is resolved; a cancel or any
        // other request code is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY && intent != null) {
            UriPathUtils.resolveFileAsync(this, intent.getData(), new MultiActionListener(this, 18));
        }
    }
}
