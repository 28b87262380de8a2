/*
 * Builds the camera's bottom bar in code, sizing every control from the screen width, and turns
 * capture-button gestures into RecordCallback events on buttonEvents. A long press marks
 * captureButton as recording (state 3), stores the start time and schedules stopTask after
 * durationMax ms. A later tap or that timer calls stopRecording, which reports the elapsed time as
 * too short or as a finished recording. resetCaptureLayout and showTypeButtons swap between the
 * capture controls and the cancel/confirm pair, and the tip line has its own fade animations.
 */
package com.dalmeto.grasfeel.ui.im.video;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import action.ActionCallback;
import app.dispatch.CallbackDispatcher;
import app.ui2.MultiCallback;
import capture.RecordCallback;
import videocapture.CaptureClickListener;
import videocapture.HttpClient;
import videocapture.StateIconView;
import videocapture.TriangleView;

/**
 * The bottom bar of the camera: the capture button (tap for a photo, long press to record, tap
 * again to stop), cancel and confirm buttons once something is captured, a return button or custom
 * left and right icons, and a tip line.
 */
public class CaptureLayout extends FrameLayout {
    /** Hears the capture button: photo, recording start, end or too short, zoom, no microphone. */
    public RecordCallback listener;
    /** Its target is the JCameraView that the cancel and confirm buttons act on. */
    public MultiCallback captureCallback;
    public ActionCallback leftCallback;
    public ActionCallback rightCallback;
    /**
     * Derived, not measured: buttonSize plus two fifths of it plus 100px; on a 1080px screen, 240
     * + 96 + 100 = 436.
     */
    public final int layoutHeight;
    /**
     * Its state field is 3 while recording and 1 otherwise, as set in this class.
     */
    public final HttpClient captureButton;
    public final StateIconView cancelButton;
    public final StateIconView confirmButton;
    public final TriangleView returnButton;
    public final ImageView customLeft;
    public final ImageView customRight;
    public final TextView tipText;
    public final int iconLeft;
    public final int iconRight;
    /**
     * In milliseconds, since it is the postDelayed delay for stopTask.
     */
    public final int durationMax;
    public boolean tipShown = true;
    public long recordStart;

    /**
     * Screen width in pixels, the base for every size and margin below.
     */
    private final int layoutWidth;
    private final RecordCallback buttonEvents = new CallbackDispatcher(this, 7);
    /**
     * Kept as one instance so removeCallbacks can cancel the very Runnable that postDelayed
     * queued; a fresh method reference would not match it.
     */
    private final Runnable stopTask = this::stopRecording;

    public CaptureLayout(Context context, int durationMax, int iconLeft, int iconRight) {
        super(context);
        this.durationMax = durationMax;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        layoutWidth = getResources().getDisplayMetrics().widthPixels;
        // At 1080px wide this is 240px, and the capture button is that square.
        int buttonSize = (int) (layoutWidth / 4.5f);
        layoutHeight = buttonSize + (buttonSize / 5) * 2 + 100;

        captureButton = new HttpClient(context);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.WHITE);
        round.setStroke(buttonSize / 10, 0xEEDCDCDC);
        captureButton.setBackground(round);
        // A tap while recording ends it; any other tap goes to onCaptureCancel on buttonEvents.
        captureButton.setOnClickListener(v -> {
            if (captureButton.state == 3) {
                stopRecording();
            } else {
                buttonEvents.onCaptureCancel();
            }
        });
        captureButton.setOnLongClickListener(v -> {
            captureButton.state = 3;
            // uptimeMillis is monotonic, so a wall-clock change cannot skew the measured duration.
            recordStart = SystemClock.uptimeMillis();
            buttonEvents.onCaptureStart();
            postDelayed(stopTask, durationMax);
            return true;
        });
        addView(captureButton, new LayoutParams(buttonSize, buttonSize, Gravity.CENTER));

        cancelButton = new StateIconView(context, 1, buttonSize);
        cancelButton.setOnClickListener(new CaptureClickListener(this, 0));
        LayoutParams cancelParams = new LayoutParams(-2, -2, Gravity.CENTER_VERTICAL);
        // The margin is the quarter width minus half a buttonSize: 270 - 120 = 150px at 1080px;
        // confirm mirrors it from the right.
        cancelParams.leftMargin = layoutWidth / 4 - buttonSize / 2;
        addView(cancelButton, cancelParams);
        confirmButton = new StateIconView(context, 2, buttonSize);
        confirmButton.setOnClickListener(new CaptureClickListener(this, 1));
        LayoutParams confirmParams = new LayoutParams(-2, -2, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        confirmParams.rightMargin = layoutWidth / 4 - buttonSize / 2;
        addView(confirmButton, confirmParams);

        // This is 96px at 1080px wide, so the triangle is 96 by 48 with a 6.4px stroke.
        int returnSize = (int) (buttonSize / 2.5f);
        returnButton = new TriangleView(context);
        returnButton.width = returnSize;
        returnButton.height = returnSize / 2;
        returnButton.centerX = returnSize / 2;
        returnButton.strokeWidth = returnSize / 15f;
        returnButton.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        returnButton.paint.setColor(Color.WHITE);
        returnButton.paint.setStyle(Paint.Style.STROKE);
        returnButton.paint.setStrokeWidth(returnButton.strokeWidth);
        returnButton.path = new Path();
        returnButton.setOnClickListener(new CaptureClickListener(this, 2));
        LayoutParams returnParams = new LayoutParams(-2, -2, Gravity.CENTER_VERTICAL);
        // The return button and customLeft share this margin, since only one of them is shown at a
        // time.
        returnParams.leftMargin = layoutWidth / 6;
        addView(returnButton, returnParams);

        customLeft = new ImageView(context);
        customLeft.setOnClickListener(new CaptureClickListener(this, 3));
        LayoutParams leftParams = new LayoutParams(returnSize, returnSize, Gravity.CENTER_VERTICAL);
        leftParams.leftMargin = layoutWidth / 6;
        addView(customLeft, leftParams);
        customRight = new ImageView(context);
        customRight.setOnClickListener(new CaptureClickListener(this, 4));
        LayoutParams rightParams = new LayoutParams(returnSize, returnSize, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        rightParams.rightMargin = layoutWidth / 6;
        addView(customRight, rightParams);
        // An icon id of 0 means no custom icon; resetCaptureLayout then hides that ImageView.
        if (iconLeft != 0) {
            customLeft.setImageResource(iconLeft);
        }
        if (iconRight != 0) {
            customRight.setImageResource(iconRight);
        }

        tipText = new TextView(context);
        tipText.setTextColor(Color.WHITE);
        tipText.setGravity(Gravity.CENTER);
        addView(tipText, new LayoutParams(-2, -2, Gravity.CENTER_HORIZONTAL));
        // Sets the starting visibility of every button.
        resetCaptureLayout();
    }

    /** Ends the recording: under 1.5 s it is too short. */
    private void stopRecording() {
        // Returns if the recording already ended, or if resetCaptureLayout set state 1 while
        // stopTask was still queued.
        if (captureButton.state != 3) {
            return;
        }
        // Cancels the pending time limit so it cannot fire after a manual stop.
        removeCallbacks(stopTask);
        captureButton.state = 1;
        long time = SystemClock.uptimeMillis() - recordStart;
        // For example, a release after 900ms calls onCaptureDuration(900), and reaching a 10000ms
        // durationMax calls onRecordProgress with about 10000.
        if (time < 1500) {
            buttonEvents.onCaptureDuration(time);
        } else {
            buttonEvents.onRecordProgress(time);
        }
    }

    /** Shows the capture button again and hides cancel and confirm. */
    public void resetCaptureLayout() {
        captureButton.state = 1;
        cancelButton.setVisibility(GONE);
        confirmButton.setVisibility(GONE);
        captureButton.setVisibility(VISIBLE);
        customLeft.setVisibility(iconLeft != 0 ? VISIBLE : GONE);
        // A custom left icon takes the return button's place.
        returnButton.setVisibility(iconLeft != 0 ? GONE : VISIBLE);
        customRight.setVisibility(iconRight != 0 ? VISIBLE : GONE);
    }

    /** Hides the capture controls and slides cancel and confirm in from the centre. */
    public void showTypeButtons() {
        customLeft.setVisibility(GONE);
        returnButton.setVisibility(GONE);
        customRight.setVisibility(GONE);
        captureButton.setVisibility(GONE);
        cancelButton.setVisibility(VISIBLE);
        confirmButton.setVisibility(VISIBLE);
        AnimatorSet set = new AnimatorSet();
        // Cancel starts shifted right and confirm left by a quarter width, which brings both to
        // the middle, and both slide back to their margins in 200ms.
        set.playTogether(ObjectAnimator.ofFloat(cancelButton, "translationX", layoutWidth / 4f, 0f),
                ObjectAnimator.ofFloat(confirmButton, "translationX", -layoutWidth / 4f, 0f));
        set.setDuration(200);
        set.start();
    }

    /** Fades the tip out the first time something is captured. */
    public void startFadeAnimation() {
        // tipShown makes this fade happen only once; nothing here sets it back to true.
        if (tipShown) {
            ObjectAnimator.ofFloat(tipText, "alpha", 1f, 0f).setDuration(500).start();
            tipShown = false;
        }
    }

    /** Same as startFadeAnimation. */
    public void resetState() {
        startFadeAnimation();
    }

    /** Same as showTypeButtons. */
    public void restoreState() {
        showTypeButtons();
    }

    /** Shows tip for a moment. */
    public void setTextWithAnimation(String tip) {
        tipText.setText(tip);
        // The four values split 2500ms into three even steps of about 833ms: fade in, hold, fade
        // out.
        ObjectAnimator.ofFloat(tipText, "alpha", 0f, 1f, 1f, 0f).setDuration(2500).start();
    }
}
