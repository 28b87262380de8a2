/*
 * Maps IM SDK messages and conversations to the app's ChatMessage and Conversation rows, and wraps
 * SDK messages made by the message manager as outgoing rows. An incoming row gets its common
 * fields first, then a msgType and display text picked by element type. A local file path is
 * attached only when the cached file is already on disk. All outgoing builders go through
 * outgoing(), which marks the row as the user's own and stamps it with the current time. Image
 * sizes come from decoding only the bounds of the file.
 */
package app.chat.model;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.file.UriPathUtils;
import app.message.ChatMessage;
import app.message.Conversation;
import app.message.EmojiParser;
import app.message.MediaUrls;
import util.StringUtils;

/**
 * Turns IM messages and conversations into chat rows, and builds the messages the user sends. A
 * custom message carries JSON: a gift has giftId, url (its animation), image, width, height and
 * duration; a call record has mediaType and duration.
 */
public final class MessageConverter {
    private MessageConverter() {
    }

    /**
     * The chat row of an IM message, or null for null.
     */
    public static ChatMessage toChatMessage(V2TIMMessage msg) {
        return toChatMessage(GFApplication.instance, msg);
    }

    public static List<ChatMessage> toChatMessages(List<V2TIMMessage> list) {
        List<ChatMessage> messages = new ArrayList<>();
        // Rows that convert to null are skipped, so the result can be shorter than list.
        for (V2TIMMessage msg : list) {
            ChatMessage message = toChatMessage(msg);
            if (message != null) {
                messages.add(message);
            }
        }
        return messages;
    }

    /**
     * The conversation row: the peer, its unread count and last message, titled with the peer's
     * nickname when the last message came from the peer.
     */
    public static Conversation convert(Context context, V2TIMConversation v2Conversation) {
        Conversation conversation = new Conversation();
        conversation.id = StringUtils.toImId(v2Conversation.getUserID());
        conversation.conversationId = v2Conversation.getConversationID();
        // The title starts as the converted peer ID and changes only for a last message from the
        // peer that carries a nickname.
        conversation.title = conversation.id;
        conversation.unreadCount = v2Conversation.getUnreadCount();
        V2TIMMessage last = v2Conversation.getLastMessage();
        if (last != null) {
            conversation.lastMessage = toChatMessage(context, last);
            conversation.lastMessageTime = last.getTimestamp();
            // lastMessage is non-null here because last is non-null. When the user sent the last
            // message, the title stays the ID and faceUrl stays unset.
            if (!conversation.lastMessage.isSelf) {
                if (!TextUtils.isEmpty(last.getNickName())) {
                    conversation.title = last.getNickName();
                }
                conversation.faceUrl = last.getFaceUrl();
            }
        }
        return conversation;
    }

    public static ChatMessage createTextMessage(String text) {
        ChatMessage message = outgoing(V2TIMManager.getMessageManager().createTextMessage(text), 0);
        message.displayText = text;
        return message;
    }

    /**
     * An image message of a local file; the size is read from the file.
     */
    public static ChatMessage buildImageMessage(Uri uri) {
        // The uri is resolved to a file path first. The SDK message, the size and dataPath all use
        // that path, while dataUri keeps the uri as given.
        String path = UriPathUtils.getPathFromUri(GFApplication.instance, uri);
        ChatMessage message = outgoing(V2TIMManager.getMessageManager().createImageMessage(path), 32);
        setSize(message, path);
        message.dataPath = path;
        message.dataUri = uri;
        message.displayText = GFApplication.instance.getString(R.string.picture_extra);
        return message;
    }

    /**
     * A video message; duration is in milliseconds.
     */
    public static ChatMessage buildVideoMessage(String imagePath, String videoPath, int width, int height, long duration) {
        // The SDK takes whole seconds, so the duration is divided and truncated: 2500 ms becomes
        // 2. The format is always passed as mp4.
        ChatMessage message = outgoing(V2TIMManager.getMessageManager()
                .createVideoMessage(videoPath, "mp4", (int) (duration / 1000), imagePath), 64);
        message.width = width;
        message.height = height;
        // dataPath holds the snapshot image and dataUri the video file, the same split the
        // incoming video case uses.
        message.dataPath = imagePath;
        message.dataUri = Uri.fromFile(new File(videoPath));
        message.displayText = GFApplication.instance.getString(R.string.video_extra);
        return message;
    }

    /**
     * The JSON of a custom message's data, or null when it is not JSON.
     */
    public static JSONObject parseCustomData(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            // The bytes are decoded with the platform default charset. Any failure, including a
            // payload that is not a JSON object, gives null.
            return new JSONObject(new String(data));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The JSON carried by a custom message, or null when it has none.
     */
    public static JSONObject extractCustom(V2TIMMessage msg) {
        V2TIMCustomElem elem = msg.getCustomElem();
        // A message without a custom element gives null before any parsing.
        return elem == null ? null : parseCustomData(elem.getData());
    }

    private static ChatMessage outgoing(V2TIMMessage timMessage, int msgType) {
        ChatMessage message = new ChatMessage();
        message.timMessage = timMessage;
        message.msgType = msgType;
        message.isSelf = true;
        // Whole seconds since the epoch.
        message.time = System.currentTimeMillis() / 1000;
        message.sender = StringUtils.toImId(V2TIMManager.getInstance().getLoginUser());
        return message;
    }

    private static ChatMessage toChatMessage(Context context, V2TIMMessage msg) {
        if (msg == null) {
            return null;
        }
        ChatMessage message = new ChatMessage();
        message.timMessage = msg;
        message.msgId = msg.getMsgID();
        message.time = msg.getTimestamp();
        message.sender = StringUtils.toImId(msg.getSender());
        message.senderName = msg.getNameCard();
        // isSelf compares the raw SDK IDs, while sender holds the converted form.
        message.isSelf = StringUtils.isEqual(msg.getSender(), V2TIMManager.getInstance().getLoginUser());
        // Every incoming row gets status 2, whatever its state in the SDK.
        message.status = 2;
        // Element type 1 keeps the raw text and sets no msgType. Type 3 gives 32, 4 gives 48, 5
        // gives 64 and 8 gives 112. Any other type falls to 128 and is read as custom JSON.
        switch (msg.getElemType()) {
            case 1:
                message.displayText = msg.getTextElem().getText();
                break;
            case 3:
                message.msgType = 32;
                message.displayText = context.getString(R.string.picture_extra);
                // Only images of type 1 whose cached file exists set dataPath and the size. If
                // several match, the last one wins; if none match, both stay unset.
                for (V2TIMImageElem.V2TIMImage image : msg.getImageElem().getImageList()) {
                    if (image.getType() == 1) {
                        String path = MediaUrls.buildImagePath(1, image.getUUID());
                        if (new File(path).exists()) {
                            message.dataPath = path;
                            setSize(message, path);
                        }
                    }
                }
                break;
            case 4:
                message.msgType = 48;
                message.displayText = context.getString(R.string.audio_extra);
                // The path is a plain join of directory and UUID, so the directory string must end
                // with its separator.
                String soundPath = EmojiParser.audioDirectory + msg.getSoundElem().getUUID();
                if (new File(soundPath).exists()) {
                    message.dataPath = soundPath;
                }
                break;
            case 5:
                message.msgType = 64;
                message.displayText = context.getString(R.string.video_extra);
                V2TIMVideoElem video = msg.getVideoElem();
                String snapshotPath = EmojiParser.snapshotDir + video.getSnapshotUUID();
                if (new File(snapshotPath).exists()) {
                    message.dataPath = snapshotPath;
                    setSize(message, snapshotPath);
                }
                // dataUri is set even when the video file is absent, unlike dataPath, which needs
                // the snapshot to exist.
                message.dataUri = Uri.parse(EmojiParser.videoDir + video.getVideoUUID());
                break;
            case 8:
                message.msgType = 112;
                message.displayText = context.getString(R.string.custom_emoji);
                break;
            default:
                message.msgType = 128;
                message.displayText = context.getString(R.string.custom_msg);
                JSONObject data = extractCustom(msg);
                if (data != null) {
                    // Missing keys give null for giftId, url and image, an empty duration, and 0
                    // for width, height and mediaType.
                    message.giftId = data.optString("giftId", null);
                    message.url = data.optString("url", null);
                    message.dataPath = data.optString("image", null);
                    message.width = data.optInt("width");
                    message.height = data.optInt("height");
                    message.duration = data.optString("duration", "");
                    message.mediaType = data.optInt("mediaType");
                }
                break;
        }
        return message;
    }

    private static void setSize(ChatMessage message, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only the header is read and no bitmap is built. When decoding
        // fails, outWidth and outHeight come back as -1, and those values are stored.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        message.width = options.outWidth;
        message.height = options.outHeight;
    }
}
