/*
 * Moves focus from one EditText to the next as soon as the current field holds exactly one
 * non-blank character, for inputs split into boxes that each take one character.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

public final class FocusAdvanceWatcher implements TextWatcher {
    public final EditText current;
    public final EditText next;

    public FocusAdvanceWatcher(EditText current, EditText next) {
        this.current = current;
        this.next = next;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The trimmed length must be exactly 1, and focus moves only when the next field is blank,
        // so a field that is already filled is not jumped into again.
        if (this.current.getText().toString().trim().length() == 1) {
            String text = this.next.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                this.next.requestFocus();
            }
        }
    }
}
