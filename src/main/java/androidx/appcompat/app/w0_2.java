package androidx.appcompat.app;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.message.ChatMessage;
import im.MessageCallback;

/**
 * Three slots shared by several holders: the IM send callback (f the sending handler, c the
 * caller's MessageCallback, d the ChatMessage), the proxy file cache (c the disk options, d the
 * file, f its RandomAccessFile), the photo view holder (c the PhotoView) and the sample outputs
 * and codec callback of the player (d).
 */
public final class w0_2 implements V2TIMSendCallback<V2TIMMessage> {
    public static final Object g = new Object();

    public Object c;
    public Object d;
    public Object f;

    @Override
    public void onProgress(int progress) {
    }

    /**
     * Marks the message sent (status 2) and passes it to the caller's callback.
     */
    @Override
    public void onSuccess(V2TIMMessage v2TIMMessage) {
        ChatMessage message = (ChatMessage) d;
        message.sending = false;
        message.status = 2;
        if (c != null) {
            ((MessageCallback) c).onSuccess(message);
        }
    }

    /**
     * Marks the message failed (status 3) and passes the error to the caller's callback.
     */
    @Override
    public void onError(int code, String desc) {
        ChatMessage message = (ChatMessage) d;
        message.sending = false;
        message.status = 3;
        if (c != null) {
            ((MessageCallback) c).onError(code, desc);
        }
    }

    /**
     * Bytes the cache file holds.
     */
    public synchronized long available() throws IOException {
        return ((RandomAccessFile) f).length();
    }

    /**
     * Writes the first count bytes of data at the end of the cache file.
     */
    public synchronized void append(int count, byte[] data) throws IOException {
        RandomAccessFile file = (RandomAccessFile) f;
        file.seek(file.length());
        file.write(data, 0, count);
    }

    /**
     * Renames the ".download" file to its final name and reopens it read-only. A file already
     * complete is left as it is.
     */
    public synchronized void complete() throws IOException {
        File file = (File) d;
        String name = file.getName();
        if (!name.endsWith(".download")) {
            return;
        }
        File completed = new File(file.getParentFile(), name.substring(0, name.length() - ".download".length()));
        ((RandomAccessFile) f).close();
        if (!file.renameTo(completed)) {
            throw new IOException("Error renaming file " + file + " to " + completed);
        }
        d = completed;
        f = new RandomAccessFile(completed, "r");
    }
}
