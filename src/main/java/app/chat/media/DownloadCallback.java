/*
 * Receives the outcome of an IM SDK download for one message row of an ImageMessageHolder. On
 * failure it shows a toast with the code and description, sets the message status to 6 and
 * refreshes the row. On success it refreshes the row and opens playback through the holder's
 * playVideo.
 */
package app.chat.media;

import android.os.Handler;
import android.os.Looper;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;

import app.ui2.AppUtils;
import app.message.ChatMessage;

public final class DownloadCallback implements V2TIMDownloadCallback {

    public final ImageMessageHolder holder;
    public final ChatMessage message;
    public final int position;

    public DownloadCallback(ImageMessageHolder imageMessageHolder, ChatMessage chatMessage, int position) {
        this.holder = imageMessageHolder;
        this.message = chatMessage;
        this.position = position;
    }

    @Override // com.tencent.imsdk.v2.V2TIMDownloadCallback
    public final void onError(int code, String desc) {
        AppUtils.showToast(GFApplication.instance.getString(R.string.download_file_error) + code + "=" + desc);
        // Status is set before notifyItemChanged so the rebind sees it; 8 and 0 are View.GONE and
        // View.VISIBLE.
        this.message.status = 6;
        ImageMessageHolder imageMessageHolder = this.holder;
        imageMessageHolder.sendingProgress.setVisibility(8);
        imageMessageHolder.statusIcon.setVisibility(0);
        imageMessageHolder.listener.notifyItemChanged(this.position);
        imageMessageHolder.downloading = false;
    }

    @Override // com.tencent.imsdk.v2.V2TIMDownloadCallback
    public final void onProgress(V2TIMElem.V2ProgressInfo v2ProgressInfo) {
        v2ProgressInfo.getCurrentSize();
        v2ProgressInfo.getTotalSize();
    }

    @Override // com.tencent.imsdk.v2.V2TIMDownloadCallback
    public final void onSuccess() {
        ImageMessageHolder imageMessageHolder = this.holder;
        imageMessageHolder.listener.notifyItemChanged(this.position);
        imageMessageHolder.playVideo(this.message);
        // Unlike onError, which clears downloading at once, success clears it 200 ms later on the
        // main looper through ActionRunnable kind 1.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 1), 200L);
    }
}
