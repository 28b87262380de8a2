/*
 * Maps each drawable resource name used by the app to its int ID, so Java code can refer to a
 * drawable by a named constant instead of a raw number. Every member is a public static final int
 * set to a literal, so the fields are compile-time constants and need no class initialization. The
 * Java compiler copies such constants into every class that reads them, so changing a value here
 * has no effect on those classes until they are recompiled as well. The class carries no state and
 * no behaviour of its own.
 */
package com.dalmeto.grasfeel;

/**
 * Declared final and given only a private constructor, so the class can be neither subclassed nor
 * instantiated, and its constants are read statically as R$drawable.name. The values rise steadily
 * from the first field to the last, and each one is below Integer.MAX_VALUE (2147483647), so each
 * stays a positive int.
 */
public final class R$drawable {
  /**
   * Being private, this constructor is the only one the class has, so no code elsewhere can create
   * an instance.
   */
  private R$drawable() {}

  /**
   * An Android resource ID packs a package byte, a type byte and a 16-bit entry index into one
   * int. Here 2131230840 is 0x7F080078: package 0x7F, type 0x08, entry 0x78 (120). Because 0x7F is
   * below 0x80, the sign bit stays clear and the int is positive.
   */
  public static final int action_audio_selector = 2131230840;

  public static final int action_face_selector = 2131230841;

  public static final int action_more_selector = 2131230842;

  public static final int action_send_selector = 2131230843;

  public static final int action_textinput_selector = 2131230844;

  /**
   * The seven ai_yy_bs_dh constants run consecutively from 2131230845 to 2131230851. Code that
   * steps through them by adding an offset to ai_yy_bs_dh1 depends on the build tool keeping that
   * order, so an explicit array of the constants is the safer form.
   */
  public static final int ai_yy_bs_dh1 = 2131230845;

  public static final int ai_yy_bs_dh2 = 2131230846;

  public static final int ai_yy_bs_dh3 = 2131230847;

  public static final int ai_yy_bs_dh4 = 2131230848;

  public static final int ai_yy_bs_dh5 = 2131230849;

  public static final int ai_yy_bs_dh6 = 2131230850;

  public static final int ai_yy_bs_dh7 = 2131230851;

  /**
   * The ai_yy_dh1 to ai_yy_dh7 values continue directly from the block above, 2131230852 to
   * 2131230858. Any arithmetic across the two blocks therefore depends on this exact ordering as
   * well.
   */
  public static final int ai_yy_dh1 = 2131230852;

  public static final int ai_yy_dh2 = 2131230853;

  public static final int ai_yy_dh3 = 2131230854;

  public static final int ai_yy_dh4 = 2131230855;

  public static final int ai_yy_dh5 = 2131230856;

  public static final int ai_yy_dh6 = 2131230857;

  public static final int ai_yy_dh7 = 2131230858;

  /**
   * The value jumps from 2131230858 to 2131230861 here, so consecutive fields do not always differ
   * by one. No ID should be derived from its neighbour.
   */
  public static final int bg_ai_list_age_tag = 2131230861;

  public static final int bg_ai_list_card = 2131230862;

  public static final int bg_ai_list_header_dark = 2131230863;

  public static final int bg_ai_list_header_light = 2131230864;

  public static final int bg_ai_list_tab_selected = 2131230865;

  public static final int bg_game_center_card = 2131230869;

  public static final int bg_game_center_play = 2131230870;

  public static final int bg_moment_detail_comment_input = 2131230871;

  public static final int bg_moment_permission_sheet = 2131230872;

  public static final int bg_points_claim = 2131230873;

  public static final int bg_points_record = 2131230874;

  public static final int bg_points_spin = 2131230875;

  public static final int bg_points_subtitle = 2131230876;

  public static final int bg_points_success = 2131230877;

  public static final int bg_points_winners = 2131230878;

  public static final int bg_sign_button = 2131230879;

  public static final int bg_sign_day = 2131230880;

  public static final int bg_sign_day_checked = 2131230881;

  public static final int bg_sign_exchange = 2131230882;

  public static final int bg_sign_goods = 2131230883;

  public static final int bg_sign_redeemed = 2131230884;

  public static final int bg_sign_wheel = 2131230885;

  public static final int bg_sign_wheel_action = 2131230886;

  /**
   * The next field jumps from 2131230887 to 2131230892, another gap between neighbouring
   * constants.
   */
  public static final int black_round30_bg = 2131230887;

  public static final int btn_gift_round30_bg = 2131230892;

  public static final int btn_round20 = 2131230897;

  public static final int btn_round20_ai_fight_bg = 2131230898;

  public static final int btn_round20_ai_left_bg = 2131230899;

  public static final int btn_round20_bebebe = 2131230900;

  public static final int btn_round30_bg = 2131230901;

  public static final int btn_round7_50bg = 2131230902;

  public static final int btn_round7_bg = 2131230903;

  public static final int btn_selector = 2131230904;

  public static final int btn_send_selector = 2131230905;

  public static final int button_bg = 2131230906;

  public static final int button_click_bg = 2131230907;

  public static final int button_round12_bg = 2131230908;

  public static final int chat_content_left_bg = 2131230909;

  public static final int chat_content_right_bg = 2131230910;

  public static final int chat_input_bg = 2131230911;

  public static final int chat_send_selector = 2131230912;

  public static final int checkbox_selector = 2131230913;

  public static final int device_item_bg = 2131230925;

  public static final int dialog_main_top_bg = 2131230926;

  public static final int edittext_cursor = 2131230966;

  public static final int gift_item_bg = 2131230967;

  public static final int gradient_other_bg = 2131230968;

  /**
   * 2131230976 is 0x7F080100, entry 256. The entry has grown past one byte, but it still sits in
   * the low 16 bits, so the type byte stays 0x08.
   */
  public static final int ic_camera = 2131230976;

  public static final int ic_launcher_background = 2131230982;

  public static final int ic_launcher_foreground = 2131230983;

  public static final int ic_moment_comment_permission = 2131230987;

  public static final int ic_moment_detail_comment_permission = 2131230988;

  public static final int ic_moment_detail_permission_arrow = 2131230989;

  public static final int ic_moment_permission_close = 2131230990;

  public static final int ic_moment_permission_selected = 2131230991;

  public static final int ic_moment_permission_unselected = 2131230992;

  public static final int ic_moment_report = 2131230993;

  public static final int ic_points_arrow = 2131230999;

  public static final int ic_points_back = 2131231000;

  public static final int ic_points_checked = 2131231001;

  public static final int im_chat_left_bg = 2131231004;

  public static final int im_chat_play_icon = 2131231005;

  public static final int im_chat_right_bg = 2131231006;

  public static final int im_emoji_default = 2131231007;

  /**
   * im_volume_1 through im_volume_8 are consecutive, 2131231008 to 2131231015. For example, level
   * 3 equals im_volume_1 + 2 = 2131231010, but only while the IDs keep this order in the build.
   */
  public static final int im_volume_1 = 2131231008;

  public static final int im_volume_2 = 2131231009;

  public static final int im_volume_3 = 2131231010;

  public static final int im_volume_4 = 2131231011;

  public static final int im_volume_5 = 2131231012;

  public static final int im_volume_6 = 2131231013;

  public static final int im_volume_7 = 2131231014;

  public static final int im_volume_8 = 2131231015;

  public static final int im_volume_dialog_bg = 2131231016;

  public static final int im_volume_dialog_cancel = 2131231017;

  public static final int im_volume_dialog_length_short = 2131231018;

  public static final int input_bg = 2131231019;

  public static final int input_bg_f8f8f8_7d2a3d = 2131231020;

  public static final int input_bg_round30 = 2131231021;

  public static final int input_number_bg = 2131231022;

  public static final int jd_btn_round16_bg = 2131231023;

  public static final int jd_click_bg = 2131231024;

  public static final int loading_dialog_background = 2131231025;

  public static final int login_input_bg = 2131231026;

  public static final int lz_ai_voice = 2131231027;

  /**
   * Between lz_ai_voice (2131231027) and main_bg (2131231063) the value jumps by 36. The ordering
   * of the fields gives no fixed spacing between them.
   */
  public static final int main_bg = 2131231063;

  public static final int main_bottom_bg = 2131231064;

  public static final int main_color_jb_bg = 2131231065;

  public static final int main_round_top = 2131231066;

  public static final int main_top_bg = 2131231067;

  public static final int menu_bg = 2131231113;

  public static final int menu_home_selector = 2131231114;

  public static final int menu_mine_selector = 2131231115;

  public static final int menu_msg_selector = 2131231116;

  public static final int menu_share_selector = 2131231117;

  public static final int moment_permission_selection = 2131231118;

  public static final int my_cursor = 2131231157;

  public static final int page_bg = 2131231172;

  public static final int play_ai_voice = 2131231173;

  public static final int play_voice_message = 2131231174;

  public static final int play_voice_message_right = 2131231175;

  public static final int points_exchange_success = 2131231176;

  public static final int points_gift = 2131231177;

  public static final int points_no_prize = 2131231178;

  public static final int points_wheel_base = 2131231179;

  public static final int points_wheel_bg = 2131231180;

  public static final int points_wheel_frame = 2131231181;

  public static final int progress_jd = 2131231182;

  public static final int recording_volume = 2131231183;

  /**
   * Several field names from here on end in hex-like suffixes. They are plain identifiers and must
   * be written exactly as declared, with no meaning taken from the suffix.
   */
  public static final int round10_151515 = 2131231184;

  public static final int round10_303030 = 2131231185;

  public static final int round10_7d2a3d = 2131231186;

  public static final int round10_dd2c64 = 2131231187;

  public static final int round10_main = 2131231188;

  public static final int round10_nama_select_bg = 2131231189;

  public static final int round10_name_bg = 2131231190;

  public static final int round12_1d1d1d = 2131231191;

  public static final int round12_4ddf5074 = 2131231192;

  public static final int round12_6bdf5074 = 2131231193;

  public static final int round12_70df5074 = 2131231194;

  public static final int round12_7adf5074 = 2131231195;

  public static final int round12_87df5074 = 2131231196;

  public static final int round13_222225 = 2131231197;

  public static final int round13_ba151b19 = 2131231198;

  public static final int round14_b0000000 = 2131231199;

  public static final int round16_222225 = 2131231200;

  public static final int round16_272125 = 2131231201;

  public static final int round16_36292d = 2131231202;

  public static final int round16_70df5074 = 2131231203;

  public static final int round16_c7df5074 = 2131231204;

  public static final int round16_ea2161 = 2131231205;

  public static final int round16_f0f0f0 = 2131231206;

  public static final int round16_f6f8fa = 2131231207;

  public static final int round16_white_tmd10 = 2131231208;

  public static final int round20_color22 = 2131231209;

  public static final int round20_color30 = 2131231210;

  public static final int round20_color6c = 2131231211;

  public static final int round20_color74 = 2131231212;

  public static final int round20_ea2262 = 2131231213;

  public static final int round20_main = 2131231214;

  public static final int round20_main_tmd2 = 2131231215;

  public static final int round30_75000000 = 2131231216;

  public static final int round30_87df5074 = 2131231217;

  public static final int round30_btn_bg = 2131231218;

  public static final int round30_f5f7ff = 2131231219;

  public static final int round30_ffffff = 2131231220;

  public static final int round30_main = 2131231221;

  public static final int round35_151515 = 2131231222;

  public static final int round360_ea2161 = 2131231223;

  public static final int round360_ff833a46_bg = 2131231224;

  public static final int round360_head_bg = 2131231225;

  public static final int round360_lv = 2131231226;

  public static final int round360_main = 2131231227;

  public static final int round360_red = 2131231228;

  public static final int round360_white = 2131231229;

  public static final int round360_white18_bg = 2131231230;

  public static final int round6_4ddf5074 = 2131231231;

  public static final int round6_ff0d87 = 2131231232;

  public static final int round6_input = 2131231233;

  public static final int round6_video_input = 2131231234;

  public static final int round8_2effe2e2 = 2131231235;

  public static final int round8_4ddf5074 = 2131231236;

  public static final int round8_54ff4792 = 2131231237;

  public static final int round8_d3e3ff = 2131231238;

  public static final int round8_share_bg = 2131231239;

  public static final int round_red_bg = 2131231240;

  public static final int seekbar_music = 2131231241;

  public static final int seekbar_music_thumb = 2131231242;

  public static final int seekbar_ts_list = 2131231243;

  public static final int seekbar_ts_thumb = 2131231244;

  public static final int selector_face_text = 2131231245;

  public static final int shape_divider_identifying = 2131231246;

  public static final int shape_icv_et_bg_focus = 2131231247;

  public static final int shape_icv_et_bg_normal = 2131231248;

  public static final int sign_arrow = 2131231249;

  public static final int sign_back = 2131231250;

  public static final int sign_calendar = 2131231251;

  public static final int sign_checked = 2131231252;

  public static final int sign_coin = 2131231253;

  public static final int sign_reward_glow = 2131231254;

  public static final int sign_wheel_banner = 2131231255;

  public static final int stroke_red_bg = 2131231256;

  public static final int stroke_round10_red = 2131231257;

  public static final int stroke_round12_acacac = 2131231258;

  public static final int stroke_round50_ai_input_bg = 2131231259;

  public static final int stroke_round8_acacac = 2131231260;

  public static final int stroke_round8_white = 2131231261;

  public static final int stroke_round99_521920 = 2131231262;

  public static final int stroke_video_bg = 2131231263;

  /**
   * The value steps from 2131231263 to 2131231267, skipping three numbers between consecutive
   * fields.
   */
  public static final int top_round12_0c0607 = 2131231267;

  public static final int top_round16_222225 = 2131231268;

  public static final int top_round24_0f = 2131231269;

  public static final int top_round_1e1f24 = 2131231270;

  /**
   * 2131231271 is 0x7F080227, entry 551, the highest value in this class. Every entry above falls
   * between 0x78 and 0x227, well inside the 16-bit field, so all of them share type byte 0x08.
   */
  public static final int video_bg = 2131231271;
}
