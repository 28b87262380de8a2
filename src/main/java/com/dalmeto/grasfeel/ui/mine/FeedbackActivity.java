/*
 * A feedback form: text plus up to three photos. images holds the picked file paths followed by a
 * null "add" slot while fewer than three are present, and MultiImageAdapter draws that list.
 * Gallery (10001) and camera (10003) results are turned into paths and appended by addImage. An
 * "uploadImgs" reply passes the uploaded URLs to uploadFeedback, which posts the text and URLs as
 * "addFeedback". Any other reply shows its message and closes the screen.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.constraintlayout.widget.y_2;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityFeedbackBinding;

import app.base.BaseActivity;
import base.ResultListener;

import model.ApiResponse;
import model.BaseResponse;

import app.ui2.AppUtils;
import app.file.UriPathUtils;
import app.ui2.ItemViewHolder;

import java.util.ArrayList;

import app.util.FeedbackClickListener;
import app.util.MultiImageAdapter;

import log.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import api.JsBridgeHandler;
import api.ApiClient2;

import util.PermissionUtils;

public class FeedbackActivity extends BaseActivity implements ResultListener {
    public static final int DEFAULT_VALUE = 0;
    public ActivityFeedbackBinding binding;
    public ApiClient presenter;
    public MultiImageAdapter adapter;
    public final ArrayList imageList = new ArrayList();
    /**
     * Local image paths, with a null as the trailing add slot; it holds at most 3 entries.
     */
    public ArrayList<String> images;
    public Uri imageUri;
    public Dialog dialog;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new ApiClient(this, 1);
        // The counter starts at "(0/3)".
        binding.photoText.setText(getString(R.string.label_upload_photo) + "(0/3)");
        images = new ArrayList();
        // The single null entry is the initial add slot.
        images.add(null);
        adapter = new MultiImageAdapter(this, this, images, R.layout.item_feedback_photo, 0);
        binding.photoGrid.setAdapter(adapter);
    }

    @Override
    public final void initData() {
        binding.rightIcon.setOnClickListener(new FeedbackClickListener(this, 0));
        binding.contentEdit.addTextChangedListener(new ItemViewHolder(this, 1));
        binding.submitButton.setOnClickListener(new FeedbackClickListener(this, 1));
        binding.backIcon.setOnClickListener(new FeedbackClickListener(this, 2));
    }

    @Override
    public final void deliverInvite(BaseResponse response) {
        dismissProgress();
        if (response instanceof ApiResponse) {
            ApiResponse data = (ApiResponse) response;
            // Photos are uploaded first; their URLs then go into the feedback post.
            if (data.getFunName().equals("uploadImgs")) {
                uploadFeedback(data.getUrls());
            } else {
                // Every reply other than "uploadImgs" counts as a completed submission.
                AppUtils.toast(data.getMessage());
                finish();
            }
        }
    }

    @Override
    public final void deliverError(String message) {
        dismissProgress();
        AppUtils.toast(message);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    // Only getData is read here; clip data is not checked.
                    Uri uri = data != null ? data.getData() : null;
                    if (uri != null) {
                        // A URI that UriPathUtils cannot turn into a path is dropped without notice.
                        String absolutePath = UriPathUtils.getPathFromUri(this, uri);
                        if (absolutePath != null) {
                            addImage(absolutePath);
                        }
                    }
                    break;
                case 10003:
                    // The camera result depends on imageUri being set before the capture started;
                    // if it is null, the result is dropped.
                    if (imageUri != null) {
                        String absolutePath = UriPathUtils.getPathFromUri(this, imageUri);
                        if (absolutePath != null) {
                            addImage(absolutePath);
                        }
                    }
                    break;
            }
        }
    }

    // Replaces the trailing "add" placeholder with the image and re-adds it while fewer than 3 entries
    public final void addImage(String image) {
        // Trace: [a, null] drops the slot, adds b, and as size 2 is below 3 re-adds null to give
        // [a, b, null]. The next image gives [a, b, c] with no slot.
        if (images.size() > 0) {
            images.remove(images.size() - 1);
        }
        images.add(image);
        if (images.size() < 3) {
            images.add(null);
        }
        adapter.items = images;
        adapter.notifyDataSetChanged();
        // The adapter is attached again so the grid rebinds with the updated list.
        binding.photoGrid.setAdapter(adapter);
    }

    /**
     * Below Android 13 this asks for camera and external-storage read access; from 13 on, camera
     * only. requestCode is passed along with the callback.
     */
    public final void requestPermission(int requestCode) {
        String[] permissions;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA};
        }
        PermissionUtils.request(permissions, new y_2(requestCode, 3, this));
    }

    /**
     * The text is trimmed, and each URL is cast to String into "imgs". A null or empty list sends
     * an empty array.
     */
    public final void uploadFeedback(ArrayList imgUrlList) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("content", binding.contentEdit.getText().toString().trim());
            JSONArray imgs = new JSONArray();
            if (imgUrlList != null && imgUrlList.size() > 0) {
                for (Object imgUrl : imgUrlList) {
                    imgs.put((String) imgUrl);
                }
            }
            jo.put("imgs", imgs);
            ApiClient2.request("addFeedback", "api/v1/feedback/add", jo, new JsBridgeHandler(presenter, 1), true);
        } catch (JSONException e) {
            // A JSONException from the put calls is logged, and no request is sent.
            Logger.logError(e);
        }
    }
}
