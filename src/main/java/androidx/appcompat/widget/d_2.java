package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dalmeto.grasfeel.ui.mine.PointsWheelActivity;

/**
 * Animator listener picked by type. Type 4: the lucky wheel has stopped, so the spin ends as
 * PointsWheelActivity.reload does (prize dialog, fresh wheel and winners).
 */
public final class d_2 extends AnimatorListenerAdapter {
    public final Object a;
    public final int b;

    public d_2(Object target, int type) {
        this.a = target;
        this.b = type;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (b == 4) {
            ((PointsWheelActivity) a).reload();
        }
    }
}
