package androidx.emoji2.text;

/**
 * Called for each emoji found in a text; returns false to stop the search.
 */
public interface o_2 {
    boolean F(CharSequence charSequence, int start, int end, TypefaceEmojiRasterizer metadata);

    Object getResult();
}
