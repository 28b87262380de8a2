/*
 * Receives the result of a video snapshot download. It works like the image callback, but it is
 * keyed by the snapshot UUID. On success it stores the snapshot's local path on the message and
 * loads it into the holder's image, only when the holder still shows that message.
 */
package app.chat.media;

import com.bumptech.glide.request.RequestListener;
import com.dalmeto.grasfeel.base.GFApplication;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import app.ui2.AppUtils;
import app.message.ChatMessage;

public final class VideoSnapshotDownloadCallback implements V2TIMDownloadCallback {
    public final ImageMessageHolder holder;
    public final V2TIMVideoElem video;
    public final ChatMessage message;
    public final String path;
    public VideoSnapshotDownloadCallback(ImageMessageHolder holder, V2TIMVideoElem video, ChatMessage message, String path) {
        this.holder = holder;
        this.video = video;
        this.message = message;
        this.path = path;
    }
    @Override
    public final void onError(int errorCode, String errorMsg) {
        ImageMessageHolder messageHolder = holder;
        // The snapshot UUID is removed even on failure, so a later bind can start the download
        // again.
        messageHolder.downloadingUuids.remove(video.getSnapshotUUID());
        GFApplication.instance.handleImErrorCode(errorCode);
    }
    @Override
    public final void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
        long currentSize = progressInfo.getCurrentSize();
        long totalSize = progressInfo.getTotalSize();
    }
    @Override
    public final void onSuccess() {
        ImageMessageHolder messageHolder = holder;
        messageHolder.downloadingUuids.remove(video.getSnapshotUUID());
        // previewPath now points to the downloaded snapshot, so later binds use the local file. A
        // holder rebound to another message meanwhile is left to that message.
        message.dataPath = path;
        // The check compares identity with the message at the holder's current position, so a
        // holder recycled to another row keeps that row's image.
        if (messageHolder.listener.getMessage(messageHolder.getBindingAdapterPosition()) != message) {
            return;
        }
        // No listener is passed here, so unlike a full image load, this does not update boundUrl.
        AppUtils.loadImage(messageHolder.contentImage, path, ( RequestListener) null, 10);
    }
}
