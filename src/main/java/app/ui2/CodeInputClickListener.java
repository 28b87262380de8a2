/*
 * Click handler whose behaviour depends on mode. Modes 0 to 3 treat the four stored references as
 * text tabs: the first gets the highlighted background, the others go transparent, and
 * DialogUtils.selectedSex becomes 4, 1, 2 or 3. Any other mode treats them as a verification code
 * view, a dialog, a listener and a context, and submits an 8-character code. The same fields hold
 * different types per mode, so a mismatched pairing fails with ClassCastException in onClick.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.VerificationCodeView;

import app.home.DeviceCodeListener;

public final class CodeInputClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and thereby fixes which type each of view, tab2, tab3 and tab4
     * must hold.
     */
    public final int mode;
    public final View view;
    public final KeyEvent.Callback tab2;
    public final Object tab3;
    public final KeyEvent.Callback tab4;

    public CodeInputClickListener(View view, KeyEvent.Callback tab2, Object tab3, KeyEvent.Callback tab4, int mode) {
        this.mode = mode;
        this.view = view;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view argument is ignored; the stored view is the one highlighted or read.
        switch (mode) {
            case 0:
                TextView tvTab1 = (TextView) this.view;
                TextView tvTab2 = (TextView) this.tab2;
                TextView tvTab3 = (TextView) this.tab3;
                TextView tvTab4 = (TextView) this.tab4;
                // Mode 0 stores 4, while modes 1 to 3 store their own number.
                DialogUtils.selectedSex = 4;
                tvTab1.setBackgroundResource(R.drawable.round10_main);
                tvTab2.setBackgroundResource(R.color.transparent);
                tvTab3.setBackgroundResource(R.color.transparent);
                tvTab4.setBackgroundResource(R.color.transparent);
                return;
            case 1:
                TextView tvTab5 = (TextView) this.view;
                TextView tvTab6 = (TextView) this.tab2;
                TextView tvTab7 = (TextView) this.tab3;
                TextView tvTab8 = (TextView) this.tab4;
                DialogUtils.selectedSex = 1;
                tvTab5.setBackgroundResource(R.drawable.round10_main);
                tvTab6.setBackgroundResource(R.color.transparent);
                tvTab7.setBackgroundResource(R.color.transparent);
                tvTab8.setBackgroundResource(R.color.transparent);
                return;
            case 2:
                TextView tvTab9 = (TextView) this.view;
                TextView tvTab10 = (TextView) this.tab2;
                TextView tvTab11 = (TextView) this.tab3;
                TextView tvTab12 = (TextView) this.tab4;
                DialogUtils.selectedSex = 2;
                tvTab9.setBackgroundResource(R.drawable.round10_main);
                tvTab10.setBackgroundResource(R.color.transparent);
                tvTab11.setBackgroundResource(R.color.transparent);
                tvTab12.setBackgroundResource(R.color.transparent);
                return;
            case 3:
                TextView tvTab13 = (TextView) this.view;
                TextView tvTab14 = (TextView) this.tab2;
                TextView tvTab15 = (TextView) this.tab3;
                TextView tvTab16 = (TextView) this.tab4;
                DialogUtils.selectedSex = 3;
                tvTab13.setBackgroundResource(R.drawable.round10_main);
                tvTab14.setBackgroundResource(R.color.transparent);
                tvTab15.setBackgroundResource(R.color.transparent);
                tvTab16.setBackgroundResource(R.color.transparent);
                return;
            default:
                VerificationCodeView codeView = (VerificationCodeView) this.view;
                Dialog dialog = (Dialog) this.tab2;
                DeviceCodeListener listener = (DeviceCodeListener) this.tab3;
                Context context = (Context) this.tab4;
                // The emptiness check uses the untrimmed text but the length check trims it. So "
                // 12345678 " passes and sends "12345678". Blank or 7-character input shows the
                // prompt toast and leaves the dialog open.
                if (!TextUtils.isEmpty(codeView.getInputContent().toString()) && codeView.getInputContent().toString().trim().length() == 8) {
                    // The dialog is dismissed before the listener receives the code.
                    dialog.dismiss();
                    listener.onDeviceCode(codeView.getInputContent().toString().trim());
                } else {
                    AppUtils.showToast(context.getString(R.string.label_enter_device_code));
                }
        }
    }
}
