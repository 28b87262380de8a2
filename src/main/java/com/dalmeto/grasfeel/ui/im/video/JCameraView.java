package com.dalmeto.grasfeel.ui.im.video;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.a0_2;

import com.dalmeto.grasfeel.R;

import java.io.File;

import action.ActionCallback;
import app.chat.media.ActionClickListener;
import app.dispatch.CallbackDispatcher;
import app.dispatch.CallbackDispatcher2;
import app.ui2.MultiCallback;
import app.video.VideoPlayerControls;
import capture.RecordCallback;
import media.decoder.DecoderThread;
import videocapture.CameraManager;
import videocapture.JCameraCallbackForwarder;
import videocapture.listener.CameraErrorListener;
import videocapture.listener.CaptureListener;

/**
 * The chat camera: a preview surface, the photo taken, a switch-camera button, a focus marker and
 * the capture layout. A tap on the capture button takes a photo, a long press records a video. The
 * state machine (preview, photo shown, video shown) decides what each action does; confirming hands
 * the photo or video to the CameraActivity that holds the view.
 */
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {
    /** The camera state machine. */
    public final Machine machine;
    /** Plays the recorded video until it is confirmed or dropped. */
    public MediaPlayer mediaPlayer;
    public SurfaceView surfaceView;
    public ImageView photoView;
    /** The switch-camera button, hidden while capturing. */
    public ImageView controlBar;
    public View focusView;
    public CaptureLayout captureLayout;
    /** Preview height over width, read at the first measure. */
    public float screenRatio;
    public int viewWidth;
    public Bitmap captureBitmap;
    public String videoPath;
    public Bitmap thumbnail;
    public long recordTime;
    public CameraErrorListener errorListener;
    public ActionCallback leftCallback;
    public ActionCallback rightCallback;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JCameraView);
        int iconSize = a.getDimensionPixelSize(R.styleable.JCameraView_iconSize, dp(35));
        int iconMargin = a.getDimensionPixelSize(R.styleable.JCameraView_iconMargin, dp(15));
        int iconSrc = a.getResourceId(R.styleable.JCameraView_iconSrc, 0);
        int iconLeft = a.getResourceId(R.styleable.JCameraView_iconLeft, 0);
        int iconRight = a.getResourceId(R.styleable.JCameraView_iconRight, 0);
        int duration = a.getInteger(R.styleable.JCameraView_duration_max, 10000);
        a.recycle();
        viewWidth = getResources().getDisplayMetrics().widthPixels;

        // c the context, d the current state, f this view, g preview, i photo shown, j video shown.
        a0_2 states = new a0_2(context, null, this, null, null, null);
        states.g = new CallbackDispatcher(states, 6);
        states.i = new CallbackDispatcher2(states, 11);
        states.j = new MultiCallback(states, 9);
        states.d = states.g;
        machine = new Machine(states);

        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(-1, -1));
        photoView = new ImageView(context);
        photoView.setVisibility(INVISIBLE);
        addView(photoView, new LayoutParams(-1, -1));
        controlBar = new ImageView(context);
        controlBar.setImageResource(iconSrc);
        controlBar.setOnClickListener(new ActionClickListener(this, 4));
        LayoutParams barParams = new LayoutParams(iconSize, iconSize, Gravity.TOP | Gravity.END);
        barParams.setMargins(iconMargin, iconMargin, iconMargin, iconMargin);
        addView(controlBar, barParams);

        captureLayout = new CaptureLayout(context, duration, iconLeft, iconRight);
        CaptureListener events = new CallbackDispatcher2(this, 12);
        captureLayout.listener = new RecordCallback() {
            @Override
            public void onCaptureStart() {
                events.onRecordStart();
            }

            @Override
            public void onCaptureCancel() {
                events.onTakePicture();
            }

            @Override
            public void onRecordProgress(long time) {
                events.onProgressChanged(time);
            }

            @Override
            public void onRecordEnd() {
                events.onAudioPermissionError();
            }

            @Override
            public void onCaptureDuration(long duration) {
                events.onRecordTooShort(duration);
            }

            @Override
            public void onZoomProgress(float zoom) {
                events.onZoomChanged(zoom);
            }
        };
        captureLayout.captureCallback = new MultiCallback(this, 10);
        captureLayout.leftCallback = new JCameraCallbackForwarder(this, 0);
        captureLayout.rightCallback = new JCameraCallbackForwarder(this, 1);
        addView(captureLayout, new LayoutParams(-1, captureLayout.layoutHeight, Gravity.BOTTOM));

        focusView = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(dp(1), 0xEE16AE16);
        focusView.setBackground(frame);
        focusView.setVisibility(INVISIBLE);
        addView(focusView, new LayoutParams(viewWidth / 3, viewWidth / 3));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (screenRatio == 0 && surfaceView.getMeasuredWidth() > 0) {
            screenRatio = (float) surfaceView.getMeasuredHeight() / surfaceView.getMeasuredWidth();
        }
    }

    /** A single finger focuses the preview where it touches. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getPointerCount() == 1) {
            machine.setTouchPosition(event.getX(), event.getY(), null);
        }
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        new DecoderThread(this).start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        CameraManager.getInstance().releaseCamera();
    }

    /**
     * Drops what was captured and shows the capture controls again: type 1 a photo, 2 a video
     * (its file is deleted and the preview restarts), 3 a recording too short.
     */
    public void resetState(int type) {
        if (type == 1) {
            photoView.setVisibility(INVISIBLE);
        } else if (type == 2) {
            stopVideo();
            if (videoPath != null) {
                new File(videoPath).delete();
            }
            surfaceView.setLayoutParams(new LayoutParams(-1, -1));
            machine.setHolderScale(surfaceView.getHolder(), screenRatio);
        }
        controlBar.setVisibility(VISIBLE);
        captureLayout.resetCaptureLayout();
    }

    /**
     * Hands what was captured to the CameraActivity: type 1 the photo, 2 the video with its first
     * frame and length.
     */
    public void confirmState(int type) {
        CameraActivity activity = (CameraActivity) getContext();
        if (type == 1) {
            photoView.setVisibility(INVISIBLE);
            activity.onCaptureSuccess(captureBitmap);
        } else if (type == 2) {
            stopVideo();
            surfaceView.setLayoutParams(new LayoutParams(-1, -1));
            machine.setHolderScale(surfaceView.getHolder(), screenRatio);
            activity.onRecordSuccess(videoPath, thumbnail, recordTime);
        }
        captureLayout.resetCaptureLayout();
    }

    /** Same as resetState. */
    public void setState(int type) {
        resetState(type);
    }

    /** Same as resetState. */
    public void cancelCapture(int type) {
        resetState(type);
    }

    /** Same as confirmState. */
    public void stopCapture(int type) {
        confirmState(type);
    }

    private void stopVideo() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * The camera state machine: each action goes to the current state, slot d of the holder (a
     * CallbackDispatcher in preview, a CallbackDispatcher2 with a photo shown, a MultiCallback with
     * a video shown).
     */
    public static final class Machine {
        public final a0_2 states;

        public Machine(a0_2 states) {
            this.states = states;
        }

        private VideoPlayerControls state() {
            return (VideoPlayerControls) states.d;
        }

        /** Starts the preview. */
        public void setHolderScale(SurfaceHolder holder, float ratio) {
            state().setHolderScale(holder, ratio);
        }

        /** Drops the photo or video shown. */
        public void setHolderFocus(SurfaceHolder holder, float ratio) {
            state().setHolderFocus(holder, ratio);
        }

        /** Keeps the photo or video shown. */
        public void releasePlayer() {
            state().releasePlayer();
        }

        public void switchCamera(SurfaceHolder holder, float ratio) {
            state().setHolderZoom(holder, ratio);
        }

        public void capture() {
            state().stopRecording();
        }

        /** Starts recording onto surface. */
        public void setSurfaceScale(Surface surface, float ratio) {
            state().setSurfaceScale(surface, ratio);
        }

        /** Ends the recording after time ms; a short one is dropped. */
        public void stopRecord(long time, boolean isShort) {
            state().seekTo(time, isShort);
        }

        /** Zooms by zoom; type 144 while recording, 145 otherwise. */
        public void zoom(float zoom, int type) {
            state().setVolume(zoom, type);
        }

        public void setTouchPosition(float x, float y, JCameraCallbackForwarder callback) {
            state().setTouchPosition(x, y, callback);
        }
    }
}
