/*
 * Declares the controls a camera and video player view exposes. They cover player release and
 * seeking, zoom and focus on a surface, touch-driven adjustment, volume, the video source, and
 * stopping recording.
 */
package app.video;

import android.view.Surface;
import android.view.SurfaceHolder;

import videocapture.JCameraCallbackForwarder;

public interface VideoPlayerControls {

    void releasePlayer();


    void seekTo(long currentTimeMicroseconds, boolean shouldFocus);

    void setHolderFocus(SurfaceHolder holder, float valueY);

    void setHolderScale(SurfaceHolder holder, float scale);

    void setHolderZoom(SurfaceHolder holder, float delta);

    void setSurfaceScale(Surface surface, float scale);

    void setTouchPosition(float deltaY, float totalHeight, JCameraCallbackForwarder callback);

    void setVideoPath(String videoPath);


    void setVolume(float volume, int mode);

    void stopRecording();
}
