package videocapture;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import recording.RecordListener;

/**
 * The capture button: its state (1 idle, 3 recording), where it rests and how far it moves while
 * recording, and who hears when recording is not possible.
 */
public class HttpClient extends View {
    public int state = 1;
    public RecordListener listener;
    public float startX;
    public float startY;
    public float offsetX;
    public float offsetY;

    public HttpClient(Context context) {
        super(context);
    }

    /** Moves the button from one point to another over 100 ms. */
    public void animateTranslation(float fromX, float toX, float fromY, float toY) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(this, "translationX", fromX, toX),
                ObjectAnimator.ofFloat(this, "translationY", fromY, toY));
        set.setDuration(100);
        set.start();
    }
}
