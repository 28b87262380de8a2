/*
 * Builds, once when the class is initialized, one lookup table from string keys to compiled layout
 * resource ids in R.layout. Each key is the resource name with a "layout/" prefix and a "_0"
 * suffix, so "layout/activity_login_0" yields R.layout.activity_login. Callers read the public
 * static map directly. A get on a key not listed returns null, and because the map is raw, values
 * come back as Object holding boxed Integer ids.
 */
package databinding;

import com.dalmeto.grasfeel.R;

import java.util.HashMap;

/**
 * Declared abstract with only static members, so the table is used without creating an instance.
 * The static block runs on first access to the class.
 */
public abstract class LayoutIds {

  /**
   * Raw-typed and publicly mutable, so any caller can put or remove entries, and a later put with
   * an existing key replaces its id. Readers see whatever the map holds at lookup time, and values
   * must be cast or unboxed to int before use as a resource id.
   */
  public static final HashMap layouts;

  static {
    // The initial capacity of 67 equals the number of entries added below. HashMap rounds it up to
    // a table of 128 with a resize threshold of 96 at the default 0.75 load factor, so filling the
    // map never triggers a rehash. Growing past 96 entries would resize once.
    layouts = new HashMap<>(67);
    // Activity layouts come first, in alphabetical order of resource name. The order has no effect
    // on lookup, since HashMap does not keep insertion order.
    layouts.put("layout/activity_about_us_0", R.layout.activity_about_us);
    layouts.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
    layouts.put("layout/activity_ai_chat_0", R.layout.activity_ai_chat);
    layouts.put("layout/activity_ai_list_0", R.layout.activity_ai_list);
    layouts.put("layout/activity_avatars_list_0", R.layout.activity_avatars_list);
    layouts.put("layout/activity_banner_0", R.layout.activity_banner);
    layouts.put("layout/activity_black_list_0", R.layout.activity_black_list);
    layouts.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
    layouts.put("layout/activity_chat_more_0", R.layout.activity_chat_more);
    layouts.put("layout/activity_complete_info_0", R.layout.activity_complete_info);
    layouts.put("layout/activity_control_0", R.layout.activity_control);
    layouts.put("layout/activity_device_detail_0", R.layout.activity_device_detail);
    layouts.put("layout/activity_device_manual_0", R.layout.activity_device_manual);
    layouts.put("layout/activity_feedback_0", R.layout.activity_feedback);
    layouts.put("layout/activity_feedback_detail_0", R.layout.activity_feedback_detail);
    layouts.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
    layouts.put("layout/activity_find_photo_0", R.layout.activity_find_photo);
    layouts.put("layout/activity_follower_list_0", R.layout.activity_follower_list);
    layouts.put("layout/activity_following_list_0", R.layout.activity_following_list);
    layouts.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
    layouts.put("layout/activity_frequency_list_0", R.layout.activity_frequency_list);
    layouts.put("layout/activity_friend_call_0", R.layout.activity_friend_call);
    layouts.put("layout/activity_friend_chat_0", R.layout.activity_friend_chat);
    layouts.put("layout/activity_friend_hd_0", R.layout.activity_friend_hd);
    layouts.put("layout/activity_friend_list_0", R.layout.activity_friend_list);
    layouts.put("layout/activity_game_center_0", R.layout.activity_game_center);
    layouts.put("layout/activity_gifts_0", R.layout.activity_gifts);
    layouts.put("layout/activity_imageview_0", R.layout.activity_imageview);
    layouts.put("layout/activity_login_0", R.layout.activity_login);
    layouts.put("layout/activity_main_0", R.layout.activity_main);
    layouts.put("layout/activity_merchant_msg_0", R.layout.activity_merchant_msg);
    layouts.put("layout/activity_moment_detail_0", R.layout.activity_moment_detail);
    layouts.put("layout/activity_my_moment_0", R.layout.activity_my_moment);
    layouts.put("layout/activity_new_friend_0", R.layout.activity_new_friend);
    layouts.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
    layouts.put("layout/activity_presets_mode_0", R.layout.activity_presets_mode);
    layouts.put("layout/activity_publish_moment_0", R.layout.activity_publish_moment);
    layouts.put("layout/activity_qeruest_add_friend_0", R.layout.activity_qeruest_add_friend);
    layouts.put("layout/activity_question_0", R.layout.activity_question);
    layouts.put("layout/activity_register_0", R.layout.activity_register);
    layouts.put("layout/activity_report_0", R.layout.activity_report);
    layouts.put("layout/activity_scan_0", R.layout.activity_scan);
    layouts.put("layout/activity_setting_0", R.layout.activity_setting);
    layouts.put("layout/activity_shake_mode_0", R.layout.activity_shake_mode);
    layouts.put("layout/activity_suction_mode_0", R.layout.activity_suction_mode);
    layouts.put("layout/activity_swipe_mode_0", R.layout.activity_swipe_mode);
    layouts.put("layout/activity_system_msg_0", R.layout.activity_system_msg);
    layouts.put("layout/activity_user_home_0", R.layout.activity_user_home);
    layouts.put("layout/activity_user_info_0", R.layout.activity_user_info);
    layouts.put("layout/activity_video_0", R.layout.activity_video);
    layouts.put("layout/activity_video_mode_0", R.layout.activity_video_mode);
    layouts.put("layout/activity_video_play_0", R.layout.activity_video_play);
    layouts.put("layout/activity_voice_control_mode_0", R.layout.activity_voice_control_mode);
    layouts.put("layout/activity_webview_0", R.layout.activity_webview);
    // Fragment layouts follow, using the same prefix and suffix pattern for their keys.
    layouts.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
    layouts.put("layout/fragment_drawing_0", R.layout.fragment_drawing);
    layouts.put("layout/fragment_friend_0", R.layout.fragment_friend);
    layouts.put("layout/fragment_friend_hd_0", R.layout.fragment_friend_hd);
    layouts.put("layout/fragment_hd_presets_0", R.layout.fragment_hd_presets);
    layouts.put("layout/fragment_hd_swipe_0", R.layout.fragment_hd_swipe);
    layouts.put("layout/fragment_home_0", R.layout.fragment_home);
    layouts.put("layout/fragment_message_0", R.layout.fragment_message);
    layouts.put("layout/fragment_mine_0", R.layout.fragment_mine);
    layouts.put("layout/fragment_moment_0", R.layout.fragment_moment);
    layouts.put("layout/fragment_moment_follow_0", R.layout.fragment_moment_follow);
    layouts.put("layout/fragment_photo_0", R.layout.fragment_photo);
    layouts.put("layout/fragment_share_0", R.layout.fragment_share);
  }
}
