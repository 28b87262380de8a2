/*
 * Collects text, images and a comment permission for a new moment and publishes it. Images from
 * the photo picker, a document chooser or the camera reach onActivityResult and go through
 * addImage, which starts an asynchronous file resolution and disables submit. updateImageList
 * rebuilds the grid from imageManager.f. Publishing happens in two steps in deliverInvite: an
 * uploadImgs reply triggers the publishMoment request with the returned image list, and the
 * publish reply closes the screen. Permission, image paths, in-flight URIs and the camera URI are
 * saved in onSaveInstanceState and read back in initView.
 */
package com.dalmeto.grasfeel.ui.share;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.constraintlayout.widget.y_2;
import androidx.transition.i_2;

import api.ApiClient;
import api.ApiClient2;
import api.ContentResponseHandler;

import app.base.BaseActivity;
import base.ResultListener;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityPublishMomentBinding;

import app.file.UriPathUtils;

import java.util.ArrayList;

import model.ApiResponse;
import model.ApiResponse2;

import app.moment.ClickDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.PermissionUtils;

import app.ui2.AppUtils;
import app.ui2.ItemViewHolder;

import app.util.MultiImageAdapter;

public class PublishMomentActivity extends BaseActivity implements ResultListener {

    public static final int NONE = 0;
    public ActivityPublishMomentBinding binding;
    public ApiClient presenter;
    public y_2 imageManager;
    public Dialog pickerDialog;
    public Uri cameraUri;
    /**
     * String forms of URIs whose file resolution addImage has started; they are saved on
     * recreation so those images are resolved again.
     */
    public final ArrayList<String> pendingImageUris = new ArrayList<>();
    /**
     * Copy of imageManager.f with an extra null entry while there are fewer than nine images;
     * shared with imageAdapter as its items.
     */
    public ArrayList<String> displayedImages;
    public MultiImageAdapter imageAdapter;
    public Dialog loadingDialog;

    public int commentPermission = NONE; // 0=everyone, 1=friends, 2=nobody
    /**
     * While true, addImage, requestImageSource and openImagePicker ignore input; deliverError is
     * where this file clears it.
     */
    public boolean submitting;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = ActivityPublishMomentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new ApiClient(this, 1);

        // A saved permission outside 0 to 2 falls back to 0, so a bad saved value becomes the
        // everyone option.
        if (savedInstanceState != null) {
            commentPermission = savedInstanceState.getInt("comment_permission", 0);
            if (commentPermission < 0 || commentPermission > 2) commentPermission = 0;
        }
        int permissionText = commentPermission == 1 ? R.string.moment_permission_friends
                : commentPermission == 2 ? R.string.moment_permission_nobody
                : R.string.moment_permission_everyone;
        binding.tvPhoto.setText(permissionText);

        imageManager = new y_2(savedInstanceState == null
                ? null : savedInstanceState.getStringArrayList("image_paths"));
        if (savedInstanceState != null) {
            String uriStr = savedInstanceState.getString("camera_uri");
            if (!TextUtils.isEmpty(uriStr)) cameraUri = Uri.parse(uriStr);
        }
        // With 3 images the grid gets 4 entries, the last null; with 9 it gets exactly 9.
        ArrayList<String> images = (ArrayList<String>) imageManager.f;
        ArrayList<String> list = new ArrayList<>(images);
        // Append an empty slot while fewer than 9 images are selected
        if (images.size() < 9) {
            list.add(null);
        }
        displayedImages = list;
        imageAdapter = new MultiImageAdapter(this, this, displayedImages,
                R.layout.item_feedback_photo, 2);
        binding.photoList.setAdapter(imageAdapter);
        // URIs still resolving when state was saved go through addImage again, which adds them
        // back to the fresh pendingImageUris.
        if (savedInstanceState != null) {
            ArrayList<String> pending = savedInstanceState.getStringArrayList("pending_image_uris");
            if (pending != null) {
                for (String s : pending) {
                    if (!TextUtils.isEmpty(s)) addImage(Uri.parse(s));
                }
            }
        }
    }

    @Override
    public final void initData() {
        binding.rootLayout.setOnClickListener(new ClickDispatcher(this, 0));
        binding.content.addTextChangedListener(new ItemViewHolder(this, 4));
        binding.submitBtn.setOnClickListener(new ClickDispatcher(this, 1));
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 2));
    }

    /**
     * Drops null URIs, calls made while submitting or finishing, and any call once j() returns
     * zero or less. Submit is disabled here and re-enabled only by updateImageList. The callback
     * receives the URI string as its key.
     */
    public final void addImage(Uri uri) {
        if (uri == null) return;
        if (submitting || isFinishing() || isDestroyed()) return;
        if (imageManager.j() <= 0) return;
        imageManager.d++;
        String placeholder = uri.toString();
        pendingImageUris.add(placeholder);
        binding.submitBtn.setEnabled(false);

        UriPathUtils.resolveFileAsync(this, uri, new i_2(3, this, placeholder));
    }

    /**
     * Rebuilds the display list the same way initView does and gives the new list to the adapter.
     * Submit is re-enabled only when not submitting and l() returns false.
     */
    public final void updateImageList() {
        ArrayList<String> images = (ArrayList<String>) imageManager.f;
        ArrayList<String> list = new ArrayList<>(images);
        // Append an empty slot while fewer than 9 images are selected
        if (images.size() < 9) {
            list.add(null);
        }
        displayedImages = list;
        imageAdapter.items = list;
        imageAdapter.notifyDataSetChanged();
        binding.submitBtn.setEnabled(!submitting && !imageManager.l());
    }

    /**
     * Flag 2 opens the picker directly; any other flag first asks for the camera permission and
     * passes the flag on to the y_2 callback.
     */
    public final void requestImageSource(int permissionFlag) {
        if (submitting || imageManager.l()) return;
        if (isFinishing() || isDestroyed()) return;
        if (permissionFlag == 2) {
            openImagePicker();
        } else {
            PermissionUtils.request(new String[] {Manifest.permission.CAMERA},
                    new y_2(permissionFlag, 4, this));
        }
    }

    public final void openImagePicker() {
        if (submitting || imageManager.l()) return;
        if (isFinishing() || isDestroyed()) return;
        int remain = imageManager.j();
        if (remain <= 0) {
            AppUtils.showToast(getString(R.string.label_publish_max_images));
            return;
        }
        // Photo picker on Android 13 and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            intent.setType("image/*");
            // When more than one image may be added, the limit is remain capped by the system
            // maximum, so remain 7 gives 7. With one left, the extra is omitted and the picker
            // stays single-select.
            if (remain > 1) {
                int max = Math.min(remain, MediaStore.getPickImagesMaxLimit());
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, max);
            }
            // If no app handles the picker or launching it fails, control falls through to the
            // document intents below.
            if (intent.resolveActivity(getPackageManager()) != null) {
                try {
                    startActivityForResult(intent, 10001);
                    return;
                } catch (ActivityNotFoundException e) {
                    // Fall through to other options
                }
            }
        }
        // Use ACTION_OPEN_DOCUMENT
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, remain > 1);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // ACTION_GET_CONTENT is used only when nothing resolves ACTION_OPEN_DOCUMENT, and it
        // carries no read-grant flag.
        if (intent.resolveActivity(getPackageManager()) == null) {
            // Fallback to ACTION_GET_CONTENT
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, remain > 1);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        try {
            // Every path uses request code 10001, which onActivityResult treats as a gallery
            // result.
            startActivityForResult(Intent.createChooser(intent, getString(R.string.label_select_photo)), 10001);
        } catch (ActivityNotFoundException e) {
            AppUtils.showToast(getString(R.string.label_qx_tip));
        }
    }

    @Override
    public final void deliverInvite(ApiResponse2 response) {
        if (isFinishing() || isDestroyed()) return;
        dismissProgress();
        if (response instanceof ApiResponse) {
            ApiResponse result = (ApiResponse) response;
            // An uploadImgs reply starts the second step: the trimmed text, the returned images
            // (an empty array if there are none) and commentPermission are posted as
            // publishMoment, with progress shown again. Any other tagged reply is taken as the
            // publish result: its message is shown and the activity closes.
            if (result.getFunName().equals("uploadImgs")) {
                showProgress();
                ArrayList<String> imgs = result.getImageList();
                JSONObject json = new JSONObject();
                try {
                    json.put("content", binding.content.getText().toString().trim());
                    JSONArray array = new JSONArray();
                    if (imgs != null && !imgs.isEmpty()) {
                        for (String img : imgs) {
                            array.put(img);
                        }
                    }
                    json.put("imgs", array);
                    json.put("comment_permission", commentPermission); // 0=everyone, 1=friends, 2=nobody
                    ApiClient2.post("publishMoment", "api/v1/moments/publish", json,
                            new ContentResponseHandler(presenter, 2), true);
                } catch (JSONException e) {
                    // A JSON failure goes through deliverError, so submitting and the buttons are
                    // reset just as for a network error.
                    deliverError(getString(R.string.moment_publish_failed));
                }
            } else {
                AppUtils.showToast(result.getMessage());
                finish();
            }
        }
    }

    @Override
    public final void deliverError(String error) {
        if (isFinishing() || isDestroyed()) return;
        // Clearing submitting lets image input through again; submit comes back only when l()
        // returns false.
        submitting = false;
        binding.submitBtn.setEnabled(!imageManager.l());
        binding.rootLayout.setEnabled(true);
        dismissProgress();
        AppUtils.showToast(error);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera capture discards its URI so that a later result cannot reuse it.
        if (resultCode != RESULT_OK) {
            if (requestCode == 10003) {
                cameraUri = null;
            }
            return;
        }

        if (requestCode == 10001) {
            if (data != null) {
                // Multi-select results come as ClipData; adding stops with the limit toast once
                // j() returns zero or less.
                if (data.getClipData() != null) {
                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        if (imageManager.j() <= 0) {
                            AppUtils.showToast(getString(R.string.label_publish_max_images));
                            break;
                        }
                        addImage(data.getClipData().getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    addImage(data.getData());
                }
            }

        } else if (requestCode == 10003) {
            // cameraUri is cleared before addImage so the same capture is added only once.
            if (cameraUri != null) {
                Uri uri = cameraUri;
                cameraUri = null;
                addImage(uri);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // presenter.listener is cleared so the presenter no longer refers to this activity, and
        // open dialogs are dismissed before their window goes away.
        presenter.listener = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (pickerDialog != null) {
            pickerDialog.dismiss();
            pickerDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // These keys match the ones initView reads back; the lists are copied so later changes do
        // not alter the saved state.
        outState.putInt("comment_permission", commentPermission);
        ArrayList<String> imagePaths = new ArrayList<>((ArrayList<String>) imageManager.f);
        outState.putStringArrayList("image_paths", new ArrayList<>(imagePaths));
        outState.putStringArrayList("pending_image_uris", new ArrayList<>(pendingImageUris));
        if (cameraUri != null) {
            outState.putString("camera_uri", cameraUri.toString());
        }
        super.onSaveInstanceState(outState);
    }

}
