/*
 * Holds integer IDs for attribute resources as static final constants, with no methods or state.
 * Code elsewhere passes these numbers to Android resource lookups, and the private constructor
 * leaves the static fields as the only members anyone uses. The values rise in the fields' sorted
 * order but skip numbers, so one ID can't be worked out from a neighbour's.
 */
package com.dalmeto.grasfeel;

/**
 * Java copies the value of each static final int like these into every class that reads it, so a
 * changed number only reaches callers once they are rebuilt as well.
 */
public final class R$attr {
    /**
     * Sorts first because upper-case R (82) comes before the lower-case b (98) of borderColor, and
     * it holds the lowest value in the class, 2130968576.
     */
    public static final int RadiusImageViewStyle = 2130968576;
    public static final int borderColor = 2130968720;
    public static final int borderWidth = 2130968723;
    public static final int colorEdgeEffect = 2130968863;
    public static final int colorHint = 2130968866;
    public static final int cornerRadius = 2130968973;
    public static final int countOfY = 2130968979;
    public static final int duration_max = 2130969049;
    public static final int endColor = 2130969061;
    /**
     * iconLeft is 2130969246 and iconRight is 2130969249, so the step of three past iconMargin
     * shows these IDs can't be counted off by field position.
     */
    public static final int iconLeft = 2130969246;
    public static final int iconMargin = 2130969247;
    public static final int iconRight = 2130969249;
    public static final int iconSize = 2130969250;
    public static final int iconSrc = 2130969251;
    /**
     * The nine icv_et_ fields run without a gap from 2130969256 to 2130969264, one apart in field
     * order.
     */
    public static final int icv_et_bg_focus = 2130969256;
    public static final int icv_et_bg_normal = 2130969257;
    public static final int icv_et_divider_drawable = 2130969258;
    public static final int icv_et_number = 2130969259;
    public static final int icv_et_pwd = 2130969260;
    public static final int icv_et_pwd_radius = 2130969261;
    public static final int icv_et_text_color = 2130969262;
    public static final int icv_et_text_size = 2130969263;
    public static final int icv_et_width = 2130969264;
    public static final int indexBarPressBackground = 2130969277;
    public static final int indexBarTextSize = 2130969278;
    /**
     * isCircle here and is_circle further down are separate fields with different IDs, 2130969289
     * and 2130969296, so using one in place of the other looks up a different attribute.
     */
    public static final int isCircle = 2130969289;
    public static final int isOval = 2130969294;
    public static final int isTouchSelectModeEnabled = 2130969295;
    public static final int is_circle = 2130969296;
    public static final int lineStyle = 2130969426;
    public static final int lineType = 2130969427;
    public static final int maxOfVisible = 2130969560;
    public static final int maxProgress = 2130969561;
    public static final int needClickHint = 2130969647;
    public static final int needEdgeEffect = 2130969648;
    public static final int normal_pic = 2130969653;
    public static final int placeholderImage = 2130969698;
    public static final int press_pic = 2130969714;
    public static final int progress = 2130969717;
    public static final int radius = 2130969761;
    public static final int ringWidth = 2130969777;
    public static final int roundBottomLeft = 2130969781;
    public static final int roundBottomRight = 2130969782;
    public static final int roundTopLeft = 2130969784;
    public static final int roundTopRight = 2130969785;
    public static final int selectedBorderColor = 2130969808;
    public static final int selectedBorderWidth = 2130969809;
    public static final int selectedMaskColor = 2130969810;
    public static final int startColor = 2130969933;
    /**
     * text, textColor and textSize share a prefix but lie 60 and 18 apart in value (2130970016,
     * 2130970076, 2130970094).
     */
    public static final int text = 2130970016;
    public static final int textColor = 2130970076;
    public static final int textSize = 2130970094;
    public static final int xyColor = 2130970274;
    public static final int xySize = 2130970275;

    /**
     * Private, so no instance can be made; every member is static.
     */
    private R$attr() {
    }
}
