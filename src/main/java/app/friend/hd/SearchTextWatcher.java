package app.friend.hd;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the add-friend search field; the search itself runs from the keyboard's search key.
 */
public final class SearchTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
