/*
 * Only keeps a reference to an InputLayout and has no behaviour of its own.
 */
package chat.input;

import com.dalmeto.grasfeel.ui.im.chat.layout.input.InputLayout;

public final class VoiceMessageViewHolder {
    public final InputLayout layout;

    public VoiceMessageViewHolder(InputLayout inputLayout) {
        this.layout = inputLayout;
    }
}
