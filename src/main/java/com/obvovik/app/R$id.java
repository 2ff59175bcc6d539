package com.obvovik.app;

/**
 * Holds the integer IDs that views in layout files are looked up by. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: PP = 0x7f marks the app's own package, TT = 0x0a is the
 * type shared by every entry here, and EEEE is the entry index. For example, 0x7f0a0021 is entry
 * 0x0021 of that type. The fields are compile-time constants, so javac copies the literal value
 * into every class that reads them. Changing a value here without rebuilding all the code that
 * uses it leaves those callers looking up the old number. The entry indices rise in name order but
 * skip values, so code must never derive one ID from another by adding to it.
 */
public final class R$id {
  /**
   * Upper-case names such as this one and SEND, RECEIVE and STROKE are separate IDs from their
   * lower-case look-alikes. For example, STROKE is 0x7f0a001a while stroke is 0x7f0a065c, so the
   * two cannot be swapped.
   */
  public static final int FILL = 0x7f0a000a;

  public static final int OfficeEmail = 0x7f0a0012;

  public static final int OfficeEmailDesc = 0x7f0a0013;

  public static final int RECEIVE = 0x7f0a0014;

  public static final int SEND = 0x7f0a0015;

  public static final int STROKE = 0x7f0a001a;

  public static final int aboutMe = 0x7f0a0021;

  public static final int aboutMeLine = 0x7f0a0022;

  public static final int about_me_layout = 0x7f0a0023;

  public static final int accountLayout = 0x7f0a0046;

  public static final int accountRecyclerView = 0x7f0a0047;

  public static final int accountView = 0x7f0a0048;

  /**
   * The name is spelled as it appears in the layouts that use it. Renaming it here alone would
   * break the lookup, because the field name and the layout ID have to match.
   */
  public static final int aciton = 0x7f0a0049;

  public static final int action_button = 0x7f0a0052;

  public static final int action_image = 0x7f0a0056;

  public static final int activitiesView = 0x7f0a005e;

  public static final int addAccount = 0x7f0a0064;

  public static final int album = 0x7f0a0067;

  public static final int albumRecyclerview = 0x7f0a0068;

  public static final int album_layout = 0x7f0a006a;

  public static final int album_recyclerview = 0x7f0a006d;

  public static final int album_title = 0x7f0a006e;

  public static final int alwaysHide = 0x7f0a0073;

  public static final int alwaysShow = 0x7f0a0074;

  public static final int alwaysShowAfterTouch = 0x7f0a0075;

  public static final int anim_icon = 0x7f0a0076;

  public static final int animaHi = 0x7f0a0077;

  public static final int animaHiLong = 0x7f0a0078;

  public static final int animaHiShort = 0x7f0a0079;

  public static final int animaOnline = 0x7f0a007a;

  public static final int animal = 0x7f0a007b;

  public static final int audio_record_button = 0x7f0a0089;

  public static final int avatar = 0x7f0a008f;

  public static final int avatar1 = 0x7f0a0090;

  public static final int avatar2 = 0x7f0a0091;

  public static final int avatar3 = 0x7f0a0092;

  public static final int avatar_decoration = 0x7f0a0093;

  public static final int avatar_demo_disable_1 = 0x7f0a0094;

  public static final int avatar_demo_disable_3 = 0x7f0a0095;

  public static final int avatar_demo_disable_4 = 0x7f0a0096;

  public static final int back = 0x7f0a0097;

  public static final int background = 0x7f0a0099;

  public static final int background_img = 0x7f0a009a;

  public static final int background_layout = 0x7f0a009b;

  public static final int badge = 0x7f0a009c;

  public static final int badgeIcon = 0x7f0a009d;

  public static final int banner = 0x7f0a009e;

  public static final int banner_background = 0x7f0a009f;

  public static final int base_layout = 0x7f0a00a1;

  public static final int beautyTips = 0x7f0a00a4;

  public static final int beauty_fragment_container = 0x7f0a00a5;

  public static final int birthday = 0x7f0a00ac;

  public static final int birthday_arrow = 0x7f0a00ad;

  public static final int birthday_layout = 0x7f0a00ae;

  public static final int birthday_title = 0x7f0a00af;

  public static final int bottom = 0x7f0a00b2;

  public static final int bottomAddSentence = 0x7f0a00b3;

  public static final int bottom_barrier = 0x7f0a00b5;

  public static final int bottom_btn = 0x7f0a00b6;

  public static final int bottom_button_like = 0x7f0a00b7;

  public static final int bottom_button_message = 0x7f0a00b8;

  public static final int bottom_button_mine = 0x7f0a00b9;

  public static final int bottom_button_party = 0x7f0a00ba;

  public static final int bottom_button_temp = 0x7f0a00bb;

  public static final int bottom_chat_new_message_count = 0x7f0a00bc;

  public static final int bottom_layout = 0x7f0a00bd;

  public static final int bottom_match_new_message_count = 0x7f0a00bf;

  public static final int bottom_progressbar = 0x7f0a00c1;

  public static final int bottom_start = 0x7f0a00c3;

  public static final int branchName = 0x7f0a00c7;

  public static final int btLeft = 0x7f0a00cd;

  public static final int btRight = 0x7f0a00ce;

  public static final int btUpload = 0x7f0a00cf;

  public static final int btnLogin = 0x7f0a00d1;

  public static final int btnMatchHistory = 0x7f0a00d2;

  public static final int btnSubmit = 0x7f0a00d4;

  public static final int btn_confirm = 0x7f0a00d7;

  public static final int btn_dislike = 0x7f0a00d8;

  public static final int btn_like = 0x7f0a00d9;

  public static final int btn_refresh = 0x7f0a00da;

  public static final int btn_save_location = 0x7f0a00db;

  public static final int btn_say_hi = 0x7f0a00dc;

  public static final int button = 0x7f0a00de;

  public static final int buttonNegative = 0x7f0a00df;

  public static final int buttonPositive = 0x7f0a00e1;

  public static final int buy = 0x7f0a00e6;

  public static final int call_status_icon = 0x7f0a00e8;

  public static final int camera = 0x7f0a00e9;

  public static final int cameraCaptureButton = 0x7f0a00ea;

  public static final int cameraCaptureConfirmButton = 0x7f0a00eb;

  public static final int cameraCaptureGroup = 0x7f0a00ec;

  public static final int cameraCaptureRevertButton = 0x7f0a00ed;

  public static final int cameraCapturedGroup = 0x7f0a00ee;

  public static final int cameraImage = 0x7f0a00ef;

  public static final int cameraPreview = 0x7f0a00f0;

  public static final int cameraPreviewText = 0x7f0a00f1;

  public static final int cancel = 0x7f0a00f2;

  public static final int cardView = 0x7f0a00f5;

  public static final int card_main = 0x7f0a00f6;

  public static final int card_root = 0x7f0a00f7;

  public static final int card_symbol = 0x7f0a00f8;

  public static final int card_view = 0x7f0a00f9;

  public static final int cbTitle = 0x7f0a00fa;

  public static final int cb_agree = 0x7f0a00fb;

  public static final int center = 0x7f0a00fd;

  public static final int channel_float_bar_push_layout = 0x7f0a0106;

  public static final int charm = 0x7f0a0107;

  public static final int chatUsersRecyclerView = 0x7f0a0108;

  public static final int chatVoicePlayView = 0x7f0a0109;

  public static final int chat_auto_fill_text = 0x7f0a010a;

  public static final int chat_bottom_emoji_layout = 0x7f0a010b;

  public static final int chat_call_float_avatar = 0x7f0a010c;

  public static final int chat_call_float_window_status = 0x7f0a010d;

  public static final int chat_call_float_window_time = 0x7f0a010e;

  public static final int chat_emoji = 0x7f0a010f;

  public static final int chat_emoji_grid = 0x7f0a0110;

  public static final int chat_emoji_view_pager = 0x7f0a0111;

  public static final int chat_layout = 0x7f0a0112;

  public static final int chat_media_emoji_layout = 0x7f0a0113;

  public static final int chat_media_tease_layout = 0x7f0a0114;

  public static final int chat_message_admin = 0x7f0a0115;

  public static final int chat_message_avatar = 0x7f0a0116;

  public static final int chat_message_avatar_decorate = 0x7f0a0117;

  public static final int chat_message_btn = 0x7f0a0118;

  public static final int chat_message_content = 0x7f0a0119;

  public static final int chat_message_content_layout = 0x7f0a011a;

  public static final int chat_message_empty = 0x7f0a011b;

  public static final int chat_message_game_content = 0x7f0a011c;

  public static final int chat_message_game_icon = 0x7f0a011d;

  public static final int chat_message_game_layout = 0x7f0a011e;

  public static final int chat_message_game_title = 0x7f0a011f;

  public static final int chat_message_gift_count = 0x7f0a0120;

  public static final int chat_message_gift_icon = 0x7f0a0121;

  public static final int chat_message_gift_layout = 0x7f0a0122;

  public static final int chat_message_gift_title = 0x7f0a0123;

  public static final int chat_message_image = 0x7f0a0124;

  public static final int chat_message_name = 0x7f0a0125;

  public static final int chat_message_new_tip = 0x7f0a0126;

  public static final int chat_message_question = 0x7f0a0127;

  public static final int chat_message_text = 0x7f0a0128;

  public static final int chat_message_text_translate = 0x7f0a0129;

  public static final int chat_message_time = 0x7f0a012a;

  public static final int chat_message_tips = 0x7f0a012b;

  public static final int chat_message_title = 0x7f0a012c;

  public static final int chat_message_video_card_layout = 0x7f0a012d;

  public static final int chat_message_video_player = 0x7f0a012e;

  public static final int chat_message_voice_layout = 0x7f0a012f;

  public static final int chat_message_voice_title = 0x7f0a0130;

  public static final int chat_search_sticker = 0x7f0a0131;

  public static final int chat_send_fail = 0x7f0a0132;

  public static final int chat_send_loading = 0x7f0a0133;

  public static final int chat_translate_fail = 0x7f0a0134;

  public static final int chat_translate_loading = 0x7f0a0135;

  public static final int chat_video_duration = 0x7f0a0136;

  public static final int chat_video_thumbnail = 0x7f0a0137;

  public static final int chatroom_message_family_info = 0x7f0a0138;

  public static final int chatroom_user_extra_info = 0x7f0a0139;

  public static final int chatroom_user_generosity_level = 0x7f0a013a;

  public static final int chatroom_user_location_desc = 0x7f0a013b;

  public static final int chatroom_user_sex_and_age = 0x7f0a013c;

  public static final int chatroom_user_vip_icon = 0x7f0a013d;

  public static final int checkBox = 0x7f0a013e;

  public static final int checkMan = 0x7f0a013f;

  public static final int checkWomen = 0x7f0a0140;

  public static final int choice_follow = 0x7f0a014a;

  public static final int civ_left_user_avatar = 0x7f0a014e;

  public static final int civ_right_user_avatar = 0x7f0a014f;

  public static final int civ_user_avatar = 0x7f0a0150;

  public static final int clBg = 0x7f0a0151;

  public static final int clCountTime = 0x7f0a0152;

  public static final int clDesc = 0x7f0a0153;

  public static final int clEdit = 0x7f0a0154;

  public static final int clEmpty = 0x7f0a0155;

  public static final int clGetCoin = 0x7f0a0156;

  public static final int clGetReward = 0x7f0a0157;

  public static final int clInterests = 0x7f0a0158;

  public static final int clLevel1 = 0x7f0a0159;

  public static final int clLevel2 = 0x7f0a015a;

  public static final int clLookingFor = 0x7f0a015b;

  public static final int clMale = 0x7f0a015c;

  public static final int clMatch = 0x7f0a015d;

  public static final int clMessage = 0x7f0a015e;

  public static final int clNotification = 0x7f0a015f;

  public static final int clParent = 0x7f0a0160;

  public static final int clPersonal = 0x7f0a0161;

  public static final int clReceiveGift = 0x7f0a0162;

  public static final int clRecordVoice = 0x7f0a0163;

  public static final int clRoot = 0x7f0a0164;

  public static final int clSearch = 0x7f0a0165;

  public static final int clSendGift = 0x7f0a0166;

  public static final int clSlideCancel = 0x7f0a0167;

  public static final int clTop = 0x7f0a0168;

  public static final int clTranslateSwitch = 0x7f0a0169;

  public static final int clUserInfo = 0x7f0a016a;

  public static final int clVipPrivilege = 0x7f0a016b;

  public static final int clVoice = 0x7f0a016c;

  public static final int cl_audio_parent = 0x7f0a016d;

  public static final int cl_avatars = 0x7f0a016e;

  public static final int cl_card = 0x7f0a0170;

  public static final int cl_gift_shards = 0x7f0a0171;

  public static final int cl_go_to_verify = 0x7f0a0172;

  public static final int cl_header = 0x7f0a0173;

  public static final int cl_header_wrap = 0x7f0a0174;

  public static final int cl_heyo_message = 0x7f0a0175;

  public static final int cl_introduce_container = 0x7f0a0176;

  public static final int cl_like = 0x7f0a0177;

  public static final int cl_liked = 0x7f0a0178;

  public static final int cl_message = 0x7f0a0179;

  public static final int cl_private_chat = 0x7f0a017a;

  public static final int cl_private_content = 0x7f0a017b;

  public static final int cl_profile_complete_tips = 0x7f0a017d;

  public static final int cl_progress_container = 0x7f0a017e;

  public static final int cl_root = 0x7f0a017f;

  public static final int cl_selected_box = 0x7f0a0180;

  public static final int cl_who_likes_me = 0x7f0a0181;

  public static final int close = 0x7f0a0186;

  public static final int code = 0x7f0a0187;

  public static final int commonTitle = 0x7f0a0195;

  public static final int conner = 0x7f0a0199;

  public static final int contactSup = 0x7f0a019a;

  public static final int contactSupportDesc = 0x7f0a019b;

  public static final int container = 0x7f0a019c;

  public static final int content = 0x7f0a019d;

  public static final int content_text = 0x7f0a019f;

  public static final int content_view = 0x7f0a01a0;

  public static final int continue_gift = 0x7f0a01a2;

  public static final int copy = 0x7f0a01a6;

  public static final int countDownView = 0x7f0a01a8;

  public static final int count_down_view = 0x7f0a01a9;

  public static final int countdown_view = 0x7f0a01aa;

  public static final int cover_icon = 0x7f0a01ac;

  public static final int current = 0x7f0a01ae;

  public static final int cv_avatar = 0x7f0a01b2;

  public static final int cv_gold_normal_buy = 0x7f0a01b3;

  public static final int cv_gold_vip_buy = 0x7f0a01b4;

  public static final int cv_likes = 0x7f0a01b5;

  public static final int data_picker_desc = 0x7f0a01b8;

  public static final int date_picker = 0x7f0a01ba;

  public static final int default_layout = 0x7f0a01c1;

  public static final int deleteAccount = 0x7f0a01c2;

  public static final int delete_view = 0x7f0a01c3;

  public static final int demo_icon = 0x7f0a01c5;

  public static final int desc = 0x7f0a01c7;

  public static final int desc_layout = 0x7f0a01c8;

  public static final int describeRecyclerView = 0x7f0a01c9;

  public static final int discountProduct = 0x7f0a01d5;

  public static final int discountTitle = 0x7f0a01d6;

  public static final int drawee_view = 0x7f0a01e0;

  public static final int duration = 0x7f0a01e4;

  public static final int edit_text = 0x7f0a01ec;

  public static final int edit_textview = 0x7f0a01ed;

  public static final int edt_code = 0x7f0a01ee;

  public static final int edt_content = 0x7f0a01ef;

  public static final int edt_county = 0x7f0a01f0;

  public static final int edt_latitude = 0x7f0a01f1;

  public static final int edt_longitude = 0x7f0a01f2;

  public static final int edt_mobile_code = 0x7f0a01f3;

  public static final int edt_number = 0x7f0a01f4;

  public static final int emoji = 0x7f0a01f6;

  public static final int empty = 0x7f0a01f7;

  public static final int emptyLayout = 0x7f0a01f8;

  public static final int empty_layout = 0x7f0a01f9;

  public static final int empty_text = 0x7f0a01fa;

  public static final int enableFemale = 0x7f0a0201;

  public static final int enableMale = 0x7f0a0202;

  public static final int envInfo = 0x7f0a0208;

  public static final int envList = 0x7f0a0209;

  public static final int environment = 0x7f0a020a;

  public static final int error_text = 0x7f0a020b;

  public static final int etAboutMe = 0x7f0a020c;

  public static final int etDay = 0x7f0a020d;

  public static final int etDeleteAccount = 0x7f0a020e;

  public static final int etHeartText = 0x7f0a020f;

  public static final int etMonth = 0x7f0a0210;

  public static final int etNickName = 0x7f0a0211;

  public static final int etSearch = 0x7f0a0212;

  public static final int etSentence = 0x7f0a0213;

  public static final int etYear = 0x7f0a0214;

  public static final int etYouName = 0x7f0a0215;

  public static final int et_enter_name = 0x7f0a0216;

  public static final int et_exchange_input = 0x7f0a0217;

  public static final int et_input = 0x7f0a0218;

  public static final int expires_in = 0x7f0a021c;

  public static final int explainIvIconType = 0x7f0a021d;

  public static final int explainTvDownTitle = 0x7f0a021e;

  public static final int explainTvUpTitle = 0x7f0a021f;

  public static final int face_login_button = 0x7f0a0220;

  public static final int feedbackEdit = 0x7f0a0222;

  public static final int feedbackImageRecyclerview = 0x7f0a0223;

  public static final int female = 0x7f0a0224;

  public static final int flAction = 0x7f0a0238;

  public static final int flAvatarContainer = 0x7f0a0239;

  public static final int flBanner = 0x7f0a023a;

  public static final int flBeauty = 0x7f0a023b;

  public static final int flControlLayout = 0x7f0a023c;

  public static final int flFacebookLogin = 0x7f0a023d;

  public static final int flGoogle = 0x7f0a023e;

  public static final int flIndicator = 0x7f0a023f;

  public static final int flMobileLogin = 0x7f0a0240;

  public static final int flPayChatVip = 0x7f0a0241;

  public static final int flPayWhoLikesMe = 0x7f0a0242;

  public static final int flProgress = 0x7f0a0243;

  public static final int flRoot = 0x7f0a0244;

  public static final int flSelected = 0x7f0a0245;

  public static final int flSuperExposuer = 0x7f0a0246;

  public static final int flTitle = 0x7f0a0247;

  public static final int fl_avatar = 0x7f0a0248;

  public static final int fl_bottom = 0x7f0a0249;

  public static final int fl_content_container = 0x7f0a024c;

  public static final int fl_gift_room = 0x7f0a024d;

  public static final int fl_loading_mask = 0x7f0a024e;

  public static final int fl_marquee = 0x7f0a024f;

  public static final int fl_person_verify = 0x7f0a0250;

  public static final int fl_tag = 0x7f0a0251;

  public static final int fl_wrap = 0x7f0a0252;

  public static final int fragment_container = 0x7f0a025a;

  public static final int freeTimes = 0x7f0a025c;

  public static final int freeTimesLayout = 0x7f0a025d;

  public static final int fullscreen = 0x7f0a0260;

  public static final int functionName = 0x7f0a0261;

  public static final int gap = 0x7f0a0262;

  public static final int gender = 0x7f0a0263;

  public static final int gender_layout = 0x7f0a0264;

  public static final int gender_switch = 0x7f0a0265;

  public static final int gender_switch_pop = 0x7f0a0266;

  public static final int gender_title = 0x7f0a0267;

  public static final int get3Reward = 0x7f0a0268;

  public static final int getMoreLikes = 0x7f0a0269;

  public static final int getVerifyBadges = 0x7f0a026a;

  public static final int gift_banners_root = 0x7f0a026e;

  public static final int gift_dialog_root = 0x7f0a026f;

  public static final int gift_image = 0x7f0a0270;

  public static final int gift_layout = 0x7f0a0271;

  public static final int gift_recycler_view = 0x7f0a0272;

  public static final int gift_title = 0x7f0a0273;

  public static final int gold_coin_box = 0x7f0a0275;

  public static final int google_login_button = 0x7f0a0277;

  public static final int gpb_swipe_count = 0x7f0a0278;

  public static final int group = 0x7f0a027b;

  public static final int group2 = 0x7f0a027c;

  public static final int groupAboutMe = 0x7f0a027d;

  public static final int groupAvatarTip = 0x7f0a027e;

  public static final int groupBg = 0x7f0a027f;

  public static final int groupConnectedBt = 0x7f0a0280;

  public static final int groupHasCountdown = 0x7f0a0281;

  public static final int groupNoCountdown = 0x7f0a0282;

  public static final int groupOther = 0x7f0a0283;

  public static final int groupTranslate = 0x7f0a0284;

  public static final int group_bottom_btn = 0x7f0a0285;

  public static final int group_connect = 0x7f0a0286;

  public static final int group_desc = 0x7f0a0287;

  public static final int group_gold_normal = 0x7f0a028b;

  public static final int group_gold_vip = 0x7f0a028c;

  public static final int group_host_tools_new = 0x7f0a028d;

  public static final int group_reward_info_bubble = 0x7f0a0297;

  public static final int guard = 0x7f0a029b;

  public static final int guide = 0x7f0a029c;

  public static final int guideView = 0x7f0a029d;

  public static final int head1 = 0x7f0a02a0;

  public static final int head2 = 0x7f0a02a1;

  public static final int header = 0x7f0a02a2;

  public static final int height = 0x7f0a02a4;

  public static final int height_arrow = 0x7f0a02a5;

  public static final int height_layout = 0x7f0a02a6;

  public static final int height_title = 0x7f0a02a7;

  public static final int hi = 0x7f0a02a8;

  public static final int horizontal = 0x7f0a02ae;

  public static final int ib_privacy_media_entry = 0x7f0a02af;

  public static final int ic_interests_arrow = 0x7f0a02b0;

  public static final int ic_looking_for_arrow = 0x7f0a02b1;

  public static final int ic_personal_style_arrow = 0x7f0a02b2;

  public static final int icon = 0x7f0a02b3;

  public static final int icon_in_room = 0x7f0a02b5;

  public static final int icon_online = 0x7f0a02b6;

  public static final int image = 0x7f0a02bb;

  public static final int image_view = 0x7f0a02bc;

  public static final int imageview = 0x7f0a02c2;

  public static final int imgAdd = 0x7f0a02c3;

  public static final int imgAmoLogo = 0x7f0a02c4;

  public static final int imgAnswer = 0x7f0a02c5;

  public static final int imgAvatar = 0x7f0a02c6;

  public static final int imgAvatarLeft = 0x7f0a02c7;

  public static final int imgAvatarNew = 0x7f0a02c8;

  public static final int imgAvatarRight = 0x7f0a02c9;

  public static final int imgBack = 0x7f0a02ca;

  public static final int imgBackpack = 0x7f0a02cb;

  public static final int imgBanner = 0x7f0a02cc;

  public static final int imgBeauty = 0x7f0a02cd;

  public static final int imgBg = 0x7f0a02ce;

  public static final int imgBg2 = 0x7f0a02cf;

  public static final int imgBgReceive = 0x7f0a02d0;

  public static final int imgBgSend = 0x7f0a02d1;

  public static final int imgBigAvatar = 0x7f0a02d2;

  public static final int imgBigToAvatar = 0x7f0a02d3;

  public static final int imgBlur = 0x7f0a02d4;

  public static final int imgChangeText = 0x7f0a02d5;

  public static final int imgClear = 0x7f0a02d6;

  public static final int imgClose = 0x7f0a02d7;

  public static final int imgCloseNotificationTip = 0x7f0a02d8;

  public static final int imgCloseR = 0x7f0a02d9;

  public static final int imgConnectedCameraChange = 0x7f0a02da;

  public static final int imgConnectedHangUp = 0x7f0a02db;

  public static final int imgConnectedVideoSwitch = 0x7f0a02dc;

  public static final int imgConnectedVoiceSwitch = 0x7f0a02dd;

  public static final int imgContactSupport = 0x7f0a02de;

  public static final int imgContent = 0x7f0a02df;

  public static final int imgCurrent = 0x7f0a02e0;

  public static final int imgDel = 0x7f0a02e1;

  public static final int imgDemo = 0x7f0a02e2;

  public static final int imgDot = 0x7f0a02e3;

  public static final int imgEdit = 0x7f0a02e4;

  public static final int imgEmpty = 0x7f0a02e5;

  public static final int imgExpand = 0x7f0a02e6;

  public static final int imgExposed = 0x7f0a02e7;

  public static final int imgEyeIc = 0x7f0a02e8;

  public static final int imgGif = 0x7f0a02e9;

  public static final int imgGift = 0x7f0a02ea;

  public static final int imgGiftReceive = 0x7f0a02eb;

  public static final int imgGiftSend = 0x7f0a02ec;

  public static final int imgGiftTipDot = 0x7f0a02ed;

  public static final int imgHi = 0x7f0a02ee;

  public static final int imgHiMan = 0x7f0a02ef;

  public static final int imgIcon = 0x7f0a02f0;

  public static final int imgIcon2 = 0x7f0a02f1;

  public static final int imgIndex = 0x7f0a02f2;

  public static final int imgInfo = 0x7f0a02f3;

  public static final int imgInterestedTitle = 0x7f0a02f4;

  public static final int imgLeft = 0x7f0a02f5;

  public static final int imgLeftClick = 0x7f0a02f6;

  public static final int imgLike = 0x7f0a02f7;

  public static final int imgLink = 0x7f0a02f8;

  public static final int imgLogo = 0x7f0a02f9;

  public static final int imgLoving = 0x7f0a02fa;

  public static final int imgMatchAvatar = 0x7f0a02fb;

  public static final int imgMatchBg = 0x7f0a02fc;

  public static final int imgMessage = 0x7f0a02fd;

  public static final int imgMiddle = 0x7f0a02fe;

  public static final int imgMore = 0x7f0a02ff;

  public static final int imgNew = 0x7f0a0300;

  public static final int imgNewHi = 0x7f0a0301;

  public static final int imgNewLabel = 0x7f0a0302;

  public static final int imgNewLike = 0x7f0a0303;

  public static final int imgOfficeEmail = 0x7f0a0304;

  public static final int imgOk = 0x7f0a0305;

  public static final int imgOnLine = 0x7f0a0306;

  public static final int imgOne = 0x7f0a0307;

  public static final int imgOnline = 0x7f0a0308;

  public static final int imgPayType = 0x7f0a0309;

  public static final int imgPayerMax = 0x7f0a030a;

  public static final int imgPhoto = 0x7f0a030b;

  public static final int imgPhotoBg = 0x7f0a030c;

  public static final int imgPlayState = 0x7f0a030d;

  public static final int imgPoint = 0x7f0a030e;

  public static final int imgRandomAvatar = 0x7f0a030f;

  public static final int imgRecordVoice = 0x7f0a0310;

  public static final int imgReduce = 0x7f0a0311;

  public static final int imgRefreshQuickStatements = 0x7f0a0312;

  public static final int imgReject = 0x7f0a0313;

  public static final int imgReport = 0x7f0a0314;

  public static final int imgRewardLight = 0x7f0a0315;

  public static final int imgRight = 0x7f0a0316;

  public static final int imgRightClick = 0x7f0a0317;

  public static final int imgRocket = 0x7f0a0318;

  public static final int imgSayHi = 0x7f0a0319;

  public static final int imgSelect = 0x7f0a031a;

  public static final int imgSenderAvatar = 0x7f0a031b;

  public static final int imgSet = 0x7f0a031c;

  public static final int imgSmallAvatar = 0x7f0a031d;

  public static final int imgStatus = 0x7f0a031e;

  public static final int imgTitle = 0x7f0a031f;

  public static final int imgTitleInterests = 0x7f0a0320;

  public static final int imgTitleStyle = 0x7f0a0321;

  public static final int imgTop = 0x7f0a0322;

  public static final int imgTopIc = 0x7f0a0323;

  public static final int imgType = 0x7f0a0324;

  public static final int imgUnlock = 0x7f0a0325;

  public static final int imgUpdate = 0x7f0a0326;

  public static final int imgUpload = 0x7f0a0327;

  public static final int imgVerify = 0x7f0a0328;

  public static final int imgVipLabel = 0x7f0a0329;

  public static final int imgVisitorEyeCupi = 0x7f0a032a;

  public static final int imgVoiceTip = 0x7f0a032b;

  public static final int imgWallet = 0x7f0a032c;

  public static final int includeEdit = 0x7f0a032d;

  public static final int include_chat_onboarding_rounds = 0x7f0a032e;

  public static final int include_chat_onboarding_top_bar = 0x7f0a032f;

  public static final int include_chat_receive_privacy_media = 0x7f0a0330;

  public static final int include_chat_rounds_progress_view = 0x7f0a0331;

  public static final int include_mine_gold_vip = 0x7f0a0332;

  public static final int include_mine_pre_gold_vip = 0x7f0a0333;

  public static final int include_mine_pre_who_like_me_vip = 0x7f0a0334;

  public static final int include_mine_who_like_me_vip = 0x7f0a0335;

  public static final int indicator = 0x7f0a0337;

  public static final int indicator_container = 0x7f0a0338;

  public static final int indicator_private_content = 0x7f0a0339;

  public static final int info = 0x7f0a033a;

  public static final int interested_title = 0x7f0a033e;

  public static final int interests = 0x7f0a033f;

  public static final int interests_arrow = 0x7f0a0340;

  public static final int intimacy = 0x7f0a0341;

  public static final int intimacy_bubble_view = 0x7f0a0342;

  public static final int intimacy_rules_layout = 0x7f0a0343;

  public static final int invite = 0x7f0a0345;

  public static final int invite_pup = 0x7f0a0346;

  public static final int item1 = 0x7f0a0349;

  public static final int item2 = 0x7f0a034a;

  public static final int item_main_bottom_image = 0x7f0a034b;

  public static final int ivAvatar = 0x7f0a034d;

  public static final int ivAvatar_frame = 0x7f0a034e;

  public static final int ivClose = 0x7f0a034f;

  public static final int ivCycle = 0x7f0a0350;

  public static final int ivDel = 0x7f0a0351;

  public static final int ivDescribe = 0x7f0a0352;

  public static final int ivFemale = 0x7f0a0354;

  public static final int ivFinger = 0x7f0a0355;

  public static final int ivGender = 0x7f0a0356;

  public static final int ivGetStarted = 0x7f0a0357;

  public static final int ivHeart = 0x7f0a0358;

  public static final int ivHint = 0x7f0a0359;

  public static final int ivIcon = 0x7f0a035a;

  public static final int ivLeftAvatar = 0x7f0a035c;

  public static final int ivLeftAvatar2 = 0x7f0a035d;

  public static final int ivLeftAvatarReceive = 0x7f0a035e;

  public static final int ivLeftAvatarSend = 0x7f0a035f;

  public static final int ivLocked = 0x7f0a0360;

  public static final int ivMale = 0x7f0a0361;

  public static final int ivMission = 0x7f0a0362;

  public static final int ivMoney = 0x7f0a0363;

  public static final int ivMsg = 0x7f0a0365;

  public static final int ivNew = 0x7f0a0366;

  public static final int ivPic = 0x7f0a0367;

  public static final int ivQuickReplyRefreshTypeAll = 0x7f0a036a;

  public static final int ivRightAvatar = 0x7f0a036b;

  public static final int ivRightAvatar2 = 0x7f0a036c;

  public static final int ivSawTime = 0x7f0a036d;

  public static final int ivSelect = 0x7f0a036e;

  public static final int ivSelectAll = 0x7f0a036f;

  public static final int ivSelf = 0x7f0a0370;

  public static final int ivSwipe = 0x7f0a0371;

  public static final int ivTitle = 0x7f0a0372;

  public static final int ivTitle2 = 0x7f0a0373;

  public static final int ivTop = 0x7f0a0374;

  public static final int ivTopBg = 0x7f0a0375;

  public static final int ivVoice = 0x7f0a0376;

  public static final int iv_action_coins = 0x7f0a0377;

  public static final int iv_action_game = 0x7f0a0378;

  public static final int iv_action_gift = 0x7f0a0379;

  public static final int iv_action_option = 0x7f0a037a;

  public static final int iv_action_see = 0x7f0a037b;

  public static final int iv_action_slots = 0x7f0a037c;

  public static final int iv_action_slots_circle = 0x7f0a037d;

  public static final int iv_add_photo = 0x7f0a037e;

  public static final int iv_add_photo_left = 0x7f0a037f;

  public static final int iv_add_photo_right = 0x7f0a0380;

  public static final int iv_ai_conversion = 0x7f0a0381;

  public static final int iv_amo_message_indicator = 0x7f0a0382;

  public static final int iv_answer = 0x7f0a0383;

  public static final int iv_applying = 0x7f0a0384;

  public static final int iv_arrow = 0x7f0a0385;

  public static final int iv_audiences = 0x7f0a0386;

  public static final int iv_audio_bg = 0x7f0a0387;

  public static final int iv_audio_touch_icon = 0x7f0a0388;

  public static final int iv_avatar = 0x7f0a0389;

  public static final int iv_avatar_default = 0x7f0a038a;

  public static final int iv_back = 0x7f0a038b;

  public static final int iv_banner_image = 0x7f0a038c;

  public static final int iv_bg = 0x7f0a038e;

  public static final int iv_big_icon = 0x7f0a038f;

  public static final int iv_box = 0x7f0a0390;

  public static final int iv_button = 0x7f0a0391;

  public static final int iv_button_bg = 0x7f0a0392;

  public static final int iv_check = 0x7f0a0393;

  public static final int iv_checkbox = 0x7f0a0394;

  public static final int iv_close = 0x7f0a0395;

  public static final int iv_content = 0x7f0a0396;

  public static final int iv_cover = 0x7f0a0397;

  public static final int iv_create_party = 0x7f0a0398;

  public static final int iv_dashed_arrow = 0x7f0a0399;

  public static final int iv_del = 0x7f0a039a;

  public static final int iv_delete = 0x7f0a039b;

  public static final int iv_desc = 0x7f0a039c;

  public static final int iv_dislike = 0x7f0a039d;

  public static final int iv_exchange_transition = 0x7f0a039f;

  public static final int iv_extra_gift = 0x7f0a03a0;

  public static final int iv_filter = 0x7f0a03a1;

  public static final int iv_float_close = 0x7f0a03a4;

  public static final int iv_follow = 0x7f0a03a5;

  public static final int iv_follow_her = 0x7f0a03a6;

  public static final int iv_gift_shards = 0x7f0a03a7;

  public static final int iv_gift_wall = 0x7f0a03a8;

  public static final int iv_gold_coin_box = 0x7f0a03aa;

  public static final int iv_gold_normal_icon = 0x7f0a03ab;

  public static final int iv_guild_level = 0x7f0a03ac;

  public static final int iv_header = 0x7f0a03ad;

  public static final int iv_heart = 0x7f0a03ae;

  public static final int iv_history_avatar1 = 0x7f0a03af;

  public static final int iv_history_avatar2 = 0x7f0a03b0;

  public static final int iv_history_avatar3 = 0x7f0a03b1;

  public static final int iv_holder = 0x7f0a03b2;

  public static final int iv_icon = 0x7f0a03b3;

  public static final int iv_icon_coin = 0x7f0a03b4;

  public static final int iv_icon_diamonds = 0x7f0a03b5;

  public static final int iv_image = 0x7f0a03b6;

  public static final int iv_left = 0x7f0a03b7;

  public static final int iv_left_avatar = 0x7f0a03b8;

  public static final int iv_like = 0x7f0a03b9;

  public static final int iv_like_tile_bg = 0x7f0a03ba;

  public static final int iv_liked_tile_bg = 0x7f0a03bb;

  public static final int iv_likes_me = 0x7f0a03bc;

  public static final int iv_local_forbidden = 0x7f0a03be;

  public static final int iv_logo = 0x7f0a03bf;

  public static final int iv_main = 0x7f0a03c0;

  public static final int iv_menu = 0x7f0a03c1;

  public static final int iv_message = 0x7f0a03c2;

  public static final int iv_mic_button = 0x7f0a03c3;

  public static final int iv_mic_queue = 0x7f0a03c4;

  public static final int iv_miniwindow = 0x7f0a03c5;

  public static final int iv_only_online_user = 0x7f0a03c8;

  public static final int iv_party_enter = 0x7f0a03c9;

  public static final int iv_person_verify_photo = 0x7f0a03ca;

  public static final int iv_photo = 0x7f0a03cb;

  public static final int iv_pic = 0x7f0a03cc;

  public static final int iv_picture = 0x7f0a03cd;

  public static final int iv_picture_viewed = 0x7f0a03ce;

  public static final int iv_polite_reply = 0x7f0a03d2;

  public static final int iv_ppv = 0x7f0a03d3;

  public static final int iv_private_chat = 0x7f0a03d5;

  public static final int iv_profile = 0x7f0a03d6;

  public static final int iv_question = 0x7f0a03d7;

  public static final int iv_quote = 0x7f0a03d8;

  public static final int iv_recruit_invite_gift = 0x7f0a03d9;

  public static final int iv_reward_info_bubble_triangle = 0x7f0a03da;

  public static final int iv_right = 0x7f0a03db;

  public static final int iv_right_avatar = 0x7f0a03dc;

  public static final int iv_say_hi = 0x7f0a03dd;

  public static final int iv_seat_host = 0x7f0a03de;

  public static final int iv_seat_mute = 0x7f0a03df;

  public static final int iv_selected_icon = 0x7f0a03e1;

  public static final int iv_send = 0x7f0a03e2;

  public static final int iv_sex = 0x7f0a03e3;

  public static final int iv_sign_in = 0x7f0a03e4;

  public static final int iv_status = 0x7f0a03e5;

  public static final int iv_style = 0x7f0a03e9;

  public static final int iv_submit = 0x7f0a03ea;

  public static final int iv_subscribe = 0x7f0a03eb;

  public static final int iv_sweet = 0x7f0a03ec;

  public static final int iv_target_avatar = 0x7f0a03ed;

  public static final int iv_title1 = 0x7f0a03ef;

  public static final int iv_title2 = 0x7f0a03f0;

  public static final int iv_top = 0x7f0a03f1;

  public static final int iv_union = 0x7f0a03f2;

  public static final int iv_verify = 0x7f0a03f3;

  public static final int iv_verify_des_tip1 = 0x7f0a03f4;

  public static final int iv_verify_des_tip2 = 0x7f0a03f5;

  public static final int iv_verify_des_tip3 = 0x7f0a03f6;

  public static final int iv_verify_status = 0x7f0a03f7;

  public static final int iv_video = 0x7f0a03f8;

  public static final int iv_video_tag = 0x7f0a03f9;

  public static final int iv_video_viewed = 0x7f0a03fa;

  public static final int iv_view_status = 0x7f0a03fb;

  public static final int iv_vip = 0x7f0a03fc;

  public static final int iv_vip_label = 0x7f0a03fd;

  public static final int iv_vrup_report = 0x7f0a03fe;

  public static final int iv_week_discount = 0x7f0a03ff;

  public static final int iv_who_like = 0x7f0a0400;

  public static final int keyboard_bottom = 0x7f0a0404;

  public static final int l_bahasa = 0x7f0a0405;

  public static final int l_chinese = 0x7f0a0406;

  public static final int l_english = 0x7f0a0407;

  public static final int l_group = 0x7f0a0408;

  public static final int label = 0x7f0a0409;

  public static final int label_icon = 0x7f0a040a;

  public static final int layoutEmpty = 0x7f0a040e;

  public static final int layoutMsg = 0x7f0a040f;

  public static final int layoutTop = 0x7f0a0410;

  public static final int layout_bottom = 0x7f0a0412;

  public static final int layout_gift = 0x7f0a0413;

  public static final int layout_handler = 0x7f0a0414;

  public static final int layout_host = 0x7f0a0415;

  public static final int layout_top = 0x7f0a0418;

  public static final int left = 0x7f0a0419;

  public static final int left_right = 0x7f0a041c;

  public static final int length_desc = 0x7f0a041d;

  public static final int liBottom = 0x7f0a041e;

  public static final int liLogout = 0x7f0a041f;

  public static final int linAction = 0x7f0a0421;

  public static final int linChatting = 0x7f0a0422;

  public static final int linContactSupport = 0x7f0a0423;

  public static final int linContent = 0x7f0a0424;

  public static final int linConversation = 0x7f0a0425;

  public static final int linCustomQuickReplyFunc = 0x7f0a0426;

  public static final int linDeleteAccount = 0x7f0a0427;

  public static final int linExpand = 0x7f0a0428;

  public static final int linNickname = 0x7f0a0429;

  public static final int linOfficeEmail = 0x7f0a042a;

  public static final int linQuickAndNextMessage = 0x7f0a042b;

  public static final int linRoot = 0x7f0a042c;

  public static final int linSetHisLanguage = 0x7f0a042d;

  public static final int linSetMyLanguage = 0x7f0a042e;

  public static final int linSwitchSysRecommend = 0x7f0a042f;

  public static final int linTips = 0x7f0a0430;

  public static final int linTop = 0x7f0a0431;

  public static final int linTranslate = 0x7f0a0432;

  public static final int line = 0x7f0a0433;

  public static final int lineMale = 0x7f0a0436;

  public static final int ll_agreement = 0x7f0a043c;

  public static final int ll_app_notification_base = 0x7f0a043d;

  public static final int ll_body = 0x7f0a043e;

  public static final int ll_chat_send_audio = 0x7f0a043f;

  public static final int ll_code = 0x7f0a0440;

  public static final int ll_coin = 0x7f0a0441;

  public static final int ll_container = 0x7f0a0442;

  public static final int ll_content = 0x7f0a0443;

  public static final int ll_county = 0x7f0a0444;

  public static final int ll_current = 0x7f0a0445;

  public static final int ll_empty_view = 0x7f0a0446;

  public static final int ll_google = 0x7f0a0447;

  public static final int ll_guide = 0x7f0a0448;

  public static final int ll_has_open_voice_room = 0x7f0a0449;

  public static final int ll_icons = 0x7f0a044a;

  public static final int ll_interests_title = 0x7f0a044b;

  public static final int ll_item = 0x7f0a044c;

  public static final int ll_latitude = 0x7f0a044d;

  public static final int ll_location = 0x7f0a044e;

  public static final int ll_longitude = 0x7f0a044f;

  public static final int ll_looking_for_title = 0x7f0a0450;

  public static final int ll_main_option = 0x7f0a0451;

  public static final int ll_mine_vip = 0x7f0a0452;

  public static final int ll_my_basics = 0x7f0a0453;

  public static final int ll_notification = 0x7f0a0454;

  public static final int ll_number = 0x7f0a0455;

  public static final int ll_only_online_user = 0x7f0a0456;

  public static final int ll_options = 0x7f0a0457;

  public static final int ll_personal_style_title = 0x7f0a0458;

  public static final int ll_ppv_guide = 0x7f0a045a;

  public static final int ll_private_content = 0x7f0a045b;

  public static final int ll_private_content_title = 0x7f0a045c;

  public static final int ll_quick_statements = 0x7f0a045d;

  public static final int ll_received_count = 0x7f0a045e;

  public static final int ll_received_gift = 0x7f0a045f;

  public static final int ll_revenue = 0x7f0a0460;

  public static final int ll_root = 0x7f0a0461;

  public static final int ll_say_hi = 0x7f0a0462;

  public static final int ll_select_all = 0x7f0a0463;

  public static final int ll_sub_options = 0x7f0a0464;

  public static final int ll_tag = 0x7f0a0465;

  public static final int ll_title = 0x7f0a0466;

  public static final int ll_title_bar = 0x7f0a0467;

  public static final int load_more_load_complete_view = 0x7f0a0469;

  public static final int load_more_load_end_view = 0x7f0a046a;

  public static final int load_more_load_fail_view = 0x7f0a046b;

  public static final int load_more_loading_view = 0x7f0a046c;

  public static final int loading = 0x7f0a046d;

  public static final int loading_progress = 0x7f0a046e;

  public static final int loading_view = 0x7f0a0470;

  public static final int local_video_container = 0x7f0a0472;

  public static final int location = 0x7f0a0473;

  public static final int location_arrow = 0x7f0a0474;

  public static final int location_layout = 0x7f0a0475;

  public static final int location_title = 0x7f0a0476;

  public static final int log = 0x7f0a0478;

  public static final int loginMethod = 0x7f0a0479;

  public static final int lookingFor = 0x7f0a047a;

  public static final int lookingFor_arrow = 0x7f0a047b;

  public static final int lottie_wave = 0x7f0a047d;

  public static final int magic_indicator = 0x7f0a047e;

  public static final int mainIcon = 0x7f0a0480;

  public static final int main_bottom_notice_count = 0x7f0a0481;

  public static final int main_view_pager = 0x7f0a0482;

  public static final int male = 0x7f0a0483;

  public static final int man = 0x7f0a0484;

  public static final int mask = 0x7f0a0485;

  public static final int mask_height = 0x7f0a0486;

  public static final int matchAvatar = 0x7f0a0488;

  public static final int matchSuccess = 0x7f0a0489;

  public static final int message = 0x7f0a04a1;

  public static final int messageRecyclerview = 0x7f0a04a2;

  public static final int message_layout = 0x7f0a04a3;

  public static final int message_recyclerview = 0x7f0a04a4;

  public static final int mine = 0x7f0a04a7;

  public static final int mine_pre_gold_vip_feature = 0x7f0a04a8;

  public static final int mobile_login_button = 0x7f0a04ab;

  public static final int month = 0x7f0a04ac;

  public static final int more = 0x7f0a04b3;

  public static final int mySentence = 0x7f0a04ce;

  public static final int name = 0x7f0a04cf;

  public static final int name_arrow = 0x7f0a04d0;

  public static final int name_layout = 0x7f0a04d1;

  public static final int name_title = 0x7f0a04d2;

  public static final int negative_button = 0x7f0a04d8;

  public static final int nestedScrollableHost = 0x7f0a04d9;

  public static final int nested_scroll_view = 0x7f0a04da;

  public static final int notice_view = 0x7f0a04e1;

  public static final int nsv_container = 0x7f0a04e6;

  public static final int nsv_dec = 0x7f0a04e7;

  public static final int number = 0x7f0a04e8;

  public static final int nums = 0x7f0a04e9;

  public static final int official_icon = 0x7f0a04eb;

  public static final int ok = 0x7f0a04ec;

  public static final int onlineView = 0x7f0a04f0;

  public static final int open_vip_button_pay = 0x7f0a04f2;

  public static final int open_vip_rv_member_type = 0x7f0a04f3;

  public static final int open_vip_tab_indicator = 0x7f0a04f4;

  public static final int open_vip_viewpager = 0x7f0a04f5;

  public static final int optionalHeader = 0x7f0a04f6;

  public static final int original_button = 0x7f0a04f9;

  public static final int other = 0x7f0a04fa;

  public static final int party_magic_indicator = 0x7f0a0506;

  public static final int payloadDesc = 0x7f0a050a;

  public static final int payload_image = 0x7f0a050b;

  public static final int payloads_list = 0x7f0a050c;

  public static final int pb_loading = 0x7f0a050d;

  public static final int pb_progress = 0x7f0a050e;

  public static final int personalStyle = 0x7f0a0515;

  public static final int personalStyle_arrow = 0x7f0a0516;

  public static final int photo_view_layout = 0x7f0a0519;

  public static final int picker = 0x7f0a051a;

  public static final int picker_view = 0x7f0a051b;

  public static final int point_rule = 0x7f0a051e;

  public static final int ppv_arrow = 0x7f0a0522;

  public static final int primary_button = 0x7f0a0525;

  public static final int privacy_text = 0x7f0a0526;

  public static final int private_content = 0x7f0a0527;

  public static final int privilege_list_button = 0x7f0a0528;

  public static final int privilege_list_down_title = 0x7f0a0529;

  public static final int privilege_list_iv_icon = 0x7f0a052a;

  public static final int privilege_list_line = 0x7f0a052b;

  public static final int privilege_list_switch = 0x7f0a052c;

  public static final int privilege_list_up_title = 0x7f0a052d;

  public static final int privilege_open_vip_root = 0x7f0a052e;

  public static final int productRecyclerView = 0x7f0a052f;

  public static final int progress = 0x7f0a0530;

  public static final int progressVoice = 0x7f0a0531;

  public static final int progress_bar = 0x7f0a0532;

  public static final int progress_bar_intimacy = 0x7f0a0533;

  public static final int progress_bar_progress = 0x7f0a0534;

  public static final int progress_total_profile = 0x7f0a0537;

  public static final int promoting_image = 0x7f0a0538;

  public static final int promoting_image_layout = 0x7f0a0539;

  public static final int promoting_skip = 0x7f0a053a;

  public static final int quickStatement = 0x7f0a0566;

  public static final int radioGroup = 0x7f0a0568;

  public static final int radio_button1 = 0x7f0a0569;

  public static final int radio_button2 = 0x7f0a056a;

  public static final int radio_button3 = 0x7f0a056b;

  public static final int radio_button4 = 0x7f0a056c;

  public static final int randomDeviceID = 0x7f0a056d;

  public static final int range = 0x7f0a056e;

  public static final int ratingBar = 0x7f0a0570;

  public static final int rating_bar = 0x7f0a0571;

  public static final int receptionist = 0x7f0a0573;

  public static final int record = 0x7f0a0574;

  public static final int recordView = 0x7f0a0575;

  /**
   * recyclerView, recycler_view and recyclerview differ only in case and underscores, yet they are
   * three distinct IDs (0x...0578, 0x...057a, 0x...057b). A view found with one of them is not
   * found with another.
   */
  public static final int recyclerView = 0x7f0a0578;

  public static final int recycler_view = 0x7f0a057a;

  public static final int recyclerview = 0x7f0a057b;

  public static final int red_packet = 0x7f0a057c;

  public static final int red_packet_layout = 0x7f0a057d;

  public static final int refresh = 0x7f0a057e;

  public static final int refund_button = 0x7f0a057f;

  public static final int relatedMessageLayout = 0x7f0a0580;

  public static final int remote_config = 0x7f0a0581;

  public static final int remote_gift_config = 0x7f0a0582;

  public static final int remote_video_off_tip = 0x7f0a0583;

  public static final int reportEdit = 0x7f0a0585;

  public static final int reportImageRecyclerview = 0x7f0a0586;

  public static final int resend = 0x7f0a0587;

  public static final int restart = 0x7f0a0589;

  public static final int reward_desc = 0x7f0a058c;

  public static final int reward_icon = 0x7f0a058d;

  public static final int reward_layout = 0x7f0a058e;

  public static final int right = 0x7f0a058f;

  public static final int right_barrier = 0x7f0a0591;

  public static final int right_left = 0x7f0a0593;

  public static final int ripple_fill = 0x7f0a0595;

  public static final int rlController = 0x7f0a0596;

  public static final int rl_bubble = 0x7f0a0597;

  public static final int rl_delete_area = 0x7f0a0598;

  public static final int rl_movable_area = 0x7f0a0599;

  public static final int rl_picture = 0x7f0a059a;

  public static final int rl_picture_destroyed = 0x7f0a059b;

  public static final int rl_video = 0x7f0a059d;

  public static final int rl_video_destroyed = 0x7f0a059e;

  public static final int room_icon = 0x7f0a059f;

  public static final int room_title = 0x7f0a05a0;

  public static final int root = 0x7f0a05a1;

  public static final int rootLayout = 0x7f0a05a2;

  public static final int rootView = 0x7f0a05a3;

  public static final int root_view = 0x7f0a05a5;

  public static final int rsb_age = 0x7f0a05ad;

  public static final int rsb_distance = 0x7f0a05ae;

  public static final int rt = 0x7f0a05af;

  public static final int rule_desc = 0x7f0a05b0;

  public static final int rule_title = 0x7f0a05b1;

  public static final int rule_title_tip = 0x7f0a05b2;

  public static final int rules = 0x7f0a05b3;

  public static final int rvAllTag = 0x7f0a05b4;

  public static final int rvAvatar = 0x7f0a05b5;

  public static final int rvGiftList = 0x7f0a05b6;

  public static final int rvIc = 0x7f0a05b7;

  public static final int rvIndicator = 0x7f0a05b8;

  public static final int rvInterests = 0x7f0a05b9;

  public static final int rvList = 0x7f0a05ba;

  public static final int rvLookingFor = 0x7f0a05bb;

  public static final int rvMissionList = 0x7f0a05bc;

  public static final int rvPayList = 0x7f0a05bd;

  public static final int rvPayMethod = 0x7f0a05be;

  public static final int rvPayType = 0x7f0a05bf;

  public static final int rvPersonalStyle = 0x7f0a05c0;

  public static final int rvPhoto = 0x7f0a05c1;

  public static final int rvPrivilege = 0x7f0a05c2;

  public static final int rvQuestion = 0x7f0a05c3;

  public static final int rvQuickReply = 0x7f0a05c4;

  public static final int rvQuickStatements = 0x7f0a05c5;

  public static final int rvSelectTag = 0x7f0a05c6;

  public static final int rvSentence = 0x7f0a05c7;

  public static final int rvTag = 0x7f0a05c8;

  public static final int rv_chat = 0x7f0a05c9;

  public static final int rv_chat_message = 0x7f0a05ca;

  public static final int rv_gift = 0x7f0a05cb;

  public static final int rv_gift_receivers = 0x7f0a05cc;

  public static final int rv_gold_vip = 0x7f0a05cd;

  public static final int rv_interests = 0x7f0a05ce;

  public static final int rv_labels = 0x7f0a05cf;

  public static final int rv_look = 0x7f0a05d0;

  public static final int rv_looking_for = 0x7f0a05d1;

  public static final int rv_lucky_gift = 0x7f0a05d2;

  public static final int rv_menu = 0x7f0a05d3;

  public static final int rv_normal_gift = 0x7f0a05d4;

  public static final int rv_personal_style = 0x7f0a05d5;

  public static final int rv_photos = 0x7f0a05d6;

  public static final int rv_private_content = 0x7f0a05d7;

  public static final int rv_received_gift = 0x7f0a05d9;

  public static final int rv_room_common_game = 0x7f0a05da;

  public static final int rv_tag_1 = 0x7f0a05dc;

  public static final int rv_tag_2 = 0x7f0a05dd;

  public static final int save = 0x7f0a05de;

  public static final int sayHiCount = 0x7f0a05e2;

  public static final int scrollView = 0x7f0a05e9;

  public static final int sdv_icon = 0x7f0a05ec;

  public static final int searchView = 0x7f0a05ed;

  public static final int seat_gift_anim_layout = 0x7f0a05f8;

  public static final int secondary_button = 0x7f0a05f9;

  public static final int send_button = 0x7f0a05ff;

  public static final int send_gift_banner_layout = 0x7f0a0600;

  public static final int send_view = 0x7f0a0601;

  public static final int setting = 0x7f0a061c;

  public static final int sex_and_age = 0x7f0a061d;

  public static final int showWhenTouch = 0x7f0a0622;

  public static final int side_bar = 0x7f0a0623;

  public static final int single = 0x7f0a0625;

  public static final int sl_container = 0x7f0a0628;

  public static final int smart_refresh_layout = 0x7f0a062d;

  public static final int space = 0x7f0a0633;

  public static final int space_top = 0x7f0a0637;

  public static final int space_union = 0x7f0a0638;

  public static final int start = 0x7f0a0648;

  public static final int state_view = 0x7f0a064f;

  public static final int static_img = 0x7f0a0652;

  public static final int status = 0x7f0a0653;

  public static final int statusBar = 0x7f0a0654;

  public static final int status_bar_view = 0x7f0a0656;

  public static final int status_height_view = 0x7f0a0657;

  public static final int status_image = 0x7f0a0658;

  public static final int stroke = 0x7f0a065c;

  public static final int stroke_title = 0x7f0a065e;

  public static final int stv_like_title = 0x7f0a065f;

  public static final int stv_liked_title = 0x7f0a0660;

  public static final int stv_title = 0x7f0a0661;

  public static final int sub_title_text = 0x7f0a0662;

  public static final int subtitle = 0x7f0a0665;

  public static final int suibian = 0x7f0a0666;

  public static final int surface_container = 0x7f0a0668;

  public static final int svga_animation_view = 0x7f0a0669;

  public static final int svga_imageview = 0x7f0a066a;

  public static final int svga_view = 0x7f0a066b;

  public static final int miviTixView = 0x7f0a066c;

  public static final int swipeRefresh = 0x7f0a066d;

  public static final int swipe_refresh_layout = 0x7f0a066e;

  public static final int switch_all = 0x7f0a066f;

  public static final int switch_auto = 0x7f0a0670;

  public static final int switch_last_phone = 0x7f0a0671;

  public static final int switch_leakcanary = 0x7f0a0672;

  public static final int switch_location = 0x7f0a0673;

  public static final int switch_video_match = 0x7f0a0674;

  public static final int switcher = 0x7f0a0675;

  public static final int tabLayout = 0x7f0a0676;

  public static final int tab_layout = 0x7f0a0678;

  public static final int tag = 0x7f0a067a;

  public static final int tag_name = 0x7f0a067f;

  public static final int textCountDesc = 0x7f0a068f;

  public static final int text_view = 0x7f0a069a;

  public static final int thumb = 0x7f0a06a4;

  public static final int thumbImage = 0x7f0a06a5;

  public static final int time = 0x7f0a06a6;

  public static final int time_desc = 0x7f0a06a7;

  public static final int tips = 0x7f0a06a8;

  public static final int title = 0x7f0a06a9;

  public static final int title2_text = 0x7f0a06aa;

  public static final int title_text = 0x7f0a06b0;

  public static final int toast_button = 0x7f0a06b1;

  public static final int toolbar = 0x7f0a06b3;

  public static final int toolbarMore = 0x7f0a06b4;

  public static final int toolbarSave = 0x7f0a06b5;

  public static final int toolbar_all = 0x7f0a06b6;

  public static final int toolbar_back = 0x7f0a06b7;

  public static final int toolbar_js_interface = 0x7f0a06b8;

  public static final int toolbar_lifecycle = 0x7f0a06b9;

  public static final int toolbar_more = 0x7f0a06ba;

  public static final int toolbar_network = 0x7f0a06bb;

  public static final int toolbar_search = 0x7f0a06bc;

  public static final int toolbar_server_push = 0x7f0a06bd;

  public static final int toolbar_title = 0x7f0a06be;

  public static final int toolbar_user_new_girl = 0x7f0a06bf;

  public static final int toolbar_video_call_dummy = 0x7f0a06c0;

  public static final int toolbar_video_match = 0x7f0a06c1;

  public static final int toolbar_voice_room = 0x7f0a06c2;

  public static final int top = 0x7f0a06c3;

  public static final int topAddSentence = 0x7f0a06c4;

  public static final int topLayout = 0x7f0a06c5;

  public static final int top_bottom = 0x7f0a06c7;

  public static final int total = 0x7f0a06cb;

  public static final int transferAvatar = 0x7f0a06cd;

  public static final int tvAI = 0x7f0a06d6;

  public static final int tvAboutMe = 0x7f0a06d7;

  public static final int tvAccept = 0x7f0a06d8;

  public static final int tvAcceptPay = 0x7f0a06d9;

  public static final int tvAccountManagement = 0x7f0a06da;

  public static final int tvAction = 0x7f0a06db;

  public static final int tvAddPhoto = 0x7f0a06dc;

  public static final int tvAddress = 0x7f0a06dd;

  public static final int tvAge = 0x7f0a06de;

  public static final int tvAllCharmNum = 0x7f0a06df;

  public static final int tvAmo = 0x7f0a06e0;

  public static final int tvAmount = 0x7f0a06e1;

  public static final int tvAutoSend = 0x7f0a06e2;

  public static final int tvAvgPrice = 0x7f0a06e3;

  public static final int tvBeauty = 0x7f0a06e4;

  public static final int tvBtn = 0x7f0a06e5;

  public static final int tvBtn2 = 0x7f0a06e6;

  public static final int tvCallingSubtitle = 0x7f0a06e7;

  public static final int tvCallingTitle = 0x7f0a06e8;

  public static final int tvCamera = 0x7f0a06e9;

  public static final int tvCancel = 0x7f0a06ea;

  public static final int tvChangeEnv = 0x7f0a06eb;

  public static final int tvChatNow = 0x7f0a06ec;

  public static final int tvChatRoundNum = 0x7f0a06ed;

  public static final int tvClickHere = 0x7f0a06ef;

  public static final int tvCode = 0x7f0a06f0;

  public static final int tvContactInformation = 0x7f0a06f1;

  public static final int tvContactInformationDesc = 0x7f0a06f2;

  public static final int tvContent = 0x7f0a06f3;

  public static final int tvContent2 = 0x7f0a06f4;

  public static final int tvContent3 = 0x7f0a06f5;

  public static final int tvContentReceive = 0x7f0a06f6;

  public static final int tvContentSend = 0x7f0a06f7;

  public static final int tvContinue = 0x7f0a06f8;

  public static final int tvCopy = 0x7f0a06f9;

  public static final int tvCountry = 0x7f0a06fa;

  public static final int tvCoupleNickname = 0x7f0a06fb;

  public static final int tvCoupleNicknameDesc = 0x7f0a06fc;

  public static final int tvCurrentNum = 0x7f0a06fd;

  public static final int tvCustomQuickReplyFunc = 0x7f0a06fe;

  public static final int tvDelete = 0x7f0a06ff;

  public static final int tvDeleteAccount = 0x7f0a0700;

  public static final int tvDeleteAccount2 = 0x7f0a0701;

  public static final int tvDeleteDesc = 0x7f0a0702;

  public static final int tvDes = 0x7f0a0703;

  public static final int tvDesc = 0x7f0a0704;

  public static final int tvDesc2 = 0x7f0a0705;

  public static final int tvDisableMessage = 0x7f0a0706;

  public static final int tvDisconnectTime = 0x7f0a0707;

  public static final int tvDiscount = 0x7f0a0708;

  public static final int tvDiscountMoney = 0x7f0a0709;

  public static final int tvDistance = 0x7f0a070a;

  public static final int tvDuplicatePhotosTip = 0x7f0a070b;

  public static final int tvEdit = 0x7f0a070c;

  public static final int tvEmail = 0x7f0a070d;

  public static final int tvEmpty = 0x7f0a070e;

  public static final int tvEnable = 0x7f0a070f;

  public static final int tvEnableLocation = 0x7f0a0710;

  public static final int tvExpand = 0x7f0a0711;

  public static final int tvEye = 0x7f0a0712;

  public static final int tvFeedBack = 0x7f0a0713;

  public static final int tvFemale = 0x7f0a0714;

  public static final int tvFilter = 0x7f0a0715;

  public static final int tvFirst = 0x7f0a0716;

  public static final int tvFlag = 0x7f0a0717;

  public static final int tvFlow = 0x7f0a0718;

  public static final int tvGender = 0x7f0a0719;

  public static final int tvGet = 0x7f0a071a;

  public static final int tvGetIt = 0x7f0a071b;

  public static final int tvGiftExpireTime = 0x7f0a071c;

  public static final int tvGiftName = 0x7f0a071d;

  public static final int tvGiftState = 0x7f0a071e;

  public static final int tvGiftStatus = 0x7f0a071f;

  public static final int tvGiftTip = 0x7f0a0720;

  public static final int tvGoCheck = 0x7f0a0721;

  public static final int tvGoGet = 0x7f0a0722;

  public static final int tvGoSet = 0x7f0a0723;

  public static final int tvGoldVip = 0x7f0a0724;

  public static final int tvIndex = 0x7f0a0725;

  public static final int tvInsufficientTime = 0x7f0a0726;

  public static final int tvInterestedInYou = 0x7f0a0727;

  public static final int tvInterests = 0x7f0a0728;

  public static final int tvInviteCode = 0x7f0a0729;

  public static final int tvJoinTheEvent = 0x7f0a072a;

  public static final int tvLength = 0x7f0a072b;

  public static final int tvLoading = 0x7f0a072c;

  public static final int tvLocationDesc = 0x7f0a072d;

  public static final int tvLogout = 0x7f0a072e;

  public static final int tvLogoutDesc = 0x7f0a072f;

  public static final int tvLookingFor = 0x7f0a0730;

  public static final int tvMale = 0x7f0a0731;

  public static final int tvMatch = 0x7f0a0732;

  public static final int tvMatchLimit = 0x7f0a0733;

  public static final int tvMatchTime = 0x7f0a0734;

  public static final int tvMessage = 0x7f0a0735;

  public static final int tvMoney = 0x7f0a0736;

  public static final int tvMonthNum = 0x7f0a0737;

  public static final int tvMorePay = 0x7f0a0738;

  public static final int tvMsg = 0x7f0a0739;

  public static final int tvName = 0x7f0a073a;

  public static final int tvNameAndSex = 0x7f0a073b;

  public static final int tvNext = 0x7f0a073c;

  public static final int tvNickname = 0x7f0a073d;

  public static final int tvNoFaceTip = 0x7f0a073e;

  public static final int tvNotNow = 0x7f0a073f;

  public static final int tvNotification = 0x7f0a0740;

  public static final int tvNum = 0x7f0a0741;

  public static final int tvNumber = 0x7f0a0742;

  public static final int tvOk = 0x7f0a0743;

  public static final int tvOnline = 0x7f0a0744;

  public static final int tvOnlineTime = 0x7f0a0745;

  public static final int tvOriginalPrice = 0x7f0a0746;

  public static final int tvPay = 0x7f0a0747;

  public static final int tvPayChatVip = 0x7f0a0748;

  public static final int tvPayType = 0x7f0a0749;

  public static final int tvPayWhoLikesMeVip = 0x7f0a074a;

  public static final int tvPersonalStyle = 0x7f0a074b;

  public static final int tvPhoto = 0x7f0a074c;

  public static final int tvPoint = 0x7f0a074d;

  public static final int tvPointNum = 0x7f0a074e;

  public static final int tvPreview = 0x7f0a074f;

  public static final int tvPrice = 0x7f0a0750;

  public static final int tvPrivacyPolice = 0x7f0a0751;

  public static final int tvPrivilegeOne = 0x7f0a0752;

  public static final int tvPrivilegeTitle = 0x7f0a0753;

  public static final int tvPrivilegeTwo = 0x7f0a0754;

  public static final int tvPushContent = 0x7f0a0755;

  public static final int tvPushTitle = 0x7f0a0756;

  public static final int tvQuestion = 0x7f0a0757;

  public static final int tvQuickReply = 0x7f0a0758;

  public static final int tvRateNow = 0x7f0a0759;

  public static final int tvReceive = 0x7f0a075a;

  public static final int tvReport = 0x7f0a075b;

  public static final int tvRequestLocationTip = 0x7f0a075c;

  public static final int tvRule = 0x7f0a075d;

  public static final int tvSave = 0x7f0a075e;

  public static final int tvSawTime = 0x7f0a075f;

  public static final int tvSayHi = 0x7f0a0760;

  public static final int tvSelectAll = 0x7f0a0761;

  public static final int tvSend = 0x7f0a0762;

  public static final int tvSendGift = 0x7f0a0763;

  public static final int tvSet = 0x7f0a0764;

  public static final int tvSetHisLanguage = 0x7f0a0765;

  public static final int tvSetMyLanguage = 0x7f0a0766;

  public static final int tvSexualTip = 0x7f0a0767;

  public static final int tvSkip = 0x7f0a0768;

  public static final int tvSlideToCancel = 0x7f0a0769;

  public static final int tvSubTitle = 0x7f0a076a;

  public static final int tvSubmit = 0x7f0a076b;

  public static final int tvSuper = 0x7f0a076c;

  public static final int tvSwipe = 0x7f0a076d;

  public static final int tvSwipeMore = 0x7f0a076e;

  public static final int tvSwitchSysRecommend = 0x7f0a076f;

  public static final int tvTag = 0x7f0a0770;

  public static final int tvTime = 0x7f0a0775;

  public static final int tvTip1 = 0x7f0a0776;

  public static final int tvTip2 = 0x7f0a0777;

  public static final int tvTipOne = 0x7f0a0778;

  public static final int tvTipThree = 0x7f0a0779;

  public static final int tvTipTwo = 0x7f0a077a;

  public static final int tvTips = 0x7f0a077b;

  public static final int tvTitle = 0x7f0a077c;

  public static final int tvTitle2 = 0x7f0a077d;

  public static final int tvTitleNum = 0x7f0a077e;

  public static final int tvTopUp = 0x7f0a077f;

  public static final int tvTranslate = 0x7f0a0780;

  public static final int tvUid = 0x7f0a0781;

  public static final int tvUnderReview = 0x7f0a0782;

  public static final int tvUnit = 0x7f0a0783;

  public static final int tvUploadTip = 0x7f0a0784;

  public static final int tvUserTerms = 0x7f0a0785;

  public static final int tvValid = 0x7f0a0786;

  public static final int tvVerify = 0x7f0a0787;

  public static final int tvVerifyState = 0x7f0a0788;

  public static final int tvVersion = 0x7f0a0789;

  public static final int tvVisitorTimeAmo = 0x7f0a078a;

  public static final int tvVoiceCard = 0x7f0a078b;

  public static final int tvVoiceCardDesc = 0x7f0a078c;

  public static final int tvWarn = 0x7f0a078d;

  public static final int tvYouCanGet = 0x7f0a078e;

  public static final int tv_100_percent = 0x7f0a078f;

  public static final int tv_10_percent = 0x7f0a0790;

  public static final int tv_50_percent = 0x7f0a0791;

  public static final int tv_about_me = 0x7f0a0792;

  public static final int tv_about_me_progress = 0x7f0a0793;

  public static final int tv_action = 0x7f0a0794;

  public static final int tv_action_continue = 0x7f0a0795;

  public static final int tv_action_exit = 0x7f0a0796;

  public static final int tv_add = 0x7f0a0797;

  public static final int tv_admins = 0x7f0a0798;

  public static final int tv_advanced_filters = 0x7f0a0799;

  public static final int tv_age = 0x7f0a079a;

  public static final int tv_age_value = 0x7f0a079b;

  public static final int tv_agree_agreement = 0x7f0a079c;

  public static final int tv_amo_message = 0x7f0a079e;

  public static final int tv_amount = 0x7f0a079f;

  public static final int tv_audio_remind_title = 0x7f0a07a1;

  public static final int tv_audit_not_approved = 0x7f0a07a2;

  public static final int tv_balance = 0x7f0a07a3;

  public static final int tv_begin_level = 0x7f0a07a7;

  public static final int tv_birthday_title = 0x7f0a07a8;

  public static final int tv_boost_count = 0x7f0a07a9;

  public static final int tv_bottom_text = 0x7f0a07aa;

  public static final int tv_bottom_tips = 0x7f0a07ab;

  public static final int tv_btn_buy = 0x7f0a07ac;

  public static final int tv_bubble = 0x7f0a07ad;

  public static final int tv_button_text = 0x7f0a07ae;

  public static final int tv_cancel = 0x7f0a07b0;

  public static final int tv_change = 0x7f0a07b1;

  public static final int tv_chat_agree = 0x7f0a07b2;

  public static final int tv_chat_now = 0x7f0a07b3;

  public static final int tv_choose_your_tag = 0x7f0a07b4;

  public static final int tv_chose = 0x7f0a07b5;

  public static final int tv_click = 0x7f0a07b6;

  public static final int tv_click_load_more = 0x7f0a07b7;

  public static final int tv_code = 0x7f0a07b8;

  public static final int tv_code_title = 0x7f0a07b9;

  public static final int tv_coin = 0x7f0a07ba;

  public static final int tv_coin_details = 0x7f0a07bb;

  public static final int tv_coins = 0x7f0a07bc;

  public static final int tv_coins_title = 0x7f0a07bd;

  public static final int tv_confirm = 0x7f0a07be;

  public static final int tv_confirm_single = 0x7f0a07bf;

  public static final int tv_connecting = 0x7f0a07c0;

  public static final int tv_contact = 0x7f0a07c1;

  public static final int tv_content = 0x7f0a07c2;

  public static final int tv_content1 = 0x7f0a07c3;

  public static final int tv_content2 = 0x7f0a07c4;

  public static final int tv_content3 = 0x7f0a07c5;

  public static final int tv_content4 = 0x7f0a07c6;

  public static final int tv_continue = 0x7f0a07c7;

  public static final int tv_count = 0x7f0a07c8;

  public static final int tv_countdown = 0x7f0a07c9;

  public static final int tv_cover = 0x7f0a07ca;

  public static final int tv_cover_tag = 0x7f0a07cb;

  public static final int tv_crash_log = 0x7f0a07cc;

  public static final int tv_create_now = 0x7f0a07cd;

  public static final int tv_current = 0x7f0a07d1;

  public static final int tv_current_intimacy = 0x7f0a07d3;

  public static final int tv_days = 0x7f0a07d7;

  public static final int tv_des = 0x7f0a07d8;

  public static final int tv_desc = 0x7f0a07d9;

  public static final int tv_desc_full = 0x7f0a07da;

  public static final int tv_diamond_details = 0x7f0a07db;

  public static final int tv_diamonds = 0x7f0a07dc;

  public static final int tv_diamonds_title = 0x7f0a07dd;

  public static final int tv_discount_countdown = 0x7f0a07de;

  public static final int tv_distance = 0x7f0a07df;

  public static final int tv_distance_value = 0x7f0a07e0;

  public static final int tv_ea_price = 0x7f0a07e2;

  public static final int tv_edit = 0x7f0a07e3;

  public static final int tv_emoji = 0x7f0a07e4;

  public static final int tv_empty = 0x7f0a07e5;

  public static final int tv_empty_tips = 0x7f0a07e6;

  public static final int tv_error_tips = 0x7f0a07ea;

  public static final int tv_exchange = 0x7f0a07eb;

  public static final int tv_exchange_rate_notice = 0x7f0a07ec;

  public static final int tv_exchange_value = 0x7f0a07ed;

  public static final int tv_first_install = 0x7f0a07ee;

  public static final int tv_flag = 0x7f0a07f1;

  public static final int tv_free_draw = 0x7f0a07f3;

  public static final int tv_gain_coins = 0x7f0a07f4;

  public static final int tv_game_now = 0x7f0a07f5;

  public static final int tv_get_code = 0x7f0a07f6;

  public static final int tv_get_heyo = 0x7f0a07f7;

  public static final int tv_get_heyo_discount_gold = 0x7f0a07f8;

  public static final int tv_get_heyo_gold = 0x7f0a07f9;

  public static final int tv_get_off = 0x7f0a07fa;

  public static final int tv_gift = 0x7f0a07fb;

  public static final int tv_gift_info = 0x7f0a07fc;

  public static final int tv_gift_shards_desc = 0x7f0a07fd;

  public static final int tv_gift_shards_tag = 0x7f0a07fe;

  public static final int tv_gift_wall_tips = 0x7f0a07ff;

  public static final int tv_go = 0x7f0a0800;

  public static final int tv_gold_normal_hint = 0x7f0a0803;

  public static final int tv_gold_normal_likes = 0x7f0a0804;

  public static final int tv_gold_normal_likes_content = 0x7f0a0805;

  public static final int tv_gold_vip_time = 0x7f0a0807;

  public static final int tv_goto = 0x7f0a0808;

  public static final int tv_goto_system = 0x7f0a0809;

  public static final int tv_guide = 0x7f0a080a;

  public static final int tv_header = 0x7f0a080b;

  public static final int tv_heart_text = 0x7f0a080c;

  public static final int tv_help = 0x7f0a080d;

  public static final int tv_hint = 0x7f0a080e;

  public static final int tv_hold_party = 0x7f0a0810;

  public static final int tv_host = 0x7f0a0811;

  public static final int tv_host_title = 0x7f0a0812;

  public static final int tv_ignore_unread = 0x7f0a0813;

  public static final int tv_ignore_unread_number = 0x7f0a0814;

  public static final int tv_im_status = 0x7f0a0815;

  public static final int tv_info = 0x7f0a0816;

  public static final int tv_input_count = 0x7f0a0817;

  public static final int tv_interests = 0x7f0a0818;

  public static final int tv_interests_progress = 0x7f0a0819;

  public static final int tv_intimacy_to_next_level = 0x7f0a081d;

  public static final int tv_introduce_sub_title = 0x7f0a081e;

  public static final int tv_invite_user_to_mic = 0x7f0a081f;

  public static final int tv_item_name = 0x7f0a0820;

  public static final int tv_key = 0x7f0a0821;

  public static final int tv_label = 0x7f0a0822;

  public static final int tv_last_update = 0x7f0a0823;

  public static final int tv_like_title = 0x7f0a0824;

  public static final int tv_liked_title = 0x7f0a0825;

  public static final int tv_likes_me = 0x7f0a0826;

  public static final int tv_likes_me_value = 0x7f0a0827;

  public static final int tv_likes_tips = 0x7f0a0828;

  public static final int tv_live_data = 0x7f0a0829;

  public static final int tv_local_log = 0x7f0a082a;

  public static final int tv_location = 0x7f0a082b;

  public static final int tv_lock_tips = 0x7f0a082c;

  public static final int tv_look = 0x7f0a082d;

  public static final int tv_looking_for = 0x7f0a082e;

  public static final int tv_looking_for_progress = 0x7f0a082f;

  public static final int tv_lucky_gift_title = 0x7f0a0830;

  public static final int tv_marquee = 0x7f0a0831;

  public static final int tv_match_chat_flag = 0x7f0a0832;

  public static final int tv_max_intimacy = 0x7f0a0833;

  public static final int tv_maybe_later = 0x7f0a0834;

  public static final int tv_message = 0x7f0a0836;

  public static final int tv_message_count = 0x7f0a0837;

  public static final int tv_mine_gold_vip_feature = 0x7f0a0839;

  public static final int tv_money = 0x7f0a083a;

  public static final int tv_move_out_room = 0x7f0a083c;

  public static final int tv_my_basics = 0x7f0a083d;

  public static final int tv_my_basics_progress = 0x7f0a083e;

  public static final int tv_my_photo = 0x7f0a083f;

  public static final int tv_my_photo_desc = 0x7f0a0840;

  public static final int tv_my_photo_progress = 0x7f0a0841;

  public static final int tv_name = 0x7f0a0842;

  public static final int tv_name_tip = 0x7f0a0843;

  public static final int tv_name_title = 0x7f0a0844;

  public static final int tv_network = 0x7f0a0845;

  public static final int tv_new_message_display = 0x7f0a0846;

  public static final int tv_nickname = 0x7f0a0847;

  public static final int tv_no = 0x7f0a0848;

  public static final int tv_no_more = 0x7f0a0849;

  public static final int tv_normal = 0x7f0a084a;

  public static final int tv_normal_gift_title = 0x7f0a084b;

  public static final int tv_notification = 0x7f0a084d;

  public static final int tv_number = 0x7f0a084e;

  public static final int tv_number_title = 0x7f0a084f;

  public static final int tv_ok = 0x7f0a0850;

  public static final int tv_order = 0x7f0a0851;

  public static final int tv_package = 0x7f0a0852;

  public static final int tv_party_label = 0x7f0a0854;

  public static final int tv_pay_button = 0x7f0a0855;

  public static final int tv_personal_style = 0x7f0a0856;

  public static final int tv_personal_style_progress = 0x7f0a0857;

  public static final int tv_photos = 0x7f0a0858;

  public static final int tv_price = 0x7f0a0859;

  public static final int tv_private_chat = 0x7f0a085b;

  public static final int tv_private_chat_value = 0x7f0a085c;

  public static final int tv_private_content = 0x7f0a085d;

  public static final int tv_private_content_progress = 0x7f0a085e;

  public static final int tv_progress = 0x7f0a0861;

  public static final int tv_progress_sub_title = 0x7f0a0862;

  public static final int tv_prompt = 0x7f0a0863;

  public static final int tv_received_count = 0x7f0a0865;

  public static final int tv_received_gift = 0x7f0a0866;

  public static final int tv_received_gift_desc = 0x7f0a0867;

  public static final int tv_received_tips = 0x7f0a0868;

  public static final int tv_recharge = 0x7f0a0869;

  public static final int tv_recommend_switch = 0x7f0a086a;

  public static final int tv_refresh = 0x7f0a086b;

  public static final int tv_reply = 0x7f0a086c;

  public static final int tv_report = 0x7f0a086d;

  public static final int tv_report_picture_title = 0x7f0a086e;

  public static final int tv_revenue = 0x7f0a086f;

  public static final int tv_reviewed = 0x7f0a0870;

  public static final int tv_reviewing = 0x7f0a0871;

  public static final int tv_reward_info_bubble = 0x7f0a0873;

  public static final int tv_reward_rule = 0x7f0a0874;

  public static final int tv_reward_rule_desc = 0x7f0a0875;

  public static final int tv_right_num = 0x7f0a0876;

  public static final int tv_room_cancel = 0x7f0a0877;

  public static final int tv_room_id = 0x7f0a0878;

  public static final int tv_room_rule = 0x7f0a0879;

  public static final int tv_rounds = 0x7f0a087a;

  public static final int tv_router_url = 0x7f0a087b;

  public static final int tv_rules_title = 0x7f0a087d;

  public static final int tv_say_hi_count = 0x7f0a087f;

  public static final int tv_sayhi_limit = 0x7f0a0880;

  public static final int tv_seat_name = 0x7f0a0881;

  public static final int tv_seat_number = 0x7f0a0882;

  public static final int tv_see_tag = 0x7f0a0886;

  public static final int tv_selected_count = 0x7f0a0888;

  public static final int tv_send = 0x7f0a0889;

  public static final int tv_sender_message = 0x7f0a088a;

  public static final int tv_server_push = 0x7f0a088b;

  public static final int tv_set_up_admin = 0x7f0a088c;

  public static final int tv_sex = 0x7f0a088d;

  public static final int tv_sex_desc = 0x7f0a088e;

  public static final int tv_shared = 0x7f0a088f;

  public static final int tv_skip = 0x7f0a0891;

  public static final int tv_small_title = 0x7f0a0892;

  public static final int tv_sound = 0x7f0a0893;

  public static final int tv_start = 0x7f0a0894;

  public static final int tv_start_record_remind = 0x7f0a0895;

  public static final int tv_start_verify = 0x7f0a0896;

  public static final int tv_sub = 0x7f0a089e;

  public static final int tv_sub_text = 0x7f0a089f;

  public static final int tv_sub_title = 0x7f0a08a0;

  public static final int tv_submit = 0x7f0a08a1;

  public static final int tv_suggestion = 0x7f0a08a3;

  public static final int tv_suggestion_content = 0x7f0a08a4;

  public static final int tv_system_tag = 0x7f0a08a5;

  public static final int tv_tag = 0x7f0a08a6;

  public static final int tv_take = 0x7f0a08a7;

  public static final int tv_target = 0x7f0a08a8;

  public static final int tv_target_level = 0x7f0a08a9;

  public static final int tv_text = 0x7f0a08aa;

  public static final int tv_time = 0x7f0a08ab;

  public static final int tv_tips = 0x7f0a08ac;

  public static final int tv_tips_box = 0x7f0a08ad;

  public static final int tv_title = 0x7f0a08ae;

  public static final int tv_title_tip = 0x7f0a08af;

  public static final int tv_to_chat = 0x7f0a08b0;

  public static final int tv_total_profile_scope = 0x7f0a08b2;

  public static final int tv_total_profile_scope_tips = 0x7f0a08b3;

  public static final int tv_transfer_conversion = 0x7f0a08b4;

  public static final int tv_uid = 0x7f0a08b6;

  public static final int tv_unlock = 0x7f0a08b7;

  public static final int tv_update = 0x7f0a08b8;

  public static final int tv_upload_photo = 0x7f0a08b9;

  public static final int tv_upload_photo_tips = 0x7f0a08ba;

  public static final int tv_user_id = 0x7f0a08bc;

  public static final int tv_user_token = 0x7f0a08bd;

  public static final int tv_username = 0x7f0a08be;

  public static final int tv_version = 0x7f0a08c0;

  public static final int tv_version_code = 0x7f0a08c1;

  public static final int tv_version_name = 0x7f0a08c2;

  public static final int tv_video_play = 0x7f0a08c3;

  public static final int tv_video_tag = 0x7f0a08c4;

  public static final int tv_vie_end_time = 0x7f0a08c5;

  public static final int tv_view_status = 0x7f0a08c7;

  public static final int tv_view_time = 0x7f0a08c8;

  public static final int tv_visitors = 0x7f0a08c9;

  public static final int tv_vr_chat_agree = 0x7f0a08ca;

  public static final int tv_webview_version = 0x7f0a08cb;

  public static final int tv_win = 0x7f0a08cc;

  public static final int tv_yes = 0x7f0a08cd;

  public static final int unread_count = 0x7f0a08dd;

  public static final int unread_placeholder = 0x7f0a08de;

  public static final int userAvatar = 0x7f0a08e1;

  public static final int user_agreement_protocol_prefix = 0x7f0a08e2;

  public static final int user_avatar = 0x7f0a08e3;

  public static final int user_family_extra_info_layout = 0x7f0a08e4;

  public static final int user_family_level = 0x7f0a08e5;

  public static final int user_family_role = 0x7f0a08e6;

  public static final int user_info_group = 0x7f0a08e7;

  public static final int user_label_normal = 0x7f0a08e8;

  public static final int user_nickname = 0x7f0a08e9;

  public static final int user_text = 0x7f0a08ea;

  public static final int user_vip_icon = 0x7f0a08eb;

  public static final int vLine = 0x7f0a08f0;

  public static final int vLineSpace = 0x7f0a08f1;

  public static final int vLineTranslate = 0x7f0a08f2;

  public static final int v_advanced_divider = 0x7f0a08f3;

  public static final int v_bg = 0x7f0a08f4;

  public static final int v_border = 0x7f0a08f5;

  public static final int v_bottom_divider = 0x7f0a08f6;

  public static final int v_confirm = 0x7f0a08f7;

  public static final int v_divider = 0x7f0a08f8;

  public static final int v_follow_line = 0x7f0a08f9;

  public static final int v_full_mask = 0x7f0a08fa;

  public static final int v_half_mask = 0x7f0a08fb;

  public static final int v_header = 0x7f0a08fc;

  public static final int v_indicator_divider = 0x7f0a08fd;

  public static final int v_interests_divider = 0x7f0a08fe;

  public static final int v_looking_for_divider = 0x7f0a08ff;

  public static final int v_mask = 0x7f0a0900;

  public static final int v_message_line = 0x7f0a0901;

  public static final int v_overlay_bottom = 0x7f0a0902;

  public static final int v_overlay_top = 0x7f0a0903;

  public static final int v_personal_style_divider = 0x7f0a0904;

  public static final int v_privacy_media_dot = 0x7f0a0905;

  public static final int v_selected_border = 0x7f0a0906;

  public static final int v_status_bar = 0x7f0a0907;

  public static final int v_transfer_online = 0x7f0a0908;

  public static final int v_user_online = 0x7f0a0909;

  public static final int vapAnimationView = 0x7f0a090a;

  public static final int vap_animation_view = 0x7f0a090b;

  public static final int vap_view = 0x7f0a090c;

  public static final int vertical = 0x7f0a090d;

  public static final int videoPlayer = 0x7f0a090e;

  public static final int video_call = 0x7f0a090f;

  public static final int video_container_big = 0x7f0a0910;

  public static final int video_container_small = 0x7f0a0911;

  public static final int video_player = 0x7f0a0915;

  public static final int video_view = 0x7f0a0916;

  public static final int video_waiting = 0x7f0a0917;

  public static final int view = 0x7f0a0918;

  public static final int view1 = 0x7f0a0919;

  public static final int viewAddPhoto = 0x7f0a091a;

  public static final int viewBg = 0x7f0a091b;

  public static final int viewBottom = 0x7f0a091d;

  public static final int viewEmpty = 0x7f0a091e;

  public static final int viewMask = 0x7f0a091f;

  public static final int viewPager = 0x7f0a0920;

  public static final int viewTop = 0x7f0a0921;

  public static final int view_background = 0x7f0a0922;

  public static final int view_behind_icon = 0x7f0a0923;

  public static final int view_immovable_area = 0x7f0a0928;

  public static final int view_interaction_attention = 0x7f0a0929;

  public static final int view_line = 0x7f0a092a;

  public static final int view_overlay = 0x7f0a092d;

  public static final int view_pager = 0x7f0a092e;

  public static final int view_progress = 0x7f0a092f;

  public static final int view_progress_background = 0x7f0a0930;

  public static final int view_reset = 0x7f0a0931;

  public static final int view_unread = 0x7f0a0935;

  public static final int view_vip_product_question = 0x7f0a0936;

  public static final int viewpager = 0x7f0a0937;

  public static final int viewpager2 = 0x7f0a0938;

  public static final int visit_root = 0x7f0a093c;

  public static final int visitorDesc = 0x7f0a093d;

  public static final int visitor_avatar = 0x7f0a093e;

  public static final int visitor_head_recyclerview = 0x7f0a093f;

  public static final int visitor_name = 0x7f0a0940;

  public static final int visitor_recyclerview = 0x7f0a0941;

  public static final int visitor_swipe_refresh_layout = 0x7f0a0942;

  public static final int voiceCallTimer = 0x7f0a0943;

  public static final int voice_answer = 0x7f0a0944;

  public static final int voice_answer_layout = 0x7f0a0945;

  public static final int voice_answer_title = 0x7f0a0946;

  public static final int voice_call = 0x7f0a0947;

  public static final int voice_call_layout = 0x7f0a0948;

  public static final int voice_cancel = 0x7f0a0949;

  public static final int voice_cancel_layout = 0x7f0a094a;

  public static final int voice_cancel_title = 0x7f0a094b;

  public static final int voice_fullscreen_exit = 0x7f0a094c;

  public static final int voice_hands_free = 0x7f0a094d;

  public static final int voice_hands_free_layout = 0x7f0a094e;

  public static final int voice_hands_free_title = 0x7f0a094f;

  public static final int voice_mute = 0x7f0a0950;

  public static final int voice_mute_layout = 0x7f0a0951;

  public static final int voice_mute_title = 0x7f0a0952;

  public static final int voice_network_status = 0x7f0a0953;

  public static final int voice_receive_layout = 0x7f0a0954;

  public static final int voice_reject = 0x7f0a0955;

  public static final int voice_reject_layout = 0x7f0a0956;

  public static final int voice_reject_title = 0x7f0a0957;

  public static final int voice_room_anim = 0x7f0a0958;

  public static final int voice_status = 0x7f0a0959;

  public static final int voice_time = 0x7f0a095a;

  public static final int vpAvatar = 0x7f0a095c;

  public static final int vpPhoto = 0x7f0a095d;

  public static final int vp_ad = 0x7f0a095e;

  public static final int vp_container = 0x7f0a095f;

  public static final int vp_list = 0x7f0a0960;

  public static final int vp_party_list = 0x7f0a0961;

  public static final int vp_private_content = 0x7f0a0962;

  public static final int vv_divider = 0x7f0a0963;

  public static final int waiting_text = 0x7f0a0964;

  public static final int waveView = 0x7f0a0965;

  public static final int webView = 0x7f0a0966;

  public static final int webViewRoot = 0x7f0a0967;

  public static final int web_view = 0x7f0a0968;

  public static final int weight = 0x7f0a0969;

  public static final int weight_arrow = 0x7f0a096a;

  public static final int weight_layout = 0x7f0a096b;

  public static final int weight_title = 0x7f0a096c;

  public static final int whatYouGet = 0x7f0a096d;

  public static final int withdrawTips = 0x7f0a0971;

  public static final int women = 0x7f0a0973;

  public static final int wrap_content = 0x7f0a0975;

  /**
   * The private constructor stops instances from being made; the class exists only to hold static
   * constants.
   */
  private R$id() {}
}
