/*
 * Plays one video from the intent in the layout's player, starting at once when a path is given,
 * and keeps the player in step with the activity: paused on pause, resumed on resume, released on
 * destroy. The play icon, back icon and save text each get a VideoClickListener that differs only
 * by its code, and player state changes go to VideoStateListener.
 */
package com.dalmeto.grasfeel.ui.im.chat;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.ActivityVideoPlayBinding;

import app.base.BaseActivity;
import app.chat.video.VideoClickListener;
import app.chat.video.VideoStateListener;

/**
 * Plays a chat video. Extras: "camera_video_path" (the video's uri) and "camera_image_path" (its
 * first frame). The video can be saved to the public Movies folder.
 */
public class VideoPlayActivity extends BaseActivity {
    public ActivityVideoPlayBinding binding;
    /**
     * The url the player plays.
     */
    public String videoSource;
    /**
     * The video file, saved by VideoClickListener.
     */
    public Uri videoUri;

    @Override
    public final void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_play);
        if (floatingBall != null) {
            floatingBall.hide();
        }
    }

    @Override
    public final void initData() {
        String videoPath = getIntent().getStringExtra("camera_video_path");
        // A missing or empty extra leaves videoUri and videoSource null, so the player below gets
        // no url and is not started.
        if (!TextUtils.isEmpty(videoPath)) {
            // The one extra string serves both as the file uri for saving and as the player's url.
            videoUri = Uri.parse(videoPath);
            videoSource = videoPath;
        }
        binding.playIcon.setOnClickListener(new VideoClickListener(this, 0));
        binding.backIcon.setOnClickListener(new VideoClickListener(this, 2));
        binding.saveFileText.setOnClickListener(new VideoClickListener(this, 3));
        binding.videoPlayer.setOnStateChangeListener(new VideoStateListener(this));
        if (videoSource != null) {
            binding.videoPlayer.setUrl(videoSource);
            binding.videoPlayer.start();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        binding.videoPlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.videoPlayer.resume();
    }

    @Override
    public void onDestroy() {
        // The player is released before the base activity's teardown runs.
        binding.videoPlayer.release();
        super.onDestroy();
    }
}
