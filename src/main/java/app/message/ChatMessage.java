package app.message;

import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * One row of a chat. msgType is 0 text, 32 image, 48 sound, 64 video, 112 face, 128 custom (a gift
 * when giftId is set) and 275 once revoked. status is 1 sending, 2 sent, 3 failed and 6 when a
 * download failed. Times are in seconds.
 */
public class ChatMessage {
    public String msgId;
    public V2TIMMessage timMessage;
    public int msgType;
    public int status;
    /** Set while the IM is sending it. */
    public boolean sending;
    public boolean isSelf;
    /** Whether the peer has read this own message. */
    public boolean read;
    public boolean isGroup;
    /** The sender's user id. */
    public String sender;
    /** The sender's name card, shown when sender is empty. */
    public String senderName;
    public long time;
    /** The text, or the summary of a media message, e.g. "[Picture]". */
    public String displayText;
    /** The local file: the picture, the video snapshot or the recording. */
    public String dataPath;
    /** The local video. */
    public Uri dataUri;
    public String dataUriString;
    public int width;
    public int height;
    public boolean isOriginImage;
    /** A gift's or call record's duration text. */
    public String duration;
    /** A call record's kind: 2 video, else interaction. */
    public int mediaType;
    public String giftId;
    /** A gift's animation or picture URL. */
    public String url;
}
