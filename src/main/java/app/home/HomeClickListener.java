/*
 * Routes every click on the home screen through one listener whose integer action picks one of
 * fifteen behaviours. Some actions start another screen directly. Actions 1, 2, 3 and 5 store a
 * mode string in the fragment and then call onDeviceClick. Actions 8, 10 and 11 hand a
 * HomeDelayedAction to checkBlePermission so the real work runs after the Bluetooth checks. Action
 * 4 and the default branch build dialogs and store them in the fragment's popupDialog, which
 * action 7 later dismisses.
 */
package app.home;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.VerificationCodeView;
import com.dalmeto.grasfeel.ui.home.DeviceListActivity;
import com.dalmeto.grasfeel.ui.home.GameCenterActivity;
import com.dalmeto.grasfeel.ui.home.QuestionActivity;
import com.dalmeto.grasfeel.ui.home.ScanActivity;
import com.dalmeto.grasfeel.ui.mine.SignCenterActivity;

import app.ui2.AppUtils;
import app.ui2.CodeInputClickListener;
import app.ui2.DialogUtils;
import app.ui2.DismissClickListener;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Values 0 to 13 each have their own case. Any other value falls to the default branch, which
     * opens the add-device dialog.
     */
    public final int action;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                AppUtils.startActivity(this.fragment.requireActivity(), QuestionActivity.class);
                return;
            case 1:
                // onDeviceClick takes no argument, so the chosen mode reaches it only through this
                // fragment field and must be set before the call.
                this.fragment.mode = "presets";
                this.fragment.onDeviceClick();
                return;
            case 2:
                this.fragment.mode = "video";
                this.fragment.onDeviceClick();
                return;
            case 3:
                this.fragment.mode = "swipe";
                this.fragment.onDeviceClick();
                return;
            case 4:
                final HomeFragment homeFragment2 = this.fragment;
                final FragmentActivity activity = homeFragment2.getActivity();
                // This HttpClient, built with code 4, is handed to the start button's listener
                // together with the code view, the dialog and the activity.
                final HttpClient httpClient = new HttpClient(homeFragment2, 4);
                Dialog dialog = new Dialog(activity, R.style.DialogTheme);
                dialog.setContentView(R.layout.dialog_long_distance);
                Window window = dialog.getWindow();
                // The decor padding is cleared and the width is set to -1 (MATCH_PARENT) so the
                // dialog spans the screen width. The height is -2 (WRAP_CONTENT) and gravity 17
                // (CENTER) centres the dialog vertically.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.height = -2;
                window.setGravity(17);
                window.setAttributes(attributes);
                final TextView textView = (TextView) dialog.findViewById(R.id.tvStart);
                final VerificationCodeView verificationCodeView = (VerificationCodeView) dialog.findViewById(R.id.icv);
                ((ImageView) dialog.findViewById(R.id.ivClose)).setOnClickListener(new DismissClickListener(dialog, 3));
                textView.setOnClickListener(new CodeInputClickListener(verificationCodeView, dialog, httpClient, activity, 4));
                dialog.setCancelable(true);
                dialog.show();
                // The dialog is kept in popupDialog so the fragment holds a reference to the one
                // currently shown.
                homeFragment2.popupDialog = dialog;
                return;
            case 5:
                this.fragment.mode = "voice";
                this.fragment.onDeviceClick();
                return;
            case 6:
                HomeFragment homeFragment3 = this.fragment;
                // The sign center opens only when the sign entry is marked as shown and the
                // fragment is attached. Otherwise the click does nothing.
                if (homeFragment3.isSignShow && homeFragment3.isAdded()) {
                    AppUtils.startActivity(this.fragment.requireActivity(), SignCenterActivity.class);
                    return;
                }
                return;
            case 7:
                // Action 7 is wired only into the add-device dialog built in the default branch,
                // which stores that dialog in popupDialog. This step closes it before the scanner
                // opens.
                this.fragment.popupDialog.dismiss();
                AppUtils.startActivity(this.fragment.getActivity(), ScanActivity.class);
                return;
            case 8:
                // HomeDelayedAction 0 opens the AI list once checkBlePermission lets it run.
                // Action 10 passes code 3, which reaches the video picker branch, and action 11
                // passes code 1, which opens the typed URL.
                this.fragment.checkBlePermission(new HomeDelayedAction(this.fragment, 0));
                return;
            case 9:
                if (this.fragment.getActivity() != null && this.fragment.isAdded()) {
                    AppUtils.startActivity(this.fragment.requireActivity(), GameCenterActivity.class);
                    return;
                }
                return;
            case 10:
                this.fragment.checkBlePermission(new HomeDelayedAction(this.fragment, 3));
                return;
            case 11:
                this.fragment.checkBlePermission(new HomeDelayedAction(this.fragment, 1));
                return;
            case 12:
                AppUtils.startActivity(this.fragment.requireActivity(), DeviceListActivity.class);
                return;
            case 13:
                // Actions 12 and 13 lead to the same device list screen.
                AppUtils.startActivity(this.fragment.requireActivity(), DeviceListActivity.class);
                return;
            default:
                HomeFragment homeFragment = this.fragment;
                // The add-device dialog gets an HttpClient with code 2 and a listener with action
                // 7 for its scan option. The returned dialog replaces popupDialog.
                homeFragment.popupDialog = DialogUtils.addDeviceDialog(homeFragment.getActivity(), new HttpClient(this.fragment, 2), new HomeClickListener(this.fragment, 7));
                return;
        }
    }
}
