/*
 * Holds integer IDs for color resources as static final constants that Android resource lookups
 * map to the colors themselves. A field holds only the ID, not a color, and its name does not fix
 * which color the lookup returns. Fields are in sorted name order and their values rise with that
 * order, in runs of consecutive numbers broken by gaps. The class has no methods, and the private
 * constructor stops any instance being made.
 */
package com.dalmeto.grasfeel;

public final class R$color {
    /**
     * The twelve ai_ fields run one apart, 2131099675 to 2131099686, so each ID is ai_desc_bg plus
     * its place in the run.
     */
    public static final int ai_desc_bg = 2131099675;
    public static final int ai_list_age_bg = 2131099676;
    public static final int ai_list_age_stroke = 2131099677;
    public static final int ai_list_age_text = 2131099678;
    public static final int ai_list_bg = 2131099679;
    public static final int ai_list_card_bg = 2131099680;
    public static final int ai_list_desc = 2131099681;
    public static final int ai_list_name = 2131099682;
    public static final int ai_list_tab_selected_bg = 2131099683;
    public static final int ai_list_tab_selected_text = 2131099684;
    public static final int ai_list_tab_text = 2131099685;
    public static final int ai_list_title = 2131099686;
    /**
     * Digits sort before letters, so bg_22, bg_30 and bg_6c come ahead of bg_f5f7ff, and their
     * values follow that same order, 2131099693 to 2131099696.
     */
    public static final int bg_22 = 2131099693;
    public static final int bg_30 = 2131099694;
    public static final int bg_6c = 2131099695;
    public static final int bg_f5f7ff = 2131099696;
    public static final int black = 2131099697;
    public static final int bottom_nav_text_color = 2131099698;
    public static final int btn_bg = 2131099705;
    public static final int button_bg = 2131099706;
    /**
     * The nineteen c_ fields, from c_151515 to c_zi, run without a gap from 2131099709 to
     * 2131099727.
     */
    public static final int c_151515 = 2131099709;
    public static final int c_1a00 = 2131099710;
    public static final int c_2dc952 = 2131099711;
    public static final int c_408cff = 2131099712;
    public static final int c_63a5f8 = 2131099713;
    public static final int c_9a9a9a = 2131099714;
    public static final int c_ee3210 = 2131099715;
    public static final int c_f4c839 = 2131099716;
    public static final int c_f8f8fa = 2131099717;
    public static final int c_fen = 2131099718;
    public static final int c_ff0d87 = 2131099719;
    public static final int c_input = 2131099720;
    /**
     * c_lan2 sits before c_lan_zi because the character 2 (50) sorts below the underscore (95);
     * dialog_bg2 and dialog_btn_bg further down follow the same rule.
     */
    public static final int c_lan = 2131099721;
    public static final int c_lan2 = 2131099722;
    public static final int c_lan_zi = 2131099723;
    public static final int c_lv = 2131099724;
    public static final int c_red = 2131099725;
    public static final int c_red2 = 2131099726;
    public static final int c_zi = 2131099727;
    public static final int chat_bottom_bg = 2131099734;
    public static final int desc_bg = 2131099735;
    public static final int dialog_bg = 2131099774;
    public static final int dialog_bg2 = 2131099775;
    public static final int dialog_btn_bg = 2131099776;
    public static final int game_card_bg = 2131099788;
    public static final int game_card_stroke = 2131099789;
    public static final int game_page_bg = 2131099790;
    public static final int game_sub_text = 2131099791;
    public static final int game_title_text = 2131099792;
    public static final int input_bg = 2131099795;
    public static final int input_bg2 = 2131099796;
    public static final int input_bg3 = 2131099797;
    public static final int input_chat_bg = 2131099798;
    public static final int input_video_bg = 2131099799;
    public static final int line_2 = 2131099800;
    public static final int line_bg = 2131099801;
    /**
     * main_bg is 622 above line_bg (2131100423 minus 2131099801), the largest step in the class,
     * so fields that are next to each other can still be far apart in value.
     */
    public static final int main_bg = 2131100423;
    public static final int main_ff2f = 2131100424;
    public static final int menu_bg = 2131100589;
    public static final int menu_text_color = 2131100590;
    /**
     * The six moment_ fields run one apart, 2131100591 to 2131100596, directly after
     * menu_text_color.
     */
    public static final int moment_detail_comment_hint = 2131100591;
    public static final int moment_detail_permission_text = 2131100592;
    public static final int moment_detail_permission_text_secondary = 2131100593;
    public static final int moment_permission_surface = 2131100594;
    public static final int moment_permission_text = 2131100595;
    public static final int moment_permission_title = 2131100596;
    public static final int page_bg = 2131100655;
    public static final int points_amount = 2131100656;
    public static final int red = 2131100668;
    public static final int red_ff4747 = 2131100669;
    public static final int share_bg = 2131100676;
    /**
     * The twelve sign_ fields run without a gap from 2131100677 to 2131100688, starting one above
     * share_bg.
     */
    public static final int sign_accent = 2131100677;
    public static final int sign_banner_text = 2131100678;
    public static final int sign_button_end = 2131100679;
    public static final int sign_button_start = 2131100680;
    public static final int sign_day = 2131100681;
    public static final int sign_day_border = 2131100682;
    public static final int sign_day_selected = 2131100683;
    public static final int sign_ink = 2131100684;
    public static final int sign_muted = 2131100685;
    public static final int sign_page = 2131100686;
    public static final int sign_surface = 2131100687;
    public static final int sign_white = 2131100688;
    /**
     * The seventeen text_ fields run one apart, 2131100697 to 2131100713. Here too digit-led
     * suffixes such as text_2f665c come before letter-led ones such as text_b2.
     */
    public static final int text_2f665c = 2131100697;
    public static final int text_623866 = 2131100698;
    public static final int text_8012 = 2131100699;
    public static final int text_99 = 2131100700;
    public static final int text_b2 = 2131100701;
    public static final int text_c1 = 2131100702;
    public static final int text_c1a4b0 = 2131100703;
    public static final int text_c2 = 2131100704;
    public static final int text_d9 = 2131100705;
    public static final int text_da = 2131100706;
    public static final int text_desc = 2131100707;
    public static final int text_ea2161 = 2131100708;
    public static final int text_ed = 2131100709;
    public static final int text_ffe6ed = 2131100710;
    public static final int text_hint = 2131100711;
    public static final int text_lan = 2131100712;
    public static final int text_red_w = 2131100713;
    /**
     * transparent and white close the class as its two highest IDs, 2131100717 and 2131100718.
     */
    public static final int transparent = 2131100717;
    public static final int white = 2131100718;

    /**
     * Private, so no instance can be made; every member is static.
     */
    private R$color() {
    }
}
