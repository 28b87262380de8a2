package app.chatui;

import android.graphics.drawable.Drawable;

/**
 * How message rows look; every row reads the one shared style. Zero and null keep the layout's
 * own values.
 */
public final class ChatStyle {
    private static final ChatStyle DEFAULT = new ChatStyle();

    public int[] avatarSize;
    public int selfNameMode;
    public int otherNameMode;
    public int nameColor;
    public int nameSize;
    public Drawable leftBubbleDrawable;
    public Drawable rightBubbleDrawable;
    public int leftChatContentFontColor;
    public int rightChatContentFontColor;
    /** Background, colour and size of the time label. */
    public Drawable background;
    public int textColor;
    public int textSize;

    /**
     * @return the style shared by all message rows
     */
    public static ChatStyle defaultStyle() {
        return DEFAULT;
    }
}
