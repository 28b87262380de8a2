/*
 * Handles a tap on a video message. A downloading flag on the holder blocks repeated taps. When a
 * local file at path already matches the video's size, it refreshes the row, plays the video, and
 * posts ActionRunnable kind 0 after 200 ms. Otherwise it starts the download and hands the result
 * to a DownloadCallback.
 */
package app.chat.media;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.io.File;

import app.message.ChatMessage;

public final class VideoClickListener implements View.OnClickListener {
    public final ImageMessageHolder holder;
    public final String path;
    public final V2TIMVideoElem video;
    public final int position;
    public final ChatMessage message;
    public VideoClickListener(ImageMessageHolder holder, String path, V2TIMVideoElem video, int position, ChatMessage message) {
        this.holder = holder;
        this.path = path;
        this.video = video;
        this.position = position;
        this.message = message;
    }
    @Override
    public final void onClick(View v) {
        ImageMessageHolder imageMessageHolder = holder;
        // The flag is set before any work starts, so a second tap during the first one is ignored.
        if (imageMessageHolder.downloading) {
            return;
        }
        imageMessageHolder.sendingProgress.setVisibility(View.VISIBLE);
        imageMessageHolder.downloading = true;
        File videoFile = new File(path);
        // Play the local copy when it is already fully downloaded
        if (videoFile.exists() && video.getVideoSize() == videoFile.length()) {

            imageMessageHolder.listener.notifyItemChanged(position);
            // The flag is cleared right here because no download runs in this branch.
            imageMessageHolder.downloading = false;
            imageMessageHolder.playVideo(message);
            new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(imageMessageHolder, 0), 200);
        } else
            video.downloadVideo(path, new DownloadCallback(imageMessageHolder, message, position));
    }
}
