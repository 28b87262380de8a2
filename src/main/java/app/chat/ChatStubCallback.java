/*
 * Multi-purpose callback whose behavior is chosen by kind. With kind 3, onReady, onEvent and
 * createSession throw UnsupportedOperationException. With any other kind, onReady and onEvent do
 * nothing and createSession returns a new DefaultChatSession. SDK success and error results are
 * ignored for every kind.
 */
package app.chat;

import com.tencent.imsdk.v2.V2TIMCallback;

import session.ChatEventListener;
import session.ChatSession;
import session.ChatSessionFactory;
import session.DefaultChatSession;
import session.Surface2;

public final class ChatStubCallback implements V2TIMCallback, ChatEventListener, ChatSessionFactory {

    /**
     * Also serialized by Gson into the offline push extension when ChatMessageHandler sends a
     * message.
     */
    public final int kind;

    public ChatStubCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public long passThrough(long arg) {
        return arg;
    }

    @Override
    public void onReady() {
        switch (this.kind) {
            case 3 -> throw new UnsupportedOperationException();
            default -> {
            }
        }
    }

    @Override
    public ChatSession createSession(int width, int height) {
        // width and height are not used by either branch.
        switch (this.kind) {
            case 3 -> throw new UnsupportedOperationException();
            default -> {
                return new DefaultChatSession();
            }
        }
    }

    private void handleResult(Surface2 event) {
    }

    @Override
    public void onEvent(Surface2 surface) {
        switch (this.kind) {
            case 3 -> throw new UnsupportedOperationException();
            default -> {
            }
        }
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String error) {
    }

    private void reset() {
    }

}
