/*
 * Permission result callback that, in onDismissAsk, shows a reminder dialog on the activity with
 * the permission explanation text and stores it in PermissionUtils.dialog. It then returns the
 * library's default result.
 */
package app.ui2;

import android.app.Activity;

import com.dalmeto.grasfeel.R;
import com.zyq.easypermission.EasyPermissionResult;

import java.util.List;

import app.adapter.MenuClickListener;
import util.PermissionUtils;

public final class PermissionDialogHandler extends EasyPermissionResult {
    public final Activity activity;

    public PermissionDialogHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onDismissAsk(int requestCode, List<String> list) {
        Activity activity = this.activity;
        // Replaces any dialog previously held in PermissionUtils.dialog; MenuClickListener(1) is
        // passed as the dialog's click listener.
        PermissionUtils.dialog = DialogUtils.remindDialog(activity, activity.getString(R.string.permission_content), new MenuClickListener(1));
        return super.onDismissAsk(requestCode, list);
    }
}
