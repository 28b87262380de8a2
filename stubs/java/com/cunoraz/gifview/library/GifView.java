// Stands in for GifView's com.cunoraz.gifview.library.GifView.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view for an animated GIF.
 */
public class GifView extends View {
    private boolean playing;

    /**
     * @param context the context
     * @param attrs   the XML attributes
     */
    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts (or resumes) the animation.
     */
    public void play() {
        playing = true;
        invalidate();
    }

    /**
     * Stops the animation on its current frame.
     */
    public void pause() {
        playing = false;
        invalidate();
    }
}
