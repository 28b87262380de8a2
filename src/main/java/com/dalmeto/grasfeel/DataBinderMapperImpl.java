/*
 * Builds data-binding objects for 67 layouts of this app from a root view and its tag. A static
 * table turns each R.layout id into a local number from 1 to 67. getDataBinder looks that number
 * up, checks that the root view's tag equals a fixed string for that layout, and builds the
 * matching binding class. Local numbers 1 to 50 are built by the static createBinding switch, and
 * 51 to 67 by a second switch inside getDataBinder. Most builds map child views into an array,
 * pass chosen entries to the binding constructor, set its dirty flags to -1, clear the root tag,
 * link the binding to the root and call invalidateAll. getLayoutId and convertBrIdToString answer
 * reverse lookups from separate tables.
 */
package com.dalmeto.grasfeel;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.BindingAccess;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalmeto.grasfeel.common.CircleProgressView;
import com.dalmeto.grasfeel.common.CustomImageView;
import com.dalmeto.grasfeel.common.DrawingView;
import com.dalmeto.grasfeel.common.FitHeightImageView;
import com.dalmeto.grasfeel.common.FitWidthImageView;
import com.dalmeto.grasfeel.common.LoadingView;
import com.dalmeto.grasfeel.common.MenuUtils;
import com.dalmeto.grasfeel.common.MyGridView;
import com.dalmeto.grasfeel.common.MyViewPager;
import com.dalmeto.grasfeel.common.RadiusImageView;
import com.dalmeto.grasfeel.common.ScaleImageView;
import com.dalmeto.grasfeel.common.SuitLines2;
import com.dalmeto.grasfeel.databinding.ActivityAboutUsBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityAddFriendBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityAiChatBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityAiListBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityAvatarsListBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityBannerBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityBlackListBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityChangePwdBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityChatMoreBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityCompleteInfoBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityControlBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityDeviceDetailBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityDeviceManualBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityFeedbackBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityFeedbackDetailBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityFeedbackListBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityFindPhotoBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityFollowerListBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityFollowingListBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityForgetPwdBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityFrequencyListBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityFriendCallBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityFriendChatBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityFriendHdBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityFriendListBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityGameCenterBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityGiftsBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityImageviewBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityLoginBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityMainBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityMerchantMsgBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityMomentDetailBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityMyMomentBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityNewFriendBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityPdfViewBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityPresetsModeBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityPublishMomentBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityQeruestAddFriendBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityQuestionBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityRegisterBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityReportBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityScanBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivitySettingBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityShakeModeBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivitySuctionModeBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivitySwipeModeBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivitySystemMsgBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityUserHomeBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityUserInfoBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityVideoBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityVideoModeBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityVideoPlayBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityVoiceControlModeBindingImpl;
import com.dalmeto.grasfeel.databinding.ActivityWebviewBindingImpl;
import com.dalmeto.grasfeel.databinding.FragmentConversationBindingImpl;
import com.dalmeto.grasfeel.databinding.FragmentDrawingBindingImpl;
import com.dalmeto.grasfeel.databinding.FragmentFriendBindingImpl;
import com.dalmeto.grasfeel.databinding.FragmentFriendHdBindingImpl;
import com.dalmeto.grasfeel.databinding.FragmentHdPresetsBindingImpl;
import com.dalmeto.grasfeel.databinding.FragmentHdSwipeBindingImpl;
import com.dalmeto.grasfeel.databinding.FragmentHomeBindingImpl;
import com.dalmeto.grasfeel.databinding.FragmentMessageBindingImpl;
import com.dalmeto.grasfeel.databinding.FragmentMineBindingImpl;
import com.dalmeto.grasfeel.databinding.FragmentMomentBindingImpl;
import com.dalmeto.grasfeel.databinding.FragmentMomentFollowBindingImpl;
import com.dalmeto.grasfeel.databinding.FragmentPhotoBindingImpl;
import com.dalmeto.grasfeel.databinding.FragmentShareBindingImpl;
import com.dalmeto.grasfeel.ui.im.CustomScrollView;
import com.dalmeto.grasfeel.ui.im.UnreadCountTextView;
import com.dalmeto.grasfeel.ui.im.chat.ChatLayout;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.TIMMentionEditText;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import databinding.BrIdLookup;
import databinding.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import util.ErrorHelper;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Extends the data-binding DataBinderMapper and keeps all of its state in static members, so every
 * instance shares layoutIdMap and the same dispatch. Local numbers start at 1 because
 * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats any value not above 0
 * as a layout this mapper does not handle.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local number 1. The numbers must stay unique and start at 1, because getDataBinder derives its
   * dispatch group as (id - 1) / 50. Numbers 1 through 50 therefore go to createBinding, and 51
   * through 100 go to the switch inside getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDFRIEND = 2;

  private static final int LAYOUT_ACTIVITYAICHAT = 3;

  private static final int LAYOUT_ACTIVITYAILIST = 4;

  private static final int LAYOUT_ACTIVITYAVATARSLIST = 5;

  private static final int LAYOUT_ACTIVITYBANNER = 6;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPWD = 8;

  private static final int LAYOUT_ACTIVITYCHATMORE = 9;

  private static final int LAYOUT_ACTIVITYCOMPLETEINFO = 10;

  private static final int LAYOUT_ACTIVITYCONTROL = 11;

  private static final int LAYOUT_ACTIVITYDEVICEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYDEVICEMANUAL = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 15;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 16;

  private static final int LAYOUT_ACTIVITYFINDPHOTO = 17;

  private static final int LAYOUT_ACTIVITYFOLLOWERLIST = 18;

  private static final int LAYOUT_ACTIVITYFOLLOWINGLIST = 19;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 20;

  private static final int LAYOUT_ACTIVITYFREQUENCYLIST = 21;

  private static final int LAYOUT_ACTIVITYFRIENDCALL = 22;

  private static final int LAYOUT_ACTIVITYFRIENDCHAT = 23;

  private static final int LAYOUT_ACTIVITYFRIENDHD = 24;

  private static final int LAYOUT_ACTIVITYFRIENDLIST = 25;

  private static final int LAYOUT_ACTIVITYGAMECENTER = 26;

  private static final int LAYOUT_ACTIVITYGIFTS = 27;

  private static final int LAYOUT_ACTIVITYIMAGEVIEW = 28;

  private static final int LAYOUT_ACTIVITYLOGIN = 29;

  private static final int LAYOUT_ACTIVITYMAIN = 30;

  private static final int LAYOUT_ACTIVITYMERCHANTMSG = 31;

  private static final int LAYOUT_ACTIVITYMOMENTDETAIL = 32;

  private static final int LAYOUT_ACTIVITYMYMOMENT = 33;

  private static final int LAYOUT_ACTIVITYNEWFRIEND = 34;

  private static final int LAYOUT_ACTIVITYPDFVIEW = 35;

  private static final int LAYOUT_ACTIVITYPRESETSMODE = 36;

  private static final int LAYOUT_ACTIVITYPUBLISHMOMENT = 37;

  private static final int LAYOUT_ACTIVITYQERUESTADDFRIEND = 38;

  private static final int LAYOUT_ACTIVITYQUESTION = 39;

  private static final int LAYOUT_ACTIVITYREGISTER = 40;

  private static final int LAYOUT_ACTIVITYREPORT = 41;

  private static final int LAYOUT_ACTIVITYSCAN = 42;

  private static final int LAYOUT_ACTIVITYSETTING = 43;

  private static final int LAYOUT_ACTIVITYSHAKEMODE = 44;

  private static final int LAYOUT_ACTIVITYSUCTIONMODE = 45;

  private static final int LAYOUT_ACTIVITYSWIPEMODE = 46;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 47;

  private static final int LAYOUT_ACTIVITYUSERHOME = 48;

  private static final int LAYOUT_ACTIVITYUSERINFO = 49;

  /**
   * Last number that createBinding handles: (50 - 1) / 50 = 0, so this layout still falls in group
   * 0.
   */
  private static final int LAYOUT_ACTIVITYVIDEO = 50;

  /**
   * First number of the second group: (51 - 1) / 50 = 1. This layout and every one after it are
   * built by the switch in getDataBinder, and createBinding has no case for them.
   */
  private static final int LAYOUT_ACTIVITYVIDEOMODE = 51;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 52;

  private static final int LAYOUT_ACTIVITYVOICECONTROLMODE = 53;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 54;

  /**
   * Fragment layouts continue the same numbering. The activity_ and fragment_ prefixes make no
   * difference to dispatch; only the number decides the group.
   */
  private static final int LAYOUT_FRAGMENTCONVERSATION = 55;

  private static final int LAYOUT_FRAGMENTDRAWING = 56;

  private static final int LAYOUT_FRAGMENTFRIEND = 57;

  private static final int LAYOUT_FRAGMENTFRIENDHD = 58;

  private static final int LAYOUT_FRAGMENTHDPRESETS = 59;

  private static final int LAYOUT_FRAGMENTHDSWIPE = 60;

  private static final int LAYOUT_FRAGMENTHOME = 61;

  private static final int LAYOUT_FRAGMENTMESSAGE = 62;

  private static final int LAYOUT_FRAGMENTMINE = 63;

  private static final int LAYOUT_FRAGMENTMOMENT = 64;

  private static final int LAYOUT_FRAGMENTMOMENTFOLLOW = 65;

  private static final int LAYOUT_FRAGMENTPHOTO = 66;

  /**
   * Highest local number. (67 - 1) / 50 = 1, so the current table needs only groups 0 and 1.
   */
  private static final int LAYOUT_FRAGMENTSHARE = 67;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 67 equals the number of puts in the static block. The field is public, so other code can read
   * or change it, and getDataBinder reads it on every call.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(67);

  static {
    // Each put links one layout resource to its local number. If a resource id were put twice,
    // only the later value would be kept. A layout missing from this block gets 0 from get and is
    // never bound by this mapper.
    layoutIdMap.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutIdMap.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
    layoutIdMap.put(R.layout.activity_ai_chat, LAYOUT_ACTIVITYAICHAT);
    layoutIdMap.put(R.layout.activity_ai_list, LAYOUT_ACTIVITYAILIST);
    layoutIdMap.put(R.layout.activity_avatars_list, LAYOUT_ACTIVITYAVATARSLIST);
    layoutIdMap.put(R.layout.activity_banner, LAYOUT_ACTIVITYBANNER);
    layoutIdMap.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    layoutIdMap.put(R.layout.activity_change_pwd, LAYOUT_ACTIVITYCHANGEPWD);
    layoutIdMap.put(R.layout.activity_chat_more, LAYOUT_ACTIVITYCHATMORE);
    layoutIdMap.put(R.layout.activity_complete_info, LAYOUT_ACTIVITYCOMPLETEINFO);
    layoutIdMap.put(R.layout.activity_control, LAYOUT_ACTIVITYCONTROL);
    layoutIdMap.put(R.layout.activity_device_detail, LAYOUT_ACTIVITYDEVICEDETAIL);
    layoutIdMap.put(R.layout.activity_device_manual, LAYOUT_ACTIVITYDEVICEMANUAL);
    layoutIdMap.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    layoutIdMap.put(R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    layoutIdMap.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    layoutIdMap.put(R.layout.activity_find_photo, LAYOUT_ACTIVITYFINDPHOTO);
    layoutIdMap.put(R.layout.activity_follower_list, LAYOUT_ACTIVITYFOLLOWERLIST);
    layoutIdMap.put(R.layout.activity_following_list, LAYOUT_ACTIVITYFOLLOWINGLIST);
    layoutIdMap.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    layoutIdMap.put(R.layout.activity_frequency_list, LAYOUT_ACTIVITYFREQUENCYLIST);
    layoutIdMap.put(R.layout.activity_friend_call, LAYOUT_ACTIVITYFRIENDCALL);
    layoutIdMap.put(R.layout.activity_friend_chat, LAYOUT_ACTIVITYFRIENDCHAT);
    layoutIdMap.put(R.layout.activity_friend_hd, LAYOUT_ACTIVITYFRIENDHD);
    layoutIdMap.put(R.layout.activity_friend_list, LAYOUT_ACTIVITYFRIENDLIST);
    layoutIdMap.put(R.layout.activity_game_center, LAYOUT_ACTIVITYGAMECENTER);
    layoutIdMap.put(R.layout.activity_gifts, LAYOUT_ACTIVITYGIFTS);
    layoutIdMap.put(R.layout.activity_imageview, LAYOUT_ACTIVITYIMAGEVIEW);
    layoutIdMap.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdMap.put(R.layout.activity_merchant_msg, LAYOUT_ACTIVITYMERCHANTMSG);
    layoutIdMap.put(R.layout.activity_moment_detail, LAYOUT_ACTIVITYMOMENTDETAIL);
    layoutIdMap.put(R.layout.activity_my_moment, LAYOUT_ACTIVITYMYMOMENT);
    layoutIdMap.put(R.layout.activity_new_friend, LAYOUT_ACTIVITYNEWFRIEND);
    layoutIdMap.put(R.layout.activity_pdf_view, LAYOUT_ACTIVITYPDFVIEW);
    layoutIdMap.put(R.layout.activity_presets_mode, LAYOUT_ACTIVITYPRESETSMODE);
    layoutIdMap.put(R.layout.activity_publish_moment, LAYOUT_ACTIVITYPUBLISHMOMENT);
    layoutIdMap.put(R.layout.activity_qeruest_add_friend, LAYOUT_ACTIVITYQERUESTADDFRIEND);
    layoutIdMap.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    layoutIdMap.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIdMap.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    layoutIdMap.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    layoutIdMap.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIdMap.put(R.layout.activity_shake_mode, LAYOUT_ACTIVITYSHAKEMODE);
    layoutIdMap.put(R.layout.activity_suction_mode, LAYOUT_ACTIVITYSUCTIONMODE);
    layoutIdMap.put(R.layout.activity_swipe_mode, LAYOUT_ACTIVITYSWIPEMODE);
    layoutIdMap.put(R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    layoutIdMap.put(R.layout.activity_user_home, LAYOUT_ACTIVITYUSERHOME);
    layoutIdMap.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    layoutIdMap.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    // From activity_video_mode (51) onward, each local number lands in group 1, so these layouts
    // are built by the switch in getDataBinder rather than by createBinding.
    layoutIdMap.put(R.layout.activity_video_mode, LAYOUT_ACTIVITYVIDEOMODE);
    layoutIdMap.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    layoutIdMap.put(R.layout.activity_voice_control_mode, LAYOUT_ACTIVITYVOICECONTROLMODE);
    layoutIdMap.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // The fragment entries share the same map as the activities, and getDataBinder treats them no
    // differently.
    layoutIdMap.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    layoutIdMap.put(R.layout.fragment_drawing, LAYOUT_FRAGMENTDRAWING);
    layoutIdMap.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    layoutIdMap.put(R.layout.fragment_friend_hd, LAYOUT_FRAGMENTFRIENDHD);
    layoutIdMap.put(R.layout.fragment_hd_presets, LAYOUT_FRAGMENTHDPRESETS);
    layoutIdMap.put(R.layout.fragment_hd_swipe, LAYOUT_FRAGMENTHDSWIPE);
    layoutIdMap.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdMap.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    layoutIdMap.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIdMap.put(R.layout.fragment_moment, LAYOUT_FRAGMENTMOMENT);
    layoutIdMap.put(R.layout.fragment_moment_follow, LAYOUT_FRAGMENTMOMENTFOLLOW);
    layoutIdMap.put(R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    layoutIdMap.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
  }

  /**
   * Builds the binding for local numbers 1 to 50 and returns null for any other number, because
   * the switch has no default branch. In each case the tag must equal that layout's fixed string;
   * on a mismatch it passes a message naming the layout and the received tag to ErrorHelper.report
   * and returns null. getDataBinder calls it only after the tag is known to be non-null, but a
   * direct caller may pass null, which simply fails the equals test.
   */
  public static ViewDataBinding createBinding(
      DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The switch uses the local number rather than the resource id, so the case labels do not
    // depend on the values R assigns to layouts.
    switch (localizedLayoutId) {

      case  LAYOUT_ACTIVITYABOUTUS: {
        // The check calls equals on the literal, so any tag that is not an equal String, including
        // null, takes the report path without throwing.
        if ("layout/activity_about_us_0".equals(tag)) {
          // The simple cases pass the whole root view and the component to the binding
          // constructor, with the view first. The mapped cases further down put the component
          // first, so argument order depends on the constructor each class exposes.
          return new ActivityAboutUsBindingImpl(view, component);
        }
        // The tag is joined into the message by string concatenation, so a null or non-String tag
        // is printed through its string form rather than causing an error.
        ErrorHelper.report("The tag for activity_about_us is invalid. Received: " + tag);
        // Returning null tells the caller that no binding was made; the report call above is the
        // only record of why.
        return null;
      }

      case  LAYOUT_ACTIVITYADDFRIEND: {
        // The expected tag is the layout's resource name written as layout/<name>_0. Renaming the
        // layout file means changing both this literal and the report message below.
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_add_friend is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYAICHAT: {
        if ("layout/activity_ai_chat_0".equals(tag)) {
          return new ActivityAiChatBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_ai_chat is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYAILIST: {
        if ("layout/activity_ai_list_0".equals(tag)) {
          return new ActivityAiListBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_ai_list is invalid. Received: " + tag);
        return null;
      }

      // Same two-argument form as the cases above. This mapper runs no mapBindings step for these
      // layouts, so any child lookup is left to the binding class.
      case  LAYOUT_ACTIVITYAVATARSLIST: {
        if ("layout/activity_avatars_list_0".equals(tag)) {
          return new ActivityAvatarsListBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_avatars_list is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYBANNER: {
        if ("layout/activity_banner_0".equals(tag)) {
          return new ActivityBannerBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_banner is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYBLACKLIST: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_black_list is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYCHANGEPWD: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_change_pwd is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYCHATMORE: {
        if ("layout/activity_chat_more_0".equals(tag)) {
          return new ActivityChatMoreBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_chat_more is invalid. Received: " + tag);
        return null;
      }

      // Like the other simple cases, the root view goes straight to the constructor; only the tag
      // string and the class differ from neighbouring cases.
      case  LAYOUT_ACTIVITYCOMPLETEINFO: {
        if ("layout/activity_complete_info_0".equals(tag)) {
          return new ActivityCompleteInfoBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_complete_info is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYCONTROL: {
        if ("layout/activity_control_0".equals(tag)) {
          return new ActivityControlBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_control is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYDEVICEDETAIL: {
        if ("layout/activity_device_detail_0".equals(tag)) {
          return new ActivityDeviceDetailBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_device_detail is invalid. Received: " + tag);
        return null;
      }

      // activity_device_manual is the first case in this switch that maps child views before
      // building the binding.
      case  LAYOUT_ACTIVITYDEVICEMANUAL: {
        if ("layout/activity_device_manual_0".equals(tag)) {
          Object viewsWithIds = ActivityDeviceManualBindingImpl.sViewsWithIds;
          // mapBindings receives the component, the root, a slot count of 5 and the class's
          // sViewsWithIds, and returns the array that the casts below index. The count 5 is one
          // more than the highest index read here, which is 4.
          Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
              ActivityDeviceManualBindingImpl.sViewsWithIds);
          // Each cast must match the view type at that slot. A different type at run time throws
          // ClassCastException, while a null slot just gives null.
          ImageView view1 = (ImageView) bindings[2];
          ImageView view2 = (ImageView) bindings[4];
          RelativeLayout layout1 = (RelativeLayout) bindings[1];
          RelativeLayout layout2 = (RelativeLayout) bindings[1];
          TextView view3 = (TextView) bindings[3];
          // Only the views this constructor declares are passed, in its parameter order: the
          // images at slots 2 and 4, the layout at slot 1 and the text at slot 3.
          ActivityDeviceManualBindingImpl impl = new ActivityDeviceManualBindingImpl(component, view, view1,
              view2, layout1, view3);
          // -1L sets all 64 bits of the flag word. Next, the tag read by the check above is
          // cleared from the root RelativeLayout at slot 0, so the root no longer carries the
          // layout string.
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          // setRootTag links the binding to the root view before invalidateAll runs. Every mapped
          // case in this mapper follows this order.
          BindingAccess.setRootTag(impl, view);
          // invalidateAll runs last, once all fields, flags and the root link are in place.
          impl.invalidateAll();
          // A new binding is built on every call; nothing is cached between calls.
          return impl;
        }
        // The report text names the layout by its resource name, so a log shows which case
        // rejected the tag.
        ErrorHelper.report("The tag for activity_device_manual is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYFEEDBACK: {
        // From here back to simple construction until activity_friend_call, which maps its
        // children again.
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_feedback is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
        if ("layout/activity_feedback_detail_0".equals(tag)) {
          return new ActivityFeedbackDetailBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_feedback_detail is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYFEEDBACKLIST: {
        if ("layout/activity_feedback_list_0".equals(tag)) {
          return new ActivityFeedbackListBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_feedback_list is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYFINDPHOTO: {
        if ("layout/activity_find_photo_0".equals(tag)) {
          return new ActivityFindPhotoBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_find_photo is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYFOLLOWERLIST: {
        if ("layout/activity_follower_list_0".equals(tag)) {
          return new ActivityFollowerListBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_follower_list is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYFOLLOWINGLIST: {
        if ("layout/activity_following_list_0".equals(tag)) {
          return new ActivityFollowingListBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_following_list is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_forget_pwd is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYFREQUENCYLIST: {
        if ("layout/activity_frequency_list_0".equals(tag)) {
          return new ActivityFrequencyListBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_frequency_list is invalid. Received: " + tag);
        return null;
      }

      // activity_friend_call uses the mapped form again.
      case  LAYOUT_ACTIVITYFRIENDCALL: {
        if ("layout/activity_friend_call_0".equals(tag)) {
          Object viewsWithIds = ActivityFriendCallBindingImpl.sViewsWithIds;
          // Slot count 4 covers indexes 0 to 3. Slot 0 is the root itself: it is cast to
          // RelativeLayout as a constructor argument, and its tag is cleared after the flags are
          // set.
          Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
              ActivityFriendCallBindingImpl.sViewsWithIds);
          FitHeightImageView view1 = (FitHeightImageView) bindings[1];
          RelativeLayout layout1 = (RelativeLayout) bindings[0];
          LoadingView view2 = (LoadingView) bindings[2];
          TextView view3 = (TextView) bindings[3];
          // Besides component and root, this constructor takes only the root layout and the text
          // at slot 3.
          ActivityFriendCallBindingImpl impl = new ActivityFriendCallBindingImpl(component, view, layout1,
              view3);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_friend_call is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYFRIENDCHAT: {
        if ("layout/activity_friend_chat_0".equals(tag)) {
          Object viewsWithIds = ActivityFriendChatBindingImpl.sViewsWithIds;
          // 6 slots, indexes 0 to 5; the ChatLayout at slot 5 is the highest index read.
          Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
              ActivityFriendChatBindingImpl.sViewsWithIds);
          ChatLayout layout1 = (ChatLayout) bindings[5];
          ImageView view1 = (ImageView) bindings[2];
          ImageView view2 = (ImageView) bindings[4];
          RelativeLayout layout2 = (RelativeLayout) bindings[1];
          RelativeLayout layout3 = (RelativeLayout) bindings[1];
          TextView view3 = (TextView) bindings[3];
          // Arguments follow the constructor's own order: the ChatLayout first, then the images at
          // slots 2 and 4, the layout at slot 1 and the text at slot 3.
          ActivityFriendChatBindingImpl impl = new ActivityFriendChatBindingImpl(component, view, layout1,
              view1, view2, layout2, view3);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_friend_chat is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYFRIENDHD: {
        if ("layout/activity_friend_hd_0".equals(tag)) {
          Object viewsWithIds = ActivityFriendHdBindingImpl.sViewsWithIds;
          // This layout maps 27 slots, 0 to 26; the MyViewPager at slot 26 is the highest index
          // read.
          Object[] bindings = BindingAccess.mapBindings(component, view, 27, null,
              ActivityFriendHdBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[7];
          // Slots 1 and 2 both hold an NERtcVideoView. They reach the constructor as view2 and
          // view11, so each slot must stay paired with the correct parameter position.
          NERtcVideoView view2 = (NERtcVideoView) bindings[1];
          ImageView view3 = (ImageView) bindings[4];
          ImageView view4 = (ImageView) bindings[11];
          ImageView view5 = (ImageView) bindings[13];
          ImageView view6 = (ImageView) bindings[10];
          TextView view7 = (TextView) bindings[18];
          TextView view8 = (TextView) bindings[19];
          ImageView view9 = (ImageView) bindings[9];
          RelativeLayout layout1 = (RelativeLayout) bindings[3];
          LinearLayout layout2 = (LinearLayout) bindings[20];
          LinearLayout layout3 = (LinearLayout) bindings[24];
          // The TIMMentionEditText at slot 21 is cast to its own type, not to EditText, so the
          // constructor receives that subtype.
          TIMMentionEditText text = (TIMMentionEditText) bindings[21];
          MyViewPager pager = (MyViewPager) bindings[26];
          ImageView view10 = (ImageView) bindings[22];
          NERtcVideoView view11 = (NERtcVideoView) bindings[2];
          RecyclerView view12 = (RecyclerView) bindings[6];
          RelativeLayout layout4 = (RelativeLayout) bindings[17];
          RelativeLayout layout5 = (RelativeLayout) bindings[3];
          ImageView view13 = (ImageView) bindings[23];
          SlidingTabLayout layout6 = (SlidingTabLayout) bindings[25];
          TextView view14 = (TextView) bindings[14];
          TextView view15 = (TextView) bindings[15];
          TextView view16 = (TextView) bindings[16];
          TextView view17 = (TextView) bindings[8];
          TextView view18 = (TextView) bindings[12];
          TextView view19 = (TextView) bindings[5];
          // 24 views follow component and root, in the order the constructor declares. Reordering
          // them silently assigns a view to the wrong field when the types match, such as two
          // ImageViews.
          ActivityFriendHdBindingImpl impl = new ActivityFriendHdBindingImpl(component, view, view1, view2,
              view3, view4, view5, view6, view7, view8, view9, layout1, layout3, text, pager, view10,
              view11, view12, layout4, view13, layout6, view14, view15, view16, view17, view18);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_friend_hd is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYFRIENDLIST: {
        if ("layout/activity_friend_list_0".equals(tag)) {
          Object viewsWithIds = ActivityFriendListBindingImpl.sViewsWithIds;
          // 9 slots, indexes 0 to 8.
          Object[] bindings = BindingAccess.mapBindings(component, view, 9, null,
              ActivityFriendListBindingImpl.sViewsWithIds);
          LinearLayout layout1 = (LinearLayout) bindings[6];
          RecyclerView view1 = (RecyclerView) bindings[5];
          ImageView view2 = (ImageView) bindings[2];
          ImageView view3 = (ImageView) bindings[7];
          RelativeLayout layout2 = (RelativeLayout) bindings[1];
          SmartRefreshLayout layout3 = (SmartRefreshLayout) bindings[4];
          RelativeLayout layout4 = (RelativeLayout) bindings[1];
          TextView view4 = (TextView) bindings[8];
          TextView view5 = (TextView) bindings[3];
          // ActivityFriendListBindingImpl takes the root view first and the component sixth,
          // unlike the component-first order of most mapped cases. The arguments must follow this
          // class's signature.
          ActivityFriendListBindingImpl impl = new ActivityFriendListBindingImpl(view, view2, layout1,
              layout2, view5, component, view1, layout3);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_friend_list is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYGAMECENTER: {
        if ("layout/activity_game_center_0".equals(tag)) {
          Object viewsWithIds = ActivityGameCenterBindingImpl.sViewsWithIds;
          // 5 slots; the RecyclerView at slot 4 is the highest index read.
          Object[] bindings = BindingAccess.mapBindings(component, view, 5, null,
              ActivityGameCenterBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[2];
          RelativeLayout layout1 = (RelativeLayout) bindings[1];
          RecyclerView view2 = (RecyclerView) bindings[4];
          RelativeLayout layout2 = (RelativeLayout) bindings[1];
          TextView view3 = (TextView) bindings[3];
          // Four views go to the constructor: the image at slot 2, the layout at slot 1, the
          // RecyclerView at slot 4 and the text at slot 3.
          ActivityGameCenterBindingImpl impl = new ActivityGameCenterBindingImpl(component, view, view1,
              layout1, view2, view3);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_game_center is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYGIFTS: {
        if ("layout/activity_gifts_0".equals(tag)) {
          // activity_gifts uses the two-argument form again, with the view before the component.
          return new ActivityGiftsBindingImpl(view, component);
        }
        ErrorHelper.report("The tag for activity_gifts is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYIMAGEVIEW: {
        if ("layout/activity_imageview_0".equals(tag)) {
          Object viewsWithIds = ActivityImageviewBindingImpl.sViewsWithIds;
          // 3 slots. Slot 0, the root, is also passed to the constructor as layout1, after the
          // ScaleImageView and the ImageView.
          Object[] bindings = BindingAccess.mapBindings(component, view, 3, null,
              ActivityImageviewBindingImpl.sViewsWithIds);
          ScaleImageView view1 = (ScaleImageView) bindings[1];
          ImageView view2 = (ImageView) bindings[2];
          RelativeLayout layout1 = (RelativeLayout) bindings[0];
          ActivityImageviewBindingImpl impl = new ActivityImageviewBindingImpl(component, view, view1, view2,
              layout1);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_imageview is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          Object viewsWithIds = ActivityLoginBindingImpl.sViewsWithIds;
          // 13 slots; the highest index read is 12.
          Object[] bindings = BindingAccess.mapBindings(component, view, 13, null,
              ActivityLoginBindingImpl.sViewsWithIds);
          Button button = (Button) bindings[9];
          ImageView view1 = (ImageView) bindings[11];
          EditText text = (EditText) bindings[4];
          EditText text1 = (EditText) bindings[5];
          ImageView view2 = (ImageView) bindings[6];
          ImageView view3 = (ImageView) bindings[2];
          RelativeLayout layout1 = (RelativeLayout) bindings[10];
          ScrollView view4 = (ScrollView) bindings[1];
          RelativeLayout layout2 = (RelativeLayout) bindings[10];
          TextView view5 = (TextView) bindings[7];
          TextView view6 = (TextView) bindings[3];
          TextView view7 = (TextView) bindings[8];
          TextView view8 = (TextView) bindings[12];
          // Nine views are passed: the Button at slot 9, the image at 11, the two EditTexts at 4
          // and 5, the image at 6, the layout at 10 and the texts at 7, 8 and 12.
          ActivityLoginBindingImpl impl = new ActivityLoginBindingImpl(component, view, button, view1, text,
              text1, view2, layout1, view5, view7, view8);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_login is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          Object viewsWithIds = ActivityMainBindingImpl.sViewsWithIds;
          // 10 slots; the highest index read is 9.
          Object[] bindings = BindingAccess.mapBindings(component, view, 10, null,
              ActivityMainBindingImpl.sViewsWithIds);
          // MenuUtils is cast from binding slots like any view type here. Its four instances sit
          // at slots 3, 5, 7 and 4 and are passed in that order.
          MenuUtils utils = (MenuUtils) bindings[3];
          MenuUtils utils1 = (MenuUtils) bindings[5];
          MenuUtils utils2 = (MenuUtils) bindings[7];
          MenuUtils utils3 = (MenuUtils) bindings[4];
          LinearLayout layout1 = (LinearLayout) bindings[2];
          RelativeLayout layout2 = (RelativeLayout) bindings[1];
          TextView view1 = (TextView) bindings[9];
          TextView view2 = (TextView) bindings[8];
          TextView view3 = (TextView) bindings[6];
          ActivityMainBindingImpl impl = new ActivityMainBindingImpl(component, view, utils, utils1, utils2,
              utils3, layout1, layout2, view1, view2, view3);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_main is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYMERCHANTMSG: {
        if ("layout/activity_merchant_msg_0".equals(tag)) {
          Object viewsWithIds = ActivityMerchantMsgBindingImpl.sViewsWithIds;
          // 6 slots, indexes 0 to 5.
          Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
              ActivityMerchantMsgBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[2];
          RelativeLayout layout1 = (RelativeLayout) bindings[1];
          SmartRefreshLayout layout2 = (SmartRefreshLayout) bindings[4];
          RelativeLayout layout3 = (RelativeLayout) bindings[1];
          RecyclerView view2 = (RecyclerView) bindings[5];
          TextView view3 = (TextView) bindings[3];
          // Four views are passed: the image at slot 2, the layout at slot 1, the
          // SmartRefreshLayout at 4 and the RecyclerView at 5.
          ActivityMerchantMsgBindingImpl impl = new ActivityMerchantMsgBindingImpl(component, view, view1,
              layout1, layout2, view2);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_merchant_msg is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYMOMENTDETAIL: {
        if ("layout/activity_moment_detail_0".equals(tag)) {
          Object viewsWithIds = ActivityMomentDetailBindingImpl.sViewsWithIds;
          // 32 slots, 0 to 31; the TextView at slot 31 is the highest index read.
          Object[] bindings = BindingAccess.mapBindings(component, view, 32, null,
              ActivityMomentDetailBindingImpl.sViewsWithIds);
          TIMMentionEditText text = (TIMMentionEditText) bindings[29];
          HorizontalScrollView view1 = (HorizontalScrollView) bindings[11];
          ImageView view2 = (ImageView) bindings[2];
          ImageView view3 = (ImageView) bindings[7];
          // RadiusImageView at slot 3 and CustomScrollView at slot 9 are app view types, and each
          // cast expects that exact class at its slot.
          RadiusImageView view4 = (RadiusImageView) bindings[3];
          ImageView view5 = (ImageView) bindings[20];
          RelativeLayout layout1 = (RelativeLayout) bindings[1];
          LinearLayout layout2 = (LinearLayout) bindings[24];
          RelativeLayout layout3 = (RelativeLayout) bindings[15];
          LinearLayout layout4 = (LinearLayout) bindings[12];
          LinearLayout layout5 = (LinearLayout) bindings[17];
          SmartRefreshLayout layout6 = (SmartRefreshLayout) bindings[8];
          RelativeLayout layout7 = (RelativeLayout) bindings[27];
          RelativeLayout layout8 = (RelativeLayout) bindings[10];
          LinearLayout layout9 = (LinearLayout) bindings[23];
          RelativeLayout layout10 = (RelativeLayout) bindings[1];
          RecyclerView view6 = (RecyclerView) bindings[22];
          CustomScrollView view7 = (CustomScrollView) bindings[9];
          Button button = (Button) bindings[30];
          TextView view8 = (TextView) bindings[21];
          TextView view9 = (TextView) bindings[26];
          TextView view10 = (TextView) bindings[25];
          TextView view11 = (TextView) bindings[31];
          TextView view12 = (TextView) bindings[14];
          TextView view13 = (TextView) bindings[13];
          TextView view14 = (TextView) bindings[18];
          TextView view15 = (TextView) bindings[5];
          TextView view16 = (TextView) bindings[4];
          TextView view17 = (TextView) bindings[19];
          TextView view18 = (TextView) bindings[28];
          TextView view19 = (TextView) bindings[16];
          TextView view20 = (TextView) bindings[6];
          // The 26 views after component and root must line up with the constructor's parameter
          // order. Many of them share the TextView type, so a swap would not be caught when
          // compiling.
          ActivityMomentDetailBindingImpl impl = new ActivityMomentDetailBindingImpl(component, view, text,
              view1, view2, view3, view4, view5, layout1, layout2, layout4, layout6, layout8, layout9,
              view6, view7, button, view8, view10, view11, view12, view13, view14, view15, view16, view17,
              view18, view19);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_moment_detail is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYMYMOMENT: {
        if ("layout/activity_my_moment_0".equals(tag)) {
          Object viewsWithIds = ActivityMyMomentBindingImpl.sViewsWithIds;
          // 12 slots. Plain View entries sit at slots 4, 6 and 8, and a cast to View accepts any
          // view type there.
          Object[] bindings = BindingAccess.mapBindings(component, view, 12, null,
              ActivityMyMomentBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[2];
          RelativeLayout layout1 = (RelativeLayout) bindings[0];
          View view2 = (View) bindings[8];
          View view3 = (View) bindings[6];
          View view4 = (View) bindings[4];
          SmartRefreshLayout layout2 = (SmartRefreshLayout) bindings[9];
          RelativeLayout layout3 = (RelativeLayout) bindings[7];
          RelativeLayout layout4 = (RelativeLayout) bindings[5];
          LinearLayout layout5 = (LinearLayout) bindings[1];
          RelativeLayout layout6 = (RelativeLayout) bindings[3];
          RecyclerView view5 = (RecyclerView) bindings[10];
          TextView view6 = (TextView) bindings[11];
          // Slot 0 is passed as layout1 right after the image at slot 2, so the root appears both
          // as a field and as the view whose tag is cleared.
          ActivityMyMomentBindingImpl impl = new ActivityMyMomentBindingImpl(component, view, view1, layout1,
              view2, view3, view4, layout2, layout3, layout4, layout6, view5, view6);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_my_moment is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYNEWFRIEND: {
        if ("layout/activity_new_friend_0".equals(tag)) {
          Object viewsWithIds = ActivityNewFriendBindingImpl.sViewsWithIds;
          // 9 slots; slot 5 holds a ListView rather than a RecyclerView.
          Object[] bindings = BindingAccess.mapBindings(component, view, 9, null,
              ActivityNewFriendBindingImpl.sViewsWithIds);
          LinearLayout layout1 = (LinearLayout) bindings[6];
          ImageView view1 = (ImageView) bindings[2];
          ImageView view2 = (ImageView) bindings[7];
          RelativeLayout layout2 = (RelativeLayout) bindings[1];
          ListView view3 = (ListView) bindings[5];
          SmartRefreshLayout layout3 = (SmartRefreshLayout) bindings[4];
          RelativeLayout layout4 = (RelativeLayout) bindings[1];
          TextView view4 = (TextView) bindings[8];
          TextView view5 = (TextView) bindings[3];
          // Five views are passed: the layout at slot 6, the image at 2, the layout at 1, the
          // ListView and the SmartRefreshLayout at 4.
          ActivityNewFriendBindingImpl impl = new ActivityNewFriendBindingImpl(component, view, layout1,
              view1, layout2, view3, layout3);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_new_friend is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYPDFVIEW: {
        if ("layout/activity_pdf_view_0".equals(tag)) {
          Object viewsWithIds = ActivityPdfViewBindingImpl.sViewsWithIds;
          // 6 slots; a PDFView at slot 4 and a ProgressBar at slot 5.
          Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
              ActivityPdfViewBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[2];
          RelativeLayout layout1 = (RelativeLayout) bindings[1];
          PDFView view2 = (PDFView) bindings[4];
          ProgressBar bar = (ProgressBar) bindings[5];
          RelativeLayout layout2 = (RelativeLayout) bindings[1];
          TextView view3 = (TextView) bindings[3];
          ActivityPdfViewBindingImpl impl = new ActivityPdfViewBindingImpl(component, view, view1, layout1,
              view2, bar, view3);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_pdf_view is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYPRESETSMODE: {
        if ("layout/activity_presets_mode_0".equals(tag)) {
          Object viewsWithIds = ActivityPresetsModeBindingImpl.sViewsWithIds;
          // 12 slots, 0 to 11; RecyclerViews sit at slots 7 and 11.
          Object[] bindings = BindingAccess.mapBindings(component, view, 12, null,
              ActivityPresetsModeBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[2];
          ImageView view2 = (ImageView) bindings[5];
          ImageView view3 = (ImageView) bindings[4];
          LinearLayout layout1 = (LinearLayout) bindings[9];
          RecyclerView view4 = (RecyclerView) bindings[7];
          RelativeLayout layout2 = (RelativeLayout) bindings[1];
          RecyclerView view5 = (RecyclerView) bindings[11];
          TextView view6 = (TextView) bindings[6];
          TextView view7 = (TextView) bindings[8];
          TextView view8 = (TextView) bindings[10];
          TextView view9 = (TextView) bindings[3];
          // Ten views are passed, in the order images 2, 5, 4, then the layout at 9, the
          // RecyclerViews at 7 and 11, and the texts at 6, 8, 10 and 3.
          ActivityPresetsModeBindingImpl impl = new ActivityPresetsModeBindingImpl(component, view, view1,
              view2, view3, layout1, view4, view5, view6, view7, view8, view9);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_presets_mode is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYPUBLISHMOMENT: {
        if ("layout/activity_publish_moment_0".equals(tag)) {
          Object viewsWithIds = ActivityPublishMomentBindingImpl.sViewsWithIds;
          // 13 slots. Slot 0 is cast as layout2 and passed to the constructor, and it is the same
          // root whose tag is cleared afterwards.
          Object[] bindings = BindingAccess.mapBindings(component, view, 13, null,
              ActivityPublishMomentBindingImpl.sViewsWithIds);
          LinearLayout layout1 = (LinearLayout) bindings[10];
          EditText text = (EditText) bindings[6];
          ImageView view1 = (ImageView) bindings[2];
          RelativeLayout layout2 = (RelativeLayout) bindings[0];
          // MyGridView at slot 8 and CustomScrollView at slot 4 are app view types; each cast
          // needs that exact class at its slot.
          MyGridView view2 = (MyGridView) bindings[8];
          CustomScrollView view3 = (CustomScrollView) bindings[4];
          LinearLayout layout3 = (LinearLayout) bindings[5];
          RelativeLayout layout4 = (RelativeLayout) bindings[1];
          Button button = (Button) bindings[12];
          TextView view4 = (TextView) bindings[7];
          TextView view5 = (TextView) bindings[9];
          TextView view6 = (TextView) bindings[11];
          TextView view7 = (TextView) bindings[3];
          ActivityPublishMomentBindingImpl impl = new ActivityPublishMomentBindingImpl(component, view,
              layout1, text, view1, layout2, view2, button, view4, view6);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_publish_moment is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYQERUESTADDFRIEND: {
        if ("layout/activity_qeruest_add_friend_0".equals(tag)) {
          Object viewsWithIds = ActivityQeruestAddFriendBindingImpl.sViewsWithIds;
          // 8 slots; the highest index read is 7.
          Object[] bindings = BindingAccess.mapBindings(component, view, 8, null,
              ActivityQeruestAddFriendBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[2];
          ImageView view2 = (ImageView) bindings[4];
          RelativeLayout layout1 = (RelativeLayout) bindings[1];
          RelativeLayout layout2 = (RelativeLayout) bindings[1];
          TextView view3 = (TextView) bindings[7];
          TextView view4 = (TextView) bindings[6];
          TextView view5 = (TextView) bindings[5];
          TextView view6 = (TextView) bindings[3];
          // Six views are passed: the images at slots 2 and 4, the layout at 1 and the texts at 7,
          // 6 and 5, in that order.
          ActivityQeruestAddFriendBindingImpl impl = new ActivityQeruestAddFriendBindingImpl(component, view,
              view1, view2, layout1, view3, view4, view5);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_qeruest_add_friend is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYQUESTION: {
        if ("layout/activity_question_0".equals(tag)) {
          Object viewsWithIds = ActivityQuestionBindingImpl.sViewsWithIds;
          // 37 slots, the largest count in this mapper; the highest index read is 36.
          Object[] bindings = BindingAccess.mapBindings(component, view, 37, null,
              ActivityQuestionBindingImpl.sViewsWithIds);
          // Images sit every 4 slots, from 2 up to 34. Layouts sit at 1 and then at 4, 8, and so
          // on up to 32, and texts fill the remaining slots. The constructor takes them grouped by
          // kind in that order.
          ImageView view1 = (ImageView) bindings[2];
          ImageView view2 = (ImageView) bindings[6];
          ImageView view3 = (ImageView) bindings[10];
          ImageView view4 = (ImageView) bindings[14];
          ImageView view5 = (ImageView) bindings[18];
          ImageView view6 = (ImageView) bindings[22];
          ImageView view7 = (ImageView) bindings[26];
          ImageView view8 = (ImageView) bindings[30];
          ImageView view9 = (ImageView) bindings[34];
          RelativeLayout layout1 = (RelativeLayout) bindings[1];
          RelativeLayout layout2 = (RelativeLayout) bindings[4];
          RelativeLayout layout3 = (RelativeLayout) bindings[8];
          RelativeLayout layout4 = (RelativeLayout) bindings[12];
          RelativeLayout layout5 = (RelativeLayout) bindings[16];
          RelativeLayout layout6 = (RelativeLayout) bindings[20];
          RelativeLayout layout7 = (RelativeLayout) bindings[24];
          RelativeLayout layout8 = (RelativeLayout) bindings[28];
          RelativeLayout layout9 = (RelativeLayout) bindings[32];
          TextView view10 = (TextView) bindings[36];
          TextView view11 = (TextView) bindings[7];
          TextView view12 = (TextView) bindings[11];
          TextView view13 = (TextView) bindings[15];
          TextView view14 = (TextView) bindings[19];
          TextView view15 = (TextView) bindings[23];
          TextView view16 = (TextView) bindings[27];
          TextView view17 = (TextView) bindings[31];
          TextView view18 = (TextView) bindings[35];
          TextView view19 = (TextView) bindings[3];
          TextView view20 = (TextView) bindings[5];
          TextView view21 = (TextView) bindings[9];
          TextView view22 = (TextView) bindings[13];
          TextView view23 = (TextView) bindings[17];
          TextView view24 = (TextView) bindings[21];
          TextView view25 = (TextView) bindings[25];
          TextView view26 = (TextView) bindings[29];
          TextView view27 = (TextView) bindings[33];
          ActivityQuestionBindingImpl impl = new ActivityQuestionBindingImpl(component, view, view1, view2,
              view3, view4, view5, view6, view7, view8, view9, layout2, layout3, layout4, layout5,
              layout6, layout7, layout8, layout9, view11, view12, view13, view14, view15, view16, view17,
              view18, view19);
          // ActivityQuestionBindingImpl names its flag field dirtyFlags rather than mDirtyFlags,
          // as do the register, report, scan, setting, shake_mode and suction_mode bindings. The
          // assignment has to use each class's own field name.
          impl.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_question is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          Object viewsWithIds = ActivityRegisterBindingImpl.sViewsWithIds;
          // 14 slots; the highest index read is 13. EditTexts sit at slots 5, 6 and 8.
          Object[] bindings = BindingAccess.mapBindings(component, view, 14, null,
              ActivityRegisterBindingImpl.sViewsWithIds);
          Button button = (Button) bindings[10];
          ImageView view1 = (ImageView) bindings[12];
          EditText text = (EditText) bindings[5];
          EditText text1 = (EditText) bindings[6];
          EditText text2 = (EditText) bindings[8];
          ImageView view2 = (ImageView) bindings[7];
          ImageView view3 = (ImageView) bindings[9];
          ImageView view4 = (ImageView) bindings[4];
          ImageView view5 = (ImageView) bindings[2];
          RelativeLayout layout1 = (RelativeLayout) bindings[11];
          ScrollView view6 = (ScrollView) bindings[1];
          RelativeLayout layout2 = (RelativeLayout) bindings[11];
          TextView view7 = (TextView) bindings[3];
          TextView view8 = (TextView) bindings[13];
          ActivityRegisterBindingImpl impl = new ActivityRegisterBindingImpl(component, view, button, view1,
              text, text1, text2, view2, view3, view4, layout1, view8);
          // Uses the dirtyFlags name, matching ActivityRegisterBindingImpl.
          impl.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_register is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          Object viewsWithIds = ActivityReportBindingImpl.sViewsWithIds;
          // 9 slots. Slot 0 is cast as layout1 and goes to the constructor.
          Object[] bindings = BindingAccess.mapBindings(component, view, 9, null,
              ActivityReportBindingImpl.sViewsWithIds);
          EditText text = (EditText) bindings[6];
          ImageView view1 = (ImageView) bindings[2];
          RelativeLayout layout1 = (RelativeLayout) bindings[0];
          RecyclerView view2 = (RecyclerView) bindings[4];
          LinearLayout layout2 = (LinearLayout) bindings[5];
          RelativeLayout layout3 = (RelativeLayout) bindings[1];
          Button button = (Button) bindings[8];
          TextView view3 = (TextView) bindings[7];
          TextView view4 = (TextView) bindings[3];
          ActivityReportBindingImpl impl = new ActivityReportBindingImpl(component, view, text, view1,
              layout1, view2, button, view3);
          impl.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_report is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          Object viewsWithIds = ActivityScanBindingImpl.sViewsWithIds;
          // 6 slots; the ZXingView sits at slot 1.
          Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
              ActivityScanBindingImpl.sViewsWithIds);
          Button button = (Button) bindings[3];
          ImageView view1 = (ImageView) bindings[5];
          RelativeLayout layout1 = (RelativeLayout) bindings[4];
          ImageView view2 = (ImageView) bindings[2];
          ZXingView view3 = (ZXingView) bindings[1];
          ActivityScanBindingImpl impl = new ActivityScanBindingImpl(component, view, button, view1, view2,
              view3);
          // This layout's root is a FrameLayout, so slot 0 is cast to FrameLayout before its tag
          // is cleared. Casting it to RelativeLayout here would throw ClassCastException.
          impl.dirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_scan is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          Object viewsWithIds = ActivitySettingBindingImpl.sViewsWithIds;
          // 10 slots; the highest index read is 9.
          Object[] bindings = BindingAccess.mapBindings(component, view, 10, null,
              ActivitySettingBindingImpl.sViewsWithIds);
          Button button = (Button) bindings[9];
          ImageView view1 = (ImageView) bindings[6];
          ImageView view2 = (ImageView) bindings[2];
          RelativeLayout layout1 = (RelativeLayout) bindings[8];
          RelativeLayout layout2 = (RelativeLayout) bindings[5];
          RelativeLayout layout3 = (RelativeLayout) bindings[5];
          RelativeLayout layout4 = (RelativeLayout) bindings[4];
          RelativeLayout layout5 = (RelativeLayout) bindings[7];
          RelativeLayout layout6 = (RelativeLayout) bindings[1];
          TextView view3 = (TextView) bindings[3];
          // Seven views are passed: the Button at slot 9, images at 6 and 2, and layouts at 8, 5,
          // 4 and 7.
          ActivitySettingBindingImpl impl = new ActivitySettingBindingImpl(component, view, button, view1,
              view2, layout1, layout2, layout4, layout5);
          impl.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_setting is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYSHAKEMODE: {
        if ("layout/activity_shake_mode_0".equals(tag)) {
          Object viewsWithIds = ActivityShakeModeBindingImpl.sViewsWithIds;
          // 10 slots. Only three views reach the constructor: the image at slot 2, the SeekBar at
          // 9 and the text at 3.
          Object[] bindings = BindingAccess.mapBindings(component, view, 10, null,
              ActivityShakeModeBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[2];
          ImageView view2 = (ImageView) bindings[6];
          ImageView view3 = (ImageView) bindings[5];
          ImageView view4 = (ImageView) bindings[4];
          RelativeLayout layout1 = (RelativeLayout) bindings[1];
          SeekBar bar = (SeekBar) bindings[9];
          TextView view5 = (TextView) bindings[8];
          TextView view6 = (TextView) bindings[7];
          TextView view7 = (TextView) bindings[3];
          ActivityShakeModeBindingImpl impl = new ActivityShakeModeBindingImpl(component, view, view1, bar,
              view7);
          impl.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_shake_mode is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYSUCTIONMODE: {
        if ("layout/activity_suction_mode_0".equals(tag)) {
          Object viewsWithIds = ActivitySuctionModeBindingImpl.sViewsWithIds;
          // 15 slots, 0 to 14; a LottieAnimationView sits at slot 7.
          Object[] bindings = BindingAccess.mapBindings(component, view, 15, null,
              ActivitySuctionModeBindingImpl.sViewsWithIds);
          Button button = (Button) bindings[11];
          ImageView view1 = (ImageView) bindings[2];
          ImageView view2 = (ImageView) bindings[6];
          LottieAnimationView view3 = (LottieAnimationView) bindings[7];
          RelativeLayout layout1 = (RelativeLayout) bindings[5];
          RelativeLayout layout2 = (RelativeLayout) bindings[1];
          TextView view4 = (TextView) bindings[4];
          TextView view5 = (TextView) bindings[8];
          TextView view6 = (TextView) bindings[9];
          TextView view7 = (TextView) bindings[12];
          TextView view8 = (TextView) bindings[13];
          TextView view9 = (TextView) bindings[14];
          TextView view10 = (TextView) bindings[3];
          TextView view11 = (TextView) bindings[10];
          // Thirteen views are passed, starting with the Button at slot 11. The texts follow in
          // slot order 4, 8, 9, 12, 13, 14, 3, 10.
          ActivitySuctionModeBindingImpl impl = new ActivitySuctionModeBindingImpl(component, view, button,
              view1, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11);
          impl.dirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_suction_mode is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYSWIPEMODE: {
        if ("layout/activity_swipe_mode_0".equals(tag)) {
          Object viewsWithIds = ActivitySwipeModeBindingImpl.sViewsWithIds;
          // 17 slots; the highest index read is 16. Three SuitLines2 views at slots 9, 10 and 8
          // are passed in that order.
          Object[] bindings = BindingAccess.mapBindings(component, view, 17, null,
              ActivitySwipeModeBindingImpl.sViewsWithIds);
          FrameLayout layout1 = (FrameLayout) bindings[13];
          ImageView view1 = (ImageView) bindings[2];
          ImageView view2 = (ImageView) bindings[12];
          ImageView view3 = (ImageView) bindings[5];
          ImageView view4 = (ImageView) bindings[4];
          ImageView view5 = (ImageView) bindings[14];
          ImageView view6 = (ImageView) bindings[16];
          ImageView view7 = (ImageView) bindings[15];
          LinearLayout layout2 = (LinearLayout) bindings[11];
          RelativeLayout layout3 = (RelativeLayout) bindings[7];
          RelativeLayout layout4 = (RelativeLayout) bindings[1];
          SuitLines2 lines = (SuitLines2) bindings[9];
          SuitLines2 lines1 = (SuitLines2) bindings[10];
          SuitLines2 lines2 = (SuitLines2) bindings[8];
          TextView view8 = (TextView) bindings[6];
          TextView view9 = (TextView) bindings[3];
          ActivitySwipeModeBindingImpl impl = new ActivitySwipeModeBindingImpl(component, view, layout1,
              view1, view3, view4, view5, view6, view7, lines, lines1, lines2, view8, view9);
          // This class uses the mDirtyFlags name again.
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_swipe_mode is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYSYSTEMMSG: {
        if ("layout/activity_system_msg_0".equals(tag)) {
          Object viewsWithIds = ActivitySystemMsgBindingImpl.sViewsWithIds;
          Object[] bindings = BindingAccess.mapBindings(component, view, 9, null,
              ActivitySystemMsgBindingImpl.sViewsWithIds);
          LinearLayout layout1 = (LinearLayout) bindings[6];
          ImageView view1 = (ImageView) bindings[2];
          ImageView view2 = (ImageView) bindings[7];
          RelativeLayout layout2 = (RelativeLayout) bindings[1];
          RecyclerView view3 = (RecyclerView) bindings[5];
          SmartRefreshLayout layout3 = (SmartRefreshLayout) bindings[4];
          RelativeLayout layout4 = (RelativeLayout) bindings[1];
          TextView view4 = (TextView) bindings[8];
          TextView view5 = (TextView) bindings[3];
          // Same argument order as ActivityFriendListBindingImpl: root first, component sixth.
          ActivitySystemMsgBindingImpl impl = new ActivitySystemMsgBindingImpl(view, view1, layout1, layout2,
              view5, component, view3, layout3);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_system_msg is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYUSERHOME: {
        if ("layout/activity_user_home_0".equals(tag)) {
          Object viewsWithIds = ActivityUserHomeBindingImpl.sViewsWithIds;
          // 19 slots; the highest index read is 18. A CustomImageView sits at slot 5, and the root
          // at slot 0 is passed as layout1.
          Object[] bindings = BindingAccess.mapBindings(component, view, 19, null,
              ActivityUserHomeBindingImpl.sViewsWithIds);
          CustomImageView view1 = (CustomImageView) bindings[5];
          ImageView view2 = (ImageView) bindings[2];
          RelativeLayout layout1 = (RelativeLayout) bindings[0];
          LinearLayout layout2 = (LinearLayout) bindings[6];
          SmartRefreshLayout layout3 = (SmartRefreshLayout) bindings[16];
          RelativeLayout layout4 = (RelativeLayout) bindings[14];
          RelativeLayout layout5 = (RelativeLayout) bindings[7];
          RelativeLayout layout6 = (RelativeLayout) bindings[9];
          RelativeLayout layout7 = (RelativeLayout) bindings[4];
          RelativeLayout layout8 = (RelativeLayout) bindings[11];
          RelativeLayout layout9 = (RelativeLayout) bindings[1];
          RecyclerView view3 = (RecyclerView) bindings[17];
          TextView view4 = (TextView) bindings[15];
          TextView view5 = (TextView) bindings[18];
          TextView view6 = (TextView) bindings[13];
          TextView view7 = (TextView) bindings[8];
          TextView view8 = (TextView) bindings[10];
          TextView view9 = (TextView) bindings[12];
          TextView view10 = (TextView) bindings[3];
          ActivityUserHomeBindingImpl impl = new ActivityUserHomeBindingImpl(component, view, view1, view2,
              layout1, layout3, view3, view5, view6, view7, view8, view9, view10);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_user_home is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          Object viewsWithIds = ActivityUserInfoBindingImpl.sViewsWithIds;
          // 16 slots; the highest index read is 15. Slot 5 is a plain View and slot 6 a
          // RadiusImageView.
          Object[] bindings = BindingAccess.mapBindings(component, view, 16, null,
              ActivityUserInfoBindingImpl.sViewsWithIds);
          EditText text = (EditText) bindings[10];
          ImageView view1 = (ImageView) bindings[2];
          ImageView view2 = (ImageView) bindings[7];
          RadiusImageView view3 = (RadiusImageView) bindings[6];
          RelativeLayout layout1 = (RelativeLayout) bindings[0];
          RelativeLayout layout2 = (RelativeLayout) bindings[13];
          LinearLayout layout3 = (LinearLayout) bindings[9];
          RelativeLayout layout4 = (RelativeLayout) bindings[11];
          RelativeLayout layout5 = (RelativeLayout) bindings[4];
          RelativeLayout layout6 = (RelativeLayout) bindings[1];
          Button button = (Button) bindings[15];
          TextView view4 = (TextView) bindings[14];
          TextView view5 = (TextView) bindings[8];
          ImageView view6 = (ImageView) bindings[12];
          TextView view7 = (TextView) bindings[3];
          View view8 = (View) bindings[5];
          ActivityUserInfoBindingImpl impl = new ActivityUserInfoBindingImpl(component, view, text, view1,
              view2, view3, layout1, layout2, layout4, button, view4, view5, view6, view7, view8);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_user_info is invalid. Received: " + tag);
        return null;
      }

      case  LAYOUT_ACTIVITYVIDEO: {
        if ("layout/activity_video_0".equals(tag)) {
          Object viewsWithIds = ActivityVideoBindingImpl.sViewsWithIds;
          // 10 slots; the imported VideoView sits at slot 2 and is the last constructor argument.
          Object[] bindings = BindingAccess.mapBindings(component, view, 10, null,
              ActivityVideoBindingImpl.sViewsWithIds);
          ImageView view1 = (ImageView) bindings[5];
          ImageView view2 = (ImageView) bindings[8];
          ImageView view3 = (ImageView) bindings[7];
          RelativeLayout layout1 = (RelativeLayout) bindings[4];
          RelativeLayout layout2 = (RelativeLayout) bindings[1];
          TextView view4 = (TextView) bindings[3];
          TextView view5 = (TextView) bindings[9];
          TextView view6 = (TextView) bindings[6];
          VideoView view7 = (VideoView) bindings[2];
          ActivityVideoBindingImpl impl = new ActivityVideoBindingImpl(component, view, view1, view2, view3,
              view4, view5, view7);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          BindingAccess.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        ErrorHelper.report("The tag for activity_video is invalid. Received: " + tag);
        return null;
      }
    }
    // Reached for any local number without a case here: 51 to 67 and anything outside 1 to 67.
    // getDataBinder never sends 51 to 67 here, because it routes by group first.
    return null;
  }

  /**
   * Returns a new one-element list on each call, holding a new base-adapters mapper from the
   * data-binding library. The capacity of 1 matches the single add.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdLookup.keys and returns the result unchanged, with no fallback for ids
   * the table lacks.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.keys.get(localId);
    return tmpVal;
  }

  /**
   * Entry point for a single root view: it converts the resource id to a local number, checks the
   * tag for null, then dispatches by group. It returns null for an unknown layout, a missing tag,
   * a tag that does not match, or a group-1 number with no case.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get gives 0 for a resource id that is not in the map, and every real local
    // number is at least 1. The test below therefore also serves as the check that this mapper
    // handles the layout.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed along, so every later equals test sees the same object.
      final Object tag = view.getTag();
      // A null tag is rejected here, before any case runs, by a call to a_2.d and a null result.
      if(tag == null) {
        com.google.gson.internal.a_2.d("view must have a tag");
        return null;
      }
      // layouts are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Worked numbers: local 1 gives (1 - 1) / 50 = 0 and local 50 gives 49 / 50 = 0, so both go
      // to createBinding. Local 51 gives 50 / 50 = 1 and local 67 gives 66 / 50 = 1, so both go to
      // the switch below.
      if (group == 0) {
        return createBinding(component, view, localizedLayoutId, tag);
      }
      // Group 1 covers 51 through 100, but only 51 to 67 have cases. A number in this range
      // without a case falls out of the switch to the final return null, and a group above 1 has
      // no branch at all.
      if (group == 1) {
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYVIDEOMODE: {
            if ("layout/activity_video_mode_0".equals(tag)) {
              Object viewsWithIds = ActivityVideoModeBindingImpl.sViewsWithIds;
              // 19 slots; the highest index read is 18. Plain Views sit at slots 13 and 16, and a
              // MyGridView at 18.
              Object[] bindings = BindingAccess.mapBindings(component, view, 19, null,
                  ActivityVideoModeBindingImpl.sViewsWithIds);
              EditText text = (EditText) bindings[8];
              ImageView view1 = (ImageView) bindings[2];
              ImageView view2 = (ImageView) bindings[4];
              LinearLayout layout1 = (LinearLayout) bindings[10];
              MyGridView view3 = (MyGridView) bindings[18];
              SmartRefreshLayout layout2 = (SmartRefreshLayout) bindings[17];
              RelativeLayout layout3 = (RelativeLayout) bindings[11];
              RelativeLayout layout4 = (RelativeLayout) bindings[14];
              LinearLayout layout5 = (LinearLayout) bindings[9];
              RelativeLayout layout6 = (RelativeLayout) bindings[1];
              LinearLayout layout7 = (LinearLayout) bindings[5];
              TextView view4 = (TextView) bindings[12];
              TextView view5 = (TextView) bindings[15];
              TextView view6 = (TextView) bindings[7];
              TextView view7 = (TextView) bindings[3];
              TextView view8 = (TextView) bindings[6];
              View view9 = (View) bindings[13];
              View view10 = (View) bindings[16];
              // Thirteen views follow component and root in constructor order, ending with the
              // plain Views from slots 13 and 16.
              ActivityVideoModeBindingImpl impl = new ActivityVideoModeBindingImpl(component, view, text,
                  view1, view2, view3, layout2, layout3, layout4, layout5, view6, view9, view10);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for activity_video_mode is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_ACTIVITYVIDEOPLAY: {
            if ("layout/activity_video_play_0".equals(tag)) {
              Object viewsWithIds = ActivityVideoPlayBindingImpl.sViewsWithIds;
              // 6 slots; the VideoView at slot 1 is passed last.
              Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                  ActivityVideoPlayBindingImpl.sViewsWithIds);
              ImageView view1 = (ImageView) bindings[4];
              ImageView view2 = (ImageView) bindings[2];
              RelativeLayout layout1 = (RelativeLayout) bindings[3];
              TextView view3 = (TextView) bindings[5];
              VideoView view4 = (VideoView) bindings[1];
              ActivityVideoPlayBindingImpl impl = new ActivityVideoPlayBindingImpl(component, view, view1,
                  view2, view3, view4);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for activity_video_play is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_ACTIVITYVOICECONTROLMODE: {
            if ("layout/activity_voice_control_mode_0".equals(tag)) {
              Object viewsWithIds = ActivityVoiceControlModeBindingImpl.sViewsWithIds;
              // 13 slots; the highest index read is 12. A CircleProgressView sits at slot 8 and a
              // SeekBar at 12.
              Object[] bindings = BindingAccess.mapBindings(component, view, 13, null,
                  ActivityVoiceControlModeBindingImpl.sViewsWithIds);
              CircleProgressView view1 = (CircleProgressView) bindings[8];
              ImageView view2 = (ImageView) bindings[2];
              ImageView view3 = (ImageView) bindings[5];
              ImageView view4 = (ImageView) bindings[9];
              ImageView view5 = (ImageView) bindings[4];
              RelativeLayout layout1 = (RelativeLayout) bindings[7];
              RelativeLayout layout2 = (RelativeLayout) bindings[1];
              SeekBar bar = (SeekBar) bindings[12];
              TextView view6 = (TextView) bindings[6];
              TextView view7 = (TextView) bindings[11];
              TextView view8 = (TextView) bindings[10];
              TextView view9 = (TextView) bindings[3];
              ActivityVoiceControlModeBindingImpl impl = new ActivityVoiceControlModeBindingImpl(component,
                  view, view1, view2, view3, view5, bar, view6, view9);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for activity_voice_control_mode is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_ACTIVITYWEBVIEW: {
            if ("layout/activity_webview_0".equals(tag)) {
              Object viewsWithIds = ActivityWebviewBindingImpl.sViewsWithIds;
              // 6 slots. As in activity_scan, the root is a FrameLayout; it is cast once as
              // layout1 for the constructor and again below when its tag is cleared.
              Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                  ActivityWebviewBindingImpl.sViewsWithIds);
              ImageView view1 = (ImageView) bindings[2];
              FrameLayout layout1 = (FrameLayout) bindings[0];
              ProgressBar bar = (ProgressBar) bindings[5];
              RelativeLayout layout2 = (RelativeLayout) bindings[1];
              TextView view2 = (TextView) bindings[3];
              // The WebView at slot 4 is the last constructor argument.
              WebView view3 = (WebView) bindings[4];
              ActivityWebviewBindingImpl impl = new ActivityWebviewBindingImpl(component, view, view1,
                  layout1, bar, view2, view3);
              impl.mDirtyFlags = -1L;
              ((FrameLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for activity_webview is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_FRAGMENTCONVERSATION: {
            if ("layout/fragment_conversation_0".equals(tag)) {
              Object viewsWithIds = FragmentConversationBindingImpl.sViewsWithIds;
              // 16 slots; the highest index read is 15. UnreadCountTextViews sit at slots 6 and
              // 11.
              Object[] bindings = BindingAccess.mapBindings(component, view, 16, null,
                  FragmentConversationBindingImpl.sViewsWithIds);
              LinearLayout layout1 = (LinearLayout) bindings[14];
              TextView view1 = (TextView) bindings[5];
              ImageView view2 = (ImageView) bindings[3];
              ImageView view3 = (ImageView) bindings[9];
              UnreadCountTextView view4 = (UnreadCountTextView) bindings[6];
              SmartRefreshLayout layout2 = (SmartRefreshLayout) bindings[1];
              RelativeLayout layout3 = (RelativeLayout) bindings[2];
              RelativeLayout layout4 = (RelativeLayout) bindings[8];
              UnreadCountTextView view5 = (UnreadCountTextView) bindings[11];
              RecyclerView view6 = (RecyclerView) bindings[13];
              TextView view7 = (TextView) bindings[4];
              TextView view8 = (TextView) bindings[7];
              TextView view9 = (TextView) bindings[15];
              TextView view10 = (TextView) bindings[10];
              TextView view11 = (TextView) bindings[12];
              // Eight views are passed: the UnreadCountTextView at slot 6, layouts at 1, 2 and 8,
              // the second UnreadCountTextView, the RecyclerView at 13 and the texts at 7 and 12.
              FragmentConversationBindingImpl impl = new FragmentConversationBindingImpl(component, view,
                  view4, layout2, layout3, layout4, view5, view6, view8, view11);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for fragment_conversation is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_FRAGMENTDRAWING: {
            if ("layout/fragment_drawing_0".equals(tag)) {
              Object viewsWithIds = FragmentDrawingBindingImpl.sViewsWithIds;
              // 2 slots: the root and a DrawingView at slot 1.
              Object[] bindings = BindingAccess.mapBindings(component, view, 2, null,
                  FragmentDrawingBindingImpl.sViewsWithIds);
              DrawingView view1 = (DrawingView) bindings[1];
              // This constructor takes the component, the root and the int 0 instead of view
              // arguments. fragment_friend_hd and fragment_photo use the same form.
              FragmentDrawingBindingImpl impl = new FragmentDrawingBindingImpl(component, view, 0);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for fragment_drawing is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_FRAGMENTFRIEND: {
            if ("layout/fragment_friend_0".equals(tag)) {
              Object viewsWithIds = FragmentFriendBindingImpl.sViewsWithIds;
              // 6 slots, indexes 0 to 5.
              Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                  FragmentFriendBindingImpl.sViewsWithIds);
              RecyclerView view1 = (RecyclerView) bindings[4];
              SmartRefreshLayout layout1 = (SmartRefreshLayout) bindings[3];
              RelativeLayout layout2 = (RelativeLayout) bindings[1];
              TextView view2 = (TextView) bindings[5];
              TextView view3 = (TextView) bindings[2];
              FragmentFriendBindingImpl impl = new FragmentFriendBindingImpl(component, view, view1,
                  layout1, layout2, view2, view3);
              // fragment_friend's root is a LinearLayout, as are the roots of fragment_friend_hd,
              // fragment_hd_presets and fragment_hd_swipe below. The cast on slot 0 must match the
              // root's type.
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for fragment_friend is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_FRAGMENTFRIENDHD: {
            if ("layout/fragment_friend_hd_0".equals(tag)) {
              Object viewsWithIds = FragmentFriendHdBindingImpl.sViewsWithIds;
              // 6 slots; the highest index read is 5.
              Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                  FragmentFriendHdBindingImpl.sViewsWithIds);
              LinearLayout layout1 = (LinearLayout) bindings[5];
              RecyclerView view1 = (RecyclerView) bindings[4];
              TextView view2 = (TextView) bindings[1];
              SmartRefreshLayout layout2 = (SmartRefreshLayout) bindings[3];
              TextView view3 = (TextView) bindings[2];
              // Built with the int 0 form, like fragment_drawing.
              FragmentFriendHdBindingImpl impl = new FragmentFriendHdBindingImpl(component, view, 0);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for fragment_friend_hd is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_FRAGMENTHDPRESETS: {
            if ("layout/fragment_hd_presets_0".equals(tag)) {
              Object viewsWithIds = FragmentHdPresetsBindingImpl.sViewsWithIds;
              // 2 slots; only the RecyclerView at slot 1 is passed.
              Object[] bindings = BindingAccess.mapBindings(component, view, 2, null,
                  FragmentHdPresetsBindingImpl.sViewsWithIds);
              RecyclerView view1 = (RecyclerView) bindings[1];
              FragmentHdPresetsBindingImpl impl = new FragmentHdPresetsBindingImpl(component, view, view1);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for fragment_hd_presets is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_FRAGMENTHDSWIPE: {
            if ("layout/fragment_hd_swipe_0".equals(tag)) {
              Object viewsWithIds = FragmentHdSwipeBindingImpl.sViewsWithIds;
              // 4 slots; the FrameLayout at slot 2 and the image at slot 3 go to the constructor.
              Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                  FragmentHdSwipeBindingImpl.sViewsWithIds);
              FrameLayout layout1 = (FrameLayout) bindings[2];
              ImageView view1 = (ImageView) bindings[3];
              ImageView view2 = (ImageView) bindings[1];
              FragmentHdSwipeBindingImpl impl = new FragmentHdSwipeBindingImpl(component, view, layout1,
                  view1);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for fragment_hd_swipe is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              Object viewsWithIds = FragmentHomeBindingImpl.sViewsWithIds;
              // 25 slots; the highest index read is 24. A Banner sits at slot 7 and an EditText at
              // 21.
              Object[] bindings = BindingAccess.mapBindings(component, view, 25, null,
                  FragmentHomeBindingImpl.sViewsWithIds);
              Banner banner = (Banner) bindings[7];
              EditText text = (EditText) bindings[21];
              ImageView view1 = (ImageView) bindings[4];
              ImageView view2 = (ImageView) bindings[9];
              ImageView view3 = (ImageView) bindings[2];
              ImageView view4 = (ImageView) bindings[5];
              ImageView view5 = (ImageView) bindings[6];
              RelativeLayout layout1 = (RelativeLayout) bindings[1];
              LinearLayout layout2 = (LinearLayout) bindings[10];
              LinearLayout layout3 = (LinearLayout) bindings[15];
              LinearLayout layout4 = (LinearLayout) bindings[14];
              LinearLayout layout5 = (LinearLayout) bindings[13];
              RelativeLayout layout6 = (RelativeLayout) bindings[8];
              RelativeLayout layout7 = (RelativeLayout) bindings[23];
              RelativeLayout layout8 = (RelativeLayout) bindings[16];
              LinearLayout layout9 = (LinearLayout) bindings[11];
              LinearLayout layout10 = (LinearLayout) bindings[22];
              RelativeLayout layout11 = (RelativeLayout) bindings[1];
              TextView view6 = (TextView) bindings[3];
              TextView view7 = (TextView) bindings[24];
              TextView view8 = (TextView) bindings[18];
              TextView view9 = (TextView) bindings[17];
              TextView view10 = (TextView) bindings[12];
              TextView view11 = (TextView) bindings[20];
              TextView view12 = (TextView) bindings[19];
              // Nineteen views follow component and root. Most are layouts, so they have to stay
              // in the constructor's order.
              FragmentHomeBindingImpl impl = new FragmentHomeBindingImpl(component, view, banner, text,
                  view1, view3, view4, view5, layout1, layout2, layout3, layout4, layout5, layout6,
                  layout7, layout8, layout9, layout10, view6, view7, view11);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for fragment_home is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_FRAGMENTMESSAGE: {
            if ("layout/fragment_message_0".equals(tag)) {
              Object viewsWithIds = FragmentMessageBindingImpl.sViewsWithIds;
              // 10 slots. Four views are passed: the image at slot 8 and the texts at 7, 6 and 3.
              Object[] bindings = BindingAccess.mapBindings(component, view, 10, null,
                  FragmentMessageBindingImpl.sViewsWithIds);
              ImageView view1 = (ImageView) bindings[8];
              RelativeLayout layout1 = (RelativeLayout) bindings[9];
              RelativeLayout layout2 = (RelativeLayout) bindings[5];
              RelativeLayout layout3 = (RelativeLayout) bindings[1];
              RelativeLayout layout4 = (RelativeLayout) bindings[2];
              TextView view2 = (TextView) bindings[7];
              TextView view3 = (TextView) bindings[6];
              TextView view4 = (TextView) bindings[4];
              TextView view5 = (TextView) bindings[3];
              FragmentMessageBindingImpl impl = new FragmentMessageBindingImpl(component, view, view1,
                  view2, view3, view5);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for fragment_message is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_FRAGMENTMINE: {
            if ("layout/fragment_mine_0".equals(tag)) {
              Object viewsWithIds = FragmentMineBindingImpl.sViewsWithIds;
              // 32 slots; the highest index read is 31. The SmartRefreshLayout sits at slot 1, and
              // plain Views at 2, 30 and 31.
              Object[] bindings = BindingAccess.mapBindings(component, view, 32, null,
                  FragmentMineBindingImpl.sViewsWithIds);
              ImageView view1 = (ImageView) bindings[4];
              ImageView view2 = (ImageView) bindings[27];
              LinearLayout layout1 = (LinearLayout) bindings[7];
              LinearLayout layout2 = (LinearLayout) bindings[16];
              SmartRefreshLayout layout3 = (SmartRefreshLayout) bindings[1];
              CustomImageView view3 = (CustomImageView) bindings[3];
              RelativeLayout layout4 = (RelativeLayout) bindings[22];
              RelativeLayout layout5 = (RelativeLayout) bindings[24];
              RelativeLayout layout6 = (RelativeLayout) bindings[21];
              RelativeLayout layout7 = (RelativeLayout) bindings[8];
              RelativeLayout layout8 = (RelativeLayout) bindings[10];
              RelativeLayout layout9 = (RelativeLayout) bindings[12];
              RelativeLayout layout10 = (RelativeLayout) bindings[18];
              RelativeLayout layout11 = (RelativeLayout) bindings[20];
              RelativeLayout layout12 = (RelativeLayout) bindings[15];
              RelativeLayout layout13 = (RelativeLayout) bindings[19];
              RelativeLayout layout14 = (RelativeLayout) bindings[14];
              RelativeLayout layout15 = (RelativeLayout) bindings[17];
              RelativeLayout layout16 = (RelativeLayout) bindings[23];
              RelativeLayout layout17 = (RelativeLayout) bindings[29];
              TextView view4 = (TextView) bindings[25];
              TextView view5 = (TextView) bindings[9];
              TextView view6 = (TextView) bindings[11];
              TextView view7 = (TextView) bindings[13];
              TextView view8 = (TextView) bindings[6];
              TextView view9 = (TextView) bindings[5];
              TextView view10 = (TextView) bindings[28];
              TextView view11 = (TextView) bindings[26];
              View view12 = (View) bindings[30];
              View view13 = (View) bindings[31];
              View view14 = (View) bindings[2];
              // Twenty-six views follow component and root, mostly RelativeLayouts. The cast types
              // cannot catch a swap, so the argument order must follow the constructor exactly.
              FragmentMineBindingImpl impl = new FragmentMineBindingImpl(component, view, view1, layout2,
                  layout3, view3, layout4, layout6, layout7, layout8, layout9, layout10, layout11,
                  layout12, layout13, layout14, layout15, layout16, layout17, view4, view5, view6,
                  view7, view8, view9, view12, view13, view14);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for fragment_mine is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_FRAGMENTMOMENT: {
            if ("layout/fragment_moment_0".equals(tag)) {
              Object viewsWithIds = FragmentMomentBindingImpl.sViewsWithIds;
              // 4 slots: the root at 0, the SmartRefreshLayout at 1, the RecyclerView at 2 and the
              // TextView at 3.
              Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                  FragmentMomentBindingImpl.sViewsWithIds);
              SmartRefreshLayout layout1 = (SmartRefreshLayout) bindings[1];
              RecyclerView view1 = (RecyclerView) bindings[2];
              TextView view2 = (TextView) bindings[3];
              FragmentMomentBindingImpl impl = new FragmentMomentBindingImpl(component, view, layout1,
                  view1, view2);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for fragment_moment is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_FRAGMENTMOMENTFOLLOW: {
            if ("layout/fragment_moment_follow_0".equals(tag)) {
              Object viewsWithIds = FragmentMomentFollowBindingImpl.sViewsWithIds;
              // Same slot arrangement as fragment_moment, but built with its own binding class and
              // its own sViewsWithIds.
              Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                  FragmentMomentFollowBindingImpl.sViewsWithIds);
              SmartRefreshLayout layout1 = (SmartRefreshLayout) bindings[1];
              RecyclerView view1 = (RecyclerView) bindings[2];
              TextView view2 = (TextView) bindings[3];
              FragmentMomentFollowBindingImpl impl = new FragmentMomentFollowBindingImpl(component, view,
                  layout1, view1, view2);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for fragment_moment_follow is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_FRAGMENTPHOTO: {
            if ("layout/fragment_photo_0".equals(tag)) {
              Object viewsWithIds = FragmentPhotoBindingImpl.sViewsWithIds;
              Object[] bindings = BindingAccess.mapBindings(component, view, 4, null,
                  FragmentPhotoBindingImpl.sViewsWithIds);
              ImageView view1 = (ImageView) bindings[3];
              FitWidthImageView view2 = (FitWidthImageView) bindings[2];
              VideoView view3 = (VideoView) bindings[1];
              // Built with the int 0 form, as fragment_drawing is.
              FragmentPhotoBindingImpl impl = new FragmentPhotoBindingImpl(component, view, 0);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for fragment_photo is invalid. Received: " + tag);
            return null;
          }
          case  LAYOUT_FRAGMENTSHARE: {
            if ("layout/fragment_share_0".equals(tag)) {
              Object viewsWithIds = FragmentShareBindingImpl.sViewsWithIds;
              // 6 slots. Three views go to the constructor: the texts at slots 3 and 2 and the
              // image at slot 4, passed as text 3, image 4, text 2.
              Object[] bindings = BindingAccess.mapBindings(component, view, 6, null,
                  FragmentShareBindingImpl.sViewsWithIds);
              RelativeLayout layout1 = (RelativeLayout) bindings[5];
              RelativeLayout layout2 = (RelativeLayout) bindings[1];
              TextView view1 = (TextView) bindings[3];
              ImageView view2 = (ImageView) bindings[4];
              TextView view3 = (TextView) bindings[2];
              FragmentShareBindingImpl impl = new FragmentShareBindingImpl(component, view, view1, view2,
                  view3);
              impl.mDirtyFlags = -1L;
              ((RelativeLayout) bindings[0]).setTag(null);
              BindingAccess.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            ErrorHelper.report("The tag for fragment_share is invalid. Received: " + tag);
            return null;
          }
        }
      }
    }
    // Shared exit for unknown layouts, null-safe misses, and group-1 numbers without a case.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id through LayoutIds.layouts. A null tag and an
   * absent key both give 0, the same value layoutIdMap uses for a layout it does not know.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The stored value is cast to Integer, so a value of another type would throw
    // ClassCastException. Unboxing happens only when the value is not null.
    Integer tmpVal = (Integer) LayoutIds.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts bound through several root views. A null or empty array returns null at
   * once; otherwise it runs the same map lookup and tag check on views[0] as the single-view form.
   * Every path then ends with return null, and no binding is built.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other array entries are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        com.google.gson.internal.a_2.d("view must have a tag");
        return null;
      }
    }
    return null;
  }
}
