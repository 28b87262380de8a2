/*
 * Declares integer identifiers for views, one public static final int per name, with no methods
 * and no value that changes at run time. Other code names a view through these fields, as
 * R$id.addBtn for example, instead of writing out the raw number. Each field is a compile-time
 * constant, so Java copies its value into any class that reads it. A changed value here only
 * reaches those classes once they are compiled again.
 */
package com.dalmeto.grasfeel;

/**
 * The class is final and holds only static members, so nothing can add instance state by
 * subclassing it. Every field is final and set from a literal, so any thread that reads one gets
 * the same value with no locking.
 */
public final class R$id {

    /**
     * Because the initializer is a constant expression, addBtn can serve as a case label in a
     * switch over a view id, as well as in an equality test. A view id of 2131296344 matches this
     * case.
     */
    public static final int addBtn = 2131296344;

    public static final int agree = 2131296346;

    public static final int aiList = 2131296347;

    /**
     * aiList (2131296347) is one above agree (2131296346), but app_logo is 11 above aiList. The
     * spacing between neighbouring names carries no rule, so an id has to be read from its field
     * and never worked out by adding an offset to another.
     */
    public static final int app_logo = 2131296358;

    public static final int audio_content_ll = 2131296362;

    public static final int audio_play_iv = 2131296363;

    public static final int audio_time_tv = 2131296364;

    public static final int audio_unread = 2131296365;

    public static final int avatar = 2131296374;

    public static final int balanceButton = 2131296377;

    public static final int banner = 2131296378;

    public static final int blackList = 2131296388;

    public static final int btnBuy = 2131296397;

    public static final int btnGallery = 2131296400;

    public static final int btnLogOut = 2131296401;

    public static final int btnLongInhale = 2131296402;

    /**
     * btnSend (2131296403) and btnSubmit (2131296404) sit next to each other here. The camel-case
     * sendBtn and submitBtn further down hold other values, so a name with the same words in a
     * different order does not reach this view.
     */
    public static final int btnSend = 2131296403;

    public static final int btnSubmit = 2131296404;

    public static final int btn_choose_gallery = 2131296405;

    public static final int btn_take_photo = 2131296406;

    public static final int capture_layout = 2131296412;

    public static final int chart_face_gv = 2131296423;

    /**
     * chatMessageInput (2131296424) and chat_message_input (2131296429) are two separate constants
     * that differ only in naming style. Mixing them up compiles without complaint but refers to a
     * different id.
     */
    public static final int chatMessageInput = 2131296424;

    /**
     * chatVoiceInput is 2131296425, while chat_voice_input further down is 2131296434. The two
     * spellings do not share a value.
     */
    public static final int chatVoiceInput = 2131296425;

    public static final int chat_group_apply_layout = 2131296426;

    public static final int chat_input_layout = 2131296427;

    public static final int chat_layout = 2131296428;

    /**
     * This snake_case form is 2131296429, five above the camel-case chatMessageInput. A lookup has
     * to use whichever of the two the surrounding code expects.
     */
    public static final int chat_message_input = 2131296429;

    public static final int chat_message_layout = 2131296430;

    public static final int chat_notice_layout = 2131296431;

    public static final int chat_time_tv = 2131296432;

    public static final int chat_tips_tv = 2131296433;

    /**
     * With 2131296434, this is not interchangeable with chatVoiceInput (2131296425), even though
     * the words are the same.
     */
    public static final int chat_voice_input = 2131296434;

    public static final int checkbox = 2131296435;

    public static final int civBg = 2131296439;

    public static final int civHeadImg = 2131296440;

    public static final int civSample = 2131296441;

    public static final int commentPermissionRow = 2131296448;

    public static final int contact_check_box = 2131296453;

    public static final int contact_indexBar = 2131296454;

    public static final int contact_listview = 2131296455;

    public static final int contact_loading_bar = 2131296456;

    public static final int contact_member_list = 2131296457;

    public static final int contact_tvSideBarHint = 2131296458;

    public static final int container_et = 2131296460;

    public static final int content = 2131296461;

    /**
     * content2 is its own constant, 2131296462, one above content. The numeric suffix is part of
     * the name only, and nothing in this class ties the two values together.
     */
    public static final int content2 = 2131296462;

    public static final int content_image_iv = 2131296464;

    public static final int cpv = 2131296470;

    public static final int csvCashback = 2131296472;

    public static final int curve = 2131296475;

    public static final int customScrollView = 2131296478;

    public static final int dashed = 2131296480;

    public static final int dayCard = 2131296483;

    public static final int delete_feedback = 2131296488;

    public static final int description = 2131296491;

    public static final int deviceList = 2131296497;

    public static final int divider2 = 2131296507;

    public static final int drag_container = 2131296516;

    public static final int dvHyh = 2131296518;

    public static final int emptyView = 2131296528;

    public static final int et = 2131296537;

    public static final int etAccount = 2131296538;

    public static final int etCode = 2131296539;

    public static final int etContact = 2131296540;

    public static final int etEmail = 2131296541;

    public static final int etGmpt = 2131296542;

    public static final int etLxdz = 2131296543;

    public static final int etLxfs = 2131296544;

    public static final int etLxr = 2131296545;

    public static final int etName = 2131296546;

    /**
     * etNewPwd (2131296547) and etNewPwd2 (2131296548) are separate fields. Code that handles both
     * inputs must name each one, since neither is reached from the other through this class.
     */
    public static final int etNewPwd = 2131296547;

    public static final int etNewPwd2 = 2131296548;

    public static final int etNickname = 2131296549;

    /**
     * etNumber1 through etNumber4 currently run 2131296550, 2131296551, 2131296552 and 2131296553.
     * Adding i to etNumber1 lands on the matching field only while these four stay consecutive,
     * which nothing here enforces.
     */
    public static final int etNumber1 = 2131296550;

    public static final int etNumber2 = 2131296551;

    public static final int etNumber3 = 2131296552;

    public static final int etNumber4 = 2131296553;

    public static final int etOldPwd = 2131296554;

    /**
     * etPwd (2131296555) and etPwd2 (2131296556) are adjacent. The old-password field etOldPwd
     * (2131296554) sits just below them.
     */
    public static final int etPwd = 2131296555;

    public static final int etPwd2 = 2131296556;

    public static final int etSpddh = 2131296557;

    public static final int etUrl = 2131296558;

    public static final int face_btn = 2131296562;

    public static final int face_first_set = 2131296563;

    public static final int face_group_tab_icon = 2131296564;

    public static final int face_image = 2131296565;

    public static final int face_indicator = 2131296566;

    public static final int face_viewPager = 2131296567;

    public static final int face_view_group = 2131296568;

    public static final int feedbackList = 2131296570;

    public static final int feedbackListView = 2131296571;

    /**
     * feedbackList, feedbackListView and feedbackListView2 hold 2131296570, 2131296571 and
     * 2131296572. These are three separate ids whose names differ only by suffix.
     */
    public static final int feedbackListView2 = 2131296572;

    public static final int feedbackMgv = 2131296573;

    public static final int feedback_image = 2131296574;

    public static final int flTabAll = 2131296585;

    public static final int fouce_view = 2131296589;

    public static final int friendIcon = 2131296591;

    public static final int friendRtcVideoView = 2131296592;

    /**
     * friendsList is 2131296593 and friends_icon is 2131296594, while friendIcon above is
     * 2131296591. The singular camel-case name and the plural snake_case name are separate ids.
     */
    public static final int friendsList = 2131296593;

    public static final int friends_icon = 2131296594;

    public static final int gf_icon = 2131296598;

    public static final int gifVoice = 2131296601;

    public static final int gvXzxylp = 2131296610;

    public static final int hdTitle = 2131296612;

    public static final int header_image = 2131296613;

    public static final int horizontalScrollView = 2131296622;

    public static final int icv = 2131296626;

    public static final int imageView = 2131296631;

    public static final int image_photo = 2131296632;

    public static final int image_switch = 2131296633;

    public static final int img = 2131296634;

    public static final int input_extra_area = 2131296644;

    /**
     * isShowNewPwd, isShowNewPwd2, isShowPwd and isShowPwd2 run 2131296648 to 2131296651. The
     * order is by name, so the Pwd2 fields do not sit next to their base forms.
     */
    public static final int isShowNewPwd = 2131296648;

    public static final int isShowNewPwd2 = 2131296649;

    public static final int isShowPwd = 2131296650;

    public static final int isShowPwd2 = 2131296651;

    public static final int is_read_tv = 2131296653;

    public static final int itemHome = 2131296655;

    /**
     * itemLeft is 2131296656, while item_left further down is 2131296661. Both exist, and they
     * resolve to different views.
     */
    public static final int itemLeft = 2131296656;

    public static final int itemMessage = 2131296657;

    public static final int itemMine = 2131296658;

    public static final int itemShare = 2131296659;

    public static final int itemYj = 2131296660;

    /**
     * item_left (2131296661) comes after itemYj (2131296660) and is five above itemLeft. The
     * underscore is the only visible difference from itemLeft.
     */
    public static final int item_left = 2131296661;

    public static final int ivAdd = 2131296663;

    public static final int ivAddPhoto = 2131296664;

    public static final int ivAgeGender = 2131296665;

    public static final int ivAh = 2131296666;

    public static final int ivAiHead = 2131296667;

    public static final int ivAiLover = 2131296668;

    public static final int ivAvatar = 2131296669;

    public static final int ivBack = 2131296670;

    public static final int ivBackground = 2131296671;

    public static final int ivBase = 2131296672;

    public static final int ivBf = 2131296673;

    public static final int ivBg = 2131296674;

    public static final int ivBtn = 2131296675;

    public static final int ivCalendar = 2131296676;

    /**
     * ivClose is 2131296677, and iv_close further down is 2131296760. Each close control is
     * identified by its own field.
     */
    public static final int ivClose = 2131296677;

    public static final int ivCloseNameEdit = 2131296678;

    public static final int ivCover = 2131296679;

    public static final int ivDelPl = 2131296680;

    public static final int ivDelete = 2131296681;

    public static final int ivDeletePhoto = 2131296682;

    public static final int ivDevice = 2131296683;

    public static final int ivDevicePhoto = 2131296684;

    public static final int ivEditHead = 2131296685;

    /**
     * ivEveryone is 2131296686 and rowEveryone is 2131297125, a difference of 439. ivNobody
     * (2131296712) and rowNobody (2131297127) differ by 415. No fixed offset maps one family of
     * names onto the other.
     */
    public static final int ivEveryone = 2131296686;

    public static final int ivFace = 2131296687;

    public static final int ivFriends = 2131296688;

    public static final int ivFxjl = 2131296689;

    public static final int ivFxjlSelect = 2131296690;

    public static final int ivFy = 2131296691;

    public static final int ivGd = 2131296692;

    public static final int ivGender = 2131296693;

    public static final int ivGift = 2131296694;

    public static final int ivGoods = 2131296695;

    public static final int ivHead = 2131296696;

    public static final int ivHeadBg = 2131296697;

    public static final int ivHeaderBg = 2131296698;

    public static final int ivJb = 2131296699;

    public static final int ivKd = 2131296700;

    public static final int ivKg = 2131296701;

    public static final int ivLongInhaleBg = 2131296702;

    public static final int ivLz = 2131296703;

    public static final int ivMenu = 2131296704;

    public static final int ivMerchant = 2131296705;

    public static final int ivMkf = 2131296706;

    public static final int ivMode = 2131296707;

    public static final int ivMore = 2131296708;

    public static final int ivName = 2131296709;

    /**
     * ivNext (2131296710) and ivNext2 (2131296711) are adjacent separate constants.
     */
    public static final int ivNext = 2131296710;

    public static final int ivNext2 = 2131296711;

    public static final int ivNobody = 2131296712;

    public static final int ivPhoto = 2131296713;

    public static final int ivPl = 2131296714;

    public static final int ivPlBf = 2131296715;

    public static final int ivPrize = 2131296716;

    public static final int ivQh = 2131296717;

    public static final int ivRecords = 2131296718;

    public static final int ivReward = 2131296719;

    public static final int ivRewardGlow = 2131296720;

    public static final int ivRewardIcon = 2131296721;

    public static final int ivRight = 2131296722;

    public static final int ivScan = 2131296723;

    public static final int ivSearch = 2131296724;

    public static final int ivSelect = 2131296725;

    public static final int ivService = 2131296726;

    public static final int ivSett = 2131296727;

    public static final int ivShare = 2131296728;

    public static final int ivShowPwd = 2131296729;

    public static final int ivSign = 2131296730;

    public static final int ivSignIncoming = 2131296731;

    public static final int ivSsBtn = 2131296732;

    public static final int ivStatus = 2131296733;

    /**
     * ivTabFemale (2131296734) and ivTabMale (2131296735) are adjacent. The llTab and tvTab pairs
     * hold their own values further down, so each view of a tab is looked up separately.
     */
    public static final int ivTabFemale = 2131296734;

    public static final int ivTabMale = 2131296735;

    public static final int ivThemeTb = 2131296736;

    public static final int ivThumb = 2131296737;

    public static final int ivTip = 2131296738;

    public static final int ivVideo = 2131296739;

    public static final int ivVoice = 2131296740;

    public static final int ivVoiceBf = 2131296741;

    public static final int ivVoiceBfDh = 2131296742;

    public static final int ivVoiceInput = 2131296743;

    public static final int ivVoiceLzDh = 2131296744;

    public static final int ivWheelBanner = 2131296745;

    /**
     * ivWt1 to ivWt8 hold the consecutive values 2131296746 to 2131296753. For example, ivWt1 + 7
     * = 2131296753 = ivWt8, but that sum holds only while no field is inserted between them.
     */
    public static final int ivWt1 = 2131296746;

    public static final int ivWt2 = 2131296747;

    public static final int ivWt3 = 2131296748;

    public static final int ivWt4 = 2131296749;

    public static final int ivWt5 = 2131296750;

    public static final int ivWt6 = 2131296751;

    public static final int ivWt7 = 2131296752;

    public static final int ivWt8 = 2131296753;

    public static final int ivXpjl = 2131296754;

    public static final int ivXpjlSelect = 2131296755;

    public static final int ivYsq = 2131296756;

    public static final int ivYxBtn = 2131296757;

    public static final int ivZdBtn = 2131296758;

    /**
     * iv_close (2131296760) is a separate id from ivClose (2131296677), 83 lower.
     */
    public static final int iv_close = 2131296760;

    public static final int iv_float = 2131296761;

    public static final int iv_image = 2131296763;

    public static final int iv_preview = 2131296765;

    public static final int jcameraview = 2131296769;

    public static final int land_main_layout = 2131296773;

    public static final int lavSuctionDh = 2131296774;

    public static final int left_user_icon_view = 2131296778;

    public static final int line = 2131296780;

    public static final int lineJj = 2131296783;

    public static final int lineShz = 2131296784;

    public static final int lineZsz = 2131296785;

    public static final int llAgeTag = 2131296789;

    public static final int llAiTitle = 2131296790;

    public static final int llCommentPermission = 2131296791;

    public static final int llDate = 2131296792;

    public static final int llDays = 2131296793;

    public static final int llDzPl = 2131296794;

    public static final int llFxfs = 2131296795;

    public static final int llGender = 2131296796;

    public static final int llGz = 2131296797;

    public static final int llHyhTip = 2131296798;

    public static final int llInput = 2131296799;

    public static final int llKz = 2131296800;

    public static final int llLeft = 2131296801;

    public static final int llLikeReport = 2131296802;

    public static final int llLxrLxfs = 2131296803;

    public static final int llMenu = 2131296804;

    public static final int llMore = 2131296805;

    /**
     * llMyToys is 2131296806, while rlMyToys and rlMyToys1 further down are 2131297086 and
     * 2131297087. The shared words do not make the values related.
     */
    public static final int llMyToys = 2131296806;

    public static final int llNickname = 2131296807;

    public static final int llPresets = 2131296808;

    public static final int llSearch = 2131296809;

    public static final int llSelectMode = 2131296810;

    public static final int llSex = 2131296811;

    public static final int llSexSelect = 2131296812;

    public static final int llSuction = 2131296813;

    public static final int llSwipe = 2131296814;

    /**
     * llTabFemale (2131296815) and llTabMale (2131296816) pair with the ivTab and tvTab fields by
     * name only. A tab handler needs each field separately.
     */
    public static final int llTabFemale = 2131296815;

    public static final int llTabMale = 2131296816;

    public static final int llVideo = 2131296817;

    public static final int llVoiceBf = 2131296818;

    public static final int llVoiceControl = 2131296819;

    public static final int llWt = 2131296820;

    public static final int llXzjlfs = 2131296821;

    public static final int ll_image_container = 2131296822;

    public static final int ll_left_top_view = 2131296823;

    public static final int loadingView = 2131296826;

    public static final int mFrameLayout = 2131296830;

    public static final int mScrollView = 2131296831;

    public static final int mShadowLayout = 2131296832;

    public static final int mTextInput = 2131296833;

    public static final int mViewPage = 2131296834;

    public static final int main_content = 2131296835;

    public static final int merchantUnread = 2131296863;

    public static final int message_sending_pb = 2131296865;

    public static final int message_status_iv = 2131296866;

    public static final int messsage_content_layout = 2131296867;

    public static final int mgvMode = 2131296868;

    public static final int modeList = 2131296871;

    /**
     * moreBtn is 2131296878 and more_btn is 2131296879, just one apart. Picking the wrong spelling
     * gives a neighbouring id that still compiles.
     */
    public static final int moreBtn = 2131296878;

    public static final int more_btn = 2131296879;

    public static final int more_groups = 2131296880;

    public static final int msgList = 2131296882;

    public static final int msg_body_tv = 2131296883;

    public static final int msg_content_fl = 2131296884;

    public static final int msg_content_ll = 2131296885;

    public static final int myGridView = 2131296913;

    public static final int myRtcVideoView = 2131296914;

    public static final int myScr = 2131296915;

    /**
     * name (2131296916) is separate from tvName (2131297390), tv_name (2131297489) and nick_name
     * (2131296932). Each resolves to its own view.
     */
    public static final int name = 2131296916;

    public static final int newFriendList = 2131296931;

    public static final int nick_name = 2131296932;

    public static final int notice_content = 2131296938;

    public static final int notice_content_extra = 2131296939;

    public static final int option1 = 2131296966;

    public static final int option2 = 2131296967;

    public static final int option3 = 2131296968;

    public static final int page_title = 2131296974;

    public static final int page_title_layout = 2131296975;

    public static final int page_title_left_group = 2131296976;

    public static final int page_title_left_icon = 2131296977;

    public static final int page_title_left_text = 2131296978;

    public static final int page_title_right_group = 2131296979;

    public static final int page_title_right_icon = 2131296980;

    public static final int page_title_right_text = 2131296981;

    public static final int pdfView = 2131296990;

    public static final int photoList = 2131296993;

    /**
     * photoView (2131296994), photo_view (2131296995) and photo_view_back (2131296996) are three
     * consecutive but distinct ids.
     */
    public static final int photoView = 2131296994;

    /**
     * photo_view is one above photoView. The two differ in spelling style only and are not
     * interchangeable.
     */
    public static final int photo_view = 2131296995;

    public static final int photo_view_back = 2131296996;

    public static final int playerVideo = 2131296998;

    public static final int popup_root = 2131297000;

    public static final int prizesButton = 2131297004;

    public static final int progressBar = 2131297006;

    public static final int publishScroll = 2131297010;

    public static final int radiusImageView = 2131297012;

    public static final int rbList = 2131297014;

    public static final int recording_icon = 2131297015;

    public static final int recording_tips = 2131297016;

    public static final int recyclerView = 2131297018;

    public static final int refreshLayout = 2131297019;

    public static final int refuse = 2131297020;

    public static final int replayMgv = 2131297021;

    public static final int rewardRoot = 2131297027;

    public static final int right_group_layout = 2131297030;

    public static final int right_user_icon_view = 2131297033;

    public static final int rivFriendHead = 2131297034;

    public static final int rivFriendHead2 = 2131297035;

    public static final int rivHead = 2131297036;

    public static final int rlAboutUs = 2131297037;

    public static final int rlAccountCancel = 2131297038;

    public static final int rlAddFriend = 2131297039;

    public static final int rlAh = 2131297040;

    public static final int rlAiLover = 2131297041;

    public static final int rlAll = 2131297042;

    public static final int rlBlacklist = 2131297043;

    public static final int rlBottom = 2131297044;

    public static final int rlCall = 2131297045;

    public static final int rlCamera = 2131297046;

    public static final int rlCard = 2131297047;

    public static final int rlCashbackTip = 2131297048;

    public static final int rlChangePwd = 2131297049;

    public static final int rlCode = 2131297050;

    public static final int rlCommentEditor = 2131297051;

    public static final int rlContent = 2131297052;

    public static final int rlContentTip = 2131297053;

    public static final int rlDeviceInfo = 2131297054;

    public static final int rlDeviceManage = 2131297055;

    public static final int rlEmail = 2131297056;

    public static final int rlFace = 2131297057;

    public static final int rlFaq = 2131297058;

    public static final int rlFeedback = 2131297059;

    public static final int rlFemale = 2131297060;

    public static final int rlFk = 2131297061;

    public static final int rlFollower = 2131297062;

    public static final int rlFollowing = 2131297063;

    public static final int rlFriend = 2131297064;

    public static final int rlFriends = 2131297065;

    public static final int rlFxjl = 2131297066;

    public static final int rlGameEntry = 2131297067;

    public static final int rlGender = 2131297068;

    public static final int rlGifts = 2131297069;

    public static final int rlHead = 2131297070;

    public static final int rlHf = 2131297071;

    public static final int rlInput = 2131297072;

    /**
     * rlItem is 2131297073, and rl_item further down is 2131297120.
     */
    public static final int rlItem = 2131297073;

    public static final int rlJb = 2131297074;

    public static final int rlJj = 2131297075;

    public static final int rlLanguage = 2131297076;

    public static final int rlLeftMsg = 2131297077;

    public static final int rlLongDistance = 2131297078;

    public static final int rlLongInhale = 2131297079;

    public static final int rlLxfs = 2131297080;

    public static final int rlLxr = 2131297081;

    public static final int rlMerchant = 2131297082;

    public static final int rlMessage = 2131297083;

    public static final int rlMyFreq = 2131297084;

    public static final int rlMyPosts = 2131297085;

    /**
     * rlMyToys (2131297086) and rlMyToys1 (2131297087) are adjacent. The suffix 1 is part of the
     * name, and there is no rlMyToys2 here.
     */
    public static final int rlMyToys = 2131297086;

    public static final int rlMyToys1 = 2131297087;

    public static final int rlName = 2131297088;

    public static final int rlNewPwd = 2131297089;

    public static final int rlOldPwd = 2131297090;

    public static final int rlPhoto = 2131297091;

    public static final int rlRightMsg = 2131297092;

    public static final int rlSelectLpjl = 2131297093;

    public static final int rlSelectVideo = 2131297094;

    public static final int rlSelectXjjl = 2131297095;

    public static final int rlSetting = 2131297096;

    public static final int rlShare = 2131297097;

    public static final int rlShareContent = 2131297098;

    public static final int rlShz = 2131297099;

    public static final int rlSl = 2131297100;

    public static final int rlStatus = 2131297101;

    public static final int rlSwitchover = 2131297102;

    public static final int rlText = 2131297103;

    public static final int rlThemeTb = 2131297104;

    public static final int rlTitle = 2131297105;

    public static final int rlVersion = 2131297106;

    public static final int rlVideo = 2131297107;

    public static final int rlVoice = 2131297108;

    /**
     * rlWt1 to rlWt8 run 2131297109 to 2131297116. That makes rlWt1 minus ivWt1 = 2131297109 −
     * 2131296746 = 363, a gap that comes from the other names listed between them and that no rule
     * keeps fixed.
     */
    public static final int rlWt1 = 2131297109;

    public static final int rlWt2 = 2131297110;

    public static final int rlWt3 = 2131297111;

    public static final int rlWt4 = 2131297112;

    public static final int rlWt5 = 2131297113;

    public static final int rlWt6 = 2131297114;

    public static final int rlWt7 = 2131297115;

    public static final int rlWt8 = 2131297116;

    public static final int rlXpjl = 2131297117;

    public static final int rlXy = 2131297118;

    public static final int rlZsz = 2131297119;

    /**
     * rl_item (2131297120) is 47 above rlItem and separate from it.
     */
    public static final int rl_item = 2131297120;

    public static final int rl_top_view = 2131297121;

    public static final int rlv_chat = 2131297122;

    public static final int root = 2131297123;

    /**
     * rowEveryone, rowFriends and rowNobody are 2131297125, 2131297126 and 2131297127. Their order
     * follows their names, not any ranking between them.
     */
    public static final int rowEveryone = 2131297125;

    public static final int rowFriends = 2131297126;

    public static final int rowNobody = 2131297127;

    public static final int rvComments = 2131297130;

    public static final int rvGoods = 2131297131;

    public static final int rvRecords = 2131297132;

    public static final int rvSpecialFunctions = 2131297133;

    public static final int rvWinners = 2131297134;

    public static final int ryRoot = 2131297135;

    /**
     * saveFile (2131297136) and save_file (2131297137) are adjacent separate constants.
     */
    public static final int saveFile = 2131297136;

    public static final int save_file = 2131297137;

    public static final int scanArea = 2131297142;

    public static final int scrollContent = 2131297145;

    public static final int searchBtn = 2131297150;

    public static final int searchText = 2131297151;

    public static final int seekbar = 2131297163;

    public static final int segment = 2131297164;

    public static final int select_checkbox = 2131297165;

    public static final int selectable_contact_item = 2131297167;

    /**
     * sendBtn (2131297170) and send_btn (2131297171) are adjacent, and btnSend (2131296403) is a
     * third id built from the same words.
     */
    public static final int sendBtn = 2131297170;

    public static final int send_btn = 2131297171;

    public static final int shareList = 2131297172;

    public static final int shareUnread = 2131297173;

    public static final int signCard = 2131297180;

    public static final int signRoot = 2131297181;

    public static final int slTab = 2131297185;

    public static final int solid = 2131297192;

    public static final int spinButton = 2131297196;

    public static final int stLineSs = 2131297207;

    public static final int stLineYx = 2131297208;

    public static final int stLineZd = 2131297209;

    /**
     * submitBtn (2131297225) is not btnSubmit (2131296404). The word order in the name picks the
     * id.
     */
    public static final int submitBtn = 2131297225;

    public static final int swipe = 2131297228;

    public static final int textView = 2131297253;

    public static final int transactionList = 2131297276;

    public static final int tvAccount = 2131297288;

    public static final int tvAdd = 2131297289;

    public static final int tvAddBlack = 2131297290;

    public static final int tvAddFriend = 2131297291;

    public static final int tvAge = 2131297292;

    public static final int tvAiDesc = 2131297293;

    public static final int tvAiName = 2131297294;

    public static final int tvAiTextMsg = 2131297295;

    public static final int tvAll = 2131297298;

    public static final int tvAllComments = 2131297299;

    public static final int tvAmazon = 2131297300;

    public static final int tvAppGuide = 2131297301;

    public static final int tvBalance = 2131297302;

    public static final int tvBbh = 2131297303;

    public static final int tvBlocked = 2131297304;

    public static final int tvBxs = 2131297305;

    public static final int tvCancel = 2131297306;

    public static final int tvCashbackTip = 2131297307;

    public static final int tvChangePermission = 2131297308;

    public static final int tvCity = 2131297309;

    public static final int tvCksl = 2131297310;

    public static final int tvClaim = 2131297311;

    public static final int tvCode = 2131297312;

    public static final int tvCommentPermissionName = 2131297313;

    public static final int tvCommentRestriction = 2131297314;

    public static final int tvConfirm = 2131297315;

    public static final int tvContact = 2131297316;

    public static final int tvContent = 2131297317;

    public static final int tvContentTip = 2131297318;

    public static final int tvCost = 2131297319;

    public static final int tvCount = 2131297320;

    public static final int tvDataNull = 2131297321;

    public static final int tvDate = 2131297322;

    public static final int tvDeflate = 2131297323;

    public static final int tvDel = 2131297324;

    public static final int tvDelChat = 2131297325;

    public static final int tvDelFriend = 2131297326;

    public static final int tvDesc = 2131297327;

    /**
     * tvDesc1 to tvDesc8 hold 2131297328 to 2131297335, directly after tvDesc (2131297327). So
     * tvDesc + 3 currently equals tvDesc3 = 2131297330, with no guarantee that it stays so.
     */
    public static final int tvDesc1 = 2131297328;

    public static final int tvDesc2 = 2131297329;

    public static final int tvDesc3 = 2131297330;

    public static final int tvDesc4 = 2131297331;

    public static final int tvDesc5 = 2131297332;

    public static final int tvDesc6 = 2131297333;

    public static final int tvDesc7 = 2131297334;

    public static final int tvDesc8 = 2131297335;

    /**
     * tvDetail is 2131297336, while tv_detail is 2131297486.
     */
    public static final int tvDetail = 2131297336;

    public static final int tvDeviceConnection = 2131297337;

    public static final int tvDeviceManual = 2131297338;

    public static final int tvDeviceModify = 2131297339;

    public static final int tvDeviceName = 2131297340;

    public static final int tvDeviceRemove = 2131297341;

    public static final int tvDzCount = 2131297342;

    public static final int tvEmail = 2131297343;

    public static final int tvExchange = 2131297344;

    public static final int tvFaq = 2131297345;

    public static final int tvFemale = 2131297346;

    public static final int tvFind = 2131297347;

    public static final int tvFollow = 2131297348;

    public static final int tvFollowerNum = 2131297349;

    public static final int tvFollowingNum = 2131297350;

    public static final int tvFriendNum = 2131297351;

    public static final int tvFriendRed = 2131297352;

    public static final int tvFriendTitle = 2131297353;

    public static final int tvFriendsNum = 2131297354;

    public static final int tvFy = 2131297355;

    public static final int tvGameDesc = 2131297356;

    public static final int tvGameTitle = 2131297357;

    public static final int tvGmpt = 2131297358;

    public static final int tvHpjt = 2131297359;

    public static final int tvIdNum = 2131297360;

    public static final int tvJj = 2131297361;

    public static final int tvJt = 2131297362;

    public static final int tvKdName = 2131297363;

    public static final int tvKdNo = 2131297364;

    public static final int tvLastMsg = 2131297365;

    public static final int tvLeft = 2131297366;

    public static final int tvLeftMsg = 2131297367;

    public static final int tvLgbt = 2131297368;

    public static final int tvLoadingTip = 2131297369;

    public static final int tvLocalMode = 2131297370;

    public static final int tvLongDistance = 2131297371;

    public static final int tvLongInhale = 2131297372;

    public static final int tvLongTime = 2131297373;

    public static final int tvLxdz = 2131297374;

    public static final int tvLxfs = 2131297375;

    public static final int tvLxr = 2131297376;

    public static final int tvLzTime = 2131297377;

    public static final int tvMale = 2131297378;

    public static final int tvMenu = 2131297379;

    public static final int tvMerchant = 2131297380;

    public static final int tvMerchantTime = 2131297381;

    public static final int tvMineRed = 2131297382;

    public static final int tvModeName = 2131297383;

    public static final int tvMore = 2131297384;

    public static final int tvMoreAvatars = 2131297385;

    /**
     * tvMsg (2131297386) and tv_msg (2131297488) differ by 102, and each belongs to its own view.
     */
    public static final int tvMsg = 2131297386;

    public static final int tvMsgCount = 2131297387;

    public static final int tvMsgRed = 2131297388;

    public static final int tvMsgTitle = 2131297389;

    /**
     * tvName (2131297390) is separate from tv_name (2131297489) and from tvNameTitle (2131297391),
     * which is one above.
     */
    public static final int tvName = 2131297390;

    public static final int tvNameTitle = 2131297391;

    public static final int tvNew = 2131297392;

    public static final int tvNewPwd = 2131297393;

    public static final int tvNewPwd2 = 2131297394;

    public static final int tvNickName = 2131297395;

    public static final int tvOldPwd = 2131297396;

    public static final int tvOpen = 2131297397;

    public static final int tvOrderTime = 2131297398;

    public static final int tvPayPal = 2131297399;

    public static final int tvPhoto = 2131297400;

    public static final int tvPlCount = 2131297401;

    public static final int tvPlName = 2131297402;

    public static final int tvPlTime = 2131297403;

    public static final int tvPlay = 2131297404;

    public static final int tvPlayCount = 2131297405;

    public static final int tvPoints = 2131297406;

    public static final int tvPrice = 2131297407;

    public static final int tvPrivacyPolicy = 2131297408;

    public static final int tvPrivate = 2131297409;

    public static final int tvPublish = 2131297410;

    public static final int tvQd = 2131297411;

    public static final int tvQx = 2131297412;

    public static final int tvQxName = 2131297413;

    public static final int tvRedeemed = 2131297414;

    public static final int tvReferral = 2131297415;

    public static final int tvRefuse = 2131297416;

    public static final int tvRegister = 2131297417;

    public static final int tvReleaseSend = 2131297418;

    public static final int tvRemoveDevice = 2131297419;

    public static final int tvRemoveMode = 2131297420;

    public static final int tvReplayContent = 2131297421;

    public static final int tvReplayTime = 2131297422;

    public static final int tvReplayTitle = 2131297423;

    public static final int tvReplyTip = 2131297424;

    public static final int tvReward = 2131297425;

    public static final int tvRight = 2131297426;

    public static final int tvRightMsg = 2131297427;

    public static final int tvSample = 2131297428;

    public static final int tvSensitivity = 2131297429;

    public static final int tvSex = 2131297430;

    public static final int tvShare = 2131297431;

    public static final int tvShareTime = 2131297432;

    public static final int tvShowCount = 2131297433;

    public static final int tvSign = 2131297434;

    public static final int tvSpddh = 2131297435;

    public static final int tvSpin = 2131297436;

    public static final int tvStart = 2131297437;

    public static final int tvState = 2131297438;

    public static final int tvStatus = 2131297439;

    public static final int tvSubmitAgain = 2131297440;

    public static final int tvSuccess = 2131297441;

    public static final int tvSuction = 2131297442;

    public static final int tvSuctionDesc = 2131297443;

    public static final int tvSuctionDesc2 = 2131297444;

    public static final int tvSuctionDesc3 = 2131297445;

    public static final int tvSuctionName = 2131297446;

    public static final int tvSysHf = 2131297447;

    /**
     * tvTabAll, tvTabFemale and tvTabMale are 2131297448, 2131297449 and 2131297450. flTabAll
     * (2131296585) shares the TabAll words but not the value range.
     */
    public static final int tvTabAll = 2131297448;

    public static final int tvTabFemale = 2131297449;

    public static final int tvTabMale = 2131297450;

    public static final int tvTextMsg = 2131297451;

    public static final int tvThemeDesc = 2131297452;

    public static final int tvThemeSettings = 2131297453;

    /**
     * tvTime is 2131297454 and tvTime2 is 2131297455, while tv_time further down is 2131297492.
     */
    public static final int tvTime = 2131297454;

    public static final int tvTime2 = 2131297455;

    public static final int tvTip = 2131297456;

    public static final int tvTipMsg = 2131297457;

    /**
     * tvTitle is 2131297458, and tv_title is 2131297493.
     */
    public static final int tvTitle = 2131297458;

    public static final int tvTranslateContent = 2131297459;

    public static final int tvTroubleshooting = 2131297460;

    public static final int tvTxxx = 2131297461;

    public static final int tvUnread = 2131297462;

    public static final int tvUsageTime = 2131297463;

    public static final int tvUserAgreement = 2131297464;

    public static final int tvVersion = 2131297465;

    public static final int tvVersionCode = 2131297466;

    public static final int tvVersionCurrent = 2131297467;

    public static final int tvWheelTitle = 2131297468;

    public static final int tvWinnersState = 2131297469;

    public static final int tvWjPwd = 2131297470;

    /**
     * tvWt (2131297471) comes directly before tvWt1 to tvWt8 (2131297472 to 2131297479). tvWt + i
     * matches tvWt{i} for i from 1 to 8 only while the values stay consecutive.
     */
    public static final int tvWt = 2131297471;

    public static final int tvWt1 = 2131297472;

    public static final int tvWt2 = 2131297473;

    public static final int tvWt3 = 2131297474;

    public static final int tvWt4 = 2131297475;

    public static final int tvWt5 = 2131297476;

    public static final int tvWt6 = 2131297477;

    public static final int tvWt7 = 2131297478;

    public static final int tvWt8 = 2131297479;

    public static final int tvXzjlfs = 2131297480;

    public static final int tvXzxjfs = 2131297481;

    public static final int tvXzxylp = 2131297482;

    public static final int tvYd = 2131297483;

    public static final int tvZx = 2131297484;

    public static final int tvZxSp = 2131297485;

    /**
     * tv_detail (2131297486) is the snake_case counterpart in name only to tvDetail (2131297336).
     */
    public static final int tv_detail = 2131297486;

    public static final int tv_loading_text = 2131297487;

    /**
     * tv_msg (2131297488) is not tvMsg (2131297386).
     */
    public static final int tv_msg = 2131297488;

    /**
     * tv_name is 2131297489, and tv_time below skips to 2131297492. Even within one naming style
     * the gaps vary.
     */
    public static final int tv_name = 2131297489;

    /**
     * tv_time (2131297492) is separate from tvTime (2131297454) and tvTime2 (2131297455).
     */
    public static final int tv_time = 2131297492;

    /**
     * tv_title (2131297493) is separate from tvTitle (2131297458) and from the tvrMessageTitle
     * that follows (2131297494).
     */
    public static final int tv_title = 2131297493;

    public static final int tvrMessageTitle = 2131297494;

    public static final int user_name_tv = 2131297506;

    /**
     * vThemeLeft (2131297507) and vThemeRight (2131297508) are adjacent. ivThemeTb and rlThemeTb
     * hold their own values elsewhere.
     */
    public static final int vThemeLeft = 2131297507;

    public static final int vThemeRight = 2131297508;

    public static final int videoPlayBtn = 2131297511;

    public static final int videoView = 2131297512;

    public static final int video_duration_tv = 2131297513;

    public static final int video_image = 2131297514;

    public static final int video_play_btn = 2131297515;

    public static final int video_preview = 2131297516;

    /**
     * view (2131297517) and view1 (2131297518) are separate constants, and the suffix 1 does not
     * make view a base for a series.
     */
    public static final int view = 2131297517;

    public static final int view1 = 2131297518;

    public static final int viewAll = 2131297519;

    /**
     * viewBg is 2131297520, while view_bg further down is 2131297527.
     */
    public static final int viewBg = 2131297520;

    public static final int viewClose = 2131297521;

    public static final int viewDivider = 2131297522;

    public static final int viewFemale = 2131297523;

    /**
     * viewLine is 2131297524, while view_line further down is 2131297528. The two spellings do not
     * share a value.
     */
    public static final int viewLine = 2131297524;

    public static final int viewPager = 2131297525;

    public static final int viewSelect = 2131297526;

    /**
     * view_bg (2131297527) is seven above viewBg and separate from it.
     */
    public static final int view_bg = 2131297527;

    /**
     * view_line (2131297528) is four above viewLine.
     */
    public static final int view_line = 2131297528;

    public static final int view_original_btn = 2131297530;

    public static final int view_top_left = 2131297531;

    public static final int voice_input_camera = 2131297541;

    public static final int voice_input_photo = 2131297542;

    public static final int voice_input_switch = 2131297543;

    public static final int voice_input_voice = 2131297544;

    public static final int voice_recording_view = 2131297545;

    public static final int wdList = 2131297546;

    public static final int webView = 2131297547;

    public static final int wheel = 2131297549;

    /**
     * wheel (2131297549) and wheelBanner (2131297550) are adjacent. ivWheelBanner (2131296745) and
     * tvWheelTitle (2131297468) share the word but sit far away in value.
     */
    public static final int wheelBanner = 2131297550;

    /**
     * All values listed run from 2131296344 up to 2131297559 and stay below Integer.MAX_VALUE
     * (2147483647). Storing any of them in an int neither overflows nor turns negative.
     */
    public static final int zXingView = 2131297559;

    /**
     * As the only constructor, this private one means a new R$id() outside the class does not
     * compile. Fields are reached only through the class name.
     */
    private R$id() {
    }
}
