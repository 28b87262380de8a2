/*
 * Receives the result of an IM image download that ImageMessageHolder starts. In both outcomes it
 * removes the image's UUID from the holder's in-progress set, so a later bind can try again. On
 * success it stores the local path on the message, and loads the file only if the holder still
 * shows that message, passing an ImageLoadListener that records the bound URL.
 */
package app.chat.media;

import com.dalmeto.grasfeel.base.GFApplication;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;

import app.ui2.AppUtils;
import app.message.ChatMessage;

public final class ImageDownloadCallback implements V2TIMDownloadCallback {
    public final ImageMessageHolder holder;
    public final V2TIMImageElem.V2TIMImage image;
    public final ChatMessage message;
    public final String path;
    public ImageDownloadCallback(ImageMessageHolder holder, V2TIMImageElem.V2TIMImage image, ChatMessage message, String path) {
        this.holder = holder;
        this.image = image;
        this.message = message;
        this.path = path;
    }
    @Override
    public final void onError(int errorCode, String errorMsg) {
        ImageMessageHolder messageHolder = holder;
        // The UUID is released even on failure, or the image could never be requested again.
        messageHolder.downloadingUuids.remove(image.getUUID());
        // The SDK error code is passed to the application for common handling.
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
        messageHolder.downloadingUuids.remove(image.getUUID());
        // previewPath points to the local file before loading, so later binds of this message use
        // it. A holder rebound to another message meanwhile is left to that message.
        message.dataPath = path;
        // The check compares identity with the message at the holder's current position, so a
        // recycled holder showing another message is not overwritten.
        if (messageHolder.listener.getMessage(messageHolder.getBindingAdapterPosition()) != message) {
            return;
        }
        // The new ImageLoadListener gets this callback, so it can update boundUrl on this holder
        // with this path.
        AppUtils.loadImage(messageHolder.contentImage, path, new ImageLoadListener(this), 10);
    }
}
