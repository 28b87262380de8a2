/*
 * Makes up the clickable parts of the gift screen's text, with each span bound to one action
 * index. The index chooses both the tap action and the link colour. Index 1 opens the feedback
 * screen. Index 2 copies the support email to the clipboard and offers an email app through a
 * chooser. Index 0 and any other index are colour-only.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.FeedbackActivity;
import com.dalmeto.grasfeel.ui.mine.GiftsActivity;

import app.ui2.AppUtils;
import app.ui2.AppUtils2;

/** Clickable text spans of GiftsActivity, selected by index. */
public final class GiftsLinkSpan extends ClickableSpan {
    public final int action;
    public final GiftsActivity activity;

    public GiftsLinkSpan(GiftsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                // Index 0 reacts to nothing and only gets its colour in updateDrawState.
                return;
            case 1:
                AppUtils.openActivity(this.activity, FeedbackActivity.class);
                return;
            case 2:
                onPressEnd(v);
                return;
            default:
                return;
        }
    }

    private void onPressEnd(View view) {
        GiftsActivity activity = this.activity;
        // This needs activity.cashbackInfo to be loaded. The same email is both copied and used as
        // the mailto target.
        AppUtils2.copyToClipboard(activity, activity.cashbackInfo.getEmail());
        // A SENDTO intent with a mailto URI is limited to email apps, and the chooser lets the
        // user pick one.
        Intent email = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", activity.cashbackInfo.getEmail(), null));
        activity.startActivity(Intent.createChooser(email, activity.getString(R.string.label_send_email)));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the colour is set, so the paint keeps any other text styling it already had.
        // Indexes 1 and 2 share one colour, and unknown indexes are drawn in red.
        switch (this.action) {
            case 0:
                ds.setColor(this.activity.getColor(R.color.c_f4c839));
                return;
            case 1:
                ds.setColor(this.activity.getColor(R.color.c_408cff));
                return;
            case 2:
                ds.setColor(this.activity.getColor(R.color.c_408cff));
                return;
            default:
                ds.setColor(this.activity.getColor(R.color.red));
                return;
        }
    }
}
