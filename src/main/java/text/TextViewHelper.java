package text;

import android.widget.TextView;

/**
 * The text view a dispatcher works on.
 */
public final class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }
}
