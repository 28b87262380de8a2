/*
 * Receives the IM SDK's download callbacks for one audio file. On success it records the local
 * path on the message, so later binds find the file; errors go to the application's IM error
 * handler.
 */
package app.chat.media;

import com.dalmeto.grasfeel.base.GFApplication;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;

import app.message.ChatMessage;

public final class AudioDownloadCallback implements V2TIMDownloadCallback {
    public final ChatMessage message;
    public final String localPath;

    public AudioDownloadCallback(ChatMessage message, String localPath) {
        this.message = message;
        this.localPath = localPath;
    }

    @Override
    public final void onError(int code, String desc) {
        GFApplication.instance.handleImErrorCode(code);
    }

    @Override
    public final void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
        progressInfo.getCurrentSize();
        progressInfo.getTotalSize();
    }

    @Override
    public final void onSuccess() {
        // Only success changes the message; after an error, dataPath stays empty.
        message.dataPath = localPath;
    }
}
