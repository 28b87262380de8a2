package androidx.dynamicanimation.animation;

import com.dalmeto.grasfeel.common.DrawingView;

import app.ui2.WebMessageBridge;
import util.StringUtils;

/**
 * Delayed task picked by type. Type 28 clears the track of a DrawingView; type 29 ends the
 * vibration a web page asked for.
 */
public final class a_2 implements Runnable {
    public final Object a;
    public final int b;

    public a_2(Object target, int type) {
        this.a = target;
        this.b = type;
    }

    @Override
    public void run() {
        switch (b) {
            case 28: {
                DrawingView view = (DrawingView) a;
                view.points.clear();
                view.invalidate();
                return;
            }
            case 29:
                ((WebMessageBridge) a).pendingTask = null;
                StringUtils.sendCommand(2, "00");
                return;
        }
    }
}
