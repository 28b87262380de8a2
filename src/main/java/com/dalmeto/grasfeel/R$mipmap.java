/*
 * Maps each mipmap image resource name to a fixed int identifier, so other code can name an image
 * by constant instead of looking it up by string. The identifiers form one dense run. The first
 * entry is 2131689472 and each following entry is exactly one greater, ending at 2131689806, which
 * accounts for all 335 constants. Nothing here loads an image: callers pass one of these ints to
 * Android resource APIs, which resolve it. The class holds no state beyond the constants and needs
 * no call order.
 */
package com.dalmeto.grasfeel;

/**
 * The class is final and has a private constructor, so it can be neither extended nor
 * instantiated; its only use is reading its static fields. Every field is public static final with
 * an int literal initializer, which makes each one a compile-time constant expression.
 */
public final class R$mipmap {
    /**
     * Because each field is a constant expression, its value is copied into any class that
     * references it when that class is compiled, so a changed value here reaches a caller only
     * after the caller is recompiled. The fields can also serve as case labels in a switch over
     * resource ids. The run starts here: the entry at zero-based position n in this list holds
     * 2131689472 + n, so the entry at position 3, ic_add_share, holds 2131689475.
     */
    public static final int action_send_selector = 2131689472;
    public static final int bg_home_game_entry = 2131689473;
    public static final int hyh_tb = 2131689474;
    public static final int ic_add_share = 2131689475;
    public static final int ic_ai_bs_jp = 2131689476;
    public static final int ic_ai_dh = 2131689477;
    public static final int ic_ai_gender_female = 2131689478;
    public static final int ic_ai_gender_male = 2131689479;
    public static final int ic_ai_lover = 2131689480;
    public static final int ic_ai_lover_spark = 2131689481;
    public static final int ic_ai_lover_title = 2131689482;
    public static final int ic_ai_select_bg = 2131689483;
    public static final int ic_ai_sex_nan = 2131689484;
    public static final int ic_ai_sex_no_nan = 2131689485;
    public static final int ic_ai_sex_no_nv = 2131689486;
    public static final int ic_ai_sex_nv = 2131689487;
    public static final int ic_ai_sex_select_nan = 2131689488;
    public static final int ic_ai_sex_select_nv = 2131689489;
    public static final int ic_ai_yy_bf = 2131689490;
    public static final int ic_ai_yy_dh = 2131689491;
    public static final int ic_ai_yy_zt = 2131689492;
    public static final int ic_back_bs = 2131689493;
    public static final int ic_back_syb = 2131689494;
    public static final int ic_bd_sb_jp = 2131689495;
    public static final int ic_bd_sb_xc = 2131689496;
    /**
     * Pairs such as ic_bj_no_select (2131689497) and ic_bj_select (2131689498) differ by one only
     * because nothing is listed between them. Toggling between the pair by adding or subtracting
     * one works only while no entry sits between the two names, whereas naming both constants
     * keeps working.
     */
    public static final int ic_bj_no_select = 2131689497;
    public static final int ic_bj_select = 2131689498;
    public static final int ic_blacklist = 2131689499;
    public static final int ic_btn_bg = 2131689500;
    public static final int ic_btn_bg_round12 = 2131689501;
    public static final int ic_btn_bg_round30 = 2131689502;
    public static final int ic_call_gd = 2131689503;
    public static final int ic_call_jt = 2131689504;
    public static final int ic_chat_camera = 2131689505;
    public static final int ic_chat_pic = 2131689506;
    public static final int ic_chat_send = 2131689507;
    public static final int ic_classic_bg = 2131689508;
    public static final int ic_copy_id = 2131689509;
    public static final int ic_cs_tb = 2131689510;
    public static final int ic_default_head = 2131689511;
    public static final int ic_deflate_btn = 2131689512;
    public static final int ic_delete = 2131689513;
    public static final int ic_delete_right = 2131689514;
    public static final int ic_delete_tb = 2131689515;
    public static final int ic_dialog_close = 2131689516;
    public static final int ic_diy_bg = 2131689517;
    public static final int ic_dj_no_select = 2131689518;
    public static final int ic_dj_select = 2131689519;
    public static final int ic_dl_dialog_bg = 2131689520;
    public static final int ic_down_jt = 2131689521;
    public static final int ic_dz = 2131689522;
    public static final int ic_edit_head = 2131689523;
    public static final int ic_edit_photo = 2131689524;
    public static final int ic_email_tb = 2131689525;
    public static final int ic_face_delete = 2131689526;
    public static final int ic_face_normal = 2131689527;
    public static final int ic_fb_history = 2131689528;
    public static final int ic_friend_add = 2131689529;
    public static final int ic_friend_search = 2131689530;
    public static final int ic_full = 2131689531;
    public static final int ic_fxjl = 2131689532;
    public static final int ic_gd_ht = 2131689533;
    public static final int ic_gf_add = 2131689534;
    public static final int ic_gf_add_photo = 2131689535;
    public static final int ic_gf_back = 2131689536;
    public static final int ic_gf_btn_bg = 2131689537;
    public static final int ic_gf_data_null = 2131689538;
    public static final int ic_gf_del_pl = 2131689539;
    public static final int ic_gf_device_item_bg = 2131689540;
    public static final int ic_gf_device_item_select_bg = 2131689541;
    public static final int ic_gf_float_tb = 2131689542;
    public static final int ic_gf_hide = 2131689543;
    public static final int ic_gf_id = 2131689544;
    public static final int ic_gf_kg_g = 2131689545;
    public static final int ic_gf_kg_k = 2131689546;
    public static final int ic_gf_left = 2131689547;
    public static final int ic_gf_long_distance_tb = 2131689548;
    public static final int ic_gf_look = 2131689549;
    public static final int ic_gf_manual = 2131689550;
    /**
     * The nine ic_gf_mode_ entries run from 2131689551 to 2131689559. The span of eight plus one
     * gives the nine entries, so last minus first plus one recovers the count of any unbroken
     * group in this run.
     */
    public static final int ic_gf_mode_bg = 2131689551;
    public static final int ic_gf_mode_cd = 2131689552;
    public static final int ic_gf_mode_pd = 2131689553;
    public static final int ic_gf_mode_ss = 2131689554;
    public static final int ic_gf_mode_st = 2131689555;
    public static final int ic_gf_mode_xz = 2131689556;
    public static final int ic_gf_mode_yb = 2131689557;
    public static final int ic_gf_mode_yx = 2131689558;
    public static final int ic_gf_mode_zd = 2131689559;
    public static final int ic_gf_modify = 2131689560;
    public static final int ic_gf_name_tb = 2131689561;
    public static final int ic_gf_pl = 2131689562;
    public static final int ic_gf_pl_bf = 2131689563;
    public static final int ic_gf_pl_tb = 2131689564;
    public static final int ic_gf_pl_zt = 2131689565;
    public static final int ic_gf_presets_tb = 2131689566;
    public static final int ic_gf_remove = 2131689567;
    public static final int ic_gf_right = 2131689568;
    public static final int ic_gf_scan_tb = 2131689569;
    public static final int ic_gf_sk_big = 2131689570;
    public static final int ic_gf_sk_cen = 2131689571;
    public static final int ic_gf_sk_min = 2131689572;
    public static final int ic_gf_sk_mkf = 2131689573;
    public static final int ic_gf_sk_xy = 2131689574;
    public static final int ic_gf_sk_zy = 2131689575;
    public static final int ic_gf_swipe_tb = 2131689576;
    public static final int ic_gf_upload_add = 2131689577;
    public static final int ic_gf_video_shake_tb = 2131689578;
    public static final int ic_gf_video_tb = 2131689579;
    public static final int ic_gf_video_xx = 2131689580;
    public static final int ic_gf_voice_tb = 2131689581;
    public static final int ic_gift_bg = 2131689582;
    public static final int ic_gift_left_cd = 2131689583;
    public static final int ic_gift_lh_cd = 2131689584;
    public static final int ic_gift_right_cd = 2131689585;
    public static final int ic_gift_sctp = 2131689586;
    public static final int ic_gift_shsb = 2131689587;
    public static final int ic_gift_shtg = 2131689588;
    public static final int ic_gift_shz = 2131689589;
    public static final int ic_hd_id = 2131689590;
    public static final int ic_hd_kz_bs_tb = 2131689591;
    public static final int ic_hdz_gd = 2131689592;
    public static final int ic_hdz_jia = 2131689593;
    public static final int ic_hdz_jian = 2131689594;
    public static final int ic_hdz_mkf_g = 2131689595;
    public static final int ic_hdz_mkf_k = 2131689596;
    public static final int ic_hdz_qh = 2131689597;
    public static final int ic_hdz_video = 2131689598;
    public static final int ic_hdz_voice = 2131689599;
    public static final int ic_hdz_ysq_g = 2131689600;
    public static final int ic_hdz_ysq_k = 2131689601;
    public static final int ic_head_pz = 2131689602;
    public static final int ic_head_xc = 2131689603;
    public static final int ic_home_add = 2131689604;
    public static final int ic_home_ai_bg = 2131689605;
    public static final int ic_home_close = 2131689606;
    public static final int ic_home_scan = 2131689607;
    public static final int ic_hp_sl = 2131689608;
    public static final int ic_hs_dz = 2131689609;
    public static final int ic_hs_more = 2131689610;
    public static final int ic_hs_sx = 2131689611;
    public static final int ic_ht_bg = 2131689612;
    public static final int ic_ht_min_tb = 2131689613;
    public static final int ic_hyh_kd = 2131689614;
    public static final int ic_hyh_tb = 2131689615;
    public static final int ic_id_num = 2131689616;
    public static final int ic_indicator_point_nomal = 2131689617;
    public static final int ic_indicator_point_select = 2131689618;
    public static final int ic_input_keyboard_normal = 2131689619;
    public static final int ic_jb = 2131689620;
    public static final int ic_jb_btn_bg = 2131689621;
    /**
     * ic_jd_tb is 2131689622, and ic_jd_tb1 to ic_jd_tb9 follow at 2131689623 to 2131689631, so in
     * this listing ic_jd_tbN equals ic_jd_tb + N for N from 1 to 9. If the run stays dense, one
     * entry placed after ic_jd_tb3 would move ic_jd_tb4 from 2131689626 to 2131689627 and break
     * that relation for every later suffix.
     */
    public static final int ic_jd_tb = 2131689622;
    public static final int ic_jd_tb1 = 2131689623;
    public static final int ic_jd_tb2 = 2131689624;
    public static final int ic_jd_tb3 = 2131689625;
    public static final int ic_jd_tb4 = 2131689626;
    public static final int ic_jd_tb5 = 2131689627;
    public static final int ic_jd_tb6 = 2131689628;
    public static final int ic_jd_tb7 = 2131689629;
    public static final int ic_jd_tb8 = 2131689630;
    public static final int ic_jd_tb9 = 2131689631;
    public static final int ic_jr_no_select = 2131689632;
    public static final int ic_jr_select = 2131689633;
    public static final int ic_kf_service = 2131689634;
    public static final int ic_laba_tip = 2131689635;
    public static final int ic_launcher = 2131689636;
    public static final int ic_launcher_round = 2131689637;
    public static final int ic_left_btn_bg = 2131689638;
    public static final int ic_left_xx = 2131689639;
    public static final int ic_lianxiren = 2131689640;
    public static final int ic_loca_video = 2131689641;
    public static final int ic_local_video_bg = 2131689642;
    public static final int ic_logo = 2131689643;
    public static final int ic_logo_round = 2131689644;
    public static final int ic_long_distance_bg = 2131689645;
    public static final int ic_look_h = 2131689646;
    public static final int ic_look_s = 2131689647;
    public static final int ic_lz_tb = 2131689648;
    public static final int ic_lzz_tb = 2131689649;
    public static final int ic_main_lj_sb = 2131689650;
    public static final int ic_main_qp = 2131689651;
    /**
     * The ic_menu_ entries fill 2131689652 through 2131689665, fourteen consecutive ids made of
     * seven stems, each with a "_no"/"_select" or "_h"/"_s" pair in adjacent slots. Nothing in the
     * class links the two members of a pair except their names.
     */
    public static final int ic_menu_home_no = 2131689652;
    public static final int ic_menu_home_select = 2131689653;
    public static final int ic_menu_msg_no = 2131689654;
    public static final int ic_menu_msg_select = 2131689655;
    public static final int ic_menu_my_no = 2131689656;
    public static final int ic_menu_my_select = 2131689657;
    public static final int ic_menu_share_no = 2131689658;
    public static final int ic_menu_share_select = 2131689659;
    public static final int ic_menu_sy_h = 2131689660;
    public static final int ic_menu_sy_s = 2131689661;
    public static final int ic_menu_wd_h = 2131689662;
    public static final int ic_menu_wd_s = 2131689663;
    public static final int ic_menu_xx_h = 2131689664;
    public static final int ic_menu_xx_s = 2131689665;
    public static final int ic_merchant_tb = 2131689666;
    public static final int ic_mine_about = 2131689667;
    public static final int ic_mine_cache = 2131689668;
    public static final int ic_mine_edit = 2131689669;
    public static final int ic_mine_feedback = 2131689670;
    public static final int ic_mine_follower = 2131689671;
    public static final int ic_mine_following = 2131689672;
    public static final int ic_mine_friends = 2131689673;
    public static final int ic_mine_hmd = 2131689674;
    public static final int ic_mine_language = 2131689675;
    public static final int ic_mine_logout = 2131689676;
    public static final int ic_mine_my_toy_bg = 2131689677;
    public static final int ic_mine_permission = 2131689678;
    public static final int ic_mine_post_delete = 2131689679;
    public static final int ic_mine_settings = 2131689680;
    public static final int ic_mine_top_bg = 2131689681;
    public static final int ic_mkf_off = 2131689682;
    public static final int ic_mkf_open = 2131689683;
    /**
     * ic_mode_01 through ic_mode_09 hold 2131689684 to 2131689692, so index i from 1 to 9 maps to
     * 2131689683 + i; for example, i = 5 gives 2131689688, which is ic_mode_05. ic_mode_setting
     * follows directly at 2131689693, so a loop that runs one step past 9 lands on it and raises
     * no error.
     */
    public static final int ic_mode_01 = 2131689684;
    public static final int ic_mode_02 = 2131689685;
    public static final int ic_mode_03 = 2131689686;
    public static final int ic_mode_04 = 2131689687;
    public static final int ic_mode_05 = 2131689688;
    public static final int ic_mode_06 = 2131689689;
    public static final int ic_mode_07 = 2131689690;
    public static final int ic_mode_08 = 2131689691;
    public static final int ic_mode_09 = 2131689692;
    public static final int ic_mode_setting = 2131689693;
    public static final int ic_more = 2131689694;
    public static final int ic_ms_jt_x = 2131689695;
    public static final int ic_ms_jt_y = 2131689696;
    public static final int ic_msg_share_tb = 2131689697;
    public static final int ic_my_freq = 2131689698;
    public static final int ic_my_toy_bg = 2131689699;
    public static final int ic_my_toys = 2131689700;
    public static final int ic_nan = 2131689701;
    public static final int ic_new_jj = 2131689702;
    public static final int ic_new_ty = 2131689703;
    public static final int ic_next_d = 2131689704;
    public static final int ic_next_hs_tb = 2131689705;
    public static final int ic_next_red = 2131689706;
    public static final int ic_next_sj = 2131689707;
    public static final int ic_next_tb = 2131689708;
    public static final int ic_next_white = 2131689709;
    public static final int ic_next_white_d = 2131689710;
    /**
     * ic_no_red_q (2131689711) and ic_select_red_q (2131689734) differ by 23, and so do
     * ic_no_white_q (2131689712) and ic_select_white_q (2131689735). That shared offset holds only
     * while the count of entries listed between the two groups stays unchanged.
     */
    public static final int ic_no_red_q = 2131689711;
    public static final int ic_no_white_q = 2131689712;
    public static final int ic_nv = 2131689713;
    public static final int ic_online_video_bg = 2131689714;
    public static final int ic_photo_jzz = 2131689715;
    public static final int ic_photo_sb = 2131689716;
    public static final int ic_points_pointer = 2131689717;
    public static final int ic_posts_tb = 2131689718;
    public static final int ic_presets_suction_bg = 2131689719;
    public static final int ic_ps_tb = 2131689720;
    public static final int ic_qt_tb = 2131689721;
    public static final int ic_red_btn_bg = 2131689722;
    public static final int ic_red_dian = 2131689723;
    public static final int ic_red_jt = 2131689724;
    public static final int ic_replay_line = 2131689725;
    public static final int ic_right_btn_bg = 2131689726;
    public static final int ic_right_next = 2131689727;
    public static final int ic_right_xx = 2131689728;
    public static final int ic_sb_del = 2131689729;
    public static final int ic_sb_edit = 2131689730;
    public static final int ic_sb_no = 2131689731;
    public static final int ic_sb_xz = 2131689732;
    public static final int ic_scan = 2131689733;
    public static final int ic_select_red_q = 2131689734;
    public static final int ic_select_white_q = 2131689735;
    public static final int ic_select_yq_h = 2131689736;
    public static final int ic_select_yq_s = 2131689737;
    public static final int ic_select_yy = 2131689738;
    public static final int ic_send_code_h = 2131689739;
    public static final int ic_send_code_s = 2131689740;
    public static final int ic_send_no = 2131689741;
    public static final int ic_send_select = 2131689742;
    public static final int ic_sex_nan = 2131689743;
    public static final int ic_sex_nv = 2131689744;
    public static final int ic_sex_qt = 2131689745;
    public static final int ic_sex_ys = 2131689746;
    public static final int ic_shake_bg = 2131689747;
    public static final int ic_share_yj = 2131689748;
    public static final int ic_sign_card_background = 2131689749;
    public static final int ic_sign_page_background = 2131689750;
    public static final int ic_sign_records = 2131689751;
    public static final int ic_sign_tb = 2131689752;
    public static final int ic_sj_tb = 2131689753;
    public static final int ic_sp_tb = 2131689754;
    public static final int ic_spinning_wheel_tb = 2131689755;
    public static final int ic_ss_tb = 2131689756;
    public static final int ic_suction_long_bg = 2131689757;
    public static final int ic_swipe_top_bg = 2131689758;
    public static final int ic_swipe_top_gz_bg = 2131689759;
    public static final int ic_sy_no_select = 2131689760;
    public static final int ic_sy_select = 2131689761;
    public static final int ic_theme_tb = 2131689762;
    public static final int ic_theme_ty = 2131689763;
    public static final int ic_theme_yl = 2131689764;
    public static final int ic_time_tb = 2131689765;
    public static final int ic_tip_qp = 2131689766;
    public static final int ic_tz_jj = 2131689767;
    public static final int ic_tz_shz = 2131689768;
    public static final int ic_up_jt = 2131689769;
    public static final int ic_vector_zp = 2131689770;
    public static final int ic_video_bg = 2131689771;
    public static final int ic_video_bl_tb = 2131689772;
    public static final int ic_video_kz_bs_tb = 2131689773;
    public static final int ic_video_lj = 2131689774;
    public static final int ic_video_t_bf = 2131689775;
    public static final int ic_video_tb = 2131689776;
    public static final int ic_voice_bg = 2131689777;
    public static final int ic_voice_call = 2131689778;
    /**
     * ic_voice_msg_playing_1 to _3 hold 2131689779 to 2131689781, and the r1 to r3 set follows
     * straight on at 2131689782 to 2131689784. An index that steps past _3 therefore lands on _r1
     * instead of leaving the set.
     */
    public static final int ic_voice_msg_playing_1 = 2131689779;
    public static final int ic_voice_msg_playing_2 = 2131689780;
    public static final int ic_voice_msg_playing_3 = 2131689781;
    public static final int ic_voice_msg_playing_r1 = 2131689782;
    public static final int ic_voice_msg_playing_r2 = 2131689783;
    public static final int ic_voice_msg_playing_r3 = 2131689784;
    public static final int ic_voice_normal = 2131689785;
    public static final int ic_voice_tb = 2131689786;
    public static final int ic_xia_jt = 2131689787;
    public static final int ic_xpjl = 2131689788;
    public static final int ic_xy_no = 2131689789;
    public static final int ic_xy_select = 2131689790;
    public static final int ic_ysq_off = 2131689791;
    public static final int ic_ysq_open = 2131689792;
    public static final int ic_yx_tb = 2131689793;
    public static final int ic_yy_tb = 2131689794;
    public static final int ic_yyy_tb = 2131689795;
    public static final int ic_zd_tb = 2131689796;
    public static final int ic_zp_kf_tb = 2131689797;
    public static final int ic_zx_msg = 2131689798;
    /**
     * icon_gd_call (2131689799) and icon_jt_call (2131689800) sit nearly three hundred ids away
     * from ic_call_gd (2131689503) and ic_call_jt (2131689504), so similar-looking names do not
     * mean nearby ids.
     */
    public static final int icon_gd_call = 2131689799;
    public static final int icon_jt_call = 2131689800;
    public static final int icon_more = 2131689801;
    public static final int icon_pl = 2131689802;
    /**
     * The im_ entries close the run, occupying 2131689803 to 2131689806.
     */
    public static final int im_input_more_normal = 2131689803;
    public static final int im_input_send = 2131689804;
    public static final int im_msg_send_fail = 2131689805;
    /**
     * This is the last constant: 2131689806 equals 2131689472 + 334, which confirms 335 entries
     * with no gap anywhere in the run.
     */
    public static final int im_volume_dialog_bg = 2131689806;

    /**
     * A private no-argument constructor blocks instantiation; since every member is static, an
     * instance would carry nothing.
     */
    private R$mipmap() {
    }
}
