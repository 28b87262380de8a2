package app.text;

import android.text.SpannableStringBuilder;

/**
 * Text helpers of the conversation rows.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /**
     * Returns text in a builder that more text can be appended to; null gives an empty one.
     */
    public static SpannableStringBuilder toSpannable(String text) {
        return new SpannableStringBuilder(text == null ? "" : text);
    }
}
