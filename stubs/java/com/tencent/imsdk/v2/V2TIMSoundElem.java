// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

import java.util.UUID;

/** The recording of a sound message. */
public class V2TIMSoundElem extends V2TIMElem {
    private final String uuid = UUID.randomUUID().toString();
    private final String path;
    private final int duration;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getUUID() {
        return uuid;
    }

    /** @return the length in seconds */
    public int getDuration() {
        return duration;
    }

    /** Copies the sent recording to path. */
    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        download(this.path, path, callback);
    }
}
