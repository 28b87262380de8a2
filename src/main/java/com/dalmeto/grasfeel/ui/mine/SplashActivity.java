/*
 * Applies the saved theme and shows the splash layout. It then queues jumpTask to run after five
 * seconds and starts a second SplashLaunchTask through CommentActionListener.execute; onDestroy
 * removes the timed task.
 */
package com.dalmeto.grasfeel.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.dalmeto.grasfeel.R;
import com.gyf.immersionbar.ImmersionBar;

import app.ui2.MultiCallback;
import app.util.SplashLaunchTask;

import core.CommentActionListener;

public class SplashActivity extends AppCompatActivity {
    private static final long JUMP_DELAY = 5000;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final SplashLaunchTask jumpTask = new SplashLaunchTask(this, 1);

    public boolean navigated;

    public long startTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate, so the theme is in place when the layout inflates.
        MultiCallback.getInstance(this).applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Dark status-bar text is used only when the theme mode is 0.
        ImmersionBar.with(this).statusBarDarkFont(MultiCallback.getInstance(this).getThemeMode() == 0).init();
        startTime = System.currentTimeMillis();
        // Removing first means at most one timed jump is ever queued.
        mainHandler.removeCallbacks(jumpTask);
        mainHandler.postDelayed(jumpTask, JUMP_DELAY);
        CommentActionListener.execute(new SplashLaunchTask(this, 0));
    }

    @Override
    public final void onDestroy() {
        mainHandler.removeCallbacks(jumpTask);
        super.onDestroy();
    }

}
