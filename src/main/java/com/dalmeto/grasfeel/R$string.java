/*
 * Maps each named string entry to a fixed int identifier, held as public static final int fields
 * in a final class that cannot be instantiated. Field names run in ASCII order, in which '_' and
 * digits sort before lowercase letters, and the values rise with that order, though not always by
 * exactly one. The class stores no text and has no methods, so any text an identifier names has to
 * be looked up by that int. Each field is a compile-time constant, so javac copies the number into
 * every class that reads it, and such callers keep the old number until they are recompiled.
 */
package com.dalmeto.grasfeel;

/** @noinspection all*/
public final class R$string {
    /**
     * First and smallest value in the class, 2131820571. The next field, accepted, is 2131820572,
     * one higher. The prefixed label_accept is a separate entry at 2131820772, so the two names
     * are not interchangeable even though one name contains the other.
     */
    public static final int accept = 2131820571;
    /**
     * Because these fields are static final ints set to literals, Java treats them as constant
     * expressions, so they can serve as case labels in a switch over an int identifier.
     */
    public static final int accepted = 2131820572;
    public static final int aini = 2131820573;
    public static final int aiqing = 2131820574;
    public static final int aixin = 2131820575;
    public static final int and_and = 2131820576;
    /**
     * The sequence jumps here from 2131820576 (and_and) to 2131820578, skipping 2131820577. Gaps
     * like this recur throughout, so an identifier must always be referenced by name and never
     * computed as a neighbour's value plus an offset.
     */
    public static final int aoman = 2131820578;
    public static final int app_name = 2131820579;
    /**
     * Another single skip: app_name is 2131820579 and at_all is 2131820581. ui_at_all, further
     * down at 2131821460, is a distinct entry despite the shared words.
     */
    public static final int at_all = 2131820581;
    public static final int audio_extra = 2131820582;
    public static final int audio_permission_error = 2131820583;
    public static final int baiyan = 2131820584;
    public static final int bangbangtang = 2131820585;
    /**
     * banned is 2131820586 and baobao jumps to 2131820588. Both the ordering and the rising values
     * hold across such gaps, but the values are not dense.
     */
    public static final int banned = 2131820586;
    public static final int baobao = 2131820588;
    public static final int baojin = 2131820589;
    public static final int baoquan = 2131820590;
    public static final int be_friend = 2131820591;
    public static final int be_group_manager = 2131820592;
    public static final int bianbian = 2131820593;
    public static final int bianpao = 2131820594;
    public static final int bishi = 2131820595;
    public static final int bizui = 2131820596;
    /**
     * The _fail and _success pair sorts side by side, fail first because 'f' precedes 's', and the
     * two differ by one: 2131820597 and 2131820598.
     */
    public static final int blacklist_add_fail = 2131820597;
    public static final int blacklist_add_success = 2131820598;
    public static final int blacklists = 2131820599;
    /**
     * The ble_ fields are grouped because they share a prefix and the class is sorted by name.
     * Their six values are contiguous, from 2131820600 here to 2131820605 at ble_permission_tip.
     */
    public static final int ble_connect_dk = 2131820600;
    public static final int ble_connect_error = 2131820601;
    public static final int ble_connect_null = 2131820602;
    public static final int ble_permission_connect = 2131820603;
    public static final int ble_permission_error = 2131820604;
    public static final int ble_permission_tip = 2131820605;
    /**
     * After ble_permission_tip at 2131820605, the value jumps to 2131820617, a gap of twelve. The
     * ordering guarantees only that values rise, not that they are consecutive.
     */
    public static final int cahan = 2131820617;
    public static final int caidai = 2131820618;
    public static final int caidao = 2131820619;
    public static final int caiqiu = 2131820620;
    /**
     * A gap of eight separates caiqiu (2131820620) from cancellation_success (2131820628).
     */
    public static final int cancellation_success = 2131820628;
    public static final int cancle_banned = 2131820629;
    public static final int cancle_group_manager = 2131820630;
    public static final int chajin = 2131820631;
    public static final int change_password_success = 2131820632;
    public static final int chaopiao = 2131820633;
    public static final int chexiang = 2131820637;
    public static final int ciya = 2131820638;
    public static final int clear_successful = 2131820639;
    public static final int continue_to_give_away = 2131820641;
    public static final int copy_action = 2131820642;
    public static final int create_group = 2131820643;
    public static final int custom_emoji = 2131820644;
    public static final int custom_msg = 2131820645;
    public static final int dabing = 2131820646;
    public static final int dahaqian = 2131820647;
    public static final int daku = 2131820648;
    public static final int dangao = 2131820649;
    public static final int dao = 2131820650;
    /**
     * date_day_short through date_yesterday form a contiguous run from 2131820651 to 2131820655.
     * The four _short names sort before date_yesterday because 'd', 'h', 'm' and 's' all precede
     * 'y'.
     */
    public static final int date_day_short = 2131820651;
    public static final int date_hour_short = 2131820652;
    public static final int date_minute_short = 2131820653;
    public static final int date_second_short = 2131820654;
    public static final int date_yesterday = 2131820655;
    public static final int default_friend = 2131820656;
    public static final int delete_action = 2131820657;
    public static final int delete_button = 2131820658;
    public static final int delete_friend_tip = 2131820659;
    public static final int dengpao = 2131820660;
    public static final int device_info = 2131820661;
    public static final int deyi = 2131820662;
    public static final int diaoxie = 2131820663;
    /**
     * diaoxie at 2131820663 is followed by 2131820672 here, a gap of nine. The matching
     * up_cancle_send sits far away at 2131821464 because sorting is by the full name, not by
     * shared suffixes.
     */
    public static final int down_cancle_send = 2131820672;
    public static final int download_file_error = 2131820673;
    public static final int duoyun = 2131820674;
    /**
     * etc is 2131820677, three past duoyun at 2131820674. The next field, fadai, is 2131820690,
     * thirteen higher.
     */
    public static final int etc = 2131820677;
    public static final int fadai = 2131820690;
    public static final int fadou = 2131820691;
    public static final int fb_wtms = 2131820692;
    public static final int fb_wtms_tip = 2131820693;
    public static final int feedback_history = 2131820694;
    public static final int feiji = 2131820695;
    public static final int feiwen = 2131820696;
    public static final int fendou = 2131820697;
    public static final int fengche = 2131820698;
    public static final int file_extra = 2131820699;
    public static final int forbid_add_friend = 2131820700;
    public static final int forward_button = 2131820701;
    public static final int forward_compatible_text = 2131820702;
    public static final int forward_extra = 2131820703;
    public static final int forward_failed_tip = 2131820704;
    public static final int forward_tip = 2131820705;
    /**
     * friend_apply (2131820706) and label_friend_apply (2131820844) are different identifiers.
     * Swapping one name for the other selects a different entry.
     */
    public static final int friend_apply = 2131820706;
    public static final int friend_limit = 2131820707;
    public static final int friends = 2131820708;
    public static final int ganga = 2131820709;
    public static final int give_a_gift = 2131820710;
    public static final int gouyin = 2131820711;
    public static final int group = 2131820712;
    public static final int group_apply_click_handle = 2131820713;
    public static final int guzhang = 2131820714;
    public static final int haixiu = 2131820715;
    public static final int hanxiao = 2131820716;
    public static final int has_read = 2131820717;
    public static final int have_be_friend = 2131820718;
    public static final int hd_add_friend = 2131820719;
    /**
     * hd_add_friend through hd_use_id_add_friend are contiguous, from 2131820719 to 2131820732.
     * Within that run, hd_kz_cs (2131820723) precedes hd_kz_df_cs (2131820724) because at the
     * first differing character 'c' sorts before 'd'.
     */
    public static final int hd_fq_intera = 2131820720;
    public static final int hd_gd_call = 2131820721;
    public static final int hd_js_call = 2131820722;
    public static final int hd_kz_cs = 2131820723;
    public static final int hd_kz_df_cs = 2131820724;
    public static final int hd_kz_df_jj = 2131820725;
    public static final int hd_kz_df_qx = 2131820726;
    public static final int hd_kz_df_z = 2131820727;
    public static final int hd_kz_jj = 2131820728;
    public static final int hd_kz_qx = 2131820729;
    public static final int hd_kz_z = 2131820730;
    public static final int hd_my_friend = 2131820731;
    public static final int hd_use_id_add_friend = 2131820732;
    /**
     * hold_say is 2131820734, one past the value that would follow hd_use_id_add_friend
     * (2131820732), so another single value is skipped here.
     */
    public static final int hold_say = 2131820734;
    public static final int hongdenglong = 2131820735;
    public static final int hongshuangxi = 2131820736;
    public static final int huaixiao = 2131820737;
    public static final int huishou = 2131820738;
    public static final int huitou = 2131820739;
    public static final int hy_hd = 2131820740;
    /**
     * in_blacklist (2131820742) and label_in_blacklist (2131820921) are separate fields with
     * different values. set_in_blacklist and label_set_in_blacklist follow the same pattern.
     */
    public static final int in_blacklist = 2131820742;
    public static final int invite_joined_group = 2131820744;
    public static final int is_clear_chat_records = 2131820745;
    public static final int jidong = 2131820747;
    public static final int jie = 2131820748;
    public static final int jiewu = 2131820749;
    public static final int jingkong = 2131820750;
    public static final int jingya = 2131820751;
    public static final int join_group = 2131820752;
    public static final int kafei = 2131820753;
    public static final int keai = 2131820754;
    public static final int kelian = 2131820755;
    public static final int ketou = 2131820756;
    public static final int kick_group_tip = 2131820757;
    public static final int koubi = 2131820758;
    public static final int ku = 2131820759;
    public static final int kuaikule = 2131820760;
    public static final int kulou = 2131820761;
    public static final int kun = 2131820762;
    /**
     * kun2 comes directly after kun because a name that is a prefix of another sorts first; their
     * values are 2131820762 and 2131820763.
     */
    public static final int kun2 = 2131820763;
    /**
     * The label_ fields run without a gap from 2131820764 here to 2131821120 at label_zxsp. That
     * is 357 fields for 357 consecutive values (2131821120 − 2131820764 + 1). The label_2785_
     * names lead the block because digits sort before letters.
     */
    public static final int label_2785_continuous_inflate = 2131820764;
    public static final int label_2785_deflate_button = 2131820765;
    public static final int label_2785_deflate_desc = 2131820766;
    public static final int label_2785_inflate_button = 2131820767;
    public static final int label_2785_inflate_desc = 2131820768;
    /**
     * label_2785_inflate_title follows label_2785_inflate_desc because 'd' precedes 't'. Both sort
     * after label_2785_deflate_ names because 'd' precedes 'i' at the first differing character.
     */
    public static final int label_2785_inflate_title = 2131820769;
    public static final int label_about = 2131820770;
    public static final int label_about_us = 2131820771;
    public static final int label_accept = 2131820772;
    public static final int label_accepted = 2131820773;
    public static final int label_account_cancellation = 2131820774;
    public static final int label_add = 2131820775;
    public static final int label_add_comments = 2131820776;
    public static final int label_add_equipments = 2131820777;
    public static final int label_add_friend = 2131820778;
    public static final int label_add_new_device = 2131820779;
    public static final int label_add_tip = 2131820780;
    public static final int label_add_toys = 2131820781;
    public static final int label_added_devices = 2131820782;
    public static final int label_age_tip = 2131820783;
    public static final int label_ai_chat_start = 2131820784;
    public static final int label_ai_lover_chat_now = 2131820785;
    public static final int label_ai_lover_desc = 2131820786;
    public static final int label_all = 2131820787;
    public static final int label_all_comments = 2131820788;
    public static final int label_apply_dcl = 2131820789;
    public static final int label_blacklist = 2131820790;
    public static final int label_blacklist_null = 2131820791;
    public static final int label_ble_enable_tip = 2131820792;
    public static final int label_buy = 2131820793;
    public static final int label_cancel = 2131820794;
    public static final int label_change_password = 2131820795;
    public static final int label_chat = 2131820796;
    public static final int label_chat_error = 2131820797;
    public static final int label_choose_gifts = 2131820798;
    public static final int label_claim_now = 2131820799;
    public static final int label_collapse = 2131820800;
    public static final int label_commented_share = 2131820801;
    /**
     * The label_ block is dense: label_commented_share is 2131820801 and
     * label_complete_information is 2131820802. Each name differs from its neighbour's value by
     * exactly one until the block ends at label_zxsp.
     */
    public static final int label_complete_information = 2131820802;
    public static final int label_confirm = 2131820803;
    public static final int label_connect_success = 2131820804;
    public static final int label_copy_successful = 2131820805;
    public static final int label_data_null = 2131820806;
    public static final int label_date_of_birth = 2131820807;
    public static final int label_del_chat = 2131820808;
    public static final int label_del_device_tip = 2131820809;
    public static final int label_delete_account_tip = 2131820810;
    public static final int label_delete_account_title = 2131820811;
    public static final int label_delete_chat_tip = 2131820812;
    public static final int label_delete_comment_tip = 2131820813;
    public static final int label_delete_share_tip = 2131820814;
    public static final int label_details_of_the_article = 2131820815;
    public static final int label_device_app_guide = 2131820816;
    public static final int label_device_code = 2131820817;
    public static final int label_device_connection = 2131820818;
    public static final int label_device_has_connected = 2131820819;
    public static final int label_device_local_mode = 2131820820;
    public static final int label_device_manage = 2131820821;
    public static final int label_device_manual = 2131820822;
    public static final int label_device_name = 2131820823;
    public static final int label_device_remove_mode = 2131820824;
    public static final int label_device_troubleshooting = 2131820825;
    public static final int label_devices_modify = 2131820826;
    public static final int label_devices_remove = 2131820827;
    public static final int label_dl_xy = 2131820828;
    public static final int label_editing_equipment = 2131820829;
    public static final int label_empty_friend = 2131820830;
    public static final int label_enter_device_code = 2131820831;
    public static final int label_enter_id_number = 2131820832;
    public static final int label_faq = 2131820833;
    public static final int label_feedback = 2131820834;
    public static final int label_feedback_acceptance = 2131820835;
    public static final int label_feedback_hint = 2131820836;
    public static final int label_feedback_pending = 2131820837;
    public static final int label_feedback_success = 2131820838;
    public static final int label_follow = 2131820839;
    public static final int label_follower = 2131820840;
    public static final int label_following = 2131820841;
    public static final int label_forbid_add_friend = 2131820842;
    public static final int label_friend_application = 2131820843;
    public static final int label_friend_apply = 2131820844;
    public static final int label_friend_check = 2131820845;
    public static final int label_friend_information = 2131820846;
    /**
     * label_friend_limit (2131820847) and the unprefixed friend_limit (2131820707) are separate
     * identifiers. The same split applies to label_other_friend_limit and other_friend_limit.
     */
    public static final int label_friend_limit = 2131820847;
    public static final int label_friend_list_null = 2131820848;
    public static final int label_friend_msg_null = 2131820849;
    public static final int label_friend_request = 2131820850;
    public static final int label_friend_request_sent_to_you = 2131820851;
    public static final int label_friend_sq_null = 2131820852;
    public static final int label_friend_yz = 2131820853;
    public static final int label_friend_yz_tip = 2131820854;
    public static final int label_friends = 2131820855;
    public static final int label_fx_sample = 2131820856;
    public static final int label_game_center = 2131820857;
    public static final int label_game_play = 2131820858;
    public static final int label_game_play_count = 2131820859;
    public static final int label_game_url_empty = 2131820860;
    public static final int label_gender = 2131820861;
    public static final int label_gender_female = 2131820862;
    public static final int label_gender_lgbt = 2131820863;
    public static final int label_gender_male = 2131820864;
    public static final int label_gender_private = 2131820865;
    public static final int label_gift_amazon = 2131820866;
    /**
     * label_gift_amazon_input_hint comes immediately after label_gift_amazon_input (2131820867 and
     * 2131820868) because the longer name extends the shorter one. The two are still independent
     * fields with their own values.
     */
    public static final int label_gift_amazon_input = 2131820867;
    public static final int label_gift_amazon_input_hint = 2131820868;
    public static final int label_gift_cksl = 2131820869;
    public static final int label_gift_contact = 2131820870;
    public static final int label_gift_contact_hint = 2131820871;
    public static final int label_gift_cxtj = 2131820872;
    public static final int label_gift_find = 2131820873;
    public static final int label_gift_fk = 2131820874;
    public static final int label_gift_gmpt = 2131820875;
    public static final int label_gift_gmpt_hint = 2131820876;
    public static final int label_gift_hpjt = 2131820877;
    public static final int label_gift_hs_nr = 2131820878;
    public static final int label_gift_lxdz = 2131820879;
    public static final int label_gift_lxdz_hint = 2131820880;
    public static final int label_gift_lxfs = 2131820881;
    public static final int label_gift_lxr = 2131820882;
    public static final int label_gift_pappal = 2131820883;
    public static final int label_gift_pappal_input = 2131820884;
    public static final int label_gift_pappal_input_hint = 2131820885;
    public static final int label_gift_shcg = 2131820886;
    public static final int label_gift_shsb = 2131820887;
    public static final int label_gift_shsb_tip = 2131820888;
    public static final int label_gift_shtg_tip = 2131820889;
    public static final int label_gift_shz = 2131820890;
    public static final int label_gift_shz_tip = 2131820891;
    public static final int label_gift_spddh = 2131820892;
    public static final int label_gift_spddh_hint = 2131820893;
    public static final int label_gift_tjxx = 2131820894;
    public static final int label_gift_txxx = 2131820895;
    public static final int label_gift_xcp = 2131820896;
    public static final int label_gift_xjfx = 2131820897;
    public static final int label_gift_xzfxfs = 2131820898;
    public static final int label_gift_xzjlfs = 2131820899;
    public static final int label_gift_xzxylp = 2131820900;
    public static final int label_go_play = 2131820901;
    public static final int label_have_be_friend = 2131820902;
    public static final int label_have_no_friend = 2131820903;
    public static final int label_hd_df_device_connect = 2131820904;
    public static final int label_hd_df_js = 2131820905;
    public static final int label_hd_yq_dialog = 2131820906;
    public static final int label_hdz_gd = 2131820907;
    public static final int label_hdz_jj = 2131820908;
    public static final int label_hdz_qx = 2131820909;
    public static final int label_hdz_video_call = 2131820910;
    public static final int label_hdz_video_call_tip = 2131820911;
    public static final int label_hdz_video_yq = 2131820912;
    public static final int label_hdz_voice_call = 2131820913;
    public static final int label_hdz_voice_yq = 2131820914;
    public static final int label_home = 2131820915;
    public static final int label_home_game = 2131820916;
    public static final int label_home_game_desc = 2131820917;
    public static final int label_home_game_go = 2131820918;
    public static final int label_home_game_url_null = 2131820919;
    public static final int label_hyh_mode_desc = 2131820920;
    public static final int label_in_blacklist = 2131820921;
    public static final int label_input_code = 2131820922;
    public static final int label_input_code_tip = 2131820923;
    public static final int label_input_comments_tip = 2131820924;
    public static final int label_input_html = 2131820925;
    public static final int label_input_new_pwd = 2131820926;
    public static final int label_input_new_pwd_tip = 2131820927;
    public static final int label_input_tips = 2131820928;
    public static final int label_invite_video_interaction = 2131820929;
    public static final int label_invite_voice_interaction = 2131820930;
    public static final int label_issues_tip = 2131820931;
    public static final int label_jd_mode_desc = 2131820932;
    public static final int label_kefu_null_tip = 2131820933;
    public static final int label_kind_tips = 2131820934;
    public static final int label_language = 2131820935;
    public static final int label_liked_your_share = 2131820936;
    public static final int label_lj_sb = 2131820937;
    public static final int label_login = 2131820938;
    public static final int label_login_forgot_pwd = 2131820939;
    public static final int label_login_input_email = 2131820940;
    public static final int label_login_input_email_tip = 2131820941;
    public static final int label_login_input_pwd = 2131820942;
    public static final int label_login_input_pwd_tip = 2131820943;
    /**
     * label_login_input_pwd_tip2 sorts after label_login_input_pwd_tip because the shorter name is
     * its prefix; the values are 2131820943 and 2131820944.
     */
    public static final int label_login_input_pwd_tip2 = 2131820944;
    public static final int label_login_sign_up = 2131820945;
    public static final int label_login_tip = 2131820946;
    public static final int label_login_ys_tip = 2131820947;
    public static final int label_login_ys_zc = 2131820948;
    public static final int label_logout = 2131820949;
    public static final int label_long_distance = 2131820950;
    public static final int label_long_distance_relationship = 2131820951;
    public static final int label_lxkf_tip = 2131820952;
    public static final int label_me = 2131820953;
    public static final int label_merchant = 2131820954;
    public static final int label_merchant_bq = 2131820955;
    public static final int label_message = 2131820956;
    public static final int label_mine_follower = 2131820957;
    public static final int label_mine_following = 2131820958;
    public static final int label_mine_friends = 2131820959;
    public static final int label_mine_gift_tip = 2131820960;
    public static final int label_mine_gifts = 2131820961;
    public static final int label_mine_view = 2131820962;
    public static final int label_mode_long_distance = 2131820963;
    public static final int label_mode_presets = 2131820964;
    public static final int label_mode_shake = 2131820965;
    public static final int label_mode_swipe = 2131820966;
    public static final int label_mode_video = 2131820967;
    public static final int label_mode_voice_control = 2131820968;
    public static final int label_more = 2131820969;
    public static final int label_more_avatars = 2131820970;
    public static final int label_msg_bzxs = 2131820971;
    public static final int label_msg_content = 2131820972;
    public static final int label_msg_notification = 2131820973;
    public static final int label_msg_notification_tip = 2131820974;
    public static final int label_msg_szyd = 2131820975;
    public static final int label_msg_title = 2131820976;
    public static final int label_my_device = 2131820977;
    /**
     * label_my_freq (2131820978) and label_my_frequency (2131820979) are separate entries. The
     * shorter name is a prefix of the longer, so it sorts first.
     */
    public static final int label_my_freq = 2131820978;
    public static final int label_my_frequency = 2131820979;
    public static final int label_my_id = 2131820980;
    public static final int label_my_posts = 2131820981;
    public static final int label_my_posts_jj = 2131820982;
    public static final int label_my_posts_shz = 2131820983;
    public static final int label_my_posts_zsz = 2131820984;
    public static final int label_my_toys = 2131820985;
    public static final int label_name = 2131820986;
    public static final int label_new_pwd = 2131820987;
    public static final int label_new_pwd_tip = 2131820988;
    public static final int label_next = 2131820989;
    public static final int label_notify = 2131820990;
    public static final int label_old_pwd = 2131820991;
    public static final int label_old_pwd_tip = 2131820992;
    public static final int label_open_html = 2131820993;
    public static final int label_other_friend_limit = 2131820994;
    public static final int label_other_line_busy = 2131820995;
    public static final int label_partner_joining = 2131820996;
    public static final int label_permission_content = 2131820997;
    public static final int label_picture = 2131820998;
    public static final int label_pl_lzz_null = 2131820999;
    public static final int label_play_wc = 2131821000;
    public static final int label_playing_remote_control = 2131821001;
    public static final int label_preserve_success = 2131821002;
    /**
     * label_preset_special and label_preset_suction sort before label_presets (2131821007) because
     * '_' (95) is lower than 's' (115) in ASCII.
     */
    public static final int label_preset_special = 2131821003;
    public static final int label_preset_suction = 2131821004;
    public static final int label_preset_suction_desc = 2131821005;
    public static final int label_preset_suction_desc2 = 2131821006;
    public static final int label_presets = 2131821007;
    public static final int label_publish = 2131821008;
    public static final int label_publish_max_images = 2131821009;
    public static final int label_publish_null_tip = 2131821010;
    public static final int label_publish_photo_tip = 2131821011;
    public static final int label_publish_success = 2131821012;
    public static final int label_publish_tip = 2131821013;
    public static final int label_pwd_length_tip = 2131821014;
    public static final int label_qr_input_pwd = 2131821015;
    public static final int label_qr_update = 2131821016;
    public static final int label_question = 2131821017;
    public static final int label_question_desc = 2131821018;
    /**
     * label_question_desc1 to desc8 hold 2131821019 to 2131821026, and title1 to title8 hold
     * 2131821027 to 2131821034. For each n, title equals desc plus 8; for example, desc3 is
     * 2131821021 and title3 is 2131821029. This is a coincidence of these literals rather than a
     * rule anything enforces, so each field should be named directly.
     */
    public static final int label_question_desc1 = 2131821019;
    public static final int label_question_desc2 = 2131821020;
    public static final int label_question_desc3 = 2131821021;
    public static final int label_question_desc4 = 2131821022;
    public static final int label_question_desc5 = 2131821023;
    public static final int label_question_desc6 = 2131821024;
    public static final int label_question_desc7 = 2131821025;
    public static final int label_question_desc8 = 2131821026;
    public static final int label_question_title1 = 2131821027;
    public static final int label_question_title2 = 2131821028;
    public static final int label_question_title3 = 2131821029;
    public static final int label_question_title4 = 2131821030;
    public static final int label_question_title5 = 2131821031;
    public static final int label_question_title6 = 2131821032;
    public static final int label_question_title7 = 2131821033;
    public static final int label_question_title8 = 2131821034;
    public static final int label_quit_tip = 2131821035;
    public static final int label_qx_tip = 2131821036;
    public static final int label_referral = 2131821037;
    public static final int label_refuse = 2131821038;
    public static final int label_refused = 2131821039;
    public static final int label_reject = 2131821040;
    public static final int label_release_send = 2131821041;
    public static final int label_remove = 2131821042;
    public static final int label_remove_device = 2131821043;
    public static final int label_repeat_login_tip = 2131821044;
    public static final int label_replied_comment = 2131821045;
    public static final int label_reply = 2131821046;
    public static final int label_reply_tip = 2131821047;
    public static final int label_report = 2131821048;
    public static final int label_report_reason = 2131821049;
    public static final int label_request_add_friend_desc = 2131821050;
    public static final int label_save = 2131821051;
    public static final int label_save_setting = 2131821052;
    public static final int label_search = 2131821053;
    public static final int label_search_tip = 2131821054;
    public static final int label_select_head = 2131821055;
    public static final int label_select_photo = 2131821056;
    public static final int label_select_video = 2131821057;
    public static final int label_send = 2131821058;
    public static final int label_send_code = 2131821059;
    public static final int label_send_email = 2131821060;
    public static final int label_sensitivity = 2131821061;
    public static final int label_set_in_blacklist = 2131821062;
    public static final int label_settings = 2131821063;
    public static final int label_shake = 2131821064;
    public static final int label_shake_tip = 2131821065;
    public static final int label_share = 2131821066;
    public static final int label_share_news = 2131821067;
    public static final int label_share_xy = 2131821068;
    public static final int label_shoot = 2131821069;
    public static final int label_sk_mode_desc = 2131821070;
    public static final int label_sk_tip = 2131821071;
    public static final int label_sp_mode_desc = 2131821072;
    public static final int label_start_interacting = 2131821073;
    public static final int label_started_following_you = 2131821074;
    public static final int label_submission = 2131821075;
    public static final int label_submit_tip = 2131821076;
    public static final int label_success = 2131821077;
    public static final int label_suction_deflate = 2131821078;
    public static final int label_suction_desc = 2131821079;
    public static final int label_suction_desc2 = 2131821080;
    public static final int label_suction_desc3 = 2131821081;
    public static final int label_suction_long_inhale = 2131821082;
    public static final int label_suction_title = 2131821083;
    public static final int label_suction_usage_time = 2131821084;
    public static final int label_support_email = 2131821085;
    public static final int label_swipe = 2131821086;
    public static final int label_take_photo = 2131821087;
    public static final int label_theme_dark = 2131821088;
    public static final int label_theme_settings = 2131821089;
    public static final int label_theme_settings_light = 2131821090;
    public static final int label_theme_settings_light_desc = 2131821091;
    public static final int label_unfollow = 2131821092;
    public static final int label_update = 2131821093;
    public static final int label_update_desc = 2131821094;
    public static final int label_update_tc = 2131821095;
    public static final int label_update_ts = 2131821096;
    public static final int label_upload_photo = 2131821097;
    public static final int label_user_info = 2131821098;
    public static final int label_version = 2131821099;
    public static final int label_version_new = 2131821100;
    public static final int label_video = 2131821101;
    public static final int label_video_list = 2131821102;
    public static final int label_video_recommend = 2131821103;
    public static final int label_voice = 2131821104;
    public static final int label_voice_control = 2131821105;
    public static final int label_voice_desc = 2131821106;
    public static final int label_wait_agree_friend = 2131821107;
    public static final int label_xhgz = 2131821108;
    public static final int label_xp_tj = 2131821109;
    /**
     * label_xx_hy_sq_dcl follows label_xx_hy_sq at one higher (2131821111 after 2131821110),
     * matching the same prefix-first rule seen elsewhere.
     */
    public static final int label_xx_hy_sq = 2131821110;
    public static final int label_xx_hy_sq_dcl = 2131821111;
    public static final int label_xy_and_zc_tip = 2131821112;
    public static final int label_yq_hd_jj = 2131821113;
    public static final int label_yq_hd_qx = 2131821114;
    public static final int label_yq_hd_thz = 2131821115;
    public static final int label_yq_hd_uuid_not = 2131821116;
    public static final int label_yq_hd_wr_jt = 2131821117;
    public static final int label_zc = 2131821118;
    public static final int label_zx_msg = 2131821119;
    public static final int label_zxsp = 2131821120;
    /**
     * The label_ block ends just before this field: label_zxsp is 2131821120 and lanqiu is
     * 2131821121, so the contiguous run continues one step past the prefix boundary.
     */
    public static final int lanqiu = 2131821121;
    public static final int lazhu = 2131821122;
    public static final int lenghan = 2131821123;
    public static final int lipindai = 2131821124;
    public static final int liuhan = 2131821125;
    public static final int liulei = 2131821126;
    public static final int liwu = 2131821127;
    /**
     * liwu at 2131821127 is followed by maikefeng at 2131821147, a gap of twenty.
     */
    public static final int maikefeng = 2131821147;
    public static final int majiang = 2131821148;
    public static final int maomi = 2131821149;
    /**
     * maomi at 2131821149 jumps to 2131821177 here, a gap of twenty-eight.
     */
    public static final int meigui = 2131821177;
    public static final int memeda = 2131821178;
    public static final int miantiao = 2131821179;
    public static final int mifan = 2131821180;
    public static final int modify_group_avatar = 2131821181;
    public static final int modify_group_name_is = 2131821182;
    public static final int modify_notice = 2131821183;
    /**
     * The moment_ fields are contiguous from 2131821184 here to 2131821200 at
     * moment_publish_failed, seventeen fields for seventeen values.
     */
    public static final int moment_comment_disabled = 2131821184;
    public static final int moment_comment_friends_only = 2131821185;
    public static final int moment_comment_permission = 2131821186;
    public static final int moment_comment_permission_loading = 2131821187;
    public static final int moment_comment_permission_save_failed = 2131821188;
    public static final int moment_comment_permission_unavailable = 2131821189;
    public static final int moment_image_load_failed = 2131821190;
    public static final int moment_images_processing = 2131821191;
    public static final int moment_permission_change = 2131821192;
    public static final int moment_permission_close = 2131821193;
    public static final int moment_permission_everyone = 2131821194;
    /**
     * Each moment_permission_ name has a _short twin one value higher: everyone 2131821194 and
     * everyone_short 2131821195, friends 2131821196 and friends_short 2131821197, nobody
     * 2131821198 and nobody_short 2131821199.
     */
    public static final int moment_permission_everyone_short = 2131821195;
    public static final int moment_permission_friends = 2131821196;
    public static final int moment_permission_friends_short = 2131821197;
    public static final int moment_permission_nobody = 2131821198;
    public static final int moment_permission_nobody_short = 2131821199;
    public static final int moment_publish_failed = 2131821200;
    public static final int move_owner = 2131821201;
    public static final int msg_official = 2131821202;
    public static final int msg_official_tg = 2131821203;
    /**
     * The largest gap in the class is here: msg_official_tg is 2131821203 and my_feedback_content
     * is 2131821276, seventy-three apart.
     */
    public static final int my_feedback_content = 2131821276;
    public static final int naiping = 2131821277;
    public static final int nanguo = 2131821278;
    public static final int naozhong = 2131821279;
    public static final int new_friend = 2131821282;
    public static final int no_data_tip = 2131821283;
    public static final int no_emoji = 2131821284;
    public static final int no_event_cancle_tip = 2131821285;
    public static final int no_event_confirm_tip = 2131821286;
    public static final int no_friend_apply = 2131821287;
    public static final int no_msg_notification = 2131821288;
    public static final int no_response = 2131821289;
    public static final int no_support_custom_msg = 2131821290;
    public static final int no_sys_msg_notification = 2131821291;
    public static final int no_system_notification = 2131821292;
    public static final int nu = 2131821293;
    public static final int ok_emoji = 2131821294;
    public static final int open_file_tips = 2131821295;
    public static final int other_friend_limit = 2131821296;
    public static final int other_line_busy = 2131821297;
    public static final int ouhuo = 2131821298;
    /**
     * permission_content (2131821304) is separate from label_permission_content (2131820997).
     * ouhuo at 2131821298 precedes it with a gap of six.
     */
    public static final int permission_content = 2131821304;
    public static final int picture = 2131821306;
    public static final int picture_extra = 2131821307;
    public static final int piezui = 2131821308;
    public static final int pijiu = 2131821309;
    public static final int pingpang = 2131821310;
    public static final int piqiu = 2131821311;
    public static final int play_error_tip = 2131821312;
    /**
     * The points_ fields run contiguously from 2131821313 here to 2131821341 at points_winners, 29
     * fields in all.
     */
    public static final int points_adjustment = 2131821313;
    public static final int points_claim = 2131821314;
    public static final int points_closed = 2131821315;
    public static final int points_congratulations = 2131821316;
    public static final int points_exchange_confirm = 2131821317;
    public static final int points_exchange_payment = 2131821318;
    public static final int points_exchange_success = 2131821319;
    public static final int points_insufficient = 2131821320;
    public static final int points_limit = 2131821321;
    public static final int points_load_more = 2131821322;
    public static final int points_logs = 2131821323;
    public static final int points_my_balance = 2131821324;
    public static final int points_my_prizes = 2131821325;
    public static final int points_no_records = 2131821326;
    public static final int points_one_prize = 2131821327;
    /**
     * points_order_time (2131821328) precedes points_order_time_unknown (2131821329) because the
     * shorter name is a prefix of the longer one.
     */
    public static final int points_order_time = 2131821328;
    public static final int points_order_time_unknown = 2131821329;
    public static final int points_payment_method = 2131821330;
    public static final int points_prize_goods = 2131821331;
    public static final int points_prize_points = 2131821332;
    public static final int points_sold_out = 2131821333;
    public static final int points_spin = 2131821334;
    public static final int points_spin_cost = 2131821335;
    public static final int points_spin_price = 2131821336;
    public static final int points_spin_reward = 2131821337;
    public static final int points_try_again = 2131821338;
    public static final int points_wheel_subtitle = 2131821339;
    public static final int points_wheel_title = 2131821340;
    public static final int points_winners = 2131821341;
    /**
     * The profile_ fields are contiguous from 2131821342 to 2131821351. profile_remark_edit
     * directly follows profile_remark by the prefix-first rule.
     */
    public static final int profile_add_wording = 2131821342;
    public static final int profile_black = 2131821343;
    public static final int profile_chat = 2131821344;
    public static final int profile_del = 2131821345;
    public static final int profile_detail = 2131821346;
    public static final int profile_id = 2131821347;
    public static final int profile_more = 2131821348;
    public static final int profile_msgrev_opt = 2131821349;
    public static final int profile_remark = 2131821350;
    public static final int profile_remark_edit = 2131821351;
    public static final int protocol = 2131821352;
    public static final int qiang = 2131821353;
    public static final int qiaoda = 2131821354;
    public static final int qingwa = 2131821355;
    public static final int qiudale = 2131821356;
    public static final int quantou = 2131821357;
    public static final int quit_group = 2131821358;
    public static final int qx_blocking_add_tips = 2131821359;
    public static final int qx_blocking_tips = 2131821360;
    public static final int receive_a_gift = 2131821361;
    public static final int record_fail = 2131821362;
    public static final int record_limit_tips = 2131821363;
    public static final int record_null = 2131821364;
    public static final int record_occupied = 2131821365;
    public static final int record_time_tip = 2131821366;
    public static final int refused = 2131821367;
    public static final int region_access_blocked = 2131821368;
    public static final int release_end = 2131821369;
    public static final int repeat_login_tip = 2131821370;
    public static final int resend_action = 2131821371;
    public static final int return_gift = 2131821372;
    /**
     * revoke_action through revoke_tips_you are consecutive from 2131821373 to 2131821377.
     * revoke_tips sorts before revoke_tips_other and revoke_tips_you because it is their common
     * prefix.
     */
    public static final int revoke_action = 2131821373;
    public static final int revoke_fail = 2131821374;
    public static final int revoke_tips = 2131821375;
    public static final int revoke_tips_other = 2131821376;
    public static final int revoke_tips_you = 2131821377;
    public static final int ruo = 2131821378;
    public static final int save_file = 2131821379;
    public static final int save_file_fail = 2131821380;
    public static final int save_file_success = 2131821381;
    public static final int say_time_short = 2131821382;
    public static final int sdk_version = 2131821383;
    public static final int se = 2131821384;
    public static final int search = 2131821385;
    /**
     * search is 2131821385 and send_two_mins is 2131821390, a gap of five. A further gap of five
     * follows before shafa at 2131821396.
     */
    public static final int send_two_mins = 2131821390;
    public static final int set_in_blacklist = 2131821391;
    public static final int shafa = 2131821396;
    public static final int shandian = 2131821397;
    public static final int shengli = 2131821398;
    public static final int shiai = 2131821399;
    public static final int shouqiang = 2131821400;
    /**
     * The sign_ fields are contiguous from 2131821403 here to 2131821425 at sign_wheel_title, 23
     * fields in all. sign_redeemed comes before sign_retry because 'd' precedes 't' at the first
     * differing character.
     */
    public static final int sign_action = 2131821403;
    public static final int sign_available_points = 2131821404;
    public static final int sign_back = 2131821405;
    public static final int sign_check_in = 2131821406;
    public static final int sign_empty_goods = 2131821407;
    public static final int sign_exchange = 2131821408;
    public static final int sign_failed = 2131821409;
    public static final int sign_load_failed = 2131821410;
    public static final int sign_loading = 2131821411;
    public static final int sign_points = 2131821412;
    public static final int sign_records = 2131821413;
    public static final int sign_redeemed = 2131821414;
    public static final int sign_retry = 2131821415;
    public static final int sign_reward_dismiss = 2131821416;
    public static final int sign_reward_points = 2131821417;
    public static final int sign_service = 2131821418;
    public static final int sign_signed = 2131821419;
    public static final int sign_success = 2131821420;
    public static final int sign_title = 2131821421;
    public static final int sign_unavailable = 2131821422;
    public static final int sign_unknown = 2131821423;
    public static final int sign_wheel_action = 2131821424;
    public static final int sign_wheel_title = 2131821425;
    /**
     * suan at 2131821444 comes nineteen past sign_wheel_title (2131821425).
     */
    public static final int suan = 2131821444;
    public static final int sure = 2131821445;
    public static final int sys_reply_content = 2131821446;
    public static final int system_notification = 2131821447;
    public static final int system_version = 2131821448;
    public static final int taiyang = 2131821449;
    public static final int tap_capture = 2131821450;
    public static final int tap_tips = 2131821451;
    public static final int tap_video = 2131821452;
    public static final int tiaopi = 2131821453;
    public static final int tiaosheng = 2131821454;
    public static final int tiaotiao = 2131821455;
    public static final int titlebar_mutiselect = 2131821456;
    public static final int touxiao = 2131821457;
    public static final int tu = 2131821458;
    /**
     * The field holds only an int identifier, not the named text. Any value behind it has to be
     * read through a lookup keyed on 2131821459.
     */
    public static final int tx_sdk_app_id = 2131821459;
    public static final int ui_at_all = 2131821460;
    /**
     * ui_at_all_me (2131821461) sorts before ui_at_me (2131821462) because at the first differing
     * character 'a' precedes 'm'.
     */
    public static final int ui_at_all_me = 2131821461;
    public static final int ui_at_me = 2131821462;
    public static final int unread = 2131821463;
    public static final int up_cancle_send = 2131821464;
    public static final int video = 2131821465;
    /**
     * The three video_error_ fields are consecutive, 2131821466 to 2131821468, in the order
     * format, local, network set by their last word.
     */
    public static final int video_error_format = 2131821466;
    public static final int video_error_local = 2131821467;
    public static final int video_error_network = 2131821468;
    public static final int video_extra = 2131821469;
    public static final int video_max_time = 2131821470;
    public static final int view_original_image = 2131821471;
    public static final int voice_play_tip = 2131821472;
    public static final int wait_agree_friend = 2131821473;
    /**
     * The webview_ fields run from 2131821474 to 2131821477 in name order:
     * file_picker_unavailable, file_preparing, file_read_failed, ssl_error.
     */
    public static final int webview_file_picker_unavailable = 2131821474;
    public static final int webview_file_preparing = 2131821475;
    public static final int webview_file_read_failed = 2131821476;
    public static final int webview_ssl_error = 2131821477;
    public static final int weiqu = 2131821478;
    public static final int weixiao = 2131821479;
    public static final int woshou = 2131821480;
    /**
     * Like tx_sdk_app_id, this is an int identifier (2131821481) and not the text of the entry it
     * names.
     */
    public static final int wy_rtc_app_key = 2131821481;
    public static final int xia = 2131821482;
    public static final int xiangjiao = 2131821483;
    public static final int xiangqi = 2131821484;
    public static final int xianwen = 2131821485;
    public static final int xiayu = 2131821486;
    public static final int xigua = 2131821487;
    public static final int xinfeng = 2131821488;
    public static final int xinsuile = 2131821489;
    public static final int xiongmao = 2131821490;
    public static final int xu = 2131821491;
    public static final int yinxian = 2131821492;
    public static final int yiwen = 2131821493;
    public static final int youchetou = 2131821494;
    public static final int youhengheng = 2131821495;
    public static final int youtaiji = 2131821496;
    public static final int yueliang = 2131821497;
    public static final int yun = 2131821498;
    public static final int yusan = 2131821499;
    public static final int yy_xz_qh = 2131821500;
    public static final int yy_xz_qh_tip = 2131821501;
    public static final int zaijian = 2131821502;
    public static final int zhadan = 2131821503;
    public static final int zhemo = 2131821504;
    public static final int zhijin = 2131821505;
    public static final int zhouma = 2131821506;
    public static final int zhukuang = 2131821507;
    public static final int zhutou = 2131821508;
    public static final int zuanjie = 2131821509;
    public static final int zuanquan = 2131821510;
    public static final int zuochetou = 2131821511;
    public static final int zuohengheng = 2131821512;
    /**
     * Last and largest value, 2131821513. Every value in the class lies between 2131820571 and
     * 2131821513, which is below Integer.MAX_VALUE (2147483647), so all fit in an int as positive
     * numbers.
     */
    public static final int zuotaiji = 2131821513;

    /**
     * Private and the only constructor. Together with the final class, this means no instance or
     * subclass can be created from other classes, so the fields are only read statically.
     */
    private R$string() {
    }
}
