package com.dalmeto.grasfeel.ui.im.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.dalmeto.grasfeel.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.base.BaseActivity;
import app.dispatch.CallbackDispatcher2;
import app.ui.DispatchAdapter;
import chat.input.MediaPickCallback;

/**
 * The chat camera (layout chat_camera_activity with a JCameraView): a photo or a video is handed
 * to pickCallback, set by the chat input before this screen starts, and the screen closes. The
 * left button closes it (DispatchAdapter); a camera error finishes it with result 103.
 */
public class CameraActivity extends BaseActivity {

    /**
     * Receives the photo path or the video intent.
     */
    public static MediaPickCallback pickCallback;
    public JCameraView jCameraView;

    @Override
    public final void initView(Bundle savedInstanceState) {
        setContentView(R.layout.chat_camera_activity);
        if (floatingBall != null) {
            floatingBall.hide();
        }
        jCameraView = findViewById(R.id.jcameraview);
        jCameraView.leftCallback = new DispatchAdapter(this, 25);
        jCameraView.errorListener = new CallbackDispatcher2(this, 26);
    }

    @Override
    public final void initData() {
    }

    /**
     * A photo was taken: it is saved and its path handed on.
     */
    public final void onCaptureSuccess(Bitmap bitmap) {
        String path = saveBitmap(bitmap);
        if (pickCallback != null && path != null) {
            pickCallback.onSuccess(path);
        }
        finish();
    }

    /**
     * A video was recorded: its path, first frame, size and duration are handed on.
     */
    public final void onRecordSuccess(String videoPath, Bitmap firstFrame, long duration) {
        Intent intent = new Intent();
        intent.putExtra("camera_image_path", saveBitmap(firstFrame));
        intent.putExtra("camera_video_path", videoPath);
        intent.putExtra("image_width", firstFrame.getWidth());
        intent.putExtra("image_height", firstFrame.getHeight());
        intent.putExtra("video_time", duration);
        if (pickCallback != null) {
            pickCallback.onSuccess(intent);
        }
        finish();
    }

    /**
     * Writes the picture as a JPEG into the cache folder JCamera; null when it cannot be written.
     */
    public final String saveBitmap(Bitmap bitmap) {
        File dir = new File(getCacheDir(), "JCamera");
        dir.mkdirs();
        File file = new File(dir, "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e("CameraActivity", "saveBitmap: " + e.getMessage());
            return null;
        }
    }
}
