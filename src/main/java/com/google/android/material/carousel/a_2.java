package com.google.android.material.carousel;

import android.view.View;
import android.view.ViewGroup;

import com.dalmeto.grasfeel.ui.mine.PointsWheelActivity;

/**
 * Layout listener picked by type. Type 2: when the wheel's base image changes size, the wheel is
 * kept square and inside it, its side the base's smaller side.
 */
public final class a_2 implements View.OnLayoutChangeListener {
    public final PointsWheelActivity a;
    public final int b;

    public a_2(PointsWheelActivity activity, int type) {
        this.a = activity;
        this.b = type;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (b != 2 || (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop)) {
            return;
        }
        int side = Math.min(right - left, bottom - top);
        View wheel = a.binding.wheel;
        ViewGroup.LayoutParams params = wheel.getLayoutParams();
        if (side > 0 && (params.width != side || params.height != side)) {
            params.width = side;
            params.height = side;
            wheel.setLayoutParams(params);
        }
    }
}
