/*
 * Holds the styleable attribute tables for custom views. Each int[] lists attribute resource IDs
 * in a fixed order, and the int constants after it are positions into that array. Code reads a
 * view's attributes through a TypedArray obtained with the array, then uses those positions as
 * indexes into it.
 */
package com.dalmeto.grasfeel;

public final class R$styleable {
    /**
     * The BottomMenu index constants below are 0, 1 and 2, one per entry in order. If the array is
     * reordered without updating them, reads return a different attribute than the constant's name
     * suggests.
     */
    public static final int[] BottomMenu = {2130969653, 2130969714, 2130970016};
    public static final int BottomMenu_normal_pic = 0;
    public static final int BottomMenu_press_pic = 1;
    public static final int BottomMenu_text = 2;
    /**
     * Seven entries indexed 0 to 6. For example, CircleProgressView_ringWidth is 3, so it
     * addresses the fourth ID in this array.
     */
    public static final int[] CircleProgressView = {2130969061, 2130969561, 2130969717, 2130969777, 2130969933, 2130970076, 2130970094};
    public static final int CircleProgressView_endColor = 0;
    public static final int CircleProgressView_maxProgress = 1;
    public static final int CircleProgressView_progress = 2;
    public static final int CircleProgressView_ringWidth = 3;
    public static final int CircleProgressView_startColor = 4;
    public static final int CircleProgressView_textColor = 5;
    public static final int CircleProgressView_textSize = 6;
    /**
     * Two entries: cornerRadius reads position 0 and isCircle reads position 1.
     */
    public static final int[] CustomImageView = {2130968973, 2130969289};
    public static final int CustomImageView_cornerRadius = 0;
    public static final int CustomImageView_isCircle = 1;
    public static final int[] IndexBar = {2130969277, 2130969278};
    public static final int IndexBar_indexBarPressBackground = 0;
    public static final int IndexBar_indexBarTextSize = 1;
    /**
     * Six entries. JCameraView_duration_max takes position 0, and the five icon constants follow
     * at positions 1 to 5.
     */
    public static final int[] JCameraView = {2130969049, 2130969246, 2130969247, 2130969249, 2130969250, 2130969251};
    public static final int JCameraView_duration_max = 0;
    public static final int JCameraView_iconLeft = 1;
    public static final int JCameraView_iconMargin = 2;
    public static final int JCameraView_iconRight = 3;
    public static final int JCameraView_iconSize = 4;
    public static final int JCameraView_iconSrc = 5;
    /**
     * Fourteen entries indexed 0 to 13 by the RadiusImageView constants. The three selected
     * constants take the last three positions, 11 to 13.
     */
    public static final int[] RadiusImageView = {2130968720, 2130968723, 2130969294, 2130969295, 2130969296, 2130969698, 2130969761, 2130969781, 2130969782, 2130969784, 2130969785, 2130969808, 2130969809, 2130969810};
    public static final int RadiusImageView_borderColor = 0;
    public static final int RadiusImageView_borderWidth = 1;
    public static final int RadiusImageView_isOval = 2;
    public static final int RadiusImageView_isTouchSelectModeEnabled = 3;
    public static final int RadiusImageView_is_circle = 4;
    public static final int RadiusImageView_placeholderImage = 5;
    public static final int RadiusImageView_radius = 6;
    public static final int RadiusImageView_roundBottomLeft = 7;
    public static final int RadiusImageView_roundBottomRight = 8;
    public static final int RadiusImageView_roundTopLeft = 9;
    public static final int RadiusImageView_roundTopRight = 10;
    public static final int RadiusImageView_selectedBorderColor = 11;
    public static final int RadiusImageView_selectedBorderWidth = 12;
    public static final int RadiusImageView_selectedMaskColor = 13;
    /**
     * Nine entries. VerificationCodeView_icv_et_width is 8, the last valid index of this array.
     */
    public static final int[] VerificationCodeView = {2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264};
    public static final int VerificationCodeView_icv_et_bg_focus = 0;
    public static final int VerificationCodeView_icv_et_bg_normal = 1;
    public static final int VerificationCodeView_icv_et_divider_drawable = 2;
    public static final int VerificationCodeView_icv_et_number = 3;
    public static final int VerificationCodeView_icv_et_pwd = 4;
    public static final int VerificationCodeView_icv_et_pwd_radius = 5;
    public static final int VerificationCodeView_icv_et_text_color = 6;
    public static final int VerificationCodeView_icv_et_text_size = 7;
    public static final int VerificationCodeView_icv_et_width = 8;
    /**
     * Ten entries. suitlines_xySize is 9, the highest index, so an attribute appended to this
     * array would need a new constant with value 10.
     */
    public static final int[] suitlines = {2130968863, 2130968866, 2130968979, 2130969426, 2130969427, 2130969560, 2130969647, 2130969648, 2130970274, 2130970275};
    public static final int suitlines_colorEdgeEffect = 0;
    public static final int suitlines_colorHint = 1;
    public static final int suitlines_countOfY = 2;
    public static final int suitlines_lineStyle = 3;
    public static final int suitlines_lineType = 4;
    public static final int suitlines_maxOfVisible = 5;
    public static final int suitlines_needClickHint = 6;
    public static final int suitlines_needEdgeEffect = 7;
    public static final int suitlines_xyColor = 8;
    public static final int suitlines_xySize = 9;

    /**
     * The private constructor blocks instantiation from outside, so every use goes through the
     * static fields.
     */
    private R$styleable() {
    }
}
