package app.message;

/**
 * One row of the conversation list. id is the peer's user id; conversationId is the IM's "c2c_" id.
 * Merchant rows show the official mark and cannot be deleted.
 */
public class Conversation {
    public String id;
    public String conversationId;
    public String title;
    public String faceUrl;
    public int unreadCount;
    public long lastMessageTime;
    public ChatMessage lastMessage;
    /** A prepared last-line text with its time lastTime; when set it is shown instead of lastMessage. */
    public String lastMessageText;
    public long lastTime;
    public boolean isMerchant;
}
