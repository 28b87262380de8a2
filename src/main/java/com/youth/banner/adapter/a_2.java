/*
 * Builds a borderless, full-screen Dialog on the host activity and loads one URL from the captured
 * list into its PhotoView with Glide. Any type other than 1 or 2 falls through and does nothing.
 */
package com.youth.banner.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.im.photoview.PhotoView;

import java.util.ArrayList;

import app.adapter.FeedbackPhotoAdapter;
import app.ui2.DismissClickListener;

/**
 * Click on a feedback photo: types 1 and 2 show the photo at position full screen in a preview
 * dialog over the adapter's activity.
 */
public final class a_2 implements View.OnClickListener {
    public final FeedbackPhotoAdapter adapter;
    public final ArrayList urls;
    public final int position;
    public final int type;

    public a_2(FeedbackPhotoAdapter adapter, ArrayList urls, int position, int type) {
        this.adapter = adapter;
        this.urls = urls;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 1:
            case 2: {
                // Both the Dialog and Glide need the hosting Activity, which is reached through
                // the adapter's parent adapter and cast.
                Activity activity = (Activity) adapter.parentAdapter.activity;
                Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_image_preview);
                // A transparent background plus MATCH_PARENT layout lets the preview fill the
                // screen without the default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                PhotoView photoView = dialog.findViewById(R.id.iv_preview);
                ImageView close = dialog.findViewById(R.id.iv_close);
                // urls is a raw list, so the element at position is cast to String; fitCenter
                // scales the whole image to fit inside the view.
                Glide.with(activity).load((String) urls.get(position)).fitCenter().into(photoView);
                close.setOnClickListener(new DismissClickListener(dialog, 7));
                // Tapping either the close icon or the image dismisses the dialog, through
                // DismissClickListener types 7 and 8.
                photoView.setOnClickListener(new DismissClickListener(dialog, 8));
                dialog.show();
                return;
            }
        }
    }
}
