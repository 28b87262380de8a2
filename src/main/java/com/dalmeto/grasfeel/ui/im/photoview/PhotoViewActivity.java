package com.dalmeto.grasfeel.ui.im.photoview;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.h0_2;
import androidx.appcompat.app.w0_2;

import com.dalmeto.grasfeel.R;
import com.tencent.imsdk.v2.V2TIMImageElem;

import java.io.File;

import app.base.BaseActivity;
import app.chat.media.ActionClickListener;
import app.chat.media.ClickHandler;
import app.ui2.AppUtils;
import photoview.DownloadCallback;

/**
 * Full-screen viewer of a chat picture (layout activity_im_photo_view). Extras: "imagePath" (the
 * picture on disk, when there is one), "image_preview_path" and "is_origin_image". The original of
 * currentImage can be downloaded, and the picture saved to the gallery.
 */
public class PhotoViewActivity extends BaseActivity {

    /**
     * The original image of the message opened, set by the chat before starting this screen.
     */
    public static V2TIMImageElem.V2TIMImage currentImage;
    public Binding binding;
    /**
     * Holds the photo view (c) for the download callback.
     */
    public w0_2 viewHolder;
    public h0_2 receiver;
    public String imagePath;

    /**
     * The views of activity_im_photo_view.
     */
    public static final class Binding {
        public PhotoView photoView;
        public View backView;
        public View originalButton;
        public View saveButton;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_im_photo_view);
        if (floatingBall != null) {
            floatingBall.hide();
        }
        binding = new Binding();
        binding.photoView = findViewById(R.id.photo_view);
        binding.backView = findViewById(R.id.photo_view_back);
        binding.originalButton = findViewById(R.id.view_original_btn);
        binding.saveButton = findViewById(R.id.save_file);
        viewHolder = new w0_2();
        viewHolder.c = binding.photoView;
    }

    @Override
    public final void initData() {
        imagePath = getIntent().getStringExtra("imagePath");
        String previewPath = getIntent().getStringExtra("image_preview_path");
        boolean isOrigin = getIntent().getBooleanExtra("is_origin_image", false);
        AppUtils.loadImage(binding.photoView, TextUtils.isEmpty(imagePath) ? previewPath : imagePath, null, 0.0f);

        binding.backView.setOnClickListener(new ActionClickListener(this, 3));
        binding.saveButton.setOnClickListener(new ClickHandler(4, this, TextUtils.isEmpty(imagePath) ? previewPath : imagePath));
        if (isOrigin || currentImage == null) {
            binding.originalButton.setVisibility(View.GONE);
        } else {
            binding.originalButton.setVisibility(View.VISIBLE);
            binding.originalButton.setOnClickListener(v -> downloadOriginal());
        }

        receiver = new h0_2(this, 2);
        registerReceiver(receiver, new IntentFilter("PhotoViewActivityDownloadOriginImageCompleted"), RECEIVER_NOT_EXPORTED);
    }

    /**
     * Downloads the original image into the cache; DownloadCallback shows it when done.
     */
    public final void downloadOriginal() {
        String path = new File(getCacheDir(), "origin_" + currentImage.getUUID()).getAbsolutePath();
        imagePath = path;
        binding.originalButton.setVisibility(View.GONE);
        binding.saveButton.setOnClickListener(new ClickHandler(4, this, path));
        currentImage.downloadImage(path, new DownloadCallback(this, path));
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
        binding = null;
    }
}
