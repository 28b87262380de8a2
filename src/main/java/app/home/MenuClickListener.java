/*
 * Click handler for MainActivity whose action code picks the behaviour: codes 0 and 1 act on the
 * update dialog, 2 to 4 switch to tabs 0 to 2, and any other code switches to tab 3. Each branch
 * reads and writes the activity's public fields directly, with updateInfo expected to be set for
 * codes 0 and 1.
 */
package app.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.dalmeto.grasfeel.common.MenuUtils;
import com.dalmeto.grasfeel.ui.home.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // Dismisses the update dialog and opens the download URL with an ACTION_VIEW intent;
            // an empty URL only closes the dialog.
            case 0 -> {
                Dialog updateDialog = activity.updateDialog;
                if (updateDialog != null) {
                    updateDialog.dismiss();
                }
                if (!TextUtils.isEmpty(activity.updateInfo.getDownloadUrl())) {
                    Uri uri = Uri.parse(activity.updateInfo.getDownloadUrl());
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }
            case 1 -> {
                Dialog updateDialog = activity.updateDialog;
                if (updateDialog != null) {
                    updateDialog.dismiss();
                }
                // updateType 2 finishes the activity after dismissing; any other type keeps it
                // open and shows the red dot on tvMineRed.
                if (activity.updateInfo.getUpdateType() == 2) {
                    activity.finish();
                } else {
                    activity.binding.tvMineRed.setVisibility(View.VISIBLE);
                }
            }
            // Each tab branch deselects the current item, switches the tab, selects the new item
            // and stores it in menuUtils so the next click can deselect it; menuUtils may be null
            // before the first switch.
            case 2 -> {
                MenuUtils menuUtils = activity.menuUtils;
                if (menuUtils != null) {
                    menuUtils.deselect();
                }
                activity.switchTab(0);
                activity.binding.itemHome.select();
                activity.menuUtils = activity.binding.itemHome;
            }
            case 3 -> {
                MenuUtils menuUtils = activity.menuUtils;
                if (menuUtils != null) {
                    menuUtils.deselect();
                }
                activity.switchTab(1);
                activity.binding.itemShare.select();
                activity.menuUtils = activity.binding.itemShare;
            }
            case 4 -> {
                MenuUtils menuUtils = activity.menuUtils;
                if (menuUtils != null) {
                    menuUtils.deselect();
                }
                activity.switchTab(2);
                activity.binding.itemMessage.select();
                activity.menuUtils = activity.binding.itemMessage;
            }
            // Any code other than 0 to 4 lands here and opens tab 3.
            default -> {
                MenuUtils menuUtils = activity.menuUtils;
                if (menuUtils != null) {
                    menuUtils.deselect();
                }
                activity.switchTab(3);
                activity.binding.itemMine.select();
                activity.menuUtils = activity.binding.itemMine;
            }
        }
    }
}
