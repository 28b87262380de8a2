package component;

import android.content.Context;

import xyz.doikki.videocontroller.component.ErrorView;

/**
 * The error panel over the video, whose message view the screen fills in.
 */
public class MessageComponent extends ErrorView {
    public MessageComponent(Context context) {
        super(context);
    }
}
