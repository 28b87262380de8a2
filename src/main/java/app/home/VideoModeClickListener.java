/*
 * Handles every click on the video mode screen, with one instance per button and its role fixed by
 * type. Tab clicks go through selectGender, which sets the filter and page on the activity and
 * reloads its list. The pick button guards the system picker with the activity's pendingPick flag.
 * The fallback branch hands the URL field to the web view screen.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.FrequencyListActivity;
import com.dalmeto.grasfeel.ui.home.VideoModeActivity;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;

import app.ui2.AppUtils;

/**
 * Clicks of the video mode screen: 0 pick a local video, 1 back, 2 saved patterns, 3 all videos,
 * 4 female videos, any other type opens the typed URL as an online video.
 */
public final class VideoModeClickListener implements View.OnClickListener {
    public final VideoModeActivity activity;
    public final int type;

    public VideoModeClickListener(VideoModeActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        VideoModeActivity activity = this.activity;
        // Types 3 and 4 both call selectGender, passing 1 and 2, so the all and female tabs differ
        // only in that value.
        switch (type) {
            case 3:
                selectGender(activity, 1);
                break;
            case 1:
                activity.finish();
                break;
            case 2:
                AppUtils.startActivity(activity, FrequencyListActivity.class);
                break;
            case 0:
                // One picker at a time; the result arrives in onActivityResult with 10001.
                if (activity.pendingPick) {
                    return;
                }
                // The flag is set before the picker starts, so a quick second tap hits the return
                // above instead of opening a second picker.
                activity.pendingPick = true;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                activity.startActivityForResult(intent, 10001);
                break;
            case 4:
                selectGender(activity, 2);
                break;
            default:
                // A null text becomes empty, and the trim stops surrounding spaces from failing
                // the http check. Only the prefix is tested, so text beginning with https passes
                // too.
                String url = activity.binding.urlInput.getText() == null ? "" : activity.binding.urlInput.getText().toString().trim();
                if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putBoolean("isVideo", true);
                    bundle.putString("title", activity.getString(R.string.label_zxsp));
                    AppUtils.startActivity(activity, WebViewActivity.class, bundle);
                } else {
                    AppUtils.showToast(activity.getString(R.string.label_input_html));
                }
                break;
        }
    }

    /**
     * Marks the chosen tab and reloads the list from page 1 with that sex filter.
     */
    public static void selectGender(VideoModeActivity activity, int sex) {
        activity.genderFilter = sex;
        // Only the chosen tab's marker is visible; INVISIBLE rather than GONE keeps the hidden
        // marker's space in the layout.
        activity.binding.allView.setVisibility(sex == 1 ? View.VISIBLE : View.INVISIBLE);
        activity.binding.femaleView.setVisibility(sex == 2 ? View.VISIBLE : View.INVISIBLE);
        // Resetting page before loadVideoList makes the filtered list start from its first page,
        // not from the page reached while scrolling.
        activity.page = 1;
        activity.loadVideoList();
    }
}
