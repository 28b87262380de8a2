/*
 * Holds integer IDs for the app's animation resources as static final constants, and its private
 * constructor stops any instance being made.
 */
package com.dalmeto.grasfeel;

public final class R$anim {
    public static final int activity_fade_in = 2130771980;
    public static final int activity_fade_out = 2130771981;
    public static final int live_video_bottom_in = 2130772003;
    public static final int live_video_chat_anim = 2130772004;
    public static final int slide_in_right = 2130772016;
    public static final int slide_out_right = 2130772017;

    private R$anim() {
    }
}
