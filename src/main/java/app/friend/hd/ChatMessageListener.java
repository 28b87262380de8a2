/*
 * Handles avatar taps and long-press menus for the friend chat screen, and also serves as an IM
 * SDK completion callback that finishes the activity on success or error. showMessageMenu first
 * rebuilds the message layout's shared popActions list for the pressed message. It then fills a
 * PopupMenuBuilder with sizes and drawables, lays out a horizontal row of labels with an arrow
 * below, sizes the window, shifts the arrow toward the anchor and shows the popup above the
 * pressed view. Item clicks go through MenuItemClickListener to a MessageActionCallback that
 * carries the message and index.
 */
package app.friend.hd;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.im.chat.layout.message.MessageLayout;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;
import com.dalmeto.grasfeel.ui.share.UserHomeActivity;
import com.tencent.imsdk.v2.V2TIMCallback;

import java.util.ArrayList;

import actions.MessageActionCallback;
import app.ui2.AppUtils;
import app.chat.ArrowDrawable;
import app.chat.MenuItemClickListener;
import app.chat.PopupMenuBuilder;
import chatlist.MessageMenuItemListener;
import chatlist.OnMessageClickListener;
import util.StringUtils;
import menu.MenuItem2;
import app.message.ChatMessage;

public final class ChatMessageListener implements OnMessageClickListener, V2TIMCallback {
    public final FriendChatActivity activity;

    public ChatMessageListener(FriendChatActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onAvatarClick(View view, int i, ChatMessage msg) {
        // Nothing happens for a null message, one sent by the current user, or when the stored
        // isKf flag is true.
        if (msg == null || msg.isSelf || AppUtils.getBoolean("isKf")) return;
        // The target id comes from the chat's userId, not from the message, so any avatar of the
        // other side opens the same profile.
        String uidString = StringUtils.toImId(activity.chatInfo.userId);
        if (!TextUtils.isEmpty(uidString)) {
            int uid;
            // A non-numeric id ends the method quietly; only ids above zero open UserHomeActivity
            // under the user_id key, so " 42 " trims to 42 and opens, while "0" does nothing.
            try {
                uid = Integer.parseInt(uidString.trim());
            } catch (NumberFormatException e) {
                return;
            }
            if (uid > 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("user_id", uid);
                AppUtils.startActivity(activity, UserHomeActivity.class, bundle);
            }
        }
    }

    @Override
    public void showMessageMenu(View view, int i, ChatMessage msg) {
        MessageLayout ml = activity.binding.chatLayout.getMessageLayout();
        // The incoming position is reduced by one before it reaches MessageActionCallback;
        // position 5 becomes 4.
        int realIndex = i - 1;
        // items is the layout's own popActions list, so the rebuild below replaces its contents
        // for later readers too; with a null message it is shown as the previous call left it.
        ArrayList<MenuItem2> items = ml.popActions;

        if (msg != null) {
            ArrayList<MenuItem2> newItems = new ArrayList<>();

            MenuItem2 copy = new MenuItem2();
            // Copy is offered only for msgType 0; delete and multi-select are always offered.
            if (msg.msgType == 0) {
                copy.title = ml.getContext().getString(R.string.copy_action);
                copy.listener = new MessageMenuItemListener(ml, 0);
                newItems.add(copy);
            }

            MenuItem2 delete = new MenuItem2();
            delete.title = ml.getContext().getString(R.string.delete_action);
            delete.listener = new MessageMenuItemListener(ml, 1);
            newItems.add(delete);

            if (msg.isSelf) {
                MenuItem2 action;
                // Own messages get revoke, or resend instead when status is 3; messages from
                // others get neither.
                if (msg.status != 3) {
                    action = new MenuItem2();
                    action.title = ml.getContext().getString(R.string.revoke_action);
                    action.listener = new MessageMenuItemListener(ml, 2);
                } else {
                    action = new MenuItem2();
                    action.title = ml.getContext().getString(R.string.resend_action);
                    action.listener = new androidx.transition.i_2(8, ml, msg);
                }
                newItems.add(action);
            }

            MenuItem2 multiSelect = new MenuItem2();
            multiSelect.title = ml.getContext().getString(R.string.titlebar_mutiselect);
            multiSelect.listener = new MessageMenuItemListener(ml, 3);
            newItems.add(multiSelect);

            // Clearing and refilling the same list keeps the order copy, delete, revoke or resend,
            // multi-select, then the layout's extra actions; the label index used by clicks
            // follows this order.
            items.clear();
            items.addAll(newItems);
            items.addAll(ml.extraPopActions);
        }

        // An empty list means no popup and no delayed task.
        if (items.size() == 0) return;

        Context context = ml.getContext();

        PopupMenuBuilder builder = new PopupMenuBuilder();
        PopupMenuBuilder pb = builder;
        pb.context = context;

        pb.textSize = pb.dp(14);
        pb.paddingLeft = pb.dp(10);
        pb.paddingTop = pb.dp(5);
        pb.paddingRight = pb.dp(10);
        pb.paddingBottom = pb.dp(5);
        pb.highlightColor = 0xE7777777;
        // The same radius rounds the item backgrounds and the menu background, and later limits
        // how far the arrow may shift.
        int radius = pb.dp(8);
        pb.cornerRadius = radius;
        pb.dividerColor = 0x9AFFFFFF;
        pb.dividerWidth = pb.dp(0.5f);
        pb.itemHeight = pb.dp(40);

        // The arrow drawable is sized from two dp values and wrapped in an ImageView that becomes
        // the popup's icon, stacked under the menu row.
        float arrowH = pb.dp(16);
        float arrowV = pb.dp(8);
        ImageView iconView = new ImageView(context);
        iconView.setImageDrawable(new ArrowDrawable(arrowH, arrowV));
        pb.iconView = iconView;

        GradientDrawable highlightTop = new GradientDrawable();
        highlightTop.setColor(pb.highlightColor);
        // Corner radii run in x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the left corners are rounded; in the horizontal row the first item sits at the left
        // end.
        highlightTop.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        GradientDrawable normalTop = new GradientDrawable();
        normalTop.setColor(0);
        normalTop.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
        StateListDrawable topSelector = new StateListDrawable();
        // The state-specific entry is added before the empty state set because the first match
        // wins and the empty set matches any state; the reverse order would always show the plain
        // background.
        topSelector.addState(new int[]{16842919}, highlightTop);
        topSelector.addState(new int[0], normalTop);
        pb.topBackground = topSelector;

        GradientDrawable highlightBottom = new GradientDrawable();
        highlightBottom.setColor(pb.highlightColor);
        // Mirror of the first-item drawables: only top-right and bottom-right are rounded, for the
        // last item at the right end.
        highlightBottom.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        GradientDrawable normalBottom = new GradientDrawable();
        normalBottom.setColor(0);
        normalBottom.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
        StateListDrawable bottomSelector = new StateListDrawable();
        bottomSelector.addState(new int[]{16842919}, highlightBottom);
        bottomSelector.addState(new int[0], normalBottom);
        pb.bottomBackground = bottomSelector;

        GradientDrawable highlightSingle = new GradientDrawable();
        highlightSingle.setColor(pb.highlightColor);
        highlightSingle.setCornerRadius(radius);
        GradientDrawable normalSingle = new GradientDrawable();
        normalSingle.setColor(0);
        normalSingle.setCornerRadius(radius);
        StateListDrawable singleSelector = new StateListDrawable();
        singleSelector.addState(new int[]{16842919}, highlightSingle);
        singleSelector.addState(new int[0], normalSingle);
        pb.singleBackground = singleSelector;

        GradientDrawable menuBg = new GradientDrawable();
        menuBg.setColor(0xCC000000);
        menuBg.setCornerRadius(radius);
        pb.menuBackground = menuBg;

        int[][] states = {{16842919}, {}};
        int[] textColors = {-1, -1};
        pb.textColors = new ColorStateList(states, textColors);

        // Labels are copied in list order, so label index n names items.get(n).
        ArrayList<String> labels = new ArrayList<>();
        for (MenuItem2 item : items) {
            labels.add(item.title);
        }

        pb.anchor = view;
        pb.labels = labels;
        // The callback gets the reduced index and the message, which is null when no message was
        // given.
        pb.callback = new MessageActionCallback(ml, realIndex, msg);
        // Resetting popupWindow makes the branch below build a new window on every call.
        pb.popupWindow = null;
        pb.anchorX = view.getX() + view.getWidth() / 2;
        pb.anchorView = view;

        // Integer division happens before the float conversion, so a view 101 px wide gives 50,
        // the offset of its centre.
        float popupX = view.getWidth() / 2;
        int height = pb.itemHeight;
        View anchor = pb.iconView;

        Context ctx = pb.context;
        // Nothing is built or shown while the host activity is finishing; the delayed task at the
        // end is still posted.
        if (!(ctx instanceof Activity) || !((Activity) ctx).isFinishing()) {
            if (pb.popupWindow == null) {
                LinearLayout root = new LinearLayout(ctx);
                root.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                root.setOrientation(LinearLayout.VERTICAL);

                LinearLayout menu = new LinearLayout(ctx);
                menu.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                menu.setOrientation(LinearLayout.HORIZONTAL);
                menu.setBackgroundDrawable(pb.menuBackground);
                root.addView(menu);

                if (anchor != null) {
                    LinearLayout.LayoutParams iconParams;
                    if (anchor.getLayoutParams() == null) {
                        iconParams = new LinearLayout.LayoutParams(-2, -2);
                    } else {
                        iconParams = (LinearLayout.LayoutParams) anchor.getLayoutParams();
                    }
                    iconParams.gravity = 17;
                    anchor.setLayoutParams(iconParams);
                    ViewParent parent = anchor.getParent();
                    // A view can have only one parent, so the arrow is detached from any earlier
                    // parent before addView, which would otherwise throw IllegalStateException.
                    if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(anchor);
                    root.addView(anchor);
                }

                for (int counter = 0; counter < pb.labels.size(); counter++) {
                    TextView tv = new TextView(ctx);
                    LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(-2, height);
                    tvParams.gravity = 17;
                    tv.setLayoutParams(tvParams);
                    tv.setTextColor(pb.textColors);
                    tv.setGravity(16);
                    tv.setTextSize(0, pb.textSize);
                    tv.setPadding(pb.paddingLeft, pb.paddingTop, pb.paddingRight, pb.paddingBottom);
                    tv.setClickable(true);
                    tv.setOnClickListener(new MenuItemClickListener(pb, counter));
                    tv.setText((CharSequence) pb.labels.get(counter));

                    // With two or more labels the first and last items get the rounded-end
                    // backgrounds and middle items a fresh square selector; a single label gets
                    // the fully rounded one.
                    if (pb.labels.size() > 1 && counter == 0) {
                        tv.setBackgroundDrawable(pb.topBackground);
                    } else if (pb.labels.size() > 1 && counter == pb.labels.size() - 1) {
                        tv.setBackgroundDrawable(pb.bottomBackground);
                    } else if (pb.labels.size() == 1) {
                        tv.setBackgroundDrawable(pb.singleBackground);
                    } else {
                        GradientDrawable highlight = new GradientDrawable();
                        highlight.setColor(pb.highlightColor);
                        GradientDrawable normal = new GradientDrawable();
                        normal.setColor(0);
                        StateListDrawable selector = new StateListDrawable();
                        selector.addState(new int[]{16842919}, highlight);
                        selector.addState(new int[0], normal);
                        tv.setBackgroundDrawable(selector);
                    }
                    menu.addView(tv);

                    // Dividers go between items only, so n labels yield n - 1 dividers.
                    if (pb.labels.size() > 1 && counter != pb.labels.size() - 1) {
                        View divider = new View(ctx);
                        LinearLayout.LayoutParams divParams = new LinearLayout.LayoutParams(pb.dividerWidth, height);
                        divParams.gravity = 17;
                        divider.setLayoutParams(divParams);
                        divider.setBackgroundColor(pb.dividerColor);
                        menu.addView(divider);
                    }
                }

                // Sizes are measured only while still zero, so values already present on the
                // builder are kept.
                if (pb.contentWidth == 0) {
                    menu.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    pb.contentWidth = menu.getMeasuredWidth();
                }
                if (anchor != null && pb.iconWidth == 0) {
                    // The width set above is -2, not positive, so in that case the arrow is
                    // measured instead.
                    if (anchor.getLayoutParams().width > 0) {
                        pb.iconWidth = anchor.getLayoutParams().width;
                    } else {
                        anchor.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                        pb.iconWidth = anchor.getMeasuredWidth();
                    }
                }
                if (anchor != null && pb.iconHeight == 0) {
                    if (anchor.getLayoutParams().height > 0) {
                        pb.iconHeight = anchor.getLayoutParams().height;
                    } else {
                        anchor.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                        pb.iconHeight = anchor.getMeasuredHeight();
                    }
                }
                if (pb.contentHeight == 0) {
                    menu.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                    // Window height is the arrow height plus the menu row, matching the vertical
                    // stack in root.
                    pb.contentHeight = pb.iconHeight + menu.getMeasuredHeight();
                }

                // The third argument makes the window focusable, so it takes input while shown.
                pb.popupWindow = new PopupWindow(root, pb.contentWidth, pb.contentHeight, true);
                pb.popupWindow.setTouchable(true);
                pb.popupWindow.setBackgroundDrawable(new BitmapDrawable());
            }

            int[] location = new int[2];
            pb.anchor.getLocationOnScreen(location);

            // Shift the arrow so it keeps pointing at the anchor when the popup is clamped to the screen
            if (anchor != null) {
                // Example with contentWidth 300, iconWidth 32 and cornerRadius 16: minX is -118
                // and maxX 118; a target centre at x 70 lies left of 150, so the arrow moves by
                // max(70 - 150, -118) = -80, while a centre too near the right edge moves it right
                // by the overflow, capped at 118, keeping it off the rounded corners.
                float iconCenter = pb.iconWidth / 2f;
                float cornerOffset = pb.cornerRadius;
                float popupCenter = pb.contentWidth / 2f;
                float minX = iconCenter + cornerOffset - popupCenter;
                float maxX = popupCenter - iconCenter - cornerOffset;
                float screenWidth = ctx.getResources().getDisplayMetrics().widthPixels;
                float targetCenter = location[0] + popupX;
                float popupLeft = pb.contentWidth / 2f;
                if (targetCenter < popupLeft) {
                    anchor.setTranslationX(Math.max(targetCenter - popupLeft, minX));
                } else {
                    float targetRight = targetCenter + popupLeft;
                    if (targetRight > screenWidth) {
                        anchor.setTranslationX(Math.min(targetRight - screenWidth, maxX));
                    } else {
                        anchor.setTranslationX(0);
                    }
                }
            }

            if (!pb.popupWindow.isShowing()) {
                // The popup is centred on the anchor with its bottom at the anchor's top: anchor
                // at (200, 900), 100 px wide, and a 300 by 60 popup give x = 200 + 50 - 150 = 100
                // and y = 840; adding 0.5 before the cast rounds positive coordinates to the
                // nearest pixel.
                float x = location[0] + popupX - pb.contentWidth / 2f;
                float y = location[1] - pb.contentHeight;
                pb.popupWindow.showAtLocation(pb.anchor, 0, (int) (x + 0.5f), (int) (y + 0.5f));
            }
        }

        // Posted whenever the item list is not empty, even if the popup was skipped, and runs
        // ActionRunnable with this builder ten seconds later on the message layout.
        ml.postDelayed(new ActionRunnable(pb, 13), 10000L);
    }

    @Override
    public void onError(int i, String s) {
        // Both outcomes of the IM call close the chat screen, so the error code and message are
        // ignored.
        activity.finish();
    }

    @Override
    public void onSuccess() {
        activity.finish();
    }
}
