/*
 * Maps each style and theme resource name to an int identifier, in the same constants-only form as
 * the mipmap ids but in a separate, higher range whose smallest value is 2131886091. Unlike the
 * mipmap run, these values are neither consecutive throughout nor in listing order, so callers
 * refer to them by name only.
 */
package com.dalmeto.grasfeel;

/**
 * The class is final, has a private constructor and only public static final int fields, so each
 * id is a compile-time constant that gets inlined into referencing classes and can serve as a
 * switch case label.
 */
public final class R$style {
    public static final int AppTheme_Dark = 2131886092;
    public static final int AppTheme_Light = 2131886093;
    /**
     * AppTheme_TranslucentTheme is listed after AppTheme_Light yet holds 2131886091, one below
     * AppTheme_Dark at 2131886092. Position in this list therefore says nothing about value order.
     */
    public static final int AppTheme_TranslucentTheme = 2131886091;
    /**
     * Values jump from 2131886093 to 2131886171 and then to 2131886393, so neighbouring entries
     * here are not one apart and no id can be derived from another.
     */
    public static final int Base_Theme_Grasfeel = 2131886171;
    public static final int CustomBottomNavigationViewStyle = 2131886393;
    public static final int DialogTheme = 2131886394;
    public static final int FadeActivityAnimation = 2131886395;
    public static final int LoadingDialogStyle = 2131886396;
    public static final int SplashTheme = 2131886602;
    public static final int Widget_Grasfeel_TextView = 2131887201;
    /**
     * From action_img at 2131887620, the entries run one apart up to text_title at 2131887673.
     * tv_gn then resumes at 2131887675, so even this stretch does not step by one everywhere.
     */
    public static final int action_img = 2131887620;
    public static final int action_tv = 2131887621;
    public static final int chat_iv_btn = 2131887622;
    public static final int common_btn = 2131887623;
    public static final int common_btn_enabled = 2131887624;
    public static final int common_text = 2131887625;
    public static final int common_w_h = 2131887626;
    public static final int gifts_edit = 2131887627;
    public static final int gifts_tv_title = 2131887628;
    public static final int hd_iv = 2131887629;
    public static final int hd_tv = 2131887630;
    public static final int home_item = 2131887631;
    public static final int home_item_tv = 2131887632;
    public static final int home_item_tv_desc = 2131887633;
    public static final int input_edit = 2131887634;
    public static final int input_number = 2131887635;
    public static final int input_number30 = 2131887636;
    public static final int input_text = 2131887637;
    public static final int iv_app_name = 2131887638;
    public static final int iv_back = 2131887639;
    public static final int iv_back_ = 2131887640;
    public static final int iv_gn = 2131887641;
    public static final int iv_look = 2131887642;
    public static final int iv_next = 2131887643;
    public static final int iv_right = 2131887644;
    public static final int iv_right_ = 2131887645;
    public static final int ll_input = 2131887646;
    public static final int ll_user_info = 2131887647;
    public static final int mine_img = 2131887648;
    public static final int mine_title = 2131887649;
    public static final int msg_count = 2131887650;
    public static final int msg_gf_tb = 2131887651;
    public static final int msg_item = 2131887652;
    public static final int msg_time = 2131887653;
    public static final int msg_title = 2131887654;
    public static final int page_back = 2131887655;
    public static final int page_bottom_bg = 2131887656;
    public static final int page_right = 2131887657;
    public static final int page_rl = 2131887658;
    public static final int page_title = 2131887659;
    public static final int page_top_bg = 2131887660;
    public static final int permission_settings_desc = 2131887661;
    public static final int permission_settings_next = 2131887662;
    public static final int permission_settings_rl = 2131887663;
    public static final int permission_settings_tv = 2131887664;
    public static final int question_desc = 2131887665;
    public static final int question_tv = 2131887666;
    public static final int question_yj = 2131887667;
    public static final int rightDialogAnimation = 2131887668;
    public static final int rl_gn = 2131887669;
    public static final int rl_home_title = 2131887670;
    public static final int sb_gn = 2131887671;
    public static final int text_center = 2131887672;
    public static final int text_title = 2131887673;
    public static final int tv_gn = 2131887675;
    public static final int tv_hong_dian = 2131887676;
    public static final int tv_lz_time = 2131887677;
    public static final int tv_msg_count = 2131887678;
    public static final int tv_msg_text = 2131887679;
    public static final int tv_msg_time = 2131887680;
    public static final int tv_msg_title = 2131887681;
    public static final int tv_red_dian = 2131887682;
    public static final int tv_tip = 2131887683;
    public static final int tv_title = 2131887684;
    public static final int tv_value_gn = 2131887685;
    public static final int ui_right = 2131887686;
    public static final int ui_rl = 2131887687;
    public static final int world_rl = 2131887688;
    public static final int world_tv_title = 2131887689;

    /**
     * A private constructor blocks instantiation, because all members are static.
     */
    private R$style() {
    }
}
