package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalmeto.grasfeel.R;

/**
 * One tab of the bottom menu: an icon over a text (attributes normal_pic, press_pic and text).
 * select shows the pressed icon and the accent text colour, deselect the normal ones.
 */
public class MenuUtils extends LinearLayout {
    public final ImageView icon;
    public final TextView label;
    private final Drawable normalPic;
    private final Drawable pressPic;

    public MenuUtils(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomMenu);
        normalPic = a.getDrawable(R.styleable.BottomMenu_normal_pic);
        pressPic = a.getDrawable(R.styleable.BottomMenu_press_pic);
        String text = a.getString(R.styleable.BottomMenu_text);
        a.recycle();
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(size, size));
        label = new TextView(context);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        deselect();
    }

    /** Shows this tab as the current one. */
    public void select() {
        setSelected(true);
        icon.setImageDrawable(pressPic != null ? pressPic : normalPic);
        label.setTextColor(ContextCompat.getColor(getContext(), R.color.main_ff2f));
    }

    /** Shows this tab as not current. */
    public void deselect() {
        setSelected(false);
        icon.setImageDrawable(normalPic);
        label.setTextColor(ContextCompat.getColor(getContext(), R.color.text_99));
    }
}
