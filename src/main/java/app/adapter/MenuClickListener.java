/*
 * Runs one fixed action per click, chosen by the type given at construction. Type 0 does nothing.
 * Type 1 dismisses the permission dialog and opens the app settings screen. Type 2 switches the
 * NERtcEx camera when an instance exists. Any other type starts FriendCallActivity for the user of
 * the current FriendChatActivity.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import app.ui2.AppUtils;
import chat.input.ChatInputView;
import com.dalmeto.grasfeel.ui.message.FriendCallActivity;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;
import com.dalmeto.grasfeel.ui.message.FriendHdActivity;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.zyq.easypermission.EasyPermission;
import util.PermissionUtils;

public final class MenuClickListener implements View.OnClickListener {

  /**
   * Picks the branch in onClick; every value other than 0, 1 and 2 takes the call path.
   */
  public final int type;
  @Override
  public void onClick(View view) {
    switch (type) {
      case 0:
        break;
      case 1:
        PermissionUtils.dialog.dismiss();
        EasyPermission.build().goToAppSettings();
        break;
      case 2:
        int value = FriendHdActivity.DEFAULT_VALUE;
        if (NERtcEx.getInstance() != null) {
          NERtcEx.getInstance().switchCamera();
        }
        break;
      default:
        String var = ChatInputView.TAG;
        FriendChatActivity chatActivity = FriendChatActivity.instance;
        // When FriendChatActivity.instance is null, the click starts nothing.
        if (chatActivity != null) {
          Bundle bundle = new Bundle();
          AppUtils.log("friendId", chatActivity.chatInfo.userId);
          // The chat's userId is logged and passed under the key friendId in the bundle given to
          // the new activity.
          bundle.putString("friendId", chatActivity.chatInfo.userId);
          AppUtils.startActivity(chatActivity, FriendCallActivity.class, bundle);
        }
        break;
    }
  }

  /**
   * Keeps the type it is given; the owner is not used.
   */
  public MenuClickListener(MultiTypeAdapter owner, int type) {
    this.type = type;
  }

  /**
   * Keeps the type it is given.
   */
  public MenuClickListener(int type) {
    this.type = type;
  }

  private void handleView(View view) {
  }
}
