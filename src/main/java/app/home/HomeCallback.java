/*
 * Handles the home fragment's banner taps and two kinds of activity result, telling the results
 * apart by the type given at construction. Each path first checks that the fragment is still
 * added, because requireActivity and getString need it attached. Type 1 only continues the pending
 * Bluetooth connection. Any other type treats an OK result as a picked video and opens it in
 * VideoActivity.
 */
package app.home;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.BannerActivity;
import com.dalmeto.grasfeel.ui.home.VideoActivity;
import com.youth.banner.listener.OnBannerListener;

import app.ui2.AppUtils;
import model.Banner2;

/**
 * Home screen callbacks: 0 a banner tap opens its page, 1 the answer to the request to switch
 * Bluetooth on, 5 the video picked from the system picker.
 */
public final class HomeCallback implements OnBannerListener, ActivityResultCallback<ActivityResult> {
    public final HomeFragment fragment;
    public final int type;

    public HomeCallback(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Data that is not a Banner2 is ignored; a Banner2 is passed on as a Serializable extra.
        if (!fragment.isAdded() || !(data instanceof Banner2)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("bannerBean", (Banner2) data);
        AppUtils.startActivity(fragment.requireActivity(), BannerActivity.class, bundle);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled picker, or a refusal to switch Bluetooth on, ends here.
        if (!fragment.isAdded() || result == null || result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        if (type == 1) {
            // Bluetooth is on now: carry on with the connection the user asked for.
            new HomeDelayedAction(fragment, 2).run();
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        // Some pickers return the choice only as ClipData; in that case the first item's URI is
        // used.
        if (uri == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            uri = data.getClipData().getItemAt(0).getUri();
        }
        // Only content URIs are passed on; a file URI, any other scheme or no URI at all shows the
        // local video error.
        if (uri != null && "content".equals(uri.getScheme())) {
            Intent intent = new Intent(fragment.requireActivity(), VideoActivity.class);
            intent.putExtra("url", uri.toString());
            // The ClipData, together with FLAG_GRANT_READ_URI_PERMISSION, passes read access to
            // the picked URI on to VideoActivity.
            intent.setClipData(ClipData.newRawUri("video", uri));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fragment.startActivity(intent);
        } else {
            AppUtils.toast(fragment.getString(R.string.video_error_local));
        }
    }
}
