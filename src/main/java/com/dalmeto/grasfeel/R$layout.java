/*
 * Maps each layout resource name to its int ID, for code that inflates or sets a layout by a named
 * constant. All members are public static final int literals, and the Java compiler inlines them
 * into the classes that read them. A changed value therefore only takes effect in those classes
 * after they are recompiled.
 */
package com.dalmeto.grasfeel;

/**
 * Declared final with only a private constructor, so the class is a holder of static constants and
 * is never instantiated. The values rise from the first field to the last.
 */
public final class R$layout {
  /**
   * Being the only constructor, and private, it stops other classes from creating instances.
   */
  private R$layout() {}

  /**
   * 2131492892 is 0x7F0C001C: package 0x7F, type 0x0C, entry 28. Its type byte differs from the
   * 0x08 used in R$drawable, so none of these layout IDs equals any of those drawable IDs, even
   * where the entry index matches.
   */
  public static final int activity_about_us = 2131492892;

  public static final int activity_add_friend = 2131492893;

  public static final int activity_ai_chat = 2131492894;

  public static final int activity_ai_list = 2131492895;

  public static final int activity_avatars_list = 2131492896;

  public static final int activity_banner = 2131492897;

  public static final int activity_black_list = 2131492898;

  public static final int activity_change_pwd = 2131492899;

  public static final int activity_chat_more = 2131492900;

  public static final int activity_complete_info = 2131492901;

  public static final int activity_control = 2131492902;

  public static final int activity_device_detail = 2131492903;

  public static final int activity_device_manual = 2131492904;

  public static final int activity_feedback = 2131492905;

  public static final int activity_feedback_detail = 2131492906;

  public static final int activity_feedback_list = 2131492907;

  public static final int activity_find_photo = 2131492908;

  public static final int activity_follower_list = 2131492909;

  public static final int activity_following_list = 2131492910;

  public static final int activity_forget_pwd = 2131492911;

  public static final int activity_frequency_list = 2131492912;

  public static final int activity_friend_call = 2131492913;

  public static final int activity_friend_chat = 2131492914;

  public static final int activity_friend_hd = 2131492915;

  public static final int activity_friend_list = 2131492916;

  public static final int activity_game_center = 2131492917;

  public static final int activity_gifts = 2131492918;

  public static final int activity_im_photo_view = 2131492919;

  public static final int activity_imageview = 2131492920;

  public static final int activity_login = 2131492921;

  public static final int activity_main = 2131492922;

  public static final int activity_merchant_msg = 2131492923;

  public static final int activity_moment_detail = 2131492924;

  public static final int activity_my_moment = 2131492925;

  public static final int activity_new_friend = 2131492926;

  public static final int activity_pdf_view = 2131492927;

  public static final int activity_photo_view = 2131492928;

  public static final int activity_points_exchange = 2131492929;

  public static final int activity_points_records = 2131492930;

  public static final int activity_points_wheel = 2131492931;

  public static final int activity_presets_mode = 2131492932;

  public static final int activity_publish_moment = 2131492933;

  /**
   * The field name is used exactly as declared, spelling included. Code refers to it only by this
   * name.
   */
  public static final int activity_qeruest_add_friend = 2131492934;

  public static final int activity_question = 2131492935;

  public static final int activity_register = 2131492936;

  public static final int activity_report = 2131492937;

  public static final int activity_scan = 2131492938;

  public static final int activity_setting = 2131492939;

  public static final int activity_shake_mode = 2131492940;

  public static final int activity_sign_center = 2131492941;

  public static final int activity_splash = 2131492942;

  public static final int activity_suction_mode = 2131492943;

  public static final int activity_swipe_mode = 2131492944;

  public static final int activity_system_msg = 2131492945;

  public static final int activity_user_home = 2131492946;

  public static final int activity_user_info = 2131492947;

  public static final int activity_video = 2131492948;

  public static final int activity_video_mode = 2131492949;

  public static final int activity_video_play = 2131492950;

  public static final int activity_voice_control_mode = 2131492951;

  public static final int activity_webview = 2131492952;

  /**
   * The value jumps from 2131492952 to 2131492954, so neighbouring layout IDs are not always one
   * apart.
   */
  public static final int chat_camera_activity = 2131492954;

  public static final int chat_input_camera_view = 2131492955;

  public static final int chat_input_layout = 2131492956;

  public static final int chat_input_layout_actoin = 2131492957;

  public static final int chat_inputmore_fragment = 2131492958;

  public static final int chat_inputmore_layout = 2131492959;

  public static final int chat_layout = 2131492960;

  public static final int chat_notice_layout = 2131492961;

  public static final int contact_layout = 2131492962;

  public static final int contact_list = 2131492963;

  public static final int contact_selecable_adapter_item = 2131492964;

  public static final int conversation_item = 2131492965;

  /**
   * The gap grows to 17 here, from 2131492965 to 2131492982. Code should not compute one layout ID
   * from another.
   */
  public static final int dialog_add_device = 2131492982;

  public static final int dialog_add_friend = 2131492983;

  public static final int dialog_common_input = 2131492984;

  public static final int dialog_common_update = 2131492985;

  public static final int dialog_delete_device = 2131492986;

  public static final int dialog_device_list = 2131492987;

  public static final int dialog_edit_device = 2131492988;

  public static final int dialog_free_gift = 2131492989;

  public static final int dialog_hd = 2131492990;

  public static final int dialog_image_preview = 2131492991;

  public static final int dialog_loading = 2131492993;

  public static final int dialog_long_distance = 2131492994;

  public static final int dialog_moment_comment_permission = 2131492995;

  public static final int dialog_remind = 2131492996;

  public static final int dialog_select_photo = 2131492997;

  public static final int dialog_select_sex = 2131492998;

  public static final int dialog_sign_success = 2131492999;

  public static final int dialog_update_pwd = 2131493000;

  public static final int face_group_icon = 2131493009;

  public static final int fragment_conversation = 2131493010;

  public static final int fragment_drawing = 2131493011;

  public static final int fragment_face = 2131493012;

  public static final int fragment_friend = 2131493013;

  public static final int fragment_friend_hd = 2131493014;

  public static final int fragment_hd_presets = 2131493015;

  public static final int fragment_hd_swipe = 2131493016;

  public static final int fragment_home = 2131493017;

  public static final int fragment_message = 2131493018;

  public static final int fragment_mine = 2131493019;

  public static final int fragment_moment = 2131493020;

  public static final int fragment_moment_follow = 2131493021;

  public static final int fragment_photo = 2131493022;

  public static final int fragment_share = 2131493023;

  public static final int hd_chat_item = 2131493024;

  public static final int hd_chat_layout = 2131493025;

  public static final int include_title = 2131493028;

  public static final int item_add_friend = 2131493029;

  public static final int item_ai_list = 2131493030;

  public static final int item_avatar = 2131493031;

  public static final int item_button = 2131493032;

  public static final int item_button_list = 2131493033;

  public static final int item_comment = 2131493034;

  public static final int item_comment2 = 2131493035;

  public static final int item_device = 2131493036;

  public static final int item_face = 2131493037;

  public static final int item_feedback_photo = 2131493038;

  public static final int item_feedback_recod = 2131493039;

  public static final int item_float_view = 2131493040;

  public static final int item_frequency = 2131493041;

  public static final int item_friend = 2131493042;

  public static final int item_friend_request = 2131493043;

  public static final int item_game_center = 2131493044;

  public static final int item_gift = 2131493045;

  public static final int item_home_device = 2131493046;

  public static final int item_home_mode = 2131493047;

  public static final int item_img = 2131493048;

  public static final int item_language = 2131493049;

  public static final int item_mode_name = 2131493050;

  public static final int item_moment = 2131493051;

  public static final int item_moment_img = 2131493052;

  public static final int item_moment_photo = 2131493053;

  public static final int item_msg = 2131493054;

  public static final int item_name = 2131493055;

  public static final int item_new_friend = 2131493056;

  public static final int item_photo = 2131493057;

  public static final int item_points_record = 2131493058;

  public static final int item_qa = 2131493059;

  public static final int item_share_msg = 2131493060;

  public static final int item_sign_day = 2131493061;

  public static final int item_sign_goods = 2131493062;

  public static final int item_special_button = 2131493063;

  public static final int item_sys_msg = 2131493064;

  public static final int item_tj_video = 2131493065;

  public static final int item_type_name = 2131493066;

  public static final int item_user = 2131493067;

  public static final int item_video = 2131493068;

  public static final int layout_face_grid = 2131493069;

  public static final int layout_identifying_code = 2131493070;

  public static final int layout_menu = 2131493071;

  public static final int loading_progress_bar = 2131493078;

  /**
   * After 2131493078 the next value is 2131493104, a jump of 26 between adjacent fields.
   */
  public static final int message_adapter_content_audio = 2131493104;

  public static final int message_adapter_content_call = 2131493105;

  public static final int message_adapter_content_gift = 2131493106;

  public static final int message_adapter_content_image = 2131493107;

  public static final int message_adapter_content_text = 2131493108;

  public static final int message_adapter_content_tips = 2131493109;

  public static final int message_adapter_item_content = 2131493110;

  public static final int message_adapter_item_empty = 2131493111;

  public static final int popup_menu_layout = 2131493159;

  public static final int title_bar_layout = 2131493165;

  /**
   * 2131493166 is 0x7F0C012E, entry 302, the largest value in this class. It still sits under the
   * type byte 0x0C.
   */
  public static final int view_float_icon = 2131493166;
}
