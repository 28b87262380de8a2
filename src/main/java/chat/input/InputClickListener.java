/*
 * Forwards a click to the owning ChatInputView: index 0 calls onCameraClick and every other index
 * calls onPhotoClick, so an unexpected index acts as a photo tap.
 */
package chat.input;

import android.view.View;

public final class InputClickListener implements View.OnClickListener {
    public final int index;
    public final ChatInputView owner;

    public InputClickListener(ChatInputView chatInputView, int i) {
        this.index = i;
        this.owner = chatInputView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.owner.onCameraClick();
                return;
            default:
                this.owner.onPhotoClick();
                return;
        }
    }
}
