/*
 * Builds a row of square CircleView boxes, codeLength of them, inside this RelativeLayout, and
 * lays a transparent EditText of full size over the row so that taps and typing reach the EditText
 * rather than the boxes. The EditText's text watcher and key listener both get this view, and
 * appendCode is the shown entry point that puts one string into a box. The boxes, the two
 * backgrounds and drawDotEnabled are set once in the constructor and shared with appendCode and
 * getInputContent. The box holding the focus background marks where the next input goes: it starts
 * on box 0 and moves one box to the right on each append.
 */
package com.dalmeto.grasfeel.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalmeto.grasfeel.R;

import app.ui2.CircleView;
import app.ui2.ItemViewHolder;
import app.ui2.VerificationCodeKeyListener;

/**
 * A row of codeLength boxes for a code, one character a box. A hidden EditText over the row takes
 * the typing: each character goes to the next empty box, and delete clears the last filled one.
 * With icv_et_pwd the boxes show a dot instead of the character.
 */
public class VerificationCodeView extends RelativeLayout {
    public static int sentinel;
    /**
     * Read from icv_et_number with a default of 4. It sizes the boxes array, so it must be
     * positive. codeCount holds the same value.
     */
    public final int codeLength;
    public final int codeCount;
    public final CircleView[] boxes;
    public final EditText editText;
    public final boolean drawDotEnabled;
    /**
     * getDrawable returns null when the attribute is not set, and a null background leaves a box
     * with no background.
     */
    public final Drawable defaultBackground;
    public final Drawable focusBackground;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
        codeLength = a.getInteger(R.styleable.VerificationCodeView_icv_et_number, 4);
        codeCount = codeLength;
        // The default is 40 dp turned into pixels, for example 120 px at density 3. The same value
        // is used for width and height, so each box is square.
        int boxWidth = a.getDimensionPixelSize(R.styleable.VerificationCodeView_icv_et_width, (int) (40 * getResources().getDisplayMetrics().density));
        Drawable divider = a.getDrawable(R.styleable.VerificationCodeView_icv_et_divider_drawable);
        defaultBackground = a.getDrawable(R.styleable.VerificationCodeView_icv_et_bg_normal);
        focusBackground = a.getDrawable(R.styleable.VerificationCodeView_icv_et_bg_focus);
        int textColor = a.getColor(R.styleable.VerificationCodeView_icv_et_text_color, Color.BLACK);
        float textSize = a.getDimension(R.styleable.VerificationCodeView_icv_et_text_size, 16 * getResources().getDisplayMetrics().scaledDensity);
        drawDotEnabled = a.getBoolean(R.styleable.VerificationCodeView_icv_et_pwd, false);
        float dotRadius = a.getDimension(R.styleable.VerificationCodeView_icv_et_pwd_radius, 5 * getResources().getDisplayMetrics().density);
        // Recycled only after the last attribute read, because the TypedArray cannot be used after
        // this.
        a.recycle();

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // The divider is drawn only between boxes (SHOW_DIVIDER_MIDDLE), never before the first or
        // after the last.
        if (divider != null) {
            row.setDividerDrawable(divider);
            row.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        boxes = new CircleView[codeLength];
        for (int i = 0; i < codeLength; i++) {
            CircleView box = new CircleView(context);
            box.setGravity(Gravity.CENTER);
            // In dot mode the character is still stored as the box text but drawn in a transparent
            // colour, so getInputContent can still read it.
            box.setTextColor(drawDotEnabled ? Color.TRANSPARENT : textColor);
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            box.radius = dotRadius;
            // Only the first box starts with the focus background.
            box.setBackgroundDrawable(i == 0 ? focusBackground : defaultBackground);
            boxes[i] = box;
            row.addView(box, new LinearLayout.LayoutParams(boxWidth, boxWidth));
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // The text and the cursor are hidden, so only the boxes show what was typed. The EditText
        // is added after the row and fills the whole view, so it is drawn on top and receives the
        // touches.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.addTextChangedListener(new ItemViewHolder(this, 0));
        editText.setOnKeyListener(new VerificationCodeKeyListener(this));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The code typed so far. */
    public StringBuilder getInputContent() {
        // Joins the trimmed text of every box in order. Empty boxes add nothing, so boxes "1",
        // "2", "", "" give "12".
        StringBuilder code = new StringBuilder();
        for (CircleView box : boxes) {
            code.append(box.getText().toString().trim());
        }
        return code;
    }

    /** Puts code in the first empty box of view and moves the focus mark to the box after it. */
    public static void appendCode(VerificationCodeView view, String code) {
        // A null or empty code changes nothing.
        if (code == null || code.isEmpty()) {
            return;
        }
        for (int i = 0; i < view.boxes.length; i++) {
            CircleView box = view.boxes[i];
            // A box that holds only whitespace also counts as empty.
            if (box.getText().toString().trim().isEmpty()) {
                // The whole string goes into this one box, even if it is longer than one
                // character.
                box.setText(code);
                box.drawDot = view.drawDotEnabled;
                box.setBackgroundDrawable(view.defaultBackground);
                // The last box has no next box to highlight. If every box is already filled, the
                // loop ends and nothing changes.
                if (i < view.boxes.length - 1) {
                    view.boxes[i + 1].setBackgroundDrawable(view.focusBackground);
                }
                // Redraws the box so that the new text and the drawDot setting take effect.
                box.invalidate();
                return;
            }
        }
    }
}
