// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process IM service.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The picture of an image message, offered as original (type 0), thumbnail (1) and large (2); all
 * three download the file that was sent.
 */
public class V2TIMImageElem extends V2TIMElem {
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        String uuid = UUID.randomUUID().toString();
        for (int type = 0; type < 3; type++) {
            imageList.add(new V2TIMImage(uuid + "_" + type, type, path));
        }
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    /** One size of the picture. */
    public static class V2TIMImage implements Serializable {
        private final String uuid;
        private final int type;
        private final String path;

        V2TIMImage(String uuid, int type, String path) {
            this.uuid = uuid;
            this.type = type;
            this.path = path;
        }

        public String getUUID() {
            return uuid;
        }

        /** @return 0 original, 1 thumbnail, 2 large */
        public int getType() {
            return type;
        }

        /** Copies the sent picture to path. */
        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            download(this.path, path, callback);
        }
    }
}
