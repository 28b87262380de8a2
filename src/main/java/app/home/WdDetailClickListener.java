/*
 * Closes the Q&A detail screen on click; onClick finishes the activity for each instance,
 * whichever type it was created with.
 */
package app.home;

import android.view.View;

import com.dalmeto.grasfeel.ui.home.WdDetailActivity;

/**
 * Clicks of the Q&amp;A detail screen; type 1 is back.
 */
public final class WdDetailClickListener implements View.OnClickListener {
    public final WdDetailActivity activity;
    public final int type;

    public WdDetailClickListener(WdDetailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
