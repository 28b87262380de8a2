/*
 * Click handler that joins four code boxes into one string, passes it to the result listener, then
 * closes the dialog. Each box is trimmed, and if any is empty a prompt toast appears and nothing
 * is sent.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalmeto.grasfeel.R;

public final class SubmitCodeListener implements View.OnClickListener {
    public final EditText box1;
    public final EditText box2;
    public final EditText box3;
    public final EditText box4;
    public final ResultListener listener;
    public final Dialog dialog;
    public final Context context;

	public SubmitCodeListener(EditText editText, EditText editText2, EditText editText3, EditText editText4, ResultListener resultListener, Dialog dialog, Context context) {
        this.box1 = editText;
        this.box2 = editText2;
        this.box3 = editText3;
        this.box4 = editText4;
        this.listener = resultListener;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        String trim = box1.getText().toString().trim();
        String trim2 = box2.getText().toString().trim();
        String trim3 = box3.getText().toString().trim();
        String trim4 = box4.getText().toString().trim();
        if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim2) || TextUtils.isEmpty(trim3) || TextUtils.isEmpty(trim4)) {
            AppUtils.showToast(context.getString(R.string.label_enter_device_code));
            return;
        }
        // Boxes are joined in order with no separator, so "1", "2", "A" and "9" give "12A9". A box
        // holding several characters contributes all of them.
        String sb = trim + trim2 + trim3 + trim4;
        // The listener is called before dismiss, so it runs while the dialog is still showing.
        listener.onResult(sb);
        dialog.dismiss();
    }
}
