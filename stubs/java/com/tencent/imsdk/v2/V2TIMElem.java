// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The content of a message. Media elements keep the sender's file; a download copies it. */
public class V2TIMElem implements Serializable {
    /** How far a download has got. */
    public static class V2ProgressInfo {
        private final long currentSize;
        private final long totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }

    /** Copies the sent file source to path and answers callback on the main thread. */
    static void download(String source, String path, V2TIMDownloadCallback callback) {
        try {
            File from = new File(source);
            File to = new File(path);
            if (to.getParentFile() != null) {
                to.getParentFile().mkdirs();
            }
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            long size = from.length();
            V2TIMService.post(() -> callback.onProgress(new V2ProgressInfo(size, size)));
            V2TIMService.ok(callback);
        } catch (IOException | RuntimeException e) {
            V2TIMService.fail(callback, 6022, "download failed: " + e);
        }
    }
}
