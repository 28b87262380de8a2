package chat.input;

import app.chat.BaseChatLayout;
import app.chat.ChatUiUpdater;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.InputLayout;
import chat.ChatHost;

/**
 * Posts a ChatUiUpdater with code 0 to the host's chat layout. Every index value takes the same
 * path, so the index does not change behaviour.
 */
public final class DeferredPostTask implements Runnable {
    public final int index;
    public final InputLayout layout;

    public DeferredPostTask(InputLayout inputLayout, int i) {
        this.index = i;
        this.layout = inputLayout;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                // Assumes the layout's inputHost is a ChatHost whose owner is a
                // BaseChatLayout; a null host throws here.
                ChatHost host = (ChatHost) this.layout.inputHost;
                ((BaseChatLayout) host.owner).post(new ChatUiUpdater(host, 0));
                return;
            default:
                ChatHost chatHost = (ChatHost) this.layout.inputHost;
                ((BaseChatLayout) chatHost.owner).post(new ChatUiUpdater(chatHost, 0));
                return;
        }
    }
}
