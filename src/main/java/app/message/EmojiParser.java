package app.message;

import com.dalmeto.grasfeel.base.GFApplication;

import emoji.EmojiTable;

/**
 * The chat's media folders, set by init under the app's files folder, and the emoji text.
 */
public final class EmojiParser {
    public static String recordAudioDir;
    public static String audioDirectory;
    public static String imageDir;
    public static String videoDir;
    public static String snapshotDir;

    private EmojiParser() {
    }

    public static void init() {
        String base = GFApplication.instance.getFilesDir().getPath() + "/media/";
        recordAudioDir = base + "record/";
        audioDirectory = base + "record/download/";
        imageDir = base + "image/download/";
        videoDir = base + "video/download/";
        snapshotDir = videoDir;
    }

    /**
     * The text with each emoji code ("[name]") replaced by its plain text.
     */
    public static String toPlainText(String text) {
        if (text == null || EmojiTable.codes == null) {
            return text;
        }
        for (int i = 0; i < EmojiTable.codes.length && i < EmojiTable.replacements.length; i++) {
            text = text.replace(EmojiTable.codes[i], EmojiTable.replacements[i]);
        }
        return text;
    }
}
