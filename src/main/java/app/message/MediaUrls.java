package app.message;

import com.tencent.imsdk.v2.V2TIMImageElem;

import java.io.File;

/**
 * Where a chat picture is kept on this device.
 */
public final class MediaUrls {
    private MediaUrls() {
    }

    /**
     * The download path of one size (0 original, 1 thumbnail, 2 large) of a picture.
     */
    public static String buildImagePath(int type, String uuid) {
        return EmojiParser.imageDir + uuid + "_" + type;
    }

    /**
     * The downloaded original of an image message, or null when it has none yet.
     */
    public static String getImagePath(ChatMessage message) {
        V2TIMImageElem elem = message.timMessage == null ? null : message.timMessage.getImageElem();
        if (elem == null) {
            return null;
        }
        for (V2TIMImageElem.V2TIMImage image : elem.getImageList()) {
            if (image.getType() == 0) {
                String path = buildImagePath(0, image.getUUID());
                if (new File(path).exists()) {
                    return path;
                }
            }
        }
        return null;
    }
}
