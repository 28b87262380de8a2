/*
 * Handles the chat screen's menu clicks, with type picking the action: closing the screen, opening
 * a popup with blacklist and delete entries, or carrying out a confirmed blacklist or friend
 * deletion through the IM SDK's friendship manager. The popup entries are wired to
 * PopupItemClickListener, which opens a confirmation dialog, stores it in activity.dialog and
 * gives it a listener of type 2 or 3 from this class. Those types dismiss activity.dialog first,
 * so they depend on that dialog having been set.
 */
package app.friend.hd;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;

import app.dispatch.CallbackDispatcher;
import app.dispatch.CallbackDispatcher2;
import util.StringUtils;

public final class ChatMenuClickListener implements View.OnClickListener {

    public final int type;
    public final FriendChatActivity activity;

    public ChatMenuClickListener(FriendChatActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {

            case 0: {
                activity.finish();
                return;
            }

            case 1: {
                // Without chat info no popup appears.
                if (activity.chatInfo != null) {
                    LinearLayout layout = new LinearLayout(activity);
                    layout.setOrientation(LinearLayout.VERTICAL);
                    layout.setBackgroundResource(R.drawable.round12_70df5074);
                    // 12dp 内边距
                    int padding = (int) (activity.getResources().getDisplayMetrics().density * 12.0F);
                    layout.setPadding(padding, padding, padding, padding);
                    TextView blackView = new TextView(activity);
                    blackView.setText(activity.getString(R.string.profile_black));
                    // -1 is 0xFFFFFFFF, opaque white.
                    blackView.setTextColor(-1);
                    blackView.setTextSize(16.0F);
                    blackView.setPadding(padding, padding, padding, padding);
                    TextView deleteView = new TextView(activity);
                    deleteView.setText(activity.getString(R.string.profile_del));
                    deleteView.setTextColor(-1);
                    deleteView.setTextSize(16.0F);
                    deleteView.setPadding(padding, padding, padding, padding);
                    layout.addView(blackView);
                    layout.addView(deleteView);
                    // -2 is WRAP_CONTENT for both sizes and true makes the window focusable; with
                    // outside touch and a transparent background set, a tap outside dismisses it.
                    PopupWindow window = new PopupWindow(layout, -2, -2, true);
                    window.setOutsideTouchable(true);
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    // Entry 0 (blacklist) and entry 1 (delete) receive the window so the chosen
                    // item can dismiss it.
                    blackView.setOnClickListener(new PopupItemClickListener(activity, window, 0));
                    deleteView.setOnClickListener(new PopupItemClickListener(activity, window, 1));
                    window.showAsDropDown(view, 0, 0);
                }
                return;
            }

            case 2: {
                activity.dialog.dismiss();
                if (activity.chatInfo != null && !TextUtils.isEmpty(activity.chatInfo.userId)) {
                    // userId may hold several comma-separated ids; each non-empty piece is trimmed
                    // and converted with StringUtils.toImId. Example: "12,,34" splits into "12",
                    // "" and "34"; the empty middle piece is skipped, leaving two ids.
                    String[] userIds = activity.chatInfo.userId.split(",");
                    ArrayList<String> userIdList = new ArrayList<>();
                    int userIdLength = userIds.length;
                    int userIndex = 0;
                    while (userIndex < userIdLength) {
                        String userId = userIds[userIndex];
                        if (!TextUtils.isEmpty(userId)) {
                            String cleanedUserId = StringUtils.toImId(userId.trim());
                            userIdList.add(cleanedUserId);
                        }

                        userIndex = userIndex + 1;
                    }

                    // The SDK call is made only when at least one id survives; its result goes to
                    // CallbackDispatcher type 15.
                    if (!userIdList.isEmpty()) {
                        V2TIMManager.getFriendshipManager().addToBlackList(userIdList, new CallbackDispatcher(activity, 15));
                    }
                }

                return;
            }

            default: {
                activity.dialog.dismiss();
                // Unlike the blacklist path, the whole userId string is converted as a single id
                // without splitting on commas; the result goes to CallbackDispatcher2 type 22.
                if (activity.chatInfo != null && !TextUtils.isEmpty(activity.chatInfo.userId)) {
                    ArrayList<String> userIdList = new ArrayList<>();
                    userIdList.add(StringUtils.toImId(activity.chatInfo.userId));
                    V2TIMManager.getFriendshipManager().deleteFromFriendList(userIdList, 2, new CallbackDispatcher2(activity, 22));
                }
                return;
            }
        }
    }
}
