package app.chat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.util.List;

import actions.MessageActionCallback;

/**
 * The settings and window of a horizontal popup menu over a message; the caller builds and shows
 * the window.
 */
public final class PopupMenuBuilder {
    public Context context;
    public int textSize;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public int highlightColor;
    public int cornerRadius;
    public int dividerColor;
    public int dividerWidth;
    public int itemHeight;
    public ImageView iconView;
    public Drawable topBackground;
    public Drawable bottomBackground;
    public Drawable singleBackground;
    public Drawable menuBackground;
    public ColorStateList textColors;
    public View anchor;
    public View anchorView;
    public List<String> labels;
    public MessageActionCallback callback;
    public PopupWindow popupWindow;
    public float anchorX;
    public int contentWidth;
    public int contentHeight;
    public int iconWidth;
    public int iconHeight;

    /**
     * @return value dp in pixels, rounded
     */
    public int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Closes the window if it is showing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
