// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

import java.io.File;
import java.util.UUID;

/** The video and snapshot of a video message. */
public class V2TIMVideoElem extends V2TIMElem {
    private final String videoUUID = UUID.randomUUID().toString();
    private final String snapshotUUID = UUID.randomUUID().toString();
    private final String videoPath;
    private final String snapshotPath;
    private final int duration;

    V2TIMVideoElem(String videoPath, int duration, String snapshotPath) {
        this.videoPath = videoPath;
        this.duration = duration;
        this.snapshotPath = snapshotPath;
    }

    public String getVideoUUID() {
        return videoUUID;
    }

    /** @return the video file's size in bytes */
    public int getVideoSize() {
        return (int) new File(videoPath).length();
    }

    /** @return the length in seconds */
    public int getDuration() {
        return duration;
    }

    public String getSnapshotUUID() {
        return snapshotUUID;
    }

    /** Copies the sent video to path. */
    public void downloadVideo(String path, V2TIMDownloadCallback callback) {
        download(videoPath, path, callback);
    }

    /** Copies the sent snapshot to path. */
    public void downloadSnapshot(String path, V2TIMDownloadCallback callback) {
        download(snapshotPath, path, callback);
    }
}
