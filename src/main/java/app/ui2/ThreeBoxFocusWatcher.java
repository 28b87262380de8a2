/*
 * Three-box form of the focus watcher: when the first box holds exactly one non-space character,
 * focus moves to box two if it is blank, otherwise to box three if that is blank.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public final class ThreeBoxFocusWatcher implements TextWatcher {
    public final EditText box1;
    public final EditText box2;
    public final EditText box3;

    public ThreeBoxFocusWatcher(EditText editText, EditText editText2, EditText editText3) {
        this.box1 = editText;
        this.box2 = editText2;
        this.box3 = editText3;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only box1 is inspected, whichever box the watcher is attached to. If box1 is empty or
        // longer than one character, or both later boxes are filled, focus is unchanged.
        if (box1.getText().toString().trim().length() == 1) {
            if (TextUtils.isEmpty(box2.getText().toString().trim())) {
                box2.requestFocus();
            } else if (TextUtils.isEmpty(box3.getText().toString().trim())) {
                box3.requestFocus();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
}
