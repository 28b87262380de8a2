package emoji;

import android.content.res.Resources;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The chat emoji, loaded when the class is first used: the codes ("[name]") with their plain
 * texts, the sticker groups (EmojiGroup; none ship with the app) and the sticker pictures by name.
 */
public final class EmojiTable {
    public static String[] codes;
    public static String[] replacements;
    public static final ArrayList groups = new ArrayList();
    public static final HashMap bitmapCache = new HashMap();
    /** Read at IM start-up so that the table is loaded then. */
    public static int tableVersion = 1;

    static {
        Resources resources = GFApplication.instance.getResources();
        codes = resources.getStringArray(R.array.emoji_filter_key);
        replacements = resources.getStringArray(R.array.emoji_filter_value);
    }

    private EmojiTable() {
    }
}
