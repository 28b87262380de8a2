/*
 * Serializable pair of a peer's user id and display name for one open chat.
 */
package app.chat;

import java.io.Serializable;

public final class ChatConversation implements Serializable {

    public String userId;

    public String name;

}
