package com.obvovik.app;

/**
 * Resource identifiers.
 */
public final class R {

    public static final class anim {
    
        private anim() {
        }
    
        public static final int alpha_animation_set = 2130771980;
        public static final int alpha_close = 2130771981;
        public static final int anim_all_channel_message_in_and_out = 2130771982;
        public static final int anim_avroom_in_and_out = 2130771983;
        public static final int drop_in_fragment = 2130772002;
        public static final int drop_out_fragment = 2130772003;
        public static final int interpolator_accelerate = 2130772011;
        public static final int interpolator_decelerate = 2130772012;
        public static final int login_in_alpha = 2130772013;
        public static final int login_main_icon_in = 2130772014;
        public static final int login_out_alpha = 2130772015;
        public static final int message_notification_in = 2130772016;
        public static final int message_notification_out = 2130772017;
        public static final int scale_animation_set = 2130772037;
        public static final int scale_close = 2130772038;
        public static final int slide_bottom_in = 2130772049;
        public static final int slide_bottom_out = 2130772050;
        public static final int slide_in_bottom = 2130772051;
        public static final int slide_in_right = 2130772053;
        public static final int slide_out_left = 2130772054;
        public static final int slide_out_top = 2130772056;
    }

    public static final class array {
    
        private array() {
        }
    
        public static final int country_code_list = 2130903040;
        public static final int country_code_list_new = 2130903041;
    }

    public static final class attr {
    
        private attr() {
        }
    
        public static final int alphaOffsetStep = 2130968647;
        public static final int background = 2130968668;
        public static final int backgroundDay = 2130968670;
        public static final int backgroundHeight = 2130968671;
        public static final int backgroundMillis = 2130968677;
        public static final int backgroundSecond = 2130968679;
        public static final int backgroundWidth = 2130968684;
        public static final int boldStrokeWidth = 2130968703;
        public static final int borderless = 2130968707;
        public static final int bottomImageSrc = 2130968710;
        public static final int cColor = 2130968743;
        public static final int cDensity = 2130968744;
        public static final int cIsAlpha = 2130968745;
        public static final int cIsFill = 2130968746;
        public static final int cSpeed = 2130968747;
        public static final int cpb_backgroundProgressColor = 2130968896;
        public static final int cpb_backgroundProgressWidth = 2130968897;
        public static final int cpb_clockwise = 2130968898;
        public static final int cpb_foregroundProgressColor = 2130968899;
        public static final int cpb_foregroundProgressWidth = 2130968900;
        public static final int cpb_maxProgress = 2130968901;
        public static final int cpb_progress = 2130968902;
        public static final int cpb_roundedCorner = 2130968903;
        public static final int cpb_touchEnabled = 2130968904;
        public static final int dayMarkText = 2130968918;
        public static final int direction = 2130968931;
        public static final int empty_layout = 2130968993;
        public static final int endColor = 2130968995;
        public static final int femaleBackgroundRes = 2130969040;
        public static final int femaleIcon = 2130969041;
        public static final int female_text_color = 2130969042;
        public static final int hourMarkText = 2130969104;
        public static final int indicatorSpacing = 2130969128;
        public static final int line_color = 2130969251;
        public static final int line_item_gap = 2130969252;
        public static final int line_item_width = 2130969253;
        public static final int line_stroke_width = 2130969254;
        public static final int loadingCenter = 2130969271;
        public static final int lottie_key = 2130969284;
        public static final int maleBackgroundRes = 2130969294;
        public static final int maleIcon = 2130969295;
        public static final int male_text_color = 2130969296;
        public static final int markColor = 2130969297;
        public static final int markText = 2130969298;
        public static final int markTextSize = 2130969299;
        public static final int maxHeight = 2130969333;
        public static final int millisMarkText = 2130969342;
        public static final int minMarkText = 2130969345;
        public static final int onlineTextSize = 2130969424;
        public static final int playable = 2130969464;
        public static final int pressedAlpha = 2130969473;
        public static final int pressedTranslationY = 2130969475;
        public static final int radius = 2130969899;
        public static final int referenceView = 2130969912;
        public static final int ripple_circle_color = 2130969921;
        public static final int ripple_circle_count = 2130969922;
        public static final int ripple_circle_min_radius = 2130969923;
        public static final int ripple_circle_start = 2130969924;
        public static final int ripple_circle_stroke_width = 2130969925;
        public static final int ripple_circle_style = 2130969926;
        public static final int ripple_speed = 2130969927;
        public static final int rsb_gravity = 2130969944;
        public static final int rsb_indicator_arrow_size = 2130969945;
        public static final int rsb_indicator_background_color = 2130969946;
        public static final int rsb_indicator_drawable = 2130969947;
        public static final int rsb_indicator_height = 2130969948;
        public static final int rsb_indicator_margin = 2130969949;
        public static final int rsb_indicator_padding_bottom = 2130969950;
        public static final int rsb_indicator_padding_left = 2130969951;
        public static final int rsb_indicator_padding_right = 2130969952;
        public static final int rsb_indicator_padding_top = 2130969953;
        public static final int rsb_indicator_radius = 2130969954;
        public static final int rsb_indicator_show_mode = 2130969955;
        public static final int rsb_indicator_text_color = 2130969956;
        public static final int rsb_indicator_text_orientation = 2130969957;
        public static final int rsb_indicator_text_size = 2130969958;
        public static final int rsb_indicator_width = 2130969959;
        public static final int rsb_max = 2130969960;
        public static final int rsb_min = 2130969961;
        public static final int rsb_min_interval = 2130969962;
        public static final int rsb_mode = 2130969963;
        public static final int rsb_orientation = 2130969964;
        public static final int rsb_progress_color = 2130969965;
        public static final int rsb_progress_default_color = 2130969966;
        public static final int rsb_progress_drawable = 2130969967;
        public static final int rsb_progress_drawable_default = 2130969968;
        public static final int rsb_progress_height = 2130969969;
        public static final int rsb_progress_radius = 2130969970;
        public static final int rsb_step_auto_bonding = 2130969971;
        public static final int rsb_step_color = 2130969972;
        public static final int rsb_step_drawable = 2130969973;
        public static final int rsb_step_height = 2130969974;
        public static final int rsb_step_radius = 2130969975;
        public static final int rsb_step_width = 2130969976;
        public static final int rsb_steps = 2130969977;
        public static final int rsb_thumb_drawable = 2130969978;
        public static final int rsb_thumb_height = 2130969979;
        public static final int rsb_thumb_inactivated_drawable = 2130969980;
        public static final int rsb_thumb_scale_ratio = 2130969981;
        public static final int rsb_thumb_width = 2130969982;
        public static final int rsb_tick_mark_gravity = 2130969983;
        public static final int rsb_tick_mark_in_range_text_color = 2130969984;
        public static final int rsb_tick_mark_layout_gravity = 2130969985;
        public static final int rsb_tick_mark_mode = 2130969986;
        public static final int rsb_tick_mark_number = 2130969987;
        public static final int rsb_tick_mark_orientation = 2130969988;
        public static final int rsb_tick_mark_text_array = 2130969989;
        public static final int rsb_tick_mark_text_color = 2130969990;
        public static final int rsb_tick_mark_text_margin = 2130969991;
        public static final int rsb_tick_mark_text_size = 2130969992;
        public static final int scaleOffsetStep = 2130969994;
        public static final int selectedColor = 2130970010;
        public static final int selectedTextSize = 2130970011;
        public static final int send_type = 2130970014;
        public static final int showDay = 2130970027;
        public static final int showHour = 2130970033;
        public static final int showLoadingForInit = 2130970034;
        public static final int showMillis = 2130970035;
        public static final int startColor = 2130970126;
        public static final int tabSelectedTextColor = 2130970182;
        public static final int tabUnselectedTextColor = 2130970187;
        public static final int text = 2130970192;
        public static final int textColor = 2130970216;
        public static final int textColorDay = 2130970218;
        public static final int textColorMillis = 2130970219;
        public static final int textColorSecond = 2130970221;
        public static final int textFontWeight = 2130970223;
        public static final int textSize = 2130970227;
        public static final int textSizeMillis = 2130970228;
        public static final int textSizeSecond = 2130970229;
        public static final int textStrokeColor = 2130970231;
        public static final int textStrokeWidth = 2130970232;
        public static final int textStyle = 2130970233;
        public static final int text_color = 2130970234;
        public static final int unselectedColor = 2130970314;
        public static final int unselectedTextSize = 2130970315;
        public static final int yOffsetStep = 2130970349;
    }

    public static final class bool {
    
        private bool() {
        }
    
        public static final int leak_canary_watcher_auto_install = 2131034114;
    }

    public static final class dimen {
    
        private dimen() {
        }
    
        public static final int bg_radius = 2131165270;
        public static final int board_avatar_bottom_margin = 2131165271;
        public static final int board_avatar_gold_bottom_margin = 2131165272;
        public static final int board_bronze_avatar_size = 2131165273;
        public static final int board_gold_avatar_size = 2131165274;
        public static final int board_silver_avatar_size = 2131165275;
        public static final int board_top3_header_height = 2131165276;
        public static final int board_top3_header_top_margin = 2131165277;
        public static final int call_float_window_height = 2131165281;
        public static final int call_float_window_width = 2131165282;
        public static final int dimension0 = 2131165361;
        public static final int dimension1 = 2131165362;
        public static final int dimension10 = 2131165363;
        public static final int dimension11 = 2131165364;
        public static final int dimension12 = 2131165365;
        public static final int dimension13 = 2131165366;
        public static final int dimension14 = 2131165367;
        public static final int dimension2 = 2131165368;
        public static final int dimension3 = 2131165369;
        public static final int dimension4 = 2131165370;
        public static final int dimension5 = 2131165371;
        public static final int dimension6 = 2131165372;
        public static final int dimension7 = 2131165373;
        public static final int dimension8 = 2131165374;
        public static final int dimension9 = 2131165375;
        public static final int family_girl_board_top1_avatar_size = 2131165381;
        public static final int family_girl_board_top1_avatar_top_margin = 2131165382;
        public static final int family_lottery_coin_dialog_height = 2131165383;
        public static final int family_prestige_board_height = 2131165384;
        public static final int family_prestige_board_width = 2131165385;
        public static final int invite_share_button_bottom_margin = 2131165396;
        public static final int margin_horizontal_rank_list_item = 2131165400;
        public static final int margin_vertical = 2131165401;
        public static final int margin_vertical_rank_list_item = 2131165402;
        public static final int padding_btn_vertical = 2131165653;
        public static final int status_bar_height = 2131165680;
        public static final int text0 = 2131165697;
        public static final int text1 = 2131165698;
        public static final int text10 = 2131165699;
        public static final int text11 = 2131165700;
        public static final int text12 = 2131165701;
        public static final int text2 = 2131165702;
        public static final int text3 = 2131165703;
        public static final int text4 = 2131165704;
        public static final int text5 = 2131165705;
        public static final int text6 = 2131165706;
        public static final int text7 = 2131165707;
        public static final int text8 = 2131165708;
        public static final int text9 = 2131165709;
        public static final int text_size_rank_list_item = 2131165710;
        public static final int title_margin_top = 2131165711;
        public static final int visitor_avatar_size = 2131165744;
        public static final int visitor_not_permission_blurr_avatar_size = 2131165745;
        public static final int visitor_vip_button_height = 2131165746;
        public static final int visitor_vip_button_width = 2131165747;
    }

    public static final class font {
    
        private font() {
        }
    
        public static final int sansita_one = 2131296257;
    }

    public static final class menu {
    
        private menu() {
        }
    
        public static final int menu_coin_income = 2131623936;
        public static final int menu_coin_income_rule = 2131623937;
        public static final int menu_coin_product_list = 2131623938;
        public static final int menu_develop_log_filter = 2131623939;
        public static final int menu_family_rank = 2131623940;
        public static final int menu_qa_activity = 2131623941;
        public static final int menu_user_edit = 2131623942;
        public static final int menu_vip_mine = 2131623943;
        public static final int menu_vip_product_list = 2131623944;
        public static final int menu_withdraw_records = 2131623945;
        public static final int more_menu = 2131623946;
        public static final int publish_menu = 2131623947;
    }

    public static final class mipmap {
    
        private mipmap() {
        }
    
        public static final int ic_launcher = 2131689473;
        public static final int ic_launcher_foreground = 2131689474;
        public static final int ic_launcher_round = 2131689475;
    }

    public static final class raw {
    
        private raw() {
        }
    
        public static final int av_call_hangup = 2131820544;
        public static final int city = 2131820545;
        public static final int im_receive_message = 2131820548;
        public static final int keep = 2131820549;
        public static final int raw_chat_voice_rightone = 2131820551;
        public static final int raw_voice_match_success = 2131820552;
        public static final int someone_goes_to_the_wheat = 2131820553;
        public static final int voice_say_hi_pop = 2131820554;
        public static final int voice_video_match_success = 2131820555;
        public static final int voice_video_match_wait = 2131820556;
    }

    public static final class style {
    
        private style() {
        }
    
        public static final int AppBottomSheet = 2131951626;
        public static final int AppBottomSheetStyle = 2131951627;
        public static final int AppChatIntimacyProgressBar = 2131951628;
        public static final int AppTheme = 2131951633;
        public static final int AppTheme_Call = 2131951634;
        public static final int AppTheme_CameraProgressBar = 2131951635;
        public static final int AppTheme_Chat = 2131951636;
        public static final int AppTheme_FullScreen = 2131951637;
        public static final int AppTheme_LaunchTheme = 2131951638;
        public static final int AppTheme_MainTheme = 2131951639;
        public static final int AppTheme_User = 2131951640;
        public static final int AppTheme_VideoMatch = 2131951641;
        public static final int AppTheme_VideoMatchWaiting = 2131951642;
        public static final int AppTheme_VipProduct = 2131951643;
        public static final int AppTheme_VoiceMatch = 2131951644;
        public static final int AppTheme_VoiceMatchWaiting = 2131951645;
        public static final int AppTheme_WX = 2131951646;
        public static final int AvatarDemoBottomSheetDialog = 2131951649;
        public static final int BottomDialog = 2131951871;
        public static final int BottomDialogAnimation = 2131951872;
        public static final int ButtonOnClickBackGround = 2131951875;
        public static final int CPAlertDialogTheme = 2131951876;
        public static final int ChargeLevelPriceTextStyle = 2131951880;
        public static final int CoinIncomeBottomStyle = 2131951881;
        public static final int DefaultEditText = 2131951882;
        public static final int DialogFullScreenDimStyle = 2131951883;
        public static final int DialogFullScreenLightStyle = 2131951884;
        public static final int DialogFullScreenTransparentStyle = 2131951885;
        public static final int DialogFullScreenTransparentStyle2 = 2131951886;
        public static final int EditTextStyle_RTL = 2131951891;
        public static final int InputYouBioBottomSheetDialog = 2131951898;
        public static final int LayoutOnClickBackGround = 2131951899;
        public static final int LayoutOnClickBackGroundBorderless = 2131951900;
        public static final int MainSwitch = 2131951903;
        public static final int Matisse = 2131951914;
        public static final int MenuItemTextAppearance = 2131951917;
        public static final int Popup_Matisse = 2131951954;
        public static final int PushReceiver = 2131951956;
        public static final int ShapeImageViewCorner = 2131952053;
        public static final int ShapeImageViewCorner12dp = 2131952054;
        public static final int ShapeImageViewCorner22dp = 2131952055;
        public static final int ShapeImageViewCorner8dp = 2131952056;
        public static final int ShapeImageViewCornerCircle = 2131952057;
        public static final int TextViewStyle_RTL = 2131952162;
        public static final int Theme_ActivityDialogStyle = 2131952163;
        public static final int Theme_GameActivityStyle = 2131952192;
        public static final int Toolbar_Matisse = 2131952293;
        public static final int TranslucentStyle = 2131952295;
        public static final int TransparentDialog = 2131952296;
        public static final int VideoProgressBarStyle = 2131952297;
        public static final int VoiceCallEvaluateRatingBar = 2131952298;
        public static final int roundedCornerImageStyle = 2131952520;
        public static final int roundedCornerImageStyle12 = 2131952521;
        public static final int roundedCornerStyle = 2131952522;
    }

/**
 * Holds one int resource identifier per color entry. Each value follows the Android layout
 * 0xPPTTEEEE. For example, 0x7f060023 splits into package byte 0x7f, type byte 0x06, and entry
 * index 0x0023 (35). Every field here shares the 0x7f06 prefix, so only the low 16 bits tell
 * entries apart. These are compile-time constants, so Java copies them into every class that reads
 * them. If a value changes, the classes that use it must be recompiled, or they keep the old
 * number.
 */
public static final class color {
    /**
     * Pass these ids to resource lookups, not to paint calls. The int is an index into the
     * resource table, not an ARGB value. Drawing with it directly yields an unrelated color.
     */
    public static final int accost_button_background_selected_end = 0x7f060023;
    public static final int accost_button_background_selected_start = 0x7f060024;
    public static final int accost_button_background_unselected = 0x7f060025;
    public static final int accost_button_text_color_selected = 0x7f060026;
    public static final int accost_button_text_color_selector = 0x7f060027;
    public static final int accost_button_text_color_unselected = 0x7f060028;
    /**
     * The entry index jumps from 0x0028 to 0x002b here. Ids in this class are not contiguous, so
     * code must never step from one id to the next by adding one.
     */
    public static final int audio_record_outside_circle = 0x7f06002b;
    public static final int audio_record_outside_circle_end = 0x7f06002c;
    public static final int audio_record_outside_circle_start = 0x7f06002d;
    public static final int blind_date_coin_text_color_selector = 0x7f060036;
    public static final int board_bronze_crown_border = 0x7f060038;
    public static final int board_empty_hint = 0x7f060039;
    public static final int board_entry_button_background_end = 0x7f06003a;
    public static final int board_entry_button_background_start = 0x7f06003b;
    public static final int board_girl_tab_selected_text_color = 0x7f06003c;
    public static final int board_gold_crown_border = 0x7f06003d;
    public static final int board_love_tab_select_text_color = 0x7f06003e;
    public static final int board_rich_tab_select_text_color = 0x7f06003f;
    public static final int board_silver_crown_border = 0x7f060040;
    public static final int board_tab_normal_text_color = 0x7f060041;
    public static final int board_tab_selected = 0x7f060042;
    public static final int board_tab_unselected = 0x7f060043;
    public static final int board_top3_index = 0x7f060044;
    public static final int board_waiting = 0x7f060045;
    public static final int board_waiting_text = 0x7f060046;
    /**
     * These fields mix camelCase and snake_case names. Lookups by name through the resource system
     * must match each spelling exactly as written.
     */
    public static final int buttonLongDisable = 0x7f06005b;
    public static final int buttonLongDisableLight = 0x7f06005c;
    public static final int buttonTernaryDisable = 0x7f06005d;
    public static final int buttonTernaryDisableLight = 0x7f06005e;
    public static final int camera_button = 0x7f060061;
    public static final int camera_capture_progress = 0x7f060062;
    public static final int charming_level_second_progress = 0x7f060069;
    public static final int charming_log_change_desc_negative = 0x7f06006a;
    public static final int charming_log_change_desc_positive = 0x7f06006b;
    public static final int charming_num_background = 0x7f06006c;
    public static final int charming_progress_background = 0x7f06006d;
    public static final int charming_progress_primary = 0x7f06006e;
    public static final int charming_title_text = 0x7f06006f;
    public static final int chat_accost_btn_end = 0x7f060070;
    public static final int chat_accost_btn_start = 0x7f060071;
    public static final int chat_intimacy_accent = 0x7f060072;
    public static final int chat_message_admin = 0x7f060073;
    public static final int chat_message_admin_background = 0x7f060074;
    public static final int chat_message_family_label = 0x7f060075;
    public static final int chat_message_family_label_guest = 0x7f060076;
    public static final int chat_message_gift_refund_button_background_end = 0x7f060077;
    public static final int chat_message_gift_refund_button_background_start = 0x7f060078;
    public static final int chat_message_group_admin = 0x7f060079;
    public static final int chat_message_group_admin_background = 0x7f06007a;
    public static final int chat_message_have_red_packet_background = 0x7f06007b;
    public static final int chat_message_last_content_mention = 0x7f06007c;
    public static final int chat_message_red_packet_background = 0x7f06007d;
    public static final int chat_message_reward_desc = 0x7f06007e;
    public static final int chat_message_tips_background = 0x7f06007f;
    public static final int chat_speaker_dialog_tab_text_selector = 0x7f060080;
    public static final int chat_toolbar_text = 0x7f060081;
    public static final int chat_video_record_background = 0x7f060082;
    public static final int chat_voice_network_status = 0x7f060083;
    public static final int chatroom_message_family_background = 0x7f060084;
    public static final int chatroom_message_family_text = 0x7f060085;
    public static final int chatroom_message_highlight = 0x7f060086;
    public static final int check_in_daily_item_top_background_unselected = 0x7f060087;
    public static final int check_in_days_item_background_selected = 0x7f060088;
    public static final int check_in_days_item_title_selector = 0x7f060089;
    public static final int check_in_dialog_days_desc_background = 0x7f06008a;
    public static final int check_in_dialog_title = 0x7f06008b;
    public static final int check_in_text_color_selector = 0x7f06008c;
    public static final int coin_balance_text_color = 0x7f06008e;
    public static final int coin_charge_item_background_selected = 0x7f06008f;
    public static final int coin_charge_item_price = 0x7f060090;
    public static final int coin_charge_product_background = 0x7f060091;
    public static final int coin_charge_product_background_unselected = 0x7f060092;
    public static final int coin_charge_product_coin_subtitle = 0x7f060093;
    public static final int coin_charge_product_coin_title = 0x7f060094;
    public static final int coin_charge_product_more = 0x7f060095;
    public static final int coin_exchange_top_background = 0x7f060096;
    public static final int coin_first_charge_message = 0x7f060097;
    /**
     * The color* group shares the same id space as every other field. A name that sounds like a
     * theme attribute is still a plain color entry id here, not an attribute reference.
     */
    public static final int colorAccent = 0x7f060098;
    public static final int colorBackground = 0x7f060099;
    public static final int colorBackgroundDark = 0x7f06009a;
    public static final int colorBackgroundLight = 0x7f06009b;
    public static final int colorBlack = 0x7f06009c;
    public static final int colorBlackEightyOpacity = 0x7f06009d;
    public static final int colorBlackFiftyOpacity = 0x7f06009e;
    public static final int colorBlackFortyOpacity = 0x7f06009f;
    public static final int colorBlackSeventyOpacity = 0x7f0600a0;
    public static final int colorBlackSixtyOpacity = 0x7f0600a1;
    public static final int colorBlackTenOpacity = 0x7f0600a2;
    public static final int colorBlackThirtyOpacity = 0x7f0600a3;
    public static final int colorBlackTwentyOpacity = 0x7f0600a4;
    public static final int colorDanMuHint = 0x7f0600a5;
    public static final int colorDisabledText = 0x7f0600a6;
    public static final int colorError = 0x7f0600a7;
    public static final int colorHintText = 0x7f0600a8;
    public static final int colorLinkText = 0x7f0600a9;
    public static final int colorOnBackground = 0x7f0600aa;
    public static final int colorOnBackgroundDark = 0x7f0600ab;
    public static final int colorOnBackgroundLight = 0x7f0600ac;
    public static final int colorOnPrimary = 0x7f0600ad;
    public static final int colorOnSecondary = 0x7f0600ae;
    public static final int colorOnSurface = 0x7f0600af;
    public static final int colorPrimary = 0x7f0600b0;
    public static final int colorPrimaryDark = 0x7f0600b1;
    public static final int colorPrimaryText = 0x7f0600b2;
    public static final int colorSecondary = 0x7f0600b3;
    public static final int colorSecondary30P = 0x7f0600b4;
    public static final int colorSecondaryDark = 0x7f0600b5;
    public static final int colorSecondaryLight = 0x7f0600b6;
    public static final int colorSecondaryLight30P = 0x7f0600b7;
    /**
     * The index moves from 0x00b8 to 0x00ba. As elsewhere, neighbouring ids may differ by more
     * than one.
     */
    public static final int colorSecondaryText = 0x7f0600b8;
    public static final int colorSurface = 0x7f0600ba;
    public static final int colorSurfaceDark = 0x7f0600bb;
    public static final int colorTernary = 0x7f0600bc;
    public static final int colorTernaryLight = 0x7f0600bd;
    public static final int colorThirdText = 0x7f0600be;
    public static final int colorTransparent = 0x7f0600bf;
    public static final int colorWave = 0x7f0600c0;
    public static final int colorWhite = 0x7f0600c1;
    public static final int colorWhiteEightyOpacity = 0x7f0600c2;
    public static final int colorWhiteFiftyOpacity = 0x7f0600c3;
    public static final int colorWhiteFiveOpacity = 0x7f0600c4;
    public static final int colorWhiteFortyOpacity = 0x7f0600c5;
    public static final int colorWhiteNinetyOpacity = 0x7f0600c6;
    public static final int colorWhiteSeventyOpacity = 0x7f0600c7;
    public static final int colorWhiteSixtyOpacity = 0x7f0600c8;
    public static final int colorWhiteTenOpacity = 0x7f0600c9;
    public static final int colorWhiteThirtyOpacity = 0x7f0600ca;
    public static final int colorWhiteTwentyOpacity = 0x7f0600cb;
    /**
     * The hex-like suffixes in these names are only part of each identifier. The field value is
     * always a 0x7f06 resource id, never the digits that appear in its name.
     */
    public static final int color_000000 = 0x7f0600cc;
    public static final int color_0085FF = 0x7f0600cd;
    public static final int color_0D0C0B = 0x7f0600ce;
    public static final int color_0DF664E0 = 0x7f0600cf;
    public static final int color_0DF66996 = 0x7f0600d0;
    public static final int color_0DFF5695 = 0x7f0600d1;
    public static final int color_0FDDD9 = 0x7f0600d2;
    public static final int color_1AE49C = 0x7f0600d3;
    public static final int color_1B1B1B = 0x7f0600d4;
    public static final int color_1C162F = 0x7f0600d5;
    public static final int color_20252E = 0x7f0600d6;
    public static final int color_2CD2CF = 0x7f0600d7;
    public static final int color_2F83FF = 0x7f0600d8;
    public static final int color_2F90FF = 0x7f0600d9;
    public static final int color_30156C = 0x7f0600da;
    public static final int color_323232 = 0x7f0600db;
    public static final int color_333333 = 0x7f0600dc;
    public static final int color_3C8AFF = 0x7f0600dd;
    public static final int color_3ad292 = 0x7f0600de;
    public static final int color_452C6F = 0x7f0600df;
    public static final int color_494949 = 0x7f0600e0;
    public static final int color_505050 = 0x7f0600e1;
    public static final int color_50_white = 0x7f0600e2;
    public static final int color_666376 = 0x7f0600e3;
    public static final int color_666666 = 0x7f0600e4;
    public static final int color_66767676 = 0x7f0600e5;
    public static final int color_66FF48C5 = 0x7f0600e6;
    public static final int color_6B35FE = 0x7f0600e7;
    public static final int color_6D37FF = 0x7f0600e8;
    public static final int color_70_333333 = 0x7f0600e9;
    public static final int color_7ACCEC = 0x7f0600ea;
    public static final int color_7C4B00 = 0x7f0600eb;
    public static final int color_7E8794 = 0x7f0600ec;
    public static final int color_8425EA = 0x7f0600ed;
    public static final int color_8753F6 = 0x7f0600ee;
    public static final int color_9963e6 = 0x7f0600ef;
    public static final int color_999999 = 0x7f0600f0;
    public static final int color_99fcfcfc = 0x7f0600f1;
    public static final int color_9f9f9f = 0x7f0600f2;
    public static final int color_ADFF5091 = 0x7f0600f3;
    public static final int color_ADFF9CA4 = 0x7f0600f4;
    public static final int color_B06E0B = 0x7f0600f5;
    public static final int color_B296FC = 0x7f0600f6;
    public static final int color_BB35FE = 0x7f0600f7;
    public static final int color_BDBDBD = 0x7f0600f8;
    public static final int color_BDC6D3 = 0x7f0600f9;
    public static final int color_C0C0C0 = 0x7f0600fa;
    public static final int color_C334F7 = 0x7f0600fb;
    public static final int color_C6A5D7 = 0x7f0600fc;
    public static final int color_CFBBFA = 0x7f0600fd;
    public static final int color_D635FE = 0x7f0600fe;
    public static final int color_D8CCF6 = 0x7f0600ff;
    public static final int color_D8D8D8 = 0x7f060100;
    public static final int color_D9D9D9 = 0x7f060101;
    public static final int color_DBDBDB = 0x7f060102;
    public static final int color_DCDCDC = 0x7f060103;
    public static final int color_DDDDDD = 0x7f060104;
    public static final int color_E1F1FF = 0x7f060105;
    public static final int color_E3E3E3 = 0x7f060106;
    public static final int color_E8EBEE = 0x7f060107;
    public static final int color_E9E9E9 = 0x7f060108;
    public static final int color_E9EDF1 = 0x7f060109;
    public static final int color_F0A028 = 0x7f06010a;
    public static final int color_F0F1F2 = 0x7f06010b;
    public static final int color_F3F4F8 = 0x7f06010c;
    public static final int color_F664E0 = 0x7f06010d;
    public static final int color_F66996 = 0x7f06010e;
    public static final int color_F7F7F7 = 0x7f06010f;
    public static final int color_F8F8F8 = 0x7f060110;
    public static final int color_F96083 = 0x7f060111;
    public static final int color_FA5D7B = 0x7f060112;
    public static final int color_FAF8FF = 0x7f060113;
    public static final int color_FB749C = 0x7f060114;
    public static final int color_FBB010 = 0x7f060115;
    public static final int color_FC387B = 0x7f060116;
    public static final int color_FD488B = 0x7f060117;
    public static final int color_FD5B7B = 0x7f060118;
    public static final int color_FD83B3 = 0x7f060119;
    public static final int color_FE4E5C = 0x7f06011a;
    public static final int color_FE79B0 = 0x7f06011b;
    public static final int color_FF0000 = 0x7f06011c;
    public static final int color_FF0E0E = 0x7f06011d;
    public static final int color_FF2626 = 0x7f06011e;
    public static final int color_FF4264 = 0x7f06011f;
    public static final int color_FF4851 = 0x7f060120;
    public static final int color_FF48C5 = 0x7f060121;
    public static final int color_FF48CC = 0x7f060122;
    public static final int color_FF4952 = 0x7f060123;
    public static final int color_FF4B9D = 0x7f060124;
    public static final int color_FF5283 = 0x7f060125;
    public static final int color_FF52C4 = 0x7f060126;
    public static final int color_FF5688 = 0x7f060127;
    public static final int color_FF5BA4 = 0x7f060128;
    public static final int color_FF5F90 = 0x7f060129;
    public static final int color_FF5F9A = 0x7f06012a;
    public static final int color_FF6353 = 0x7f06012b;
    public static final int color_FF6666 = 0x7f06012c;
    public static final int color_FF6C6C = 0x7f06012d;
    public static final int color_FF7456 = 0x7f06012e;
    public static final int color_FF7495 = 0x7f06012f;
    public static final int color_FF773C = 0x7f060130;
    public static final int color_FF87CC = 0x7f060131;
    public static final int color_FFA389 = 0x7f060132;
    public static final int color_FFAD31 = 0x7f060133;
    public static final int color_FFDEDE = 0x7f060134;
    public static final int color_FFE5E3 = 0x7f060135;
    public static final int color_FFEFBA = 0x7f060136;
    public static final int color_alpha50_999999 = 0x7f060137;
    public static final int color_ba45ff = 0x7f060138;
    public static final int color_bg_rv_rank = 0x7f060139;
    public static final int color_c7c7c7 = 0x7f06013a;
    public static final int color_cccccc = 0x7f06013b;
    public static final int color_chat_card_view = 0x7f06013c;
    public static final int color_chat_notification_tip = 0x7f06013d;
    public static final int color_chat_num_price_no_select = 0x7f06013e;
    public static final int color_chat_num_price_select = 0x7f06013f;
    public static final int color_d76cfe = 0x7f060140;
    public static final int color_dedede = 0x7f060141;
    public static final int color_ed184e = 0x7f060142;
    public static final int color_eeeeee = 0x7f060143;
    public static final int color_f3f3f3 = 0x7f060144;
    public static final int color_f5f5f5 = 0x7f060145;
    public static final int color_f9f9f9 = 0x7f060146;
    public static final int color_fe9c31 = 0x7f060147;
    /**
     * This name does not follow the hex pattern of its neighbours. Use it exactly as spelled,
     * because renaming the field breaks every caller that reads it.
     */
    public static final int color_fewf = 0x7f060148;
    public static final int color_ff5670 = 0x7f060149;
    public static final int color_ff7aab = 0x7f06014a;
    public static final int color_ffdaa5 = 0x7f06014b;
    public static final int color_ffeed1 = 0x7f06014c;
    public static final int color_fff7e5 = 0x7f06014d;
    public static final int color_ffffff = 0x7f06014e;
    public static final int color_gold_discount_text = 0x7f06014f;
    public static final int color_gold_price_no_select = 0x7f060150;
    public static final int color_gold_price_select = 0x7f060151;
    public static final int color_open_vip_bt_text = 0x7f060152;
    public static final int color_price = 0x7f060153;
    public static final int color_rank_list_content = 0x7f060154;
    public static final int color_red_ea4 = 0x7f060155;
    public static final int color_url = 0x7f060156;
    public static final int color_visitor_online_text = 0x7f060157;
    public static final int color_white_f4f = 0x7f060158;
    public static final int color_who_likes_me_discount_text = 0x7f060159;
    public static final int color_who_likes_me_price_no_select = 0x7f06015a;
    public static final int color_who_likes_me_price_select = 0x7f06015b;
    /**
     * The index jumps from 0x015b to 0x0178. Keep code independent of how far apart any two ids
     * are.
     */
    public static final int common_link = 0x7f060178;
    public static final int continue_button_text_color_selector = 0x7f060179;
    public static final int dialog_full_screen_background = 0x7f0601d6;
    public static final int dialog_full_screen_transparent_background = 0x7f0601d7;
    public static final int dress_item_name_text_color_selector = 0x7f0601f3;
    public static final int dress_item_time_text_color_selector = 0x7f0601f4;
    public static final int family_announcement_edit_text_indicator = 0x7f0601ff;
    public static final int family_board_num = 0x7f060200;
    public static final int family_board_sex_female_background = 0x7f060201;
    public static final int family_board_sex_male_background = 0x7f060202;
    public static final int family_chest_btn_color = 0x7f060203;
    public static final int family_guest_visit = 0x7f060204;
    public static final int family_item_voice_status_layout_background = 0x7f060205;
    public static final int family_mute_text = 0x7f060206;
    public static final int family_prestige_board_entry_color = 0x7f060207;
    public static final int family_prestige_day_board_primary_color = 0x7f060208;
    public static final int family_prestige_info_layout_divider = 0x7f060209;
    public static final int family_prestige_primary_color = 0x7f06020a;
    public static final int family_prestige_sum_board_primary_color = 0x7f06020b;
    public static final int family_prestige_week_board_primary_color = 0x7f06020c;
    public static final int family_quit = 0x7f06020d;
    public static final int family_role_co_owner = 0x7f06020e;
    public static final int family_role_co_owner_name_background = 0x7f06020f;
    public static final int family_role_owner = 0x7f060210;
    public static final int family_role_owner_name_background = 0x7f060211;
    public static final int family_room_charm_background = 0x7f060212;
    public static final int feed_topic_background = 0x7f060213;
    public static final int friend_sex_female = 0x7f060216;
    public static final int friend_sex_male = 0x7f060217;
    public static final int gender_text_color_selector = 0x7f060218;
    /**
     * These fields are ordered by name as text, so level10 and level11 sit before level1. Code
     * that builds a list by level must map each level to its field explicitly and not rely on the
     * order of declaration.
     */
    public static final int generosity_level0_theme = 0x7f060219;
    public static final int generosity_level10_theme = 0x7f06021a;
    public static final int generosity_level11_theme = 0x7f06021b;
    public static final int generosity_level1_theme = 0x7f06021c;
    public static final int generosity_level2_theme = 0x7f06021d;
    public static final int generosity_level3_theme = 0x7f06021e;
    public static final int generosity_level4_theme = 0x7f06021f;
    public static final int generosity_level5_theme = 0x7f060220;
    public static final int generosity_level6_theme = 0x7f060221;
    public static final int generosity_level7_theme = 0x7f060222;
    public static final int generosity_level8_theme = 0x7f060223;
    public static final int generosity_level9_theme = 0x7f060224;
    public static final int generosity_level_second_progress = 0x7f060225;
    public static final int generosity_num_background = 0x7f060226;
    public static final int generosity_progress_primary = 0x7f060227;
    public static final int generosity_title_text = 0x7f060228;
    public static final int goddess_apply_condition_item_background = 0x7f060229;
    public static final int goddess_apply_condition_selected = 0x7f06022a;
    public static final int goddess_apply_condition_verify_selector = 0x7f06022b;
    public static final int goddess_apply_condition_video_call_selector = 0x7f06022c;
    public static final int goddess_board_tab_text_color_selector = 0x7f06022d;
    public static final int goddess_income_layout_background = 0x7f06022e;
    /**
     * The numbers in these names are part of the identifiers. Any mapping from a value to one of
     * these fields lives in the code that reads them, not in this class.
     */
    public static final int goddess_income_rate_0_29 = 0x7f06022f;
    public static final int goddess_income_rate_30_49 = 0x7f060230;
    public static final int goddess_income_rate_50_69 = 0x7f060231;
    public static final int goddess_income_rate_70_89 = 0x7f060232;
    public static final int goddess_income_rate_90_100 = 0x7f060233;
    public static final int gold_name_end = 0x7f060234;
    public static final int gold_name_start = 0x7f060235;
    public static final int grab_order_message = 0x7f060236;
    /**
     * The index skips from 0x0236 to 0x0239 and later skips single values again. Ids are not dense
     * even inside one naming group.
     */
    public static final int gray_25 = 0x7f060239;
    public static final int gray_444 = 0x7f06023b;
    public static final int gray_666 = 0x7f06023c;
    public static final int gray_c5 = 0x7f06023e;
    public static final int gray_ccc = 0x7f06023f;
    public static final int gray_d9 = 0x7f060240;
    public static final int gray_ddd = 0x7f060241;
    public static final int gray_f9 = 0x7f060242;
    public static final int guard_avatar_boarder = 0x7f060244;
    public static final int guard_detail_accent_button_end = 0x7f060245;
    public static final int guard_detail_accent_button_start = 0x7f060246;
    public static final int guard_detail_button_stroke = 0x7f060247;
    public static final int invite_code = 0x7f06024a;
    public static final int invite_code_background = 0x7f06024b;
    public static final int invite_copy = 0x7f06024c;
    public static final int invite_dialog_subtitle_background = 0x7f06024d;
    public static final int invite_earning_summary = 0x7f06024e;
    public static final int invite_earning_text = 0x7f06024f;
    public static final int invite_footer_background = 0x7f060250;
    public static final int invite_list_divider = 0x7f060251;
    public static final int invite_share_title_divier = 0x7f060252;
    public static final int invite_user_name = 0x7f060253;
    public static final int item_divider = 0x7f060254;
    public static final int login_banner_subtitle = 0x7f060256;
    public static final int login_cellphone_wechat_button_text = 0x7f060257;
    public static final int login_code_resend_selector = 0x7f060258;
    public static final int login_wechat_button_end = 0x7f060259;
    public static final int login_wechat_button_start = 0x7f06025a;
    public static final int looking_for_text_color_selector = 0x7f06025b;
    public static final int love_board_tab_text_color_selector = 0x7f06025c;
    public static final int love_index = 0x7f06025d;
    public static final int main_color = 0x7f06025e;
    public static final int main_conversation_chatroom_label_background_end = 0x7f06025f;
    public static final int main_conversation_chatroom_label_background_start = 0x7f060260;
    public static final int main_conversation_family_label_background_end = 0x7f060261;
    public static final int main_conversation_family_label_background_start = 0x7f060262;
    public static final int main_conversation_family_label_guest_background_end = 0x7f060263;
    public static final int main_conversation_family_label_guest_background_start = 0x7f060264;
    public static final int main_conversation_gift_receive_text_color = 0x7f060265;
    public static final int main_conversation_official_tag_background = 0x7f060266;
    public static final int main_conversation_remind_background_notification = 0x7f060267;
    public static final int main_conversation_remind_background_start = 0x7f060268;
    public static final int main_conversation_video_recommend_end = 0x7f060269;
    public static final int main_conversation_video_recommend_name_end = 0x7f06026a;
    public static final int main_conversation_video_recommend_name_start = 0x7f06026b;
    public static final int main_conversation_video_recommend_start = 0x7f06026c;
    public static final int main_family_position_1 = 0x7f06026d;
    public static final int main_family_position_2 = 0x7f06026e;
    public static final int main_family_position_3 = 0x7f06026f;
    public static final int main_family_position_other = 0x7f060270;
    public static final int main_fate_enter_tag_background_disable = 0x7f060271;
    public static final int main_fate_enter_tag_background_enable = 0x7f060272;
    public static final int main_fate_enter_tag_disable = 0x7f060273;
    public static final int main_fate_enter_tag_enable = 0x7f060274;
    public static final int main_fate_enter_tag_selector = 0x7f060275;
    public static final int main_mine_charge_tag_background = 0x7f060276;
    public static final int main_mine_verify_tip_background = 0x7f060277;
    public static final int main_mine_verify_tip_stroke = 0x7f060278;
    public static final int main_mine_verify_tip_text = 0x7f060279;
    public static final int matcher_reviews_text_color_selector = 0x7f06027b;
    public static final int matchmaker_comment_label_text_color_selector = 0x7f06027c;
    public static final int mine_privilege_text_color = 0x7f06029f;
    public static final int moment_desc = 0x7f0602a0;
    public static final int moment_like = 0x7f0602a1;
    public static final int moment_list_divider = 0x7f0602a2;
    public static final int moment_publish_warning_background = 0x7f0602a3;
    public static final int moment_remind_feed_text_background = 0x7f0602a4;
    public static final int my_dress_text_color_selector = 0x7f0602d8;
    public static final int new_girl_select_label_bt_text_color_selector = 0x7f0602d9;
    public static final int new_user_feedback_edit_text_color_selector = 0x7f0602da;
    public static final int offline_background = 0x7f0602de;
    public static final int online_background = 0x7f0602df;
    public static final int online_indicator_dot_icon = 0x7f0602e0;
    public static final int online_text_borderless_selected = 0x7f0602e1;
    public static final int online_text_borderless_selector = 0x7f0602e2;
    public static final int online_text_borderless_unselected = 0x7f0602e3;
    public static final int online_text_selected = 0x7f0602e4;
    public static final int online_text_selector = 0x7f0602e5;
    public static final int online_text_unselected = 0x7f0602e6;
    public static final int ontv_summary = 0x7f0602e7;
    public static final int pay_discount_color = 0x7f0602e8;
    public static final int prestige_board_love_select_text_color = 0x7f0602e9;
    public static final int primary_button_text_color_selector = 0x7f0602ec;
    public static final int primary_button_text_color_selector_aaaaaa = 0x7f0602ed;
    public static final int prize_dialog_coin_desc = 0x7f0602f6;
    public static final int prize_dialog_desc = 0x7f0602f7;
    public static final int prize_dialog_title = 0x7f0602f8;
    public static final int profession_choose_text_color = 0x7f0602f9;
    /**
     * The index jumps from 0x02f9 to 0x0351. A range check between two ids here says nothing about
     * which entries lie between them.
     */
    public static final int range_bar_color = 0x7f060351;
    public static final int red = 0x7f060352;
    public static final int red_packet_dialog_avatar_boarder = 0x7f060353;
    public static final int red_packet_dialog_name = 0x7f060354;
    public static final int red_packet_dialog_open_status = 0x7f060355;
    public static final int register_first_name_random_background = 0x7f060356;
    public static final int register_first_sex = 0x7f060357;
    public static final int register_second_avatar_upload_tip_stroke = 0x7f060358;
    public static final int rich_board_tab_text_color_selector = 0x7f060359;
    public static final int room_tab_normal_text_color = 0x7f06035d;
    public static final int scale_circle_navigator_normal = 0x7f06035e;
    public static final int scale_circle_navigator_normal_dark = 0x7f06035f;
    public static final int scale_circle_navigator_select = 0x7f060360;
    public static final int scale_circle_navigator_select_dark = 0x7f060361;
    public static final int scale_circle_navigator_select_secondary_dark = 0x7f060362;
    public static final int select_evaluation_label_text_color_selector = 0x7f060367;
    public static final int select_home_card_filter_sheet_looking_for_tag_text_color = 0x7f060368;
    public static final int select_home_card_filter_sheet_normal_tag_text_color = 0x7f060369;
    public static final int select_label_text_color_selector = 0x7f06036a;
    public static final int select_sex_text_color_selector = 0x7f06036b;
    public static final int select_video_card_text_color_selector = 0x7f06036c;
    public static final int select_voice_card_text_color_selector = 0x7f06036d;
    public static final int selector_bind_cellphone_get_code_text_color = 0x7f06036e;
    public static final int selector_chat_add_common_words_text = 0x7f06036f;
    public static final int selector_chat_page_quick_replay_list_dialog_recommend_button_text_color = 0x7f060370;
    public static final int selector_check_button_text = 0x7f060371;
    public static final int selector_family_chest_button_text = 0x7f060372;
    public static final int selector_is_showing_voice_room_text = 0x7f060373;
    public static final int selector_main_text_color = 0x7f060374;
    public static final int selector_mission_status = 0x7f060375;
    public static final int strokeBlackLight0 = 0x7f060376;
    public static final int user_bottom_subscribe_selector = 0x7f0603a1;
    public static final int user_info_avatar_border = 0x7f0603a2;
    public static final int user_info_avatar_cover = 0x7f0603a3;
    public static final int user_info_charming = 0x7f0603a4;
    public static final int user_info_generosity = 0x7f0603a5;
    public static final int user_info_view_pager_indicator = 0x7f0603a6;
    public static final int user_profile_voice = 0x7f0603a7;
    public static final int user_profile_voice_background = 0x7f0603a8;
    public static final int user_profile_voice_verifying_background = 0x7f0603a9;
    public static final int user_search_button_text_color = 0x7f0603aa;
    public static final int user_search_not_found_uid_text_color = 0x7f0603ab;
    public static final int user_sex_female = 0x7f0603ac;
    public static final int user_sex_female_background = 0x7f0603ad;
    public static final int user_sex_male = 0x7f0603ae;
    public static final int user_sex_male_background = 0x7f0603af;
    public static final int user_view_pager_indicator_normal = 0x7f0603b0;
    public static final int user_view_pager_indicator_selected = 0x7f0603b1;
    public static final int verify_human_upload_selector = 0x7f0603b2;
    public static final int verify_label = 0x7f0603b3;
    public static final int verify_label_background = 0x7f0603b4;
    public static final int verify_label_selector = 0x7f0603b5;
    public static final int verify_unverified_label = 0x7f0603b6;
    public static final int verify_unverified_label_background = 0x7f0603b7;
    public static final int video_call_apply_condition = 0x7f0603b8;
    public static final int video_call_challenge_dialog_rule_button = 0x7f0603b9;
    public static final int video_call_challenge_known_button_background = 0x7f0603ba;
    public static final int video_call_container_background_color = 0x7f0603bb;
    public static final int video_call_continue_call_profit_layout_background = 0x7f0603bc;
    public static final int video_call_continue_call_rule_title = 0x7f0603bd;
    public static final int video_call_evaluate_button = 0x7f0603be;
    public static final int video_call_finished = 0x7f0603bf;
    public static final int vip = 0x7f0603c0;
    public static final int vip_mine_subject = 0x7f0603c1;
    public static final int vip_name = 0x7f0603c2;
    public static final int vip_product_price_text_color = 0x7f0603c3;
    public static final int vip_product_price_text_color_highlight = 0x7f0603c4;
    public static final int vip_product_privilege_overview = 0x7f0603c5;
    public static final int vip_product_tag_background = 0x7f0603c6;
    public static final int vip_product_tag_duration_text_color_selector = 0x7f0603c7;
    public static final int vip_product_tag_price_text_color_selector = 0x7f0603c8;
    public static final int vip_product_tag_text_color = 0x7f0603c9;
    public static final int vip_product_text_color = 0x7f0603ca;
    public static final int vip_product_text_color_highlight = 0x7f0603cb;
    public static final int visitor_entry_background = 0x7f0603cc;
    public static final int visitor_hide_footprint = 0x7f0603cd;
    public static final int visitor_msg_background = 0x7f0603ce;
    public static final int visitor_no_permission_visitor_count = 0x7f0603cf;
    public static final int visitor_tab_selected = 0x7f0603d0;
    public static final int visitor_tab_unselected = 0x7f0603d1;
    public static final int voice_call_evaluate_reason_text_color = 0x7f0603d2;
    public static final int voice_match_evaluate_report = 0x7f0603d3;
    public static final int voice_match_report_reason_select = 0x7f0603d4;
    public static final int voice_match_report_reason_text_color = 0x7f0603d5;
    public static final int voice_match_report_warning_background = 0x7f0603d6;
    public static final int voice_match_waiting_background_end_color = 0x7f0603d7;
    public static final int voice_match_waiting_background_start_color = 0x7f0603d8;
    public static final int voice_room_exchange_ratio_font_selector = 0x7f0603d9;
    public static final int voice_room_i_see = 0x7f0603da;
    /**
     * The last two fields also skip an index, 0x03da to 0x03dc. The highest value shown is
     * therefore not the count of entries.
     */
    public static final int white_f5 = 0x7f0603dc;
    public static final int white_f6 = 0x7f0603dd;

    /**
     * The private constructor means this class can never be instantiated. Its only use is as a
     * holder for the static constants above.
     */
    private color() {
    }
}

/**
 * Holds the integer IDs that views in layout files are looked up by. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: PP = 0x7f marks the app's own package, TT = 0x0a is the
 * type shared by every entry here, and EEEE is the entry index. For example, 0x7f0a0021 is entry
 * 0x0021 of that type. The fields are compile-time constants, so javac copies the literal value
 * into every class that reads them. Changing a value here without rebuilding all the code that
 * uses it leaves those callers looking up the old number. The entry indices rise in name order but
 * skip values, so code must never derive one ID from another by adding to it.
 */
public static final class id {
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
  private id() {}
}

/**
 * Layout resource IDs for this app package, one int per layout XML file. Each field name is the
 * layout file name without ".xml", so renaming a field means renaming the file, and the reverse.
 * Android resource file names allow only lowercase letters, digits and underscores, which keeps
 * every name a valid Java identifier. The fields are static final ints set from constants, so
 * javac copies each value into every class that reads it. Any class compiled against older values
 * must be rebuilt with this table, or it will inflate the wrong layout. The values are build
 * output and can change whenever a layout is added or removed. Don't store them across app
 * updates, for example in saved state, preferences or server data; store the name and resolve it
 * with Resources.getIdentifier instead.
 */
public static final class layout {

    /**
     * An ID packs three parts as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index.
     * Here 0x7f0d002d gives package 0x7f (the app's own package), type 0x0d and entry 0x002d,
     * which is 45. The type byte is whatever this build gave to "layout", so code elsewhere must
     * not test for 0x0d directly. Within this class the values rise in the same order as the names
     * sort alphabetically.
     */
    public static final int activity_account_manage = 0x7f0d002d;
    public static final int activity_add_sentence = 0x7f0d002e;
    public static final int activity_ai_photo_album = 0x7f0d002f;
    public static final int activity_amo_chat = 0x7f0d0030;
    public static final int activity_amo_user = 0x7f0d0031;
    public static final int activity_amo_user_profile = 0x7f0d0032;
    public static final int activity_associated_message = 0x7f0d0033;
    public static final int activity_authentication = 0x7f0d0034;
    public static final int activity_chat_call = 0x7f0d0035;
    public static final int activity_complete_profile = 0x7f0d0036;
    public static final int activity_crash_happended = 0x7f0d0037;
    public static final int activity_crash_log = 0x7f0d0038;
    public static final int activity_delete_account = 0x7f0d0039;
    public static final int activity_delete_account_reason = 0x7f0d003a;
    public static final int activity_develop = 0x7f0d003b;
    public static final int activity_discount_products = 0x7f0d003c;
    public static final int activity_dr_pay = 0x7f0d003d;
    public static final int activity_dr_pay2 = 0x7f0d003e;
    /**
     * The sequence is not contiguous: 0x7f0d003e is followed by 0x7f0d0040, skipping 0x7f0d003f.
     * An ID can't be found by adding one to the one before it, and no loop should walk a range of
     * these values.
     */
    public static final int activity_fake_chat = 0x7f0d0040;
    public static final int activity_feedback = 0x7f0d0041;
    public static final int activity_feedback_detail = 0x7f0d0042;
    public static final int activity_first_open_notification = 0x7f0d0043;
    public static final int activity_get_free_gift = 0x7f0d0044;
    public static final int activity_gift_wall = 0x7f0d0045;
    public static final int activity_heyo_user_profile = 0x7f0d0046;
    public static final int activity_language_settings = 0x7f0d0047;
    public static final int activity_launch = 0x7f0d0048;
    public static final int activity_launch_heyo = 0x7f0d0049;
    public static final int activity_likes_you = 0x7f0d004a;
    public static final int activity_login = 0x7f0d004b;
    public static final int activity_login_cellphone = 0x7f0d004c;
    public static final int activity_login_unregister = 0x7f0d004d;
    public static final int activity_lucky_box = 0x7f0d004e;
    public static final int activity_main = 0x7f0d004f;
    public static final int activity_main_heyo = 0x7f0d0050;
    public static final int activity_match_video = 0x7f0d0051;
    /**
     * Another skip: 0x7f0d0051 is followed by 0x7f0d0054, two values higher. Any lookup table
     * built from these IDs must be keyed by value, not by position.
     */
    public static final int activity_missed_match_list = 0x7f0d0054;
    public static final int activity_my_backpack = 0x7f0d0055;
    public static final int activity_notification_setting = 0x7f0d0056;
    public static final int activity_party_create = 0x7f0d0057;
    public static final int activity_party_lobby = 0x7f0d0058;
    public static final int activity_party_verify_human = 0x7f0d0059;
    public static final int activity_party_verify_human_result = 0x7f0d005a;
    public static final int activity_pay_web_view = 0x7f0d005b;
    public static final int activity_payermax_pay = 0x7f0d005c;
    public static final int activity_payment_failed_solution = 0x7f0d005d;
    public static final int activity_photo = 0x7f0d005e;
    public static final int activity_privacy_media = 0x7f0d005f;
    public static final int activity_reach_intimacy = 0x7f0d0060;
    public static final int activity_recruit_info = 0x7f0d0061;
    public static final int activity_register = 0x7f0d0062;
    public static final int activity_report = 0x7f0d0063;
    public static final int activity_room = 0x7f0d0064;
    public static final int activity_room_create_no_verify = 0x7f0d0065;
    public static final int activity_select_living_in_list = 0x7f0d0066;
    public static final int activity_server_push_list = 0x7f0d0067;
    public static final int activity_setting = 0x7f0d0068;
    public static final int activity_setting_invite_code = 0x7f0d0069;
    public static final int activity_settings_develop_console = 0x7f0d006a;
    public static final int activity_update_looking_for = 0x7f0d006c;
    public static final int activity_update_personal_label = 0x7f0d006d;
    public static final int activity_user = 0x7f0d006e;
    public static final int activity_user_lock = 0x7f0d006f;
    public static final int activity_user_profile_edit_name = 0x7f0d0070;
    public static final int activity_verify_face_capture = 0x7f0d0071;
    public static final int activity_verify_human = 0x7f0d0072;
    public static final int activity_video_play = 0x7f0d0073;
    public static final int activity_visitor_list = 0x7f0d0074;
    public static final int activity_voice_room_share_users = 0x7f0d0075;
    public static final int activity_web = 0x7f0d0076;
    public static final int activity_web2 = 0x7f0d0077;
    public static final int activity_web2_translucent = 0x7f0d0078;
    public static final int activity_you_order = 0x7f0d0079;
    /**
     * The "amo_" names sort after all "activity_" names and continue the same rising sequence,
     * here from 0x7f0d007b. Group prefixes in names don't give separate ID ranges; ordering is
     * purely by name.
     */
    public static final int amo_chat_package_product_item = 0x7f0d007b;
    public static final int amo_item_chat_message_caller_voice_call = 0x7f0d007c;
    public static final int amo_item_chat_message_deep_relationship_card = 0x7f0d007d;
    public static final int amo_item_chat_message_receive_gift = 0x7f0d007e;
    public static final int amo_item_chat_message_receive_gift_text = 0x7f0d007f;
    public static final int amo_item_chat_message_receive_normal_gift = 0x7f0d0080;
    public static final int amo_item_chat_message_receive_voice_call = 0x7f0d0081;
    public static final int amo_item_chat_message_send_gift = 0x7f0d0082;
    public static final int amo_item_chat_message_send_gift_text = 0x7f0d0083;
    public static final int amo_item_chat_message_user_card = 0x7f0d0084;
    public static final int amo_item_user_tag = 0x7f0d0085;
    public static final int amo_normal_dialog = 0x7f0d0086;
    public static final int amo_privilege_member_type_item = 0x7f0d0087;
    public static final int amo_privilege_opne_vip_dialog = 0x7f0d0088;
    public static final int amo_toolbar_chat = 0x7f0d0089;
    public static final int backpack_item = 0x7f0d008b;
    public static final int beauty_close_dialog = 0x7f0d008c;
    public static final int blocked_user_dialog = 0x7f0d008d;
    public static final int call_charge_bottom_sheet_dialog = 0x7f0d0091;
    public static final int chat_audio_remind_dialog = 0x7f0d0092;
    public static final int chat_gift_dialog = 0x7f0d0093;
    public static final int chat_message_receive_red_pacakge_item = 0x7f0d0094;
    public static final int chat_message_send_red_pacakge_item = 0x7f0d0095;
    public static final int chatroom_message_receive_family_info_view = 0x7f0d0096;
    public static final int chatroom_message_send_family_info_view = 0x7f0d0097;
    public static final int chatroom_receive_user_extra_info = 0x7f0d0098;
    public static final int chatroom_send_user_extra_info = 0x7f0d0099;
    public static final int common_simple_only_rv = 0x7f0d009f;
    public static final int common_web_dialog = 0x7f0d00a0;
    public static final int conversation_title_layout = 0x7f0d00a1;
    public static final int copy_email_dialog = 0x7f0d00a2;
    public static final int cupi_activity_setting = 0x7f0d00a4;
    public static final int dialog_activity_rewards = 0x7f0d00b5;
    public static final int dialog_amo_confirm_new = 0x7f0d00b6;
    public static final int dialog_app_upgrade = 0x7f0d00b7;
    public static final int dialog_area_phone_select = 0x7f0d00b8;
    public static final int dialog_bai_shun_game_menu = 0x7f0d00b9;
    public static final int dialog_bai_shun_game_web_view = 0x7f0d00ba;
    public static final int dialog_bind_cellphone_new_girl = 0x7f0d00bb;
    public static final int dialog_bind_cellphone_success = 0x7f0d00bc;
    public static final int dialog_boost_animation = 0x7f0d00bd;
    public static final int dialog_boost_guide = 0x7f0d00be;
    /**
     * The double underscore is part of the file name and must be written the same way in every
     * reference. Dropping one underscore would name a different field that does not exist and
     * would not compile.
     */
    public static final int dialog_bottomsheet__develop_env = 0x7f0d00bf;
    public static final int dialog_broadcast = 0x7f0d00c0;
    public static final int dialog_buy_ppv_count = 0x7f0d00c1;
    public static final int dialog_call_evaluation = 0x7f0d00c3;
    public static final int dialog_chat_call_menu = 0x7f0d00c4;
    public static final int dialog_chat_deep_relationship_l1_intercept = 0x7f0d00c5;
    public static final int dialog_chat_gift = 0x7f0d00c6;
    public static final int dialog_chat_guide_when_show_card = 0x7f0d00c7;
    public static final int dialog_chat_intimacy_info = 0x7f0d00c8;
    public static final int dialog_chat_menu = 0x7f0d00c9;
    public static final int dialog_choose_how_to_check_out = 0x7f0d00ca;
    public static final int dialog_commitment_detail = 0x7f0d00cc;
    public static final int dialog_complete_profile_exit_confirm = 0x7f0d00cd;
    public static final int dialog_complete_profile_guide = 0x7f0d00ce;
    public static final int dialog_custom_item_layout = 0x7f0d00d0;
    public static final int dialog_custom_title_layout = 0x7f0d00d1;
    public static final int dialog_deep_relationship_get_more_intimate = 0x7f0d00d2;
    public static final int dialog_deep_relationship_get_more_intimate2 = 0x7f0d00d3;
    public static final int dialog_deep_relationship_tip = 0x7f0d00d4;
    public static final int dialog_gender = 0x7f0d00d5;
    public static final int dialog_get_reward = 0x7f0d00d6;
    public static final int dialog_gift_shards = 0x7f0d00d7;
    public static final int dialog_grab_transfer_order = 0x7f0d00d8;
    public static final int dialog_grab_transfer_order_guide = 0x7f0d00d9;
    public static final int dialog_greeting_card = 0x7f0d00da;
    public static final int dialog_greeting_card2 = 0x7f0d00db;
    public static final int dialog_greeting_card_new = 0x7f0d00dc;
    public static final int dialog_guide_third_pay = 0x7f0d00dd;
    public static final int dialog_guild_reward = 0x7f0d00de;
    public static final int dialog_hangup_comfirm = 0x7f0d00df;
    public static final int dialog_holo_date = 0x7f0d00e0;
    public static final int dialog_input_you_bio = 0x7f0d00e1;
    public static final int dialog_likes_guide = 0x7f0d00e2;
    public static final int dialog_loading = 0x7f0d00e3;
    public static final int dialog_match = 0x7f0d00e4;
    public static final int dialog_match_in_app_notification = 0x7f0d00e5;
    public static final int dialog_mine_chat_event_rules = 0x7f0d00e6;
    public static final int dialog_mine_invite_friends = 0x7f0d00e7;
    public static final int dialog_mine_invite_reward = 0x7f0d00e8;
    public static final int dialog_new_girl_benefit = 0x7f0d00e9;
    public static final int dialog_new_girl_guide_deep_relationship_completed = 0x7f0d00eb;
    public static final int dialog_new_match = 0x7f0d00ec;
    public static final int dialog_new_user_feedback = 0x7f0d00ed;
    public static final int dialog_oj_account_expiration_reminder = 0x7f0d00ee;
    public static final int dialog_payermax_result = 0x7f0d00ef;
    public static final int dialog_photo_option_select = 0x7f0d00f0;
    public static final int dialog_picker_single = 0x7f0d00f1;
    public static final int dialog_picture_notice = 0x7f0d00f2;
    public static final int dialog_progress_dialog = 0x7f0d00f3;
    public static final int dialog_quick_multi_account_login = 0x7f0d00f4;
    public static final int dialog_rating = 0x7f0d00f5;
    public static final int dialog_rating_confirm = 0x7f0d00f6;
    public static final int dialog_reach_intimacy_opening = 0x7f0d00f7;
    public static final int dialog_receptionist_girl_topic = 0x7f0d00f8;
    public static final int dialog_receptionist_reward = 0x7f0d00fc;
    public static final int dialog_recruit_info_submit_success = 0x7f0d00fd;
    public static final int dialog_recruit_invite = 0x7f0d00fe;
    public static final int dialog_register_sex_confirm = 0x7f0d00ff;
    public static final int dialog_register_upload_photo_guide = 0x7f0d0100;
    public static final int dialog_report_option = 0x7f0d0101;
    public static final int dialog_reward_added = 0x7f0d0102;
    public static final int dialog_single_edit = 0x7f0d0104;
    public static final int dialog_single_wrap_edit = 0x7f0d0105;
    public static final int dialog_super_exposure = 0x7f0d0106;
    public static final int dialog_transfer_chat_preview = 0x7f0d0107;
    public static final int dialog_update_couple_nickname = 0x7f0d0108;
    public static final int dialog_user_profile_fill_tips = 0x7f0d0109;
    /**
     * The name is used exactly as the file is named. Its meaning can't be read from this table.
     */
    public static final int dialog_v_2_8 = 0x7f0d010a;
    public static final int dialog_verify_your_profile = 0x7f0d010b;
    public static final int dialog_video_match_say_hi = 0x7f0d010c;
    public static final int dialog_violation_feedback = 0x7f0d010d;
    public static final int dialog_voice_room_ad = 0x7f0d010e;
    public static final int dialog_voice_room_bubble_menu = 0x7f0d010f;
    public static final int dialog_voice_room_gold_coin_box = 0x7f0d0110;
    public static final int dialog_voice_room_recommend_card = 0x7f0d0111;
    public static final int dialog_lantaren_game_recommend = 0x7f0d0112;
    public static final int dialog_lantaren_gift_panel = 0x7f0d0113;
    public static final int dialog_lantaren_online_audiences = 0x7f0d0114;
    public static final int dialog_who_like_or_reply_you = 0x7f0d0115;
    public static final int dummy_video_call_dialog = 0x7f0d0116;
    public static final int edit_sentence_dialog = 0x7f0d0117;
    public static final int empty_control_video = 0x7f0d0118;
    public static final int fake_item_chat_message_deep_relationship_card = 0x7f0d011a;
    public static final int fake_item_chat_message_receive_gift = 0x7f0d011b;
    public static final int fake_item_chat_message_send_gift = 0x7f0d011c;
    public static final int family_chat_receive_user_extra_info = 0x7f0d011d;
    public static final int family_chat_send_user_extra_info = 0x7f0d011e;
    public static final int feedback_message_receive_image = 0x7f0d011f;
    public static final int feedback_message_receive_text = 0x7f0d0120;
    public static final int feedback_message_send_image = 0x7f0d0121;
    public static final int feedback_message_send_text = 0x7f0d0122;
    public static final int feedback_message_unknown_item = 0x7f0d0123;
    public static final int feedback_submit_activity = 0x7f0d0124;
    public static final int fragment_amo_conversation = 0x7f0d0125;
    public static final int fragment_amo_conversation_list = 0x7f0d0126;
    public static final int fragment_chat_audio_record_view = 0x7f0d0129;
    public static final int fragment_chat_emoji = 0x7f0d012a;
    public static final int fragment_common_recycleview = 0x7f0d012b;
    public static final int fragment_conversation = 0x7f0d012c;
    public static final int fragment_conversation_normal_message = 0x7f0d012d;
    public static final int fragment_evaluation_label = 0x7f0d012e;
    public static final int fragment_evaluation_send_giftl = 0x7f0d012f;
    public static final int fragment_input_you_name = 0x7f0d0130;
    public static final int fragment_like = 0x7f0d0131;
    public static final int fragment_like_heyo = 0x7f0d0132;
    public static final int fragment_likes = 0x7f0d0133;
    public static final int fragment_likes_heyo = 0x7f0d0134;
    public static final int fragment_login = 0x7f0d0135;
    public static final int fragment_login_cellphone = 0x7f0d0136;
    public static final int fragment_login_code = 0x7f0d0137;
    public static final int fragment_match_video = 0x7f0d0138;
    public static final int fragment_my_backpack_gift = 0x7f0d013a;
    public static final int fragment_my_backpack_gift_list = 0x7f0d013b;
    public static final int fragment_name_birthday = 0x7f0d013c;
    public static final int fragment_online_chat_message = 0x7f0d0144;
    public static final int fragment_party_sub_list = 0x7f0d0146;
    public static final int fragment_privacy_media = 0x7f0d0148;
    public static final int fragment_privacy_media_wrapper = 0x7f0d0149;
    public static final int fragment_profile_privacy_media = 0x7f0d014a;
    public static final int fragment_register_input_birthday_sex = 0x7f0d014b;
    public static final int fragment_register_looking_for = 0x7f0d014c;
    public static final int fragment_register_personal_style_label = 0x7f0d014d;
    public static final int fragment_register_personal_style_label_heyo = 0x7f0d014e;
    public static final int fragment_register_select_sex = 0x7f0d014f;
    public static final int fragment_register_upload_photo = 0x7f0d0150;
    public static final int fragment_register_upload_photo_heyo = 0x7f0d0151;
    public static final int fragment_room_common_game = 0x7f0d0152;
    public static final int fragment_room_exchange = 0x7f0d0153;
    public static final int fragment_room_recharge = 0x7f0d0154;
    public static final int fragment_slide_card = 0x7f0d0156;
    public static final int fragment_temp = 0x7f0d0158;
    public static final int fragment_upload_photo = 0x7f0d0159;
    public static final int fragment_upload_photos = 0x7f0d015a;
    public static final int fragment_user_introduction = 0x7f0d015b;
    public static final int fragment_user_lock_dialog = 0x7f0d015c;
    public static final int fragment_user_tags = 0x7f0d015d;
    public static final int fragment_video_match = 0x7f0d015e;
    public static final int fragment_video_play = 0x7f0d015f;
    public static final int fragment_voice_room_mic_queue = 0x7f0d0160;
    public static final int fragment_web2_translucent = 0x7f0d0161;
    public static final int fragment_week_vip = 0x7f0d0162;
    public static final int gift_back_packet_fragment = 0x7f0d0163;
    public static final int gift_item = 0x7f0d0164;
    public static final int gift_normal_fragment = 0x7f0d0165;
    public static final int gift_normal_list_fragment = 0x7f0d0166;
    public static final int header_visitor_you = 0x7f0d0167;
    public static final int heyo_video_privilege_opne_vip_dialog = 0x7f0d0168;
    public static final int include_activity_associated_message_empty = 0x7f0d0169;
    public static final int include_chat_onboarding_quick_reply = 0x7f0d016a;
    public static final int include_chat_onboarding_rounds = 0x7f0d016b;
    public static final int include_chat_onboarding_top_bar = 0x7f0d016c;
    public static final int include_chat_receive_privacy_media = 0x7f0d016d;
    public static final int include_discount_product = 0x7f0d016f;
    public static final int include_heyo_title = 0x7f0d0170;
    public static final int include_interested_title = 0x7f0d0171;
    public static final int include_main_float_receptionist_girl = 0x7f0d0172;
    public static final int include_match_success_view = 0x7f0d0173;
    public static final int include_me_title = 0x7f0d0174;
    public static final int include_message_title = 0x7f0d0175;
    public static final int include_mine_gold_vip = 0x7f0d0176;
    public static final int include_mine_pre_gold_vip = 0x7f0d0177;
    public static final int include_mine_pre_who_like_me_vip = 0x7f0d0178;
    public static final int include_mine_who_like_me_vip = 0x7f0d0179;
    public static final int include_slide_card_fragment_default = 0x7f0d017a;
    public static final int include_slide_card_fragment_empty = 0x7f0d017b;
    public static final int include_upload_photo_man_guide = 0x7f0d017c;
    public static final int include_upload_photo_woman_guide = 0x7f0d017d;
    public static final int include_video_gender_switch_pop = 0x7f0d017e;
    public static final int include_video_match_guide = 0x7f0d017f;
    public static final int include_video_say_hi = 0x7f0d0180;
    public static final int include_video_top = 0x7f0d0181;
    public static final int include_video_waiting = 0x7f0d0182;
    public static final int item_account_managment_multi = 0x7f0d0184;
    public static final int item_activity_banner3 = 0x7f0d0185;
    public static final int item_activity_float_banner = 0x7f0d0186;
    public static final int item_ai_photo_album = 0x7f0d0187;
    public static final int item_ai_photo_album_inner = 0x7f0d0188;
    public static final int item_amo_album = 0x7f0d0189;
    public static final int item_amo_user_tag = 0x7f0d018a;
    public static final int item_app_transfer_guide_card = 0x7f0d018b;
    public static final int item_area_code = 0x7f0d018c;
    public static final int item_associated_message = 0x7f0d018d;
    public static final int item_associated_message_account = 0x7f0d018e;
    public static final int item_av_room_edit_tag_name = 0x7f0d018f;
    public static final int item_avatar = 0x7f0d0190;
    public static final int item_avatar_bottom = 0x7f0d0191;
    public static final int item_avatar_new = 0x7f0d0192;
    public static final int item_backpack_gift = 0x7f0d0193;
    public static final int item_bai_shun_game = 0x7f0d0194;
    public static final int item_bai_shun_game_child = 0x7f0d0195;
    public static final int item_benefit = 0x7f0d0198;
    public static final int item_buy_ppv_count_menu = 0x7f0d0199;
    public static final int item_card_image = 0x7f0d019a;
    public static final int item_chat_admin = 0x7f0d019b;
    public static final int item_chat_auto_fill_text = 0x7f0d019c;
    public static final int item_chat_emoji_grid = 0x7f0d019d;
    public static final int item_chat_empty = 0x7f0d019e;
    public static final int item_chat_event_rule = 0x7f0d019f;
    public static final int item_chat_game_question = 0x7f0d01a0;
    public static final int item_chat_message_call_reminder = 0x7f0d01a1;
    public static final int item_chat_message_feedback_card = 0x7f0d01a2;
    public static final int item_chat_message_receive_video = 0x7f0d01a3;
    public static final int item_chat_message_send_video = 0x7f0d01a4;
    public static final int item_chat_message_user_card_info = 0x7f0d01a5;
    public static final int item_chat_receive_audio = 0x7f0d01a6;
    public static final int item_chat_receive_call = 0x7f0d01a7;
    public static final int item_chat_receive_game_image = 0x7f0d01a8;
    public static final int item_chat_receive_game_panel = 0x7f0d01a9;
    public static final int item_chat_receive_gif = 0x7f0d01aa;
    public static final int item_chat_receive_gift = 0x7f0d01ab;
    public static final int item_chat_receive_image = 0x7f0d01ac;
    public static final int item_chat_receive_privacy_media = 0x7f0d01ad;
    public static final int item_chat_receive_share_room = 0x7f0d01ae;
    public static final int item_chat_receive_text = 0x7f0d01af;
    public static final int item_chat_receive_text_with_translate = 0x7f0d01b0;
    public static final int item_chat_receive_video = 0x7f0d01b1;
    public static final int item_chat_receive_voice_room_share = 0x7f0d01b2;
    public static final int item_chat_search_sticker = 0x7f0d01b3;
    public static final int item_chat_send_audio = 0x7f0d01b4;
    public static final int item_chat_send_call = 0x7f0d01b5;
    public static final int item_chat_send_game_image = 0x7f0d01b6;
    public static final int item_chat_send_game_panel = 0x7f0d01b7;
    public static final int item_chat_send_gif = 0x7f0d01b8;
    public static final int item_chat_send_gift = 0x7f0d01b9;
    public static final int item_chat_send_image = 0x7f0d01ba;
    public static final int item_chat_send_privacy_media = 0x7f0d01bb;
    public static final int item_chat_send_text = 0x7f0d01bc;
    public static final int item_chat_send_text_with_translate = 0x7f0d01bd;
    public static final int item_chat_send_video = 0x7f0d01be;
    public static final int item_chat_send_voice_room_share = 0x7f0d01bf;
    public static final int item_chat_tease = 0x7f0d01c0;
    public static final int item_chat_time = 0x7f0d01c1;
    public static final int item_choice_gift_num = 0x7f0d01c2;
    public static final int item_complete_profile_photo = 0x7f0d01c3;
    public static final int item_conversation_symbol = 0x7f0d01c4;
    public static final int item_country_code = 0x7f0d01c5;
    public static final int item_crash_log = 0x7f0d01c6;
    public static final int item_develop_env_list = 0x7f0d01c7;
    public static final int item_discount_product = 0x7f0d01c8;
    public static final int item_discount_product_child_describe = 0x7f0d01c9;
    public static final int item_discount_product_child_product = 0x7f0d01ca;
    public static final int item_evaluation = 0x7f0d01cb;
    public static final int item_fake_chat_receive_text = 0x7f0d01cc;
    public static final int item_fake_chat_send_text = 0x7f0d01cd;
    public static final int item_feedback_text = 0x7f0d01ce;
    public static final int item_gift_wall = 0x7f0d01cf;
    public static final int item_heyo_album = 0x7f0d01d0;
    public static final int item_home_card_filter_sheet_looking_for = 0x7f0d01d1;
    public static final int item_home_card_filter_sheet_normal_tag = 0x7f0d01d2;
    public static final int item_horizontal_banner_image_view = 0x7f0d01d3;
    public static final int item_indicator = 0x7f0d01d4;
    public static final int item_interested_you = 0x7f0d01d5;
    public static final int item_interests_tag = 0x7f0d01d6;
    public static final int item_intimacy_online_uer = 0x7f0d01d7;
    public static final int item_lanling_dialog_payload = 0x7f0d01d8;
    public static final int item_like = 0x7f0d01d9;
    public static final int item_like_heyo = 0x7f0d01da;
    public static final int item_liked = 0x7f0d01db;
    public static final int item_living_in = 0x7f0d01dc;
    public static final int item_loadmore_view_vertical = 0x7f0d01dd;
    public static final int item_looking_for = 0x7f0d01de;
    public static final int item_lucky_box_gift = 0x7f0d01df;
    public static final int item_mall_gift = 0x7f0d01e0;
    public static final int item_mine_gold_vip = 0x7f0d01e1;
    public static final int item_mine_gold_vip_heyo = 0x7f0d01e2;
    public static final int item_mine_privilege = 0x7f0d01e3;
    public static final int item_mine_vip = 0x7f0d01e4;
    public static final int item_mine_who_like_me_avatar = 0x7f0d01e5;
    public static final int item_my_backpack_gift = 0x7f0d01e6;
    public static final int item_new_girl_task = 0x7f0d01e7;
    public static final int item_new_match_tag = 0x7f0d01e8;
    public static final int item_online_chat_message = 0x7f0d01e9;
    public static final int item_party_following = 0x7f0d01ea;
    public static final int item_party_popular = 0x7f0d01eb;
    public static final int item_party_popular_avatar = 0x7f0d01ec;
    public static final int item_party_room_label_layout = 0x7f0d01ed;
    public static final int item_pay_method_bank = 0x7f0d01ee;
    public static final int item_pay_type = 0x7f0d01ef;
    public static final int item_pay_type_iv = 0x7f0d01f0;
    public static final int item_payermax_type = 0x7f0d01f1;
    public static final int item_privacy_media_album = 0x7f0d01f2;
    public static final int item_privacy_media_album_placeholder = 0x7f0d01f3;
    public static final int item_profile_privacy_media = 0x7f0d01f5;
    public static final int item_quick_reply_message = 0x7f0d01f6;
    public static final int item_register_looking_for = 0x7f0d01f7;
    public static final int item_register_personal_style_label = 0x7f0d01f8;
    public static final int item_register_personal_style_label_text = 0x7f0d01f9;
    public static final int item_server_push = 0x7f0d01fa;
    public static final int item_set_language = 0x7f0d01fb;
    public static final int item_single_image = 0x7f0d01fd;
    public static final int item_slide_card = 0x7f0d01fe;
    public static final int item_slide_card_interest = 0x7f0d01ff;
    public static final int item_slide_card_label = 0x7f0d0200;
    public static final int item_slide_card_photo_cover = 0x7f0d0201;
    public static final int item_slide_card_photo_one = 0x7f0d0202;
    public static final int item_slide_card_photo_two = 0x7f0d0203;
    public static final int item_slide_card_photo_two_cover = 0x7f0d0204;
    public static final int item_slide_card_phtot_title = 0x7f0d0205;
    public static final int item_tag_remove = 0x7f0d0206;
    public static final int item_temp_card_view = 0x7f0d0207;
    public static final int item_temp_tag = 0x7f0d0208;
    public static final int item_user_album_dialog_image = 0x7f0d020a;
    public static final int item_user_album_dialog_image_v2 = 0x7f0d020b;
    public static final int item_user_home_gift_wall = 0x7f0d020c;
    public static final int item_user_label = 0x7f0d020d;
    public static final int item_visitor = 0x7f0d020e;
    public static final int item_visitor_repeatedly = 0x7f0d020f;
    public static final int item_voice_room_bubble_menu = 0x7f0d0210;
    public static final int item_voice_room_exit_recommend = 0x7f0d0211;
    public static final int item_voice_room_shared_contact = 0x7f0d0212;
    public static final int item_voice_room_shared_user = 0x7f0d0213;
    public static final int item_lantaren_admin = 0x7f0d0214;
    public static final int item_lantaren_audience_seat = 0x7f0d0215;
    public static final int item_lantaren_chat_message_item = 0x7f0d0216;
    public static final int item_lantaren_common_message = 0x7f0d0217;
    public static final int item_lantaren_diamond_coin_detail = 0x7f0d0218;
    public static final int item_lantaren_gift = 0x7f0d0219;
    public static final int item_lantaren_gift_receiver = 0x7f0d021a;
    public static final int item_lantaren_invite_audience = 0x7f0d021b;
    public static final int item_lantaren_online_audience = 0x7f0d021c;
    public static final int item_lantaren_system_announcement = 0x7f0d021d;
    public static final int item_lantaren_system_html = 0x7f0d021e;
    /**
     * "lanling_" sorts before "layout_" because 'n' comes before 'y'. That is why 0x7f0d021f to
     * 0x7f0d0221 fall just before the "layout_" block starting at 0x7f0d0222.
     */
    public static final int lanling_normal_dialog = 0x7f0d021f;
    public static final int lanling_normal_dialog2 = 0x7f0d0220;
    public static final int lanling_scroll_text_dialog = 0x7f0d0221;
    public static final int layout_abs_gift_single_page = 0x7f0d0222;
    public static final int layout_abs_gift_vp2 = 0x7f0d0223;
    public static final int layout_app_notification_base = 0x7f0d0224;
    public static final int layout_chat_message_tab = 0x7f0d0225;
    public static final int layout_empty_message = 0x7f0d0226;
    public static final int layout_evaluation_dialog_top = 0x7f0d0227;
    public static final int layout_heyo_chat_message_tab = 0x7f0d0228;
    public static final int layout_home_card_filter_sheet = 0x7f0d0229;
    public static final int layout_intimacy_gift_float_view = 0x7f0d022a;
    public static final int layout_item_privilege_vip_colorful = 0x7f0d022b;
    public static final int layout_item_privilege_vip_discount_heyo_blue = 0x7f0d022c;
    public static final int layout_item_privilege_vip_heyo_blue = 0x7f0d022d;
    public static final int layout_my_backpack_empty = 0x7f0d022e;
    public static final int layout_new_match_in_app_notification = 0x7f0d022f;
    public static final int layout_new_user_feedback_option = 0x7f0d0230;
    public static final int layout_new_user_feedback_other = 0x7f0d0231;
    public static final int layout_new_user_feedback_suboption = 0x7f0d0232;
    public static final int layout_party_btn_textview = 0x7f0d0233;
    public static final int layout_party_foot_view = 0x7f0d0234;
    public static final int layout_private_content_click_guide_popup = 0x7f0d0235;
    public static final int layout_privilege_explain_fragment_style_colorful = 0x7f0d0236;
    public static final int layout_privilege_explain_fragment_style_colorful_vip_discount = 0x7f0d0237;
    public static final int layout_privilege_vip_dialog_style_colorful = 0x7f0d0238;
    public static final int layout_privilege_vip_dialog_style_heyo_blue = 0x7f0d0239;
    public static final int layout_recruit_info_style_label_add = 0x7f0d023a;
    public static final int layout_recruit_info_style_label_text = 0x7f0d023b;
    public static final int layout_report_option_item = 0x7f0d023c;
    public static final int layout_set_language_list = 0x7f0d023d;
    public static final int layout_lantaren_floating_factor_rewards = 0x7f0d023e;
    public static final int layout_lantaren_send_gift_banner = 0x7f0d023f;
    public static final int layout_week_vip_float_view = 0x7f0d0240;
    public static final int main_conversation_call_item = 0x7f0d0241;
    public static final int main_conversation_chatroom_item = 0x7f0d0242;
    public static final int main_conversation_family_recommand_item = 0x7f0d0243;
    public static final int main_conversation_item = 0x7f0d0244;
    public static final int main_conversation_video_recommand_item = 0x7f0d0245;
    public static final int main_conversation_lantaren_item = 0x7f0d0246;
    /**
     * The largest skip in this table: 0x7f0d0246 is followed by 0x7f0d0263, leaving out 28 values
     * (0x0247 through 0x0262). Two names next to each other here can therefore be far apart in
     * value.
     */
    public static final int mine_fragment = 0x7f0d0263;
    public static final int mine_fragment_heyo = 0x7f0d0264;
    public static final int moment_publish_add_item = 0x7f0d0265;
    public static final int moment_publish_image_item = 0x7f0d0266;
    /**
     * Another wide skip: 0x7f0d0266 is followed by 0x7f0d0285, leaving out 30 values. As
     * elsewhere, treat each ID only as an opaque handle for its own layout.
     */
    public static final int my_visit_head_view = 0x7f0d0285;
    public static final int myprivilege_list_item = 0x7f0d0286;
    public static final int new_girl_after_verify_tip_dialog = 0x7f0d0287;
    public static final int new_girl_guide_verify_dialog = 0x7f0d0288;
    public static final int new_girl_receive_point_reward_dialog = 0x7f0d0289;
    public static final int new_girl_reward_dialog = 0x7f0d028a;
    public static final int new_girl_task_select_label_dialog = 0x7f0d028b;
    public static final int new_girl_upload_image_dialog = 0x7f0d028c;
    public static final int new_girl_withdraw_cash_dialog = 0x7f0d028d;
    /**
     * The values jump from 0x7f0d028d to 0x7f0d029f here. Values still rise with name order
     * ("new_" before "popup_"), but the gap size has no meaning.
     */
    public static final int popup_choice_gift_num = 0x7f0d029f;
    public static final int popup_common_bottom_item = 0x7f0d02a0;
    public static final int popup_common_bottom_list = 0x7f0d02a1;
    public static final int popup_common_confirm = 0x7f0d02a2;
    public static final int popup_exit_voice_room_confirm = 0x7f0d02a3;
    public static final int privilege_member_explain_fragment = 0x7f0d02a4;
    /**
     * 0x7f0d02a4 is followed by 0x7f0d02bf, leaving out 26 values. Nothing here depends on the
     * spacing, only on each exact value.
     */
    public static final int receptionist_task_list_dialog = 0x7f0d02bf;
    public static final int room_chat_users_fragment = 0x7f0d02c0;
    public static final int room_float_window_view = 0x7f0d02c1;
    public static final int room_recharge_and_exchange_popup = 0x7f0d02c2;
    public static final int setting_beauty_activity = 0x7f0d02c9;
    public static final int toolbar = 0x7f0d02db;
    public static final int toolbar_edit_user = 0x7f0d02dc;
    public static final int toolbar_party = 0x7f0d02dd;
    public static final int toolbar_user = 0x7f0d02de;
    public static final int user_profile_avatar_verify_fragment = 0x7f0d02e8;
    public static final int verify_human_guide_finish_dialog = 0x7f0d02ea;
    public static final int video_call_activity = 0x7f0d02ec;
    public static final int view_add_photos = 0x7f0d02f4;
    public static final int view_audio_record = 0x7f0d02f5;
    public static final int view_avatar_decoration_layout = 0x7f0d02f6;
    public static final int view_backpack_badge = 0x7f0d02f7;
    public static final int view_chat_call_float_window = 0x7f0d02f8;
    public static final int view_chat_emoji = 0x7f0d02f9;
    public static final int view_chat_message_video_player = 0x7f0d02fa;
    public static final int view_chat_tease = 0x7f0d02fb;
    public static final int view_chat_voice_play = 0x7f0d02fc;
    public static final int view_click_reply_message = 0x7f0d02fd;
    public static final int view_common_activity_banner = 0x7f0d02fe;
    public static final int view_common_activity_banner2 = 0x7f0d02ff;
    public static final int view_country_code = 0x7f0d0300;
    public static final int view_edit_sentence = 0x7f0d0301;
    public static final int view_feed_video_player_layout = 0x7f0d0302;
    public static final int view_float_get_reward = 0x7f0d0303;
    public static final int view_guide_click_quick_reply_message = 0x7f0d0304;
    public static final int view_guide_privacy_media_entry = 0x7f0d0305;
    public static final int view_guide_system_account_login = 0x7f0d0306;
    public static final int view_guide_system_account_manage = 0x7f0d0307;
    public static final int view_guide_system_account_setting = 0x7f0d0308;
    public static final int view_horizontal_banner_with_recycler_view = 0x7f0d0309;
    public static final int view_interaction_attention = 0x7f0d030a;
    public static final int view_main_bottom_image_button = 0x7f0d030c;
    public static final int view_main_conversation_unread_hint = 0x7f0d030d;
    public static final int view_message_badge = 0x7f0d030e;
    public static final int view_message_indicator = 0x7f0d030f;
    public static final int view_messsage_notification = 0x7f0d0310;
    public static final int view_online = 0x7f0d0312;
    public static final int view_photo_pager = 0x7f0d0313;
    public static final int view_picker_single = 0x7f0d0314;
    public static final int view_quick_reply_list = 0x7f0d0315;
    public static final int view_status_layout_empty = 0x7f0d0316;
    public static final int view_status_layout_error = 0x7f0d0317;
    public static final int view_status_layout_loading = 0x7f0d0318;
    public static final int view_vip_product_question = 0x7f0d0319;
    public static final int view_voice_room_gold_coin_box = 0x7f0d031a;
    public static final int view_voice_room_notice = 0x7f0d031b;
    public static final int voice_call_charge_dialog_item = 0x7f0d031c;
    public static final int voice_room_basic_tools_popup = 0x7f0d031d;
    public static final int voice_room_chat_message_popup = 0x7f0d031e;
    public static final int voice_room_coins_details_popup = 0x7f0d031f;
    public static final int voice_room_diamond_details_popup = 0x7f0d0320;
    public static final int voice_room_edit_item = 0x7f0d0321;
    public static final int voice_room_empty_andiences_list = 0x7f0d0322;
    public static final int voice_room_empty_mic_queue = 0x7f0d0323;
    public static final int voice_room_mic_queue_item = 0x7f0d0324;
    public static final int voice_room_mic_queue_popup = 0x7f0d0325;
    public static final int voice_room_recharge_header = 0x7f0d0326;
    public static final int voice_room_recharge_item = 0x7f0d0327;
    public static final int voice_room_shared_popup = 0x7f0d0328;
    public static final int voice_room_system_gift_message_item = 0x7f0d0329;
    public static final int voice_room_user_menu_popup = 0x7f0d032a;
    public static final int voice_room_user_popup = 0x7f0d032b;
    public static final int lantaren_common_dialog = 0x7f0d032c;
    public static final int lantaren_common_dialog2 = 0x7f0d032d;
    public static final int lantaren_invitation_req_dialog = 0x7f0d032e;
    /**
     * The highest entry index here is 0x032f, which is 815. With several skips below it, this
     * index is larger than the number of fields, so don't use it as a count.
     */
    public static final int lantaren_layout_action = 0x7f0d032f;

    /**
     * The private constructor makes the class impossible to create. The class only holds constants
     * and is used through its static fields.
     */
    private layout() {}
}

/**
 * Holds one int constant per string resource. Each value is the id that Context.getString,
 * Resources.getString and TextView.setText(int) take to load the text for the current locale and
 * configuration, so one id covers every translation. Every field is a static final int with a
 * constant initializer, so javac copies the number into each class that reads it, and a changed
 * value reaches only callers recompiled against it. As constant variables these fields are also
 * legal as switch case labels. They are plain ints: string concatenation or String.valueOf turns
 * one into digits such as "2131886108", not text, so resolve it through Resources first. The
 * numbers are build output, not stable keys. Nothing here fixes a value across builds, so store a
 * resource name rather than the int in preferences, databases or messages.
 */
public static final class string {
    /**
     * No instances: the class only carries constants, and this constructor keeps it from being
     * created from outside.
     */
    private string() {}

    /**
     * First and smallest value. An id packs package, type and entry as 0xPPTTEEEE: 2131886080 is
     * 0x7F120000, which is package 0x7F, type 0x12 and entry 0. Every value in this class shares
     * the 0x7F12 prefix, so an entry index is the value minus 2131886080. For example, about
     * (2131886108) is entry 28. In this list the values rise strictly from top to bottom as the
     * names rise in ASCII order.
     */
    public static final int abandon = 2131886080;
    public static final int about = 2131886108;
    public static final int about_amo = 2131886109;
    public static final int about_me = 2131886110;
    /**
     * about_me (2131886110) and about_me_no_emoji (2131886111) are separate entries. The same
     * split holds for interests, looking_for and personal_style, so switching a caller between the
     * pair changes only which text is loaded.
     */
    public static final int about_me_no_emoji = 2131886111;
    public static final int about_us_check_upgrade_title = 2131886112;
    public static final int about_us_privacy_protocol_title = 2131886113;
    public static final int about_us_title = 2131886114;
    public static final int about_us_user_protocol_title = 2131886115;
    public static final int accept_and_pay = 2131886116;
    public static final int accost_free_accost = 2131886117;
    public static final int accost_send_success = 2131886118;
    public static final int accost_success_toast = 2131886119;
    public static final int account_expired_please_relogin = 2131886120;
    public static final int account_management = 2131886121;
    public static final int accreditation = 2131886122;
    public static final int accreditation_passed = 2131886123;
    public static final int achieve_more_intimacy = 2131886124;
    /**
     * Java identifiers and resource names are case-sensitive. action_Save (2131886125) and
     * action_save (2131886138) are two separate entries with their own text, and swapping one for
     * the other compiles cleanly while loading a different string. The capital S sorts before
     * every lowercase letter in ASCII, which is why action_Save comes ahead of action_agree.
     */
    public static final int action_Save = 2131886125;
    public static final int action_agree = 2131886126;
    public static final int action_allow = 2131886127;
    public static final int action_cancel = 2131886128;
    public static final int action_confirm = 2131886129;
    public static final int action_confirm2 = 2131886130;
    public static final int action_delete = 2131886131;
    public static final int action_exit = 2131886132;
    public static final int action_known = 2131886133;
    public static final int action_not_allow = 2131886134;
    public static final int action_recall = 2131886135;
    public static final int action_replace_main_photo = 2131886136;
    public static final int action_report = 2131886137;
    /**
     * Differs from action_Save only in case; see the note there. It is entry 0x3A against 0x2D, 13
     * places later, because lowercase names sort after capitals.
     */
    public static final int action_save = 2131886138;
    /**
     * Ids are not contiguous. action_save is 2131886138 and this one is 2131886140, so 2131886139
     * has no field in this class. Never reach a neighbouring text by adding or subtracting 1 from
     * an id; use each constant by name.
     */
    public static final int action_skip = 2131886140;
    public static final int action_tip = 2131886141;
    public static final int activity_rewards_desc = 2131886142;
    public static final int activity_rewards_title = 2131886143;
    public static final int activity_rules = 2131886144;
    public static final int add_account = 2131886145;
    public static final int add_photo = 2131886146;
    public static final int add_photo_content = 2131886147;
    public static final int add_photo_title = 2131886148;
    /**
     * Numbers inside names, such as 15 here, 5 and 15 in chat_5_rounds_more_reach_imtimacy_to_15,
     * or 3 in upload_at_least_3_photo_tip, are part of the label only. This class enforces no
     * round count, threshold or photo minimum.
     */
    public static final int after_chatting_for_15_rounds_you_will_get_a_free_gift = 2131886149;
    public static final int age = 2131886150;
    public static final int airtime = 2131886151;
    public static final int album_name_all = 2131886152;
    public static final int album_under_review = 2131886153;
    public static final int amo_process_description = 2131886154;
    public static final int an_important_commitment_exchanging_contacts_gets_sweeter = 2131886155;
    public static final int app_go_to_open = 2131886158;
    public static final int app_permission_location = 2131886160;
    public static final int app_reject = 2131886161;
    public static final int app_send_msg_code_on = 2131886162;
    public static final int app_tip = 2131886163;
    public static final int app_upgrade_btn_text = 2131886164;
    public static final int app_upgrade_desc = 2131886165;
    public static final int app_upgrade_title = 2131886166;
    public static final int apply_now = 2131886168;
    public static final int are_you_sure_you_want_to_end_the_call = 2131886169;
    public static final int area_phone_select_empty = 2131886170;
    public static final int area_phone_select_input_hint = 2131886171;
    public static final int associated_empty_account_expired = 2131886172;
    public static final int associated_empty_account_expired_desc = 2131886173;
    public static final int associated_empty_account_no_message = 2131886174;
    public static final int associated_empty_account_no_message_desc = 2131886175;
    public static final int associated_empty_account_relogin = 2131886176;
    public static final int audio_record_click_tip = 2131886177;
    public static final int audio_record_commit = 2131886178;
    public static final int audio_record_delete = 2131886179;
    public static final int audio_record_error = 2131886180;
    public static final int audio_record_finished = 2131886181;
    public static final int audio_record_long_press_tip = 2131886182;
    public static final int audio_record_long_press_up_slide_tip = 2131886183;
    public static final int audio_record_tip = 2131886184;
    public static final int audio_record_top_short_tip = 2131886185;
    public static final int audio_speak_time_short = 2131886186;
    public static final int authentication_action_next_text = 2131886187;
    public static final int authentication_finish_toast_text = 2131886188;
    public static final int authentication_page_title = 2131886189;
    public static final int authentication_rules_desc_text = 2131886190;
    public static final int authentication_rules_subtitle_text = 2131886191;
    public static final int authentication_rules_title_text = 2131886192;
    public static final int auto_completed = 2131886193;
    public static final int back_pack = 2131886195;
    public static final int bar_btn_check = 2131886196;
    public static final int basic_profile = 2131886207;
    public static final int beauty_option_cheek_thin = 2131886210;
    public static final int beauty_option_eye_round = 2131886212;
    public static final int beauty_option_none = 2131886213;
    public static final int beauty_option_reset = 2131886215;
    public static final int beauty_option_ruddy = 2131886216;
    public static final int beauty_option_skin_smooth = 2131886217;
    public static final int beauty_option_whiten = 2131886218;
    public static final int beauty_settings = 2131886219;
    public static final int become_glamour_member_to_withdraw = 2131886220;
    public static final int bind_cellphone_new_girl_dialog_code_hint_text = 2131886221;
    public static final int bind_cellphone_new_girl_dialog_code_title = 2131886222;
    public static final int bind_cellphone_new_girl_dialog_get_code_text = 2131886223;
    public static final int bind_cellphone_new_girl_dialog_number_is_blank = 2131886224;
    public static final int bind_cellphone_new_girl_dialog_number_title = 2131886225;
    public static final int bind_cellphone_new_girl_dialog_send_code_failed = 2131886226;
    public static final int bind_cellphone_new_girl_dialog_send_code_success = 2131886227;
    public static final int bind_cellphone_new_girl_dialog_title_text = 2131886228;
    public static final int bind_cellphone_success_dialog_desc = 2131886229;
    public static final int bind_cellphone_success_dialog_title = 2131886230;
    /**
     * birthday_format_1 to birthday_format_3 are consecutive here (2131886232 to 2131886234) only
     * because no other name sorts between them. By the ordering shown in this list, a name such as
     * birthday_format_10 would land between _1 and _2. Select among them by constant, not by
     * offset from the first.
     */
    public static final int birth_date_day = 2131886231;
    public static final int birthday_format_1 = 2131886232;
    public static final int birthday_format_2 = 2131886233;
    public static final int birthday_format_3 = 2131886234;
    /**
     * Like birthday_format, the three boost_guide_desc ids run 2131886235, 2131886236 and
     * 2131886237 only because nothing else sorts between them. Do not step from one to the next by
     * arithmetic.
     */
    public static final int boost_guide_desc_1 = 2131886235;
    public static final int boost_guide_desc_2 = 2131886236;
    public static final int boost_guide_desc_3 = 2131886237;
    public static final int boost_guide_title = 2131886238;
    public static final int boost_your_profile = 2131886239;
    public static final int bottom_gift_no_receiver = 2131886240;
    public static final int bottom_gift_plz_select_gift = 2131886241;
    public static final int button_apply = 2131886248;
    public static final int button_apply_default = 2131886249;
    public static final int button_back = 2131886250;
    public static final int button_copy_and_submit = 2131886251;
    public static final int button_ok = 2131886252;
    public static final int button_original = 2131886253;
    public static final int button_preview = 2131886254;
    public static final int button_sure = 2131886255;
    public static final int button_sure_default = 2131886256;
    public static final int buy_privilege_vip_helper_tip_single = 2131886257;
    public static final int buy_string = 2131886258;
    public static final int buy_voice_airtime_and_talk_to_each_other = 2131886259;
    public static final int call_answer = 2131886260;
    public static final int call_coin_not_enough_count_down_desc = 2131886261;
    public static final int call_evaluation = 2131886262;
    public static final int call_give_phone_permission = 2131886263;
    public static final int call_hands_off = 2131886264;
    public static final int call_hands_on = 2131886265;
    public static final int call_hangup = 2131886266;
    public static final int call_in_progress = 2131886267;
    public static final int call_is_calling_toast = 2131886268;
    public static final int call_message_again = 2131886269;
    public static final int call_network_poor = 2131886270;
    public static final int call_non_wifi_tip = 2131886271;
    public static final int call_not_connect_server = 2131886272;
    public static final int call_notification_channel_description = 2131886273;
    public static final int call_notification_channel_name = 2131886274;
    public static final int call_notification_group_name = 2131886275;
    public static final int call_other_no_response_tip = 2131886276;
    public static final int call_parameter_error = 2131886277;
    public static final int call_unknow_error = 2131886278;
    public static final int camera = 2131886279;
    public static final int can_we_get_more_intimate = 2131886280;
    /**
     * cancel, common_cancel (2131886393), action_cancel (2131886128), report_cancel and
     * privacy_media_cancel are five distinct entries. Their texts can differ per locale, so
     * replacing one with another can change what the user sees even where two of them read alike
     * in one language.
     */
    public static final int cancel = 2131886281;
    public static final int card_allow_location = 2131886282;
    public static final int card_basic_info = 2131886283;
    public static final int card_empty_find_more = 2131886284;
    public static final int card_empty_tips = 2131886285;
    public static final int card_enable_location = 2131886286;
    public static final int card_item_title_interest = 2131886287;
    public static final int card_item_title_personal_style = 2131886288;
    public static final int card_item_title_private_content = 2131886289;
    public static final int card_item_title_received_gift = 2131886290;
    public static final int card_location_enable_tips = 2131886291;
    public static final int card_say_hi = 2131886292;
    public static final int celebration = 2131886293;
    public static final int charge_coin = 2131886297;
    public static final int chat_5_rounds_more_reach_imtimacy_to_15 = 2131886298;
    public static final int chat_accost_be_woman_god = 2131886299;
    public static final int chat_accost_refresh = 2131886300;
    public static final int chat_audio_cancel_tips = 2131886301;
    public static final int chat_card_message_welcome_to_voice_room = 2131886302;
    public static final int chat_deep_relationship_l1_intercept_dialog_action_close = 2131886303;
    public static final int chat_deep_relationship_l1_intercept_dialog_action_exit = 2131886304;
    public static final int chat_deep_relationship_l1_intercept_dialog_desc = 2131886305;
    public static final int chat_deep_relationship_l1_intercept_dialog_title = 2131886306;
    public static final int chat_enable_push_notifications = 2131886307;
    public static final int chat_feedback_card_content = 2131886308;
    public static final int chat_feedback_card_title = 2131886309;
    public static final int chat_god_woman_check_rule = 2131886310;
    public static final int chat_intimacy_dialog_title = 2131886311;
    public static final int chat_intimacy_info_dialog_close_friend = 2131886312;
    public static final int chat_intimacy_info_dialog_current_intimacy = 2131886313;
    public static final int chat_intimacy_info_dialog_distance_target_value = 2131886314;
    public static final int chat_intimacy_info_dialog_intimacy_to_next_level = 2131886315;
    public static final int chat_intimacy_info_dialog_ordinary_friends = 2131886316;
    public static final int chat_item_contiue_send = 2131886317;
    public static final int chat_message_admin_baned = 2131886318;
    public static final int chat_message_admin_black = 2131886319;
    public static final int chat_message_admin_blacked = 2131886320;
    public static final int chat_message_gift_refund = 2131886321;
    public static final int chat_message_recall = 2131886322;
    public static final int chat_message_red_packet_check_detail = 2131886323;
    public static final int chat_message_red_packet_have_receive = 2131886324;
    public static final int chat_message_unknown = 2131886325;
    public static final int chat_message_welcome_to_the_broadcast_room = 2131886326;
    public static final int chat_new_message_no_read = 2131886327;
    public static final int chat_now = 2131886328;
    public static final int chat_open_notifications_sub = 2131886329;
    public static final int chat_open_notifications_title = 2131886330;
    public static final int chat_open_small_notifications_content = 2131886331;
    public static final int chat_page_quick_reply_failed_set_toast_text = 2131886332;
    public static final int chat_page_quick_reply_list_btn_add_text = 2131886333;
    public static final int chat_page_quick_reply_list_btn_ai_text = 2131886334;
    public static final int chat_press_start_record = 2131886335;
    public static final int chat_video_unlock_intimacy_hint = 2131886338;
    public static final int chatroom_message_family_name = 2131886339;
    public static final int check_permission_is_enable = 2131886340;
    public static final int choose_how_to_check_out_desc = 2131886342;
    public static final int choose_how_to_check_out_title = 2131886343;
    public static final int choose_your_style_tag = 2131886344;
    public static final int chose_a_photo = 2131886345;
    public static final int close_friend_level = 2131886347;
    public static final int close_translation = 2131886348;
    public static final int coin_balance_title = 2131886349;
    public static final int coin_charge_bottom_dialog_title = 2131886350;
    public static final int coin_charge_dialog_charge_button = 2131886351;
    public static final int coin_charge_dialog_pay_way_title = 2131886352;
    public static final int coin_exchange = 2131886353;
    public static final int coin_exchange_list_item_point_desc = 2131886354;
    public static final int coin_exchange_menu_record = 2131886355;
    public static final int coin_extra_reward = 2131886356;
    public static final int coin_income_menu_record_text = 2131886357;
    public static final int coin_income_point_list_menu = 2131886358;
    public static final int coin_product_list_and_balance_helper_tip = 2131886359;
    public static final int coin_product_list_and_balance_helper_tip_single = 2131886360;
    public static final int coin_product_list_and_balance_title = 2131886361;
    public static final int coin_product_price_prefix = 2131886362;
    public static final int coin_product_record_menu = 2131886363;
    public static final int coin_withdraw_bind_bank_label_yourCountry = 2131886364;
    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886365;
    public static final int comment_text_copy_success = 2131886389;
    public static final int commitment_details = 2131886390;
    public static final int common_block = 2131886391;
    public static final int common_block_report = 2131886392;
    public static final int common_cancel = 2131886393;
    public static final int common_continue = 2131886394;
    public static final int common_edit = 2131886395;
    public static final int common_enable = 2131886396;
    public static final int common_gender = 2131886397;
    public static final int common_go = 2131886398;
    public static final int common_help = 2131886414;
    public static final int common_loading_please_wait = 2131886415;
    public static final int common_man = 2131886416;
    public static final int common_month = 2131886417;
    public static final int common_next = 2131886418;
    public static final int common_no = 2131886419;
    public static final int common_now = 2131886420;
    public static final int common_ok = 2131886421;
    public static final int common_or = 2131886423;
    public static final int common_other = 2131886424;
    public static final int common_pay = 2131886425;
    public static final int common_refresh = 2131886426;
    public static final int common_reply = 2131886427;
    public static final int common_save = 2131886429;
    public static final int common_setting = 2131886430;
    public static final int common_skip = 2131886433;
    public static final int common_submit = 2131886434;
    public static final int common_time_days = 2131886435;
    public static final int common_time_hours = 2131886436;
    public static final int common_time_mins = 2131886437;
    public static final int common_try_it = 2131886438;
    public static final int common_woman = 2131886439;
    public static final int common_year = 2131886440;
    public static final int common_yes = 2131886441;
    public static final int complete_confirm_desc = 2131886442;
    public static final int complete_confirm_title = 2131886443;
    public static final int complete_for = 2131886444;
    public static final int complete_new_user_tasks_and_receive_cash_rewards = 2131886445;
    public static final int complete_profile_guide_desc_1 = 2131886446;
    public static final int complete_profile_guide_desc_2 = 2131886447;
    public static final int complete_profile_guide_title = 2131886448;
    public static final int complete_profile_photo_tips = 2131886449;
    public static final int complete_profile_tips = 2131886450;
    public static final int confirm_invitation_code = 2131886455;
    public static final int congratulations = 2131886456;
    public static final int congratulations_get_registration_reward = 2131886457;
    public static final int congratulations_you_get_amo_vip_for_free = 2131886458;
    public static final int contact_information = 2131886459;
    public static final int contact_support_time = 2131886460;
    public static final int continue_bt_text = 2131886461;
    public static final int continue_looking_for = 2131886462;
    public static final int continue_to_chat_content = 2131886463;
    public static final int continue_to_use_primary_member = 2131886464;
    public static final int conversation_first_person_talk = 2131886465;
    public static final int conversation_say_hello = 2131886466;
    public static final int copy = 2131886467;
    public static final int copy_email_tips = 2131886468;
    public static final int copy_this_gesture_and_take_a_photo = 2131886469;
    public static final int count_down_expired = 2131886470;
    public static final int count_down_will_expire_in = 2131886471;
    public static final int country_code_label_recommond = 2131886472;
    public static final int couple_nickname = 2131886473;
    public static final int couple_nickname_lock = 2131886474;
    public static final int cover = 2131886475;
    public static final int current_intimacy = 2131886486;
    public static final int customer_email_kefu_share_yizhoucp_com = 2131886487;
    public static final int customer_service = 2131886488;
    public static final int data_review = 2131886489;
    public static final int date_with_them_instantly = 2131886490;
    /**
     * day, day_string, days, common_time_days, unit_day and unit_days are six entries with their
     * own ids. The names do not show which ones expect format arguments, so check the text before
     * moving one into a getString(id, args) call.
     */
    public static final int day = 2131886491;
    public static final int day_string = 2131886492;
    public static final int days = 2131886493;
    public static final int deep_relationship_bank = 2131886494;
    public static final int deep_relationship_contact_information = 2131886495;
    public static final int deep_relationship_couple_nickname = 2131886496;
    public static final int deep_relationship_dialog_commitment = 2131886497;
    public static final int deep_relationship_dialog_make_a = 2131886498;
    public static final int deep_relationship_get_more = 2131886499;
    public static final int deep_relationship_intimate_calls = 2131886500;
    public static final int deep_relationship_make_commitment = 2131886501;
    public static final int deep_relationship_max_intimacy_reached = 2131886502;
    public static final int deep_relationship_max_sweet_title = 2131886503;
    public static final int deep_relationship_obtain_numbers = 2131886504;
    public static final int deep_relationship_open_commitment = 2131886505;
    public static final int deep_relationship_open_commitment_content = 2131886506;
    public static final int deep_relationship_tip_content = 2131886507;
    public static final int deep_relationship_tip_content_level2 = 2131886508;
    public static final int deep_relationship_title_get_more = 2131886509;
    public static final int deep_relationship_title_intimate = 2131886510;
    public static final int deep_relationship_unlimited_chat = 2131886511;
    public static final int deep_relationship_voice_card = 2131886512;
    public static final int default_web_client_id = 2131886513;
    public static final int delete_account = 2131886514;
    public static final int delete_account_tips2 = 2131886515;
    public static final int delete_account_tips_one = 2131886516;
    public static final int delete_account_title = 2131886517;
    public static final int depth_relation_received_text = 2131886518;
    public static final int depth_relationships_gift_boy = 2131886519;
    public static final int depth_relationships_gift_girl = 2131886520;
    public static final int develop_a_intimate_relationship_continue_conversation = 2131886521;
    public static final int develop_an_intimate = 2131886522;
    public static final int develop_sweet_romance_and_continue_to_talk = 2131886523;
    public static final int dialing_now = 2131886524;
    public static final int dialog_chat_guide_when_show_card_desc = 2131886525;
    public static final int dialog_chat_guide_when_show_card_skip = 2131886526;
    public static final int dialog_chat_guide_when_show_card_title = 2131886527;
    public static final int dialog_family_exit_content = 2131886528;
    public static final int dialog_intimacy_intro_lottery = 2131886529;
    public static final int dialog_show_notification_action = 2131886530;
    public static final int dialog_show_notification_content = 2131886531;
    public static final int dialog_show_notification_title = 2131886532;
    public static final int disconnect_in = 2131886533;
    /**
     * The 30 here is only part of the identifier. Nothing in this class ties it to a timer, and
     * disconnect_in (2131886533) is a separate entry. Changing the time shown means editing the
     * text and any caller that counts down, never this int.
     */
    public static final int disconnect_in_30s = 2131886534;
    public static final int discount_product_buy_text = 2131886535;
    public static final int discount_product_expires_in = 2131886536;
    public static final int discount_product_gold_subtitle_t1 = 2131886537;
    public static final int discount_product_gold_subtitle_t2 = 2131886538;
    public static final int discount_product_gold_subtitle_t3 = 2131886539;
    public static final int discount_product_gold_title_t1 = 2131886540;
    public static final int discount_product_gold_title_t2 = 2131886541;
    public static final int discount_product_gold_title_t3 = 2131886542;
    public static final int discount_product_likes_subtitle_t1 = 2131886543;
    public static final int discount_product_likes_subtitle_t2 = 2131886544;
    public static final int discount_product_likes_title_t1 = 2131886545;
    public static final int discount_product_likes_title_t2 = 2131886546;
    public static final int discount_product_limit_time = 2131886547;
    public static final int discount_product_page_finish_confirm = 2131886548;
    public static final int discount_product_title_gold = 2131886549;
    public static final int dummy_video_call_connect = 2131886550;
    public static final int duplicate_photos = 2131886551;
    public static final int ea_string = 2131886552;
    public static final int earn_more_by_chatting = 2131886553;
    public static final int edit = 2131886554;
    public static final int edit_a_sweet_name_for_each_other = 2131886555;
    public static final int edit_profile = 2131886556;
    public static final int empty_like_page = 2131886557;
    public static final int empty_text = 2131886558;
    public static final int enable_location = 2131886559;
    public static final int enjoying_our_app = 2131886561;
    public static final int enter_invitation_code = 2131886562;
    public static final int enter_send_code_desc = 2131886563;
    public static final int error_file_type = 2131886564;
    public static final int error_no_video_activity = 2131886566;
    public static final int error_over_count = 2131886567;
    public static final int error_over_count_default = 2131886568;
    public static final int error_over_max_video_duration = 2131886569;
    public static final int error_over_original_count = 2131886570;
    public static final int error_over_original_size = 2131886571;
    public static final int error_over_quality = 2131886572;
    public static final int error_type_conflict = 2131886573;
    public static final int error_under_quality = 2131886574;
    public static final int event_starts_now = 2131886575;
    public static final int exit_application = 2131886576;
    public static final int expire = 2131886586;
    public static final int expired = 2131886587;
    public static final int fake_chat_text_1 = 2131886591;
    public static final int fake_chat_text_2 = 2131886592;
    public static final int fake_chat_text_3 = 2131886593;
    public static final int fake_chat_text_4 = 2131886594;
    public static final int fake_chat_text_5 = 2131886595;
    public static final int family_action_close = 2131886596;
    public static final int family_action_send_gift = 2131886597;
    public static final int family_gift_choose_receiver = 2131886598;
    public static final int family_gift_chosen_num_desc = 2131886599;
    public static final int family_join_chat = 2131886600;
    public static final int family_rank_list_rule = 2131886601;
    public static final int family_room_user_bottom_dialog_action_chat = 2131886602;
    public static final int fate_permission_setting_dialog_message = 2131886603;
    public static final int fate_permission_setting_dialog_positive_button = 2131886604;
    public static final int fate_permission_setting_dialog_title = 2131886605;
    public static final int fate_preference_age_desc = 2131886606;
    public static final int fate_preference_age_title = 2131886607;
    public static final int fate_preference_avatar_fail_identification = 2131886608;
    public static final int fate_preference_avatar_nonstandard_identification = 2131886609;
    public static final int fate_preference_avatar_success_identification = 2131886610;
    public static final int fate_preference_location_title = 2131886611;
    public static final int fate_preference_location_unlimited = 2131886612;
    public static final int fate_preference_man = 2131886613;
    public static final int fate_preference_sex_title = 2131886614;
    public static final int fate_preference_verified = 2131886615;
    public static final int fate_preference_verify_all = 2131886616;
    public static final int fate_preference_verify_title = 2131886617;
    public static final int fate_preference_woman = 2131886618;
    public static final int feedback = 2131886620;
    public static final int feedback_confirm = 2131886621;
    public static final int feedback_finished = 2131886622;
    public static final int feedback_hint = 2131886623;
    public static final int feedback_history_empty_tip = 2131886624;
    public static final int feedback_history_item_title = 2131886625;
    public static final int feedback_history_question = 2131886626;
    public static final int feedback_history_title = 2131886627;
    public static final int feedback_item_detail = 2131886628;
    public static final int feedback_list_submit_button = 2131886629;
    public static final int feedback_message_title = 2131886630;
    public static final int feedback_submit = 2131886631;
    public static final int feedback_submit_title = 2131886632;
    public static final int feedback_text_count_desc = 2131886633;
    public static final int filtered_photos = 2131886634;
    public static final int find_your_current_city = 2131886635;
    public static final int float_window_permission_dialog_message = 2131886636;
    public static final int float_window_permission_dialog_positive_button = 2131886637;
    public static final int float_window_permission_dialog_title = 2131886638;
    public static final int follow_success = 2131886639;
    public static final int free = 2131886640;
    public static final int free_5_minute_voice_card_chat_anytime_anywhere_you_want = 2131886641;
    public static final int free_call = 2131886642;
    public static final int free_draw = 2131886643;
    public static final int free_gift = 2131886644;
    public static final int free_times_remaining_today = 2131886645;
    public static final int game_center_dialog_title = 2131886646;
    /**
     * gcm_defaultSenderId, google_api_key, google_app_id, google_crash_reporting_api_key,
     * google_storage_bucket and project_id carry the names that FirebaseOptions.fromResource looks
     * up by resource name at start-up. Renaming any of them breaks that lookup even though this
     * class still compiles, because Firebase resolves the name, not this int.
     */
    public static final int gcm_defaultSenderId = 2131886647;
    public static final int gender = 2131886648;
    public static final int gender_boy = 2131886649;
    public static final int gender_female = 2131886650;
    public static final int gender_girl = 2131886651;
    public static final int gender_male = 2131886652;
    public static final int get = 2131886653;
    public static final int get_3 = 2131886654;
    public static final int get_3_reward = 2131886655;
    public static final int get_free_gift_rules = 2131886656;
    public static final int get_free_gifts = 2131886657;
    public static final int get_gold_vip = 2131886658;
    public static final int get_it_now = 2131886659;
    public static final int get_more_intimate = 2131886660;
    public static final int get_more_likes = 2131886661;
    public static final int get_premium_membership = 2131886662;
    public static final int get_rewarded = 2131886663;
    public static final int get_verified_badges = 2131886664;
    public static final int gift_backpack_hint = 2131886665;
    public static final int gift_coin_desc = 2131886666;
    public static final int gift_coin_recharge = 2131886667;
    public static final int gift_function_is_on_giving_gifts_can_deepen_your_relationship = 2131886668;
    public static final int gift_how_much_coin = 2131886669;
    public static final int gift_message = 2131886670;
    public static final int gift_return_tips = 2131886671;
    public static final int gift_send_button = 2131886672;
    public static final int gift_shards = 2131886673;
    public static final int gift_tab_backpack_gift = 2131886674;
    public static final int gift_tab_normal_gift = 2131886675;
    public static final int gift_wall = 2131886676;
    public static final int gifts_can_increase_your_intimacy = 2131886677;
    public static final int give_her_a_gift_to_cheer_her_up = 2131886678;
    public static final int give_or_return_gift_unlock_more_perks = 2131886679;
    public static final int glamour_member_privileges = 2131886680;
    public static final int go_chat = 2131886681;
    public static final int go_check = 2131886682;
    public static final int go_check_what_she_say = 2131886683;
    public static final int go_match_now = 2131886684;
    public static final int go_send_email = 2131886685;
    public static final int gold_vip = 2131886686;
    public static final int google_api_key = 2131886687;
    /**
     * Without an entry of this name, the name-based Firebase setup described at
     * gcm_defaultSenderId produces no options. The number here plays no part in that lookup.
     */
    public static final int google_app_id = 2131886688;
    public static final int google_crash_reporting_api_key = 2131886689;
    public static final int google_pay = 2131886690;
    public static final int google_pay_init_fail = 2131886691;
    public static final int google_payment_service_is_not_available_please_update_the_google_play_version_or_check_the_network_condition_and_try_again = 2131886692;
    public static final int google_storage_bucket = 2131886693;
    public static final int greeting_sweet_language = 2131886694;
    public static final int guide_privacy_media_entry_tips_1 = 2131886695;
    public static final int guide_privacy_media_entry_tips_2 = 2131886696;
    public static final int hang_up = 2131886697;
    public static final int heartbeat_friend_privilege = 2131886698;
    public static final int heartfelt_close_friend = 2131886699;
    public static final int help_feedback = 2131886702;
    public static final int help_me_write_bio = 2131886703;
    public static final int home_card_filter_sheet_advanced_filters = 2131886705;
    public static final int home_card_filter_sheet_age = 2131886706;
    public static final int home_card_filter_sheet_distance = 2131886707;
    public static final int home_card_filter_sheet_normal = 2131886708;
    public static final int home_card_filter_sheet_only_online_user = 2131886709;
    public static final int home_card_filter_sheet_title = 2131886710;
    public static final int human_verify_label_4 = 2131886711;
    public static final int i_liked = 2131886712;
    public static final int i_want_to_be_notified = 2131886713;
    public static final int if_not_grant_chatie_kicks_you = 2131886715;
    public static final int im_dare_you_challenge_risk_game_click = 2131886717;
    public static final int im_dare_you_challenge_risk_game_invite_title = 2131886718;
    public static final int im_dare_you_challenge_risk_game_title = 2131886719;
    public static final int im_desc_first_chat_at = 2131886720;
    public static final int im_go_to_open_notification_title = 2131886721;
    public static final int im_video_recommend_subtitle_desc = 2131886722;
    public static final int image_file_size_too_large = 2131886723;
    public static final int improve_your_matches_with_a_bio_here_s_a_suggestion = 2131886724;
    public static final int input_your_bio_confirm = 2131886725;
    public static final int input_your_bio_hint = 2131886726;
    public static final int input_your_bio_title = 2131886727;
    public static final int insufficient_time = 2131886728;
    public static final int interested_in_you = 2131886729;
    public static final int interests = 2131886730;
    public static final int interests_no_emoji = 2131886731;
    public static final int intimacy_level_label_desc_pre = 2131886732;
    public static final int intimacy_level_up = 2131886733;
    public static final int intimate_calls = 2131886734;
    public static final int intimate_exchanging = 2131886735;
    public static final int intimate_gift = 2131886736;
    public static final int intimate_gift_leave_title = 2131886737;
    public static final int intimate_gift_send = 2131886738;
    public static final int intimate_gifts_title = 2131886739;
    public static final int intimate_sweet_gifts = 2131886740;
    public static final int intimete_gift_return_tips = 2131886741;
    public static final int invitation_code_binding_successful = 2131886742;
    public static final int invitation_rewards = 2131886743;
    public static final int join = 2131886745;
    public static final int just = 2131886747;
    public static final int keep_earning_points = 2131886748;
    public static final int label_rewad_dress = 2131886749;
    public static final int label_rewad_gift = 2131886750;
    public static final int label_rewad_vip = 2131886751;
    public static final int label_reward_coin = 2131886752;
    public static final int label_reward_ticket = 2131886753;
    public static final int ladies_saw_your_profile_repeatedly = 2131886754;
    public static final int language_settings = 2131886755;
    public static final int leave_a_gift_message = 2131886756;
    public static final int less_than_90 = 2131886757;
    public static final int let_everyone_know_what_you = 2131886758;
    public static final int let_everyone_know_you_better = 2131886759;
    public static final int let_everyone_know_you_interests = 2131886760;
    public static final int like_you_go_check = 2131886761;
    public static final int like_you_say_hi_to_her = 2131886762;
    public static final int likes = 2131886763;
    public static final int likes_edit_profile_tips_end = 2131886764;
    public static final int likes_edit_profile_tips_start = 2131886765;
    public static final int likes_empty_tips = 2131886766;
    public static final int likes_goto_see_who_like_me = 2131886767;
    public static final int likes_guide_desc = 2131886768;
    public static final int likes_guide_title = 2131886769;
    public static final int likes_me = 2131886770;
    public static final int likes_swipe = 2131886771;
    public static final int living_in = 2131886772;
    public static final int location = 2131886773;
    public static final int lock_user_get_it_now = 2131886774;
    public static final int log_out = 2131886775;
    public static final int login_agree_something = 2131886776;
    public static final int login_cellphone_button = 2131886777;
    public static final int login_cellphone_tips = 2131886778;
    public static final int login_cellphone_title = 2131886779;
    public static final int login_code_desc = 2131886780;
    public static final int login_code_resend_disable = 2131886781;
    public static final int login_code_resend_enable = 2131886782;
    public static final int login_code_sms_send_success_toast = 2131886783;
    public static final int login_facebook_button = 2131886784;
    public static final int login_failed_try_again = 2131886785;
    public static final int login_google_button = 2131886786;
    public static final int login_phone_agreement_protocol_prefix = 2131886787;
    public static final int login_phone_edit_hint = 2131886788;
    public static final int login_phone_format_error = 2131886789;
    public static final int login_phone_privacy_protocol = 2131886790;
    public static final int login_phone_user_protocol = 2131886791;
    public static final int login_resend_sms_code = 2131886792;
    public static final int login_send_sms_code = 2131886793;
    public static final int login_user_and_privacy_dialog_protocol_negative_button = 2131886794;
    public static final int login_user_and_privacy_dialog_protocol_positive_button = 2131886795;
    public static final int login_user_and_privacy_dialog_protocol_title = 2131886796;
    public static final int login_user_and_privacy_second_dialog_protocol_title = 2131886797;
    public static final int login_verification_code_title = 2131886798;
    public static final int logout_title = 2131886799;
    public static final int long_press_record = 2131886800;
    public static final int looking_for = 2131886801;
    public static final int looking_for_no_emoji = 2131886802;
    public static final int loosen_cancel_record = 2131886803;
    public static final int loosen_start_record = 2131886804;
    public static final int lot_of_bull_shit = 2131886805;
    public static final int lucky_box = 2131886806;
    public static final int lv4_unlock = 2131886807;
    public static final int main_conversation_action_delete_all_conversation = 2131886808;
    public static final int main_conversation_action_delete_conversation = 2131886809;
    public static final int main_conversation_action_exit_family_title = 2131886810;
    public static final int main_conversation_action_read_all_unread_msg_dialog_message = 2131886811;
    public static final int main_conversation_action_read_all_unread_title = 2131886812;
    public static final int main_conversation_action_remove_from_top = 2131886813;
    public static final int main_conversation_action_stick_on_top = 2131886814;
    public static final int main_conversation_call_list_empty_tip = 2131886815;
    public static final int main_conversation_chatroom_label = 2131886816;
    public static final int main_conversation_family = 2131886817;
    public static final int main_conversation_family_entry_item_desc = 2131886818;
    public static final int main_conversation_family_entry_item_title = 2131886819;
    public static final int main_conversation_family_item_last_content_placeholder = 2131886820;
    public static final int main_conversation_intimacy_list_empty_tip = 2131886821;
    public static final int main_conversation_official = 2131886822;
    public static final int main_conversation_single_chat_intimacy = 2131886823;
    public static final int main_conversation_unread_hint_text = 2131886824;
    public static final int main_message_last_content_audio = 2131886825;
    public static final int main_message_last_content_call = 2131886826;
    public static final int main_message_last_content_dice = 2131886827;
    public static final int main_message_last_content_gif_image = 2131886828;
    public static final int main_message_last_content_gift_receive = 2131886829;
    public static final int main_message_last_content_gift_send = 2131886830;
    public static final int main_message_last_content_image = 2131886831;
    public static final int main_message_last_content_mention_you = 2131886832;
    public static final int main_message_last_content_red_packet = 2131886833;
    public static final int main_message_last_content_red_packet_prefix = 2131886834;
    public static final int main_message_last_content_send_gif_image = 2131886835;
    public static final int main_message_last_content_system = 2131886836;
    public static final int main_message_last_content_tacit_question = 2131886837;
    public static final int main_message_last_content_unread_message = 2131886838;
    public static final int main_message_last_content_video = 2131886839;
    public static final int main_message_last_content_video_call = 2131886840;
    public static final int main_root_fragment_error = 2131886841;
    public static final int man_chat_edit_hint = 2131886842;
    public static final int match_in_app_notification_tips = 2131886843;
    public static final int match_loading_text_t1 = 2131886844;
    public static final int match_loading_text_t2 = 2131886845;
    public static final int match_swipe_first_guide_txt = 2131886846;
    public static final int match_with = 2131886847;
    public static final int maybe_later = 2131886868;
    public static final int me = 2131886869;
    public static final int men = 2131886870;
    public static final int menu_couple_nickname = 2131886871;
    public static final int menu_couple_nickname_lock = 2131886872;
    public static final int message = 2131886873;
    public static final int message_empty_tip = 2131886874;
    public static final int message_title = 2131886875;
    public static final int mic_off = 2131886877;
    public static final int mic_on = 2131886878;
    public static final int microphone = 2131886879;
    public static final int mine_discount_gold_level_up_tips = 2131886880;
    public static final int mine_feed_back = 2131886881;
    public static final int mine_get_heyo_gold = 2131886882;
    public static final int mine_get_heyo_gold_offer_countdown = 2131886883;
    public static final int mine_get_heyo_gold_special = 2131886884;
    public static final int mine_gold_level_up_tips = 2131886885;
    public static final int mine_gold_vip_exclusive_badge = 2131886886;
    public static final int mine_gold_vip_intimate_gift = 2131886887;
    public static final int mine_gold_vip_intimate_photo = 2131886888;
    public static final int mine_gold_vip_private_chat = 2131886889;
    public static final int mine_gold_vip_title = 2131886890;
    public static final int mine_intimate_gift = 2131886891;
    public static final int mine_invite_friend_pup_text = 2131886892;
    public static final int mine_people_like_you = 2131886893;
    public static final int mine_pre_gold_vip_feature = 2131886894;
    public static final int mine_pre_gold_vip_more = 2131886895;
    public static final int mine_pre_gold_vip_title = 2131886896;
    public static final int mine_pre_who_likes_me_vip_feature = 2131886897;
    public static final int mine_pre_who_likes_me_vip_title = 2131886898;
    public static final int mine_private_chat = 2131886899;
    public static final int mine_push_notification = 2131886900;
    public static final int mine_title = 2131886901;
    public static final int mine_vip_list_text_t3 = 2131886902;
    public static final int mine_who_likes_me = 2131886903;
    public static final int mine_xx_times = 2131886904;
    public static final int missed_match_history_title = 2131886905;
    public static final int missed_match_title = 2131886906;
    public static final int mo_string = 2131886907;
    public static final int moment_empty_subscribe_hint = 2131886908;
    public static final int month = 2131886909;
    public static final int more_bonus_points = 2131886910;
    public static final int more_payment_method = 2131886911;
    public static final int multiple_selections = 2131886947;
    public static final int my_backpack = 2131886948;
    public static final int my_basics = 2131886949;
    public static final int my_interests_no_emoji = 2131886950;
    public static final int my_linked_accounts = 2131886951;
    public static final int my_number_is = 2131886952;
    public static final int my_photos = 2131886953;
    public static final int new_gift_unlocked = 2131886954;
    public static final int new_girl_ai_particulars_dialog_content = 2131886955;
    public static final int new_girl_ai_photo_album_switch_pkg_tips1_0 = 2131886956;
    public static final int new_girl_ai_photo_album_switch_pkg_tips1_1 = 2131886957;
    public static final int new_girl_ai_photo_album_switch_pkg_tips1_2 = 2131886958;
    public static final int new_girl_ai_photo_album_switch_pkg_tips2 = 2131886959;
    public static final int new_girl_ai_photo_album_tips = 2131886960;
    public static final int new_girl_ai_photo_album_title = 2131886961;
    public static final int new_girl_ai_photo_album_title_submit = 2131886962;
    public static final int new_girl_ai_photo_album_use_pkg_success = 2131886963;
    public static final int new_girl_guide_completed_complete_task_first = 2131886966;
    public static final int new_girl_guide_deep_relationship_completed = 2131886967;
    public static final int new_girl_guide_intercept_click_text = 2131886972;
    public static final int new_girl_guide_receive_point_desc = 2131886982;
    public static final int new_girl_guide_receive_point_title = 2131886983;
    public static final int new_girl_task_completed = 2131886984;
    public static final int new_girl_task_completed_content = 2131886985;
    public static final int new_match_desc = 2131886986;
    public static final int new_match_title_end = 2131886987;
    public static final int new_match_title_start = 2131886988;
    public static final int new_user_bonus = 2131886989;
    public static final int new_user_get_rewards = 2131886990;
    public static final int new_user_rewards = 2131886991;
    public static final int newcomer_bonus = 2131886992;
    public static final int next_intimacy = 2131886993;
    public static final int nickname = 2131886994;
    public static final int no = 2131886995;
    public static final int no_face_visible = 2131886997;
    public static final int no_finish_verify = 2131886998;
    public static final int no_matches_yet = 2131886999;
    public static final int no_missed_matches = 2131887000;
    public static final int no_news_yet = 2131887002;
    public static final int no_recommend = 2131887003;
    public static final int none = 2131887005;
    public static final int normally_desc = 2131887006;
    public static final int not_now = 2131887007;
    public static final int notification_channel_description_default = 2131887008;
    public static final int notification_channel_description_notification_service = 2131887009;
    public static final int notification_channel_name_default = 2131887010;
    public static final int notification_channel_name_notification_service = 2131887011;
    public static final int notification_group_name_default = 2131887012;
    public static final int notification_service_description = 2131887013;
    public static final int notification_service_text = 2131887014;
    public static final int notification_service_title = 2131887015;
    public static final int official_email = 2131887016;
    public static final int oj_system_account_expiration_reminder = 2131887017;
    public static final int ok_thanks = 2131887018;
    public static final int one_free_gift_for_you = 2131887019;
    public static final int online = 2131887020;
    public static final int online_chat_empty_tip = 2131887021;
    public static final int online_now = 2131887022;
    public static final int only_one_label_can_be_selected_or_click_to_skip = 2131887023;
    public static final int open = 2131887024;
    public static final int open_translation = 2131887025;
    public static final int other_payment_methods = 2131887026;
    public static final int party_list_empty_text = 2131887027;
    public static final int party_no_more_foot_view = 2131887028;
    public static final int party_verify_upload_photo_des = 2131887029;
    public static final int pay_ali_pay_tittle = 2131887035;
    public static final int pay_method_label_more_items = 2131887036;
    public static final int pay_method_label_more_methods = 2131887037;
    public static final int pay_method_label_recharge_now = 2131887038;
    public static final int pay_method_label_reward_text = 2131887039;
    public static final int pay_method_label_select_below = 2131887040;
    public static final int pay_not_support_payment = 2131887041;
    public static final int pay_string = 2131887042;
    public static final int pay_wechat_pay_title = 2131887043;
    public static final int pay_with = 2131887044;
    public static final int payermax_failed_dialog_bt_text = 2131887045;
    public static final int payermax_failed_dialog_desc = 2131887046;
    public static final int payermax_failed_dialog_title = 2131887047;
    public static final int payermax_pay_more_method = 2131887048;
    public static final int payment_failed_solution_btn_ok = 2131887049;
    public static final int payment_failed_solution_btn_open_google_play_buy = 2131887050;
    public static final int payment_failed_solution_btn_open_google_play_credit = 2131887051;
    public static final int payment_failed_solution_btn_open_google_play_redeem = 2131887052;
    public static final int payment_failed_solution_btn_support = 2131887053;
    public static final int payment_failed_solution_content = 2131887054;
    public static final int payment_failed_solution_retry = 2131887055;
    public static final int payment_failed_solution_title = 2131887056;
    public static final int permission_audio_record = 2131887057;
    public static final int permission_chatie_wants_your_M_content = 2131887058;
    public static final int permission_chatie_wants_your_M_title = 2131887059;
    public static final int permission_chatie_wants_your_calendar_title = 2131887060;
    public static final int permission_chatie_wants_your_calender_content = 2131887061;
    public static final int permission_chatie_wants_your_cameraM_content = 2131887062;
    public static final int permission_chatie_wants_your_cameraM_title = 2131887063;
    public static final int permission_chatie_wants_your_camera_content = 2131887064;
    public static final int permission_chatie_wants_your_camera_record_content = 2131887065;
    public static final int permission_chatie_wants_your_camera_record_title = 2131887066;
    public static final int permission_chatie_wants_your_camera_title = 2131887067;
    public static final int permission_chatie_wants_your_location_content = 2131887068;
    public static final int permission_chatie_wants_your_location_title = 2131887069;
    public static final int permission_chatie_wants_your_phone_content = 2131887070;
    public static final int permission_chatie_wants_your_phone_title = 2131887071;
    public static final int permission_chatie_wants_your_recordM_content = 2131887072;
    public static final int permission_chatie_wants_your_recordM_title = 2131887073;
    public static final int permission_chatie_wants_your_record_content = 2131887074;
    public static final int permission_chatie_wants_your_record_title = 2131887075;
    public static final int permission_chatie_wants_your_verify_camera_content = 2131887076;
    public static final int permission_chatie_wants_your_verify_camera_title = 2131887077;
    public static final int permission_toast_deny_audio_record = 2131887079;
    public static final int permission_toast_deny_calendar = 2131887080;
    public static final int permission_toast_deny_camera = 2131887081;
    public static final int permission_toast_deny_camera_record = 2131887082;
    public static final int permission_toast_deny_correspond = 2131887083;
    public static final int permission_toast_deny_storge = 2131887084;
    public static final int personal_data_review = 2131887085;
    public static final int personal_label_style_title = 2131887086;
    public static final int personal_style = 2131887087;
    public static final int personal_style_no_emoji = 2131887088;
    public static final int photo_are_not_qualified = 2131887089;
    public static final int photo_compete_tips = 2131887090;
    public static final int photo_grid_capture = 2131887091;
    public static final int photo_not_standard = 2131887092;
    public static final int photo_not_standard_content = 2131887093;
    public static final int photos = 2131887094;
    public static final int picker_city_title = 2131887095;
    public static final int please_confirm_you_are = 2131887096;
    public static final int please_enable_location = 2131887097;
    public static final int please_enter_delete = 2131887098;
    public static final int please_input_age = 2131887099;
    public static final int please_input_delete_to_delete_account = 2131887100;
    public static final int please_note_that = 2131887101;
    public static final int please_select = 2131887102;
    public static final int please_select_the_reason = 2131887103;
    public static final int please_try_again_later = 2131887104;
    public static final int ppv_user_home_empty_photo = 2131887105;
    public static final int ppv_user_home_empty_video = 2131887106;
    public static final int ppv_user_home_guide = 2131887107;
    public static final int ppv_user_home_self_empty = 2131887108;
    public static final int privacy_media_add_private_photos = 2131887109;
    public static final int privacy_media_add_private_videos = 2131887110;
    public static final int privacy_media_audit_not_approved = 2131887111;
    public static final int privacy_media_cancel = 2131887112;
    public static final int privacy_media_click_view = 2131887113;
    public static final int privacy_media_i_see = 2131887114;
    public static final int privacy_media_item_destroyed = 2131887115;
    public static final int privacy_media_item_type_conversion = 2131887116;
    public static final int privacy_media_items_selected = 2131887117;
    public static final int privacy_media_not_send = 2131887118;
    /**
     * The singular and plural wordings are separate ids (privacy_media_photo_selected and
     * privacy_media_photos_selected, and likewise the video pair). Any choice by count happens in
     * the caller.
     */
    public static final int privacy_media_photo_selected = 2131887119;
    public static final int privacy_media_photos_selected = 2131887120;
    public static final int privacy_media_please_select_photos = 2131887121;
    public static final int privacy_media_please_select_videos = 2131887122;
    public static final int privacy_media_private_content_not_approved = 2131887123;
    public static final int privacy_media_private_delete_confirm_content = 2131887124;
    public static final int privacy_media_private_delete_confirm_title = 2131887125;
    public static final int privacy_media_private_delete_success = 2131887126;
    public static final int privacy_media_private_select_limited = 2131887127;
    public static final int privacy_media_private_select_limited_cannot = 2131887128;
    public static final int privacy_media_private_select_limited_send_more = 2131887129;
    public static final int privacy_media_private_upload_limited = 2131887130;
    public static final int privacy_media_private_upload_limited_photo = 2131887131;
    public static final int privacy_media_private_upload_limited_video = 2131887132;
    public static final int privacy_media_reviewed_tips = 2131887142;
    public static final int privacy_media_reviewing = 2131887143;
    public static final int privacy_media_select = 2131887144;
    public static final int privacy_media_sent = 2131887145;
    public static final int privacy_media_upload_rules = 2131887146;
    public static final int privacy_media_video_has_send = 2131887147;
    public static final int privacy_media_video_selected = 2131887148;
    public static final int privacy_media_videos_selected = 2131887149;
    public static final int privacy_media_viewed = 2131887150;
    public static final int privacy_media_viewed_count = 2131887151;
    public static final int privacy_police = 2131887152;
    public static final int process_verify_full = 2131887153;
    public static final int product_month = 2131887154;
    public static final int product_times = 2131887155;
    public static final int profile_compete_tips_already = 2131887156;
    public static final int profile_compete_tips_end = 2131887157;
    public static final int profile_compete_tips_mid = 2131887158;
    public static final int profile_compete_tips_start = 2131887159;
    public static final int profile_strength = 2131887160;
    /**
     * Also read by name during Firebase setup; see gcm_defaultSenderId.
     */
    public static final int project_id = 2131887161;
    /**
     * A wide jump: project_id is 2131887161 and this is 2131887238, so the 76 values in between
     * have no field here. The class holds 1400 fields spread over the 1847 entry slots from 0 to
     * 1846, so the entry indexes are sparse.
     */
    public static final int purchase_now_string = 2131887238;
    public static final int purchase_success = 2131887239;
    public static final int purchase_video_airtime_to_get_closer_to_each_other = 2131887240;
    public static final int push_me_at_once = 2131887241;
    public static final int push_you_when_you_get_message = 2131887242;
    public static final int qa_request_help = 2131887243;
    public static final int quick_login_failed_toast = 2131887246;
    public static final int quick_reply_func = 2131887247;
    public static final int quick_reply_love_lust = 2131887248;
    public static final int quick_reply_say_hi = 2131887249;
    public static final int quick_reply_switch_sys_recommend_close = 2131887250;
    public static final int quick_reply_switch_sys_recommend_open = 2131887251;
    public static final int rate_now = 2131887252;
    public static final int rate_us_now = 2131887253;
    public static final int rating_confirm_claim_reward = 2131887254;
    public static final int rating_confirm_exit_now = 2131887255;
    public static final int rating_confirm_title = 2131887256;
    public static final int rating_liking_so_far = 2131887257;
    public static final int real_person_verification = 2131887258;
    public static final int receive = 2131887259;
    public static final int receive_award = 2131887260;
    public static final int receive_gift_message = 2131887261;
    public static final int receive_privileges = 2131887262;
    public static final int receive_success = 2131887263;
    public static final int receive_successfully_vip_privileges = 2131887264;
    public static final int recently_active = 2131887265;
    public static final int receptionist_girl_topic_button_txt = 2131887266;
    public static final int receptionist_girl_topic_text1 = 2131887267;
    public static final int receptionist_girl_topic_text2 = 2131887268;
    public static final int receptionist_girl_topic_text3 = 2131887269;
    public static final int receptionist_task_tips = 2131887273;
    public static final int recruit_info_choose_tag = 2131887274;
    public static final int recruit_info_choose_tag_add = 2131887275;
    public static final int recruit_info_edit_intro = 2131887276;
    public static final int recruit_info_person_verify = 2131887277;
    public static final int recruit_info_person_verify_failed = 2131887278;
    public static final int recruit_info_person_verify_start = 2131887279;
    public static final int recruit_info_upload_photo = 2131887280;
    public static final int recruit_invite_desc = 2131887281;
    public static final int redeem_rewards = 2131887282;
    public static final int register_birthday = 2131887283;
    public static final int register_birthday_age_limit = 2131887284;
    public static final int register_birthday_date_valid = 2131887285;
    public static final int register_birthday_day_hint = 2131887286;
    public static final int register_birthday_dialog_title = 2131887287;
    public static final int register_birthday_edit_hint = 2131887288;
    public static final int register_birthday_error_hint = 2131887289;
    public static final int register_birthday_month_hint = 2131887290;
    public static final int register_birthday_title = 2131887291;
    public static final int register_birthday_year_hint = 2131887292;
    public static final int register_dialog_content = 2131887293;
    public static final int register_dialog_goon = 2131887294;
    public static final int register_dialog_quiet = 2131887295;
    public static final int register_dialog_title = 2131887296;
    public static final int register_first_title = 2131887297;
    public static final int register_gender = 2131887298;
    public static final int register_gender_confirm = 2131887299;
    public static final int register_gender_female = 2131887300;
    public static final int register_gender_male = 2131887301;
    public static final int register_gender_title = 2131887302;
    public static final int register_invitation_code = 2131887303;
    public static final int register_invitation_code_hint = 2131887304;
    public static final int register_look_for_title = 2131887305;
    public static final int register_name_edit_hint = 2131887306;
    public static final int register_name_hint = 2131887307;
    public static final int register_name_title = 2131887308;
    public static final int register_next_text = 2131887309;
    public static final int register_nickname = 2131887310;
    public static final int register_send_time = 2131887311;
    public static final int register_sex_can_not_change_toast = 2131887312;
    public static final int register_text = 2131887313;
    public static final int register_ui_desc = 2131887314;
    public static final int register_upload_photo_guide_confirm = 2131887315;
    public static final int register_upload_photo_guide_left = 2131887316;
    public static final int register_upload_photo_guide_right = 2131887317;
    public static final int register_upload_photo_guide_title = 2131887318;
    public static final int register_upload_photo_tips = 2131887319;
    public static final int register_upload_photo_title = 2131887320;
    public static final int register_upload_photos_title = 2131887321;
    public static final int register_wrong_age = 2131887322;
    public static final int related_accounts = 2131887323;
    public static final int relationship_bank = 2131887324;
    public static final int remove_account = 2131887325;
    public static final int replace_main_photo = 2131887326;
    public static final int report_cancel = 2131887327;
    public static final int report_dialog_option_fake = 2131887328;
    public static final int report_dialog_title = 2131887329;
    public static final int report_failure_message = 2131887330;
    public static final int report_hint = 2131887331;
    public static final int report_image_empty_toast = 2131887332;
    public static final int report_mute_hint = 2131887333;
    public static final int report_mute_image_empty_toast = 2131887334;
    public static final int report_mute_text_empty_toast = 2131887335;
    public static final int report_mute_title = 2131887336;
    public static final int report_option_inappropriate = 2131887337;
    public static final int report_option_scam = 2131887338;
    public static final int report_option_violence_language = 2131887339;
    public static final int report_reason_abuse = 2131887340;
    public static final int report_reason_advertising = 2131887341;
    public static final int report_reason_deraud = 2131887342;
    public static final int report_reason_fake = 2131887343;
    public static final int report_reason_gender_mismatch = 2131887344;
    public static final int report_reason_harass = 2131887345;
    public static final int report_reason_hint = 2131887346;
    public static final int report_reason_others = 2131887347;
    public static final int report_reason_robot = 2131887348;
    public static final int report_reason_rumor = 2131887349;
    public static final int report_screen_shot_desc = 2131887350;
    public static final int report_sub_title = 2131887351;
    public static final int report_submit = 2131887352;
    public static final int report_successfully = 2131887353;
    public static final int report_text_count_desc = 2131887354;
    public static final int report_text_empty_toast = 2131887355;
    public static final int report_title = 2131887356;
    public static final int report_voice_match_success_message = 2131887357;
    public static final int reward_added_desc_sayhi = 2131887358;
    public static final int reward_added_desc_vip = 2131887359;
    public static final int reward_added_title_evaluation = 2131887360;
    public static final int reward_added_title_opinion = 2131887361;
    public static final int reward_rules = 2131887362;
    public static final int room_message_edit_hint = 2131887363;
    public static final int rounds = 2131887364;
    public static final int save_change_title = 2131887365;
    public static final int save_changes = 2131887366;
    public static final int saw_you_times = 2131887367;
    public static final int say_hello = 2131887368;
    public static final int say_hi = 2131887369;
    public static final int say_hi_ex = 2131887370;
    public static final int say_hi_text = 2131887371;
    public static final int see_when_answer = 2131887373;
    public static final int see_who_likes_me = 2131887374;
    public static final int select_country_code = 2131887375;
    public static final int select_lining_in_find_city_hint = 2131887376;
    public static final int select_login_account = 2131887377;
    public static final int selected_item_cancel = 2131887378;
    public static final int selected_item_image = 2131887379;
    public static final int selected_item_video = 2131887380;
    public static final int send_gift = 2131887381;
    public static final int send_gift_for = 2131887382;
    public static final int send_gift_message = 2131887383;
    public static final int send_gift_price = 2131887384;
    public static final int send_verification_code_desc = 2131887385;
    public static final int send_you_a_gift = 2131887386;
    public static final int set_his_language = 2131887482;
    public static final int set_my_language = 2131887483;
    public static final int setting = 2131887484;
    public static final int setting_invite_code = 2131887485;
    public static final int setting_invite_code_hint = 2131887486;
    public static final int setting_notification_goto_system = 2131887487;
    public static final int setting_notification_guide = 2131887488;
    public static final int setting_notification_item_msg_subtitle = 2131887489;
    public static final int setting_notification_item_msg_title = 2131887490;
    public static final int setting_notification_title = 2131887491;
    public static final int setting_page_account_delete = 2131887492;
    public static final int setting_page_account_logout = 2131887493;
    public static final int setting_page_account_title = 2131887494;
    public static final int setting_page_app_profile = 2131887495;
    public static final int setting_page_support_police = 2131887496;
    public static final int setting_page_support_terms = 2131887497;
    public static final int setting_page_support_title = 2131887498;
    public static final int setting_title = 2131887499;
    public static final int sexual_content = 2131887500;
    public static final int skip = 2131887501;
    public static final int slide_to_cancel = 2131887502;
    public static final int sorry_for_your_loss = 2131887503;
    public static final int sorry_your_profile_has_not_been_approved = 2131887504;
    public static final int still_leave = 2131887515;
    public static final int suggestion = 2131887516;
    public static final int sure = 2131887517;
    public static final int sure_delete_account = 2131887518;
    public static final int sure_log_out_account = 2131887519;
    public static final int sweet_gift = 2131887520;
    public static final int sweet_ring = 2131887521;
    public static final int swipe = 2131887522;
    public static final int swipe_more = 2131887523;
    public static final int system_account_cannot_edit_profile = 2131887524;
    public static final int system_account_tag = 2131887525;
    public static final int take_a_photo = 2131887526;
    public static final int tap_the_screen_to_match = 2131887527;
    public static final int text_agree_party_agreement = 2131887528;
    public static final int text_change_avatar = 2131887529;
    public static final int text_create_party = 2131887530;
    public static final int text_create_party_name_hint = 2131887531;
    public static final int text_enter_room_name = 2131887532;
    public static final int text_hold_party = 2131887533;
    public static final int text_host_agreement = 2131887534;
    public static final int text_input_room_name = 2131887535;
    public static final int text_party_agree_host_agreement = 2131887536;
    public static final int text_party_start_certificate = 2131887537;
    public static final int text_party_upload_photo = 2131887538;
    public static final int text_party_verify_fail_des = 2131887539;
    public static final int text_party_verify_fail_tip = 2131887540;
    public static final int text_party_verify_success_des = 2131887541;
    public static final int text_party_verify_success_tip = 2131887542;
    public static final int text_party_verify_verifying_des = 2131887543;
    public static final int text_party_verify_verifying_tip = 2131887544;
    public static final int text_room_labels = 2131887545;
    public static final int text_room_name = 2131887546;
    public static final int text_say_hi = 2131887547;
    public static final int text_toolbar_auth = 2131887548;
    public static final int text_toolbar_party_application = 2131887549;
    public static final int thank_you_for_your_feedback = 2131887550;
    public static final int thank_you_for_your_feedback_2 = 2131887551;
    public static final int the_current_intimacy_level_is_not_enough_please_continue_to_enhance_your_intimate_relationship = 2131887552;
    public static final int the_information_you_submitted_will_be_reviewed = 2131887553;
    public static final int the_number_of_matches_today_has_been_exhausted = 2131887554;
    public static final int the_other_party_has_left = 2131887555;
    public static final int the_reward_has_bean_placed_in_your_wallet = 2131887556;
    /**
     * time_pattern1 to time_pattern10 follow ASCII name order, not numeric order. time_pattern1 is
     * 2131887557, time_pattern10 is 2131887558 and time_pattern2 is 2131887559. Code that builds
     * an array of these or maps a number n to an id must list the constants by name. Computing
     * time_pattern1 + (n - 1) gives time_pattern10 for n = 2, not time_pattern2.
     */
    public static final int time_pattern1 = 2131887557;
    /**
     * Sits between time_pattern1 and time_pattern2 because the text "10" sorts before "2". See
     * time_pattern1 before relying on any position in this run.
     */
    public static final int time_pattern10 = 2131887558;
    public static final int time_pattern2 = 2131887559;
    public static final int time_pattern3 = 2131887560;
    public static final int time_pattern4 = 2131887561;
    public static final int time_pattern5 = 2131887562;
    public static final int time_pattern6 = 2131887563;
    public static final int time_pattern7 = 2131887564;
    public static final int time_pattern8 = 2131887565;
    public static final int time_pattern9 = 2131887566;
    public static final int times = 2131887567;
    public static final int times_have_used_up = 2131887568;
    public static final int times_low_letter = 2131887569;
    public static final int toolbar_game_risk = 2131887573;
    public static final int toolbar_game_toast = 2131887574;
    public static final int try_it = 2131887575;
    public static final int try_to_say_hi = 2131887576;
    public static final int turn_off_beauty = 2131887577;
    public static final int turn_on = 2131887578;
    public static final int turn_on_beauty = 2131887579;
    public static final int un_limit_likes = 2131887590;
    public static final int un_limit_swipe = 2131887591;
    public static final int unable_to_continue_inputting = 2131887592;
    public static final int under_review = 2131887593;
    /**
     * unit_day and unit_days are two plain string entries, not one plurals resource, so the caller
     * must pick the form from the count itself. For example, 1 takes unit_day and 2 takes
     * unit_days. R.string offers no quantity lookup, and the same pairing holds for the hour,
     * minute and second units below.
     */
    public static final int unit_day = 2131887594;
    public static final int unit_days = 2131887595;
    public static final int unit_hour = 2131887596;
    public static final int unit_hours = 2131887597;
    public static final int unit_minute = 2131887598;
    public static final int unit_minutes = 2131887599;
    public static final int unit_second = 2131887600;
    public static final int unit_seconds = 2131887601;
    public static final int unlimited_chat = 2131887602;
    public static final int unlock_free_call_privileges = 2131887603;
    public static final int unlock_free_gift_privileges = 2131887604;
    public static final int unlock_new_topic = 2131887605;
    public static final int unlock_sweet_lovers = 2131887606;
    public static final int unlock_the_access_of_withdraw = 2131887607;
    public static final int update_look_for_title = 2131887608;
    public static final int update_my_bio = 2131887609;
    public static final int update_nickname_hint = 2131887610;
    public static final int update_nickname_success_tips = 2131887611;
    public static final int upgrade_des = 2131887612;
    public static final int upgrade_des_force = 2131887613;
    public static final int upgrade_dialog_subtitle = 2131887614;
    public static final int upgrade_download_begin = 2131887615;
    public static final int upgrade_download_button_click_toast = 2131887616;
    public static final int upgrade_download_finish = 2131887617;
    public static final int upgrade_download_patch_error = 2131887618;
    public static final int upgrade_downloading = 2131887619;
    public static final int upgrade_downloading_in_background = 2131887620;
    public static final int upgrade_downloading_notification = 2131887621;
    public static final int upgrade_later = 2131887622;
    public static final int upgrade_now = 2131887623;
    public static final int upgrade_title = 2131887624;
    public static final int upload = 2131887625;
    public static final int upload_at_least_3_photo_tip = 2131887626;
    public static final int upload_failed_please_try_again = 2131887627;
    public static final int upload_failed_violates_rules = 2131887628;
    public static final int upload_personal_photo_hint_text = 2131887629;
    public static final int upload_personal_photo_title = 2131887630;
    public static final int upload_photo_guide_back = 2131887631;
    public static final int upload_photo_guide_front = 2131887632;
    public static final int upload_photo_guide_pet = 2131887633;
    public static final int upload_photo_guide_scenery = 2131887634;
    public static final int upload_photo_tip = 2131887636;
    public static final int upload_photo_tips_guild = 2131887637;
    public static final int upload_photo_wait = 2131887638;
    public static final int upload_photos = 2131887639;
    public static final int upload_your_best_photos = 2131887640;
    public static final int upload_your_screenshot = 2131887641;
    public static final int use_it_now = 2131887642;
    public static final int user_album_replace_avatar_hint_text = 2131887643;
    public static final int user_black_dialog = 2131887644;
    public static final int user_info_edit_basic_info_birthday = 2131887645;
    public static final int user_info_edit_basic_info_height = 2131887646;
    public static final int user_info_edit_basic_info_name = 2131887647;
    public static final int user_info_edit_basic_info_sex = 2131887648;
    public static final int user_info_edit_basic_info_unknown = 2131887649;
    public static final int user_info_edit_basic_info_weight = 2131887650;
    public static final int user_info_edit_interests = 2131887651;
    public static final int user_info_edit_interests_no_emoji = 2131887652;
    public static final int user_info_edit_menu = 2131887653;
    public static final int user_info_edit_personal_style = 2131887654;
    public static final int user_info_edit_personal_style_no_emoji = 2131887655;
    public static final int user_info_edit_photo_desc = 2131887656;
    public static final int user_info_edit_private_content = 2131887657;
    public static final int user_info_edit_tags = 2131887658;
    public static final int user_info_edit_title = 2131887659;
    public static final int user_info_provider_gp_arm = 2131887660;
    public static final int user_info_provider_gp_buttock = 2131887661;
    public static final int user_info_provider_gp_chef = 2131887662;
    public static final int user_info_provider_gp_chest = 2131887663;
    public static final int user_info_provider_gp_eyes = 2131887664;
    public static final int user_info_provider_gp_foot = 2131887665;
    public static final int user_info_provider_gp_hair = 2131887666;
    public static final int user_info_provider_gp_hand = 2131887667;
    public static final int user_info_provider_gp_leg = 2131887668;
    public static final int user_info_provider_gp_lip = 2131887669;
    public static final int user_info_provider_gp_nose = 2131887670;
    public static final int user_info_provider_gp_smile = 2131887671;
    public static final int user_info_provider_gp_tooth = 2131887672;
    public static final int user_info_provider_gp_waist = 2131887673;
    public static final int user_info_provider_size_bline = 2131887674;
    public static final int user_info_provider_size_plump = 2131887675;
    public static final int user_info_provider_size_secret = 2131887676;
    public static final int user_info_provider_size_slender = 2131887677;
    public static final int user_info_provider_size_strong = 2131887678;
    public static final int user_info_provider_size_symmetry = 2131887679;
    public static final int user_introduction_input_hint = 2131887680;
    public static final int user_lock_boost = 2131887681;
    public static final int user_lock_get_off = 2131887682;
    public static final int user_lock_get_pro = 2131887683;
    public static final int user_lock_item_message = 2131887684;
    public static final int user_lock_item_strike = 2131887685;
    public static final int user_lock_item_video = 2131887686;
    public static final int user_lock_likes = 2131887687;
    public static final int user_lock_normally = 2131887688;
    public static final int user_lock_page_title = 2131887689;
    public static final int user_lock_swipe = 2131887690;
    public static final int user_lock_today = 2131887691;
    public static final int user_logged_out = 2131887692;
    public static final int user_more_action_black = 2131887693;
    public static final int user_more_action_report = 2131887694;
    public static final int user_more_action_subscribe = 2131887695;
    public static final int user_more_action_unblack = 2131887696;
    public static final int user_more_action_unsubscribe = 2131887697;
    public static final int user_profile_add_photos = 2131887698;
    public static final int user_profile_avatar_disable_title = 2131887699;
    public static final int user_profile_avatar_guide_button = 2131887700;
    public static final int user_profile_avatar_guide_subtitle = 2131887701;
    public static final int user_profile_avatar_guide_title = 2131887702;
    public static final int user_profile_bio_hint = 2131887703;
    public static final int user_profile_duplicate_photos_tips = 2131887704;
    public static final int user_profile_edit_name_title = 2131887705;
    public static final int user_profile_fill_tips_btn = 2131887706;
    public static final int user_profile_fill_tips_content_end = 2131887707;
    public static final int user_profile_fill_tips_content_start = 2131887708;
    public static final int user_profile_fill_tips_title = 2131887709;
    public static final int user_profile_item_about_me = 2131887710;
    public static final int user_profile_item_basic = 2131887711;
    public static final int user_profile_item_interests = 2131887712;
    public static final int user_profile_item_look_for = 2131887713;
    public static final int user_profile_item_style = 2131887714;
    public static final int user_profile_living_in = 2131887715;
    public static final int user_profile_no_face_tips = 2131887716;
    public static final int user_profile_photos_are_not_qualified = 2131887717;
    public static final int user_profile_sexual_tips = 2131887718;
    public static final int user_profile_title_edit = 2131887719;
    public static final int user_profile_upload_avatar_success = 2131887720;
    public static final int user_sex_female = 2131887721;
    public static final int user_sex_male = 2131887722;
    public static final int user_terms = 2131887732;
    public static final int user_toolbar_edit = 2131887733;
    public static final int user_unsubscribe_dialog_message = 2131887734;
    public static final int utils_label_withdraw_bind_others = 2131887735;
    public static final int utils_label_withdraw_bind_real_name = 2131887736;
    public static final int utils_label_withdraw_bind_select_country = 2131887737;
    public static final int utils_toast_file_save_error = 2131887738;
    public static final int utils_toast_file_save_success = 2131887739;
    public static final int valid_date = 2131887740;
    public static final int verification = 2131887741;
    public static final int verification_camera_auth_failed = 2131887742;
    public static final int verification_camera_no_photo = 2131887743;
    public static final int verification_code = 2131887744;
    public static final int verification_tips = 2131887745;
    public static final int verification_tips_content = 2131887746;
    public static final int verify = 2131887747;
    public static final int verify_human_checking_avatar_please_wait = 2131887748;
    public static final int verify_human_desc = 2131887749;
    public static final int verify_human_rule_desc = 2131887750;
    public static final int verify_human_rule_title = 2131887751;
    public static final int verify_human_unverified = 2131887752;
    public static final int verify_now = 2131887753;
    public static final int verify_under_review = 2131887754;
    public static final int verify_your_profile = 2131887755;
    public static final int version = 2131887756;
    public static final int video_call = 2131887757;
    public static final int video_call_charge_pay_success = 2131887758;
    public static final int video_call_disconnect_in = 2131887759;
    public static final int video_call_notification_calling_text = 2131887760;
    public static final int video_call_notification_channel_description = 2131887761;
    public static final int video_call_notification_channel_name = 2131887762;
    public static final int video_call_notification_receive_text = 2131887763;
    public static final int video_call_remote_camera_off_tip = 2131887764;
    public static final int video_call_top_up = 2131887765;
    public static final int video_default_hint = 2131887766;
    public static final int video_gender_switch_both = 2131887767;
    public static final int video_match_connecting = 2131887768;
    public static final int video_match_notification_channel_description = 2131887769;
    public static final int video_match_notification_channel_name = 2131887770;
    public static final int video_match_received_your_message = 2131887771;
    public static final int video_match_swipe_to_rematch = 2131887772;
    public static final int video_match_you_likes_her = 2131887773;
    public static final int video_permission_enable = 2131887774;
    public static final int view = 2131887775;
    public static final int view_my_benefits = 2131887776;
    public static final int view_online_now = 2131887777;
    public static final int view_rewards = 2131887778;
    public static final int vip_exclusive_badge = 2131887779;
    public static final int vip_mine_toolbar_more = 2131887780;
    public static final int vip_privilege_hide_visit = 2131887781;
    public static final int vip_product_list_toolbar_mine = 2131887782;
    public static final int visit_head_title = 2131887783;
    public static final int visit_view_unlock = 2131887784;
    public static final int visitor = 2131887785;
    public static final int visitor_item_bottom = 2131887786;
    public static final int visitor_list_title = 2131887787;
    public static final int voice_call = 2131887788;
    public static final int voice_call_charge_card_calling_subtitle = 2131887789;
    public static final int voice_call_charge_card_calling_title = 2131887790;
    public static final int voice_call_charge_card_text = 2131887791;
    public static final int voice_call_charge_pay_success = 2131887792;
    public static final int voice_call_disconnected_toast = 2131887793;
    public static final int voice_call_notification_calling_text = 2131887794;
    public static final int voice_call_notification_receive_text = 2131887795;
    public static final int voice_card = 2131887796;
    public static final int voice_invite_to_mic_request = 2131887797;
    public static final int voice_invite_to_mic_request_accept = 2131887798;
    public static final int voice_invite_to_mic_request_accept_countdown = 2131887799;
    public static final int voice_invite_to_mic_request_refuse = 2131887800;
    public static final int voice_match_call_permission_dialog_message = 2131887801;
    public static final int voice_match_notification_channel_description = 2131887802;
    public static final int voice_match_notification_channel_name = 2131887803;
    public static final int voice_record_change_button = 2131887804;
    public static final int voice_record_tip_card_title = 2131887805;
    public static final int voice_record_title = 2131887806;
    public static final int voice_room_action_disable_user_voice_toast = 2131887807;
    public static final int voice_room_action_enable_user_voice_toast = 2131887808;
    public static final int voice_room_admins = 2131887809;
    public static final int voice_room_already_in_room = 2131887810;
    public static final int voice_room_application = 2131887811;
    public static final int voice_room_ban_speaking = 2131887812;
    public static final int voice_room_bubble_menu_dialog_title = 2131887813;
    public static final int voice_room_cancel_admin_or_not = 2131887815;
    public static final int voice_room_cancel_administrator = 2131887816;
    public static final int voice_room_contacts = 2131887817;
    public static final int voice_room_down_seat_prompt = 2131887818;
    public static final int voice_room_enter_the_room = 2131887819;
    public static final int voice_room_exchange_balance_value = 2131887820;
    public static final int voice_room_exchange_coins = 2131887821;
    public static final int voice_room_exchange_diamonds = 2131887822;
    public static final int voice_room_exit_popup_common_title = 2131887823;
    public static final int voice_room_exit_popup_content = 2131887824;
    public static final int voice_room_exit_popup_not_follow_checked_title = 2131887825;
    public static final int voice_room_exit_popup_tips = 2131887826;
    public static final int voice_room_followers = 2131887827;
    public static final int voice_room_following = 2131887828;
    public static final int voice_room_friends = 2131887829;
    public static final int voice_room_get_coins = 2131887830;
    public static final int voice_room_i_see = 2131887831;
    public static final int voice_room_invite_audience_title = 2131887833;
    public static final int voice_room_invite_user_to_mic = 2131887834;
    public static final int voice_room_kick_off_room = 2131887835;
    public static final int voice_room_kick_out_room = 2131887836;
    public static final int voice_room_move_out_room = 2131887837;
    public static final int voice_room_no_permission_out_of_room = 2131887838;
    public static final int voice_room_notice_max_text_size_hint = 2131887839;
    public static final int voice_room_owner_exit_popup_content = 2131887840;
    public static final int voice_room_owner_out_of_room = 2131887841;
    public static final int voice_room_party_rules = 2131887842;
    public static final int voice_room_popup_admin = 2131887843;
    public static final int voice_room_popup_bubble = 2131887844;
    public static final int voice_room_popup_live_data = 2131887845;
    public static final int voice_room_popup_message = 2131887846;
    public static final int voice_room_popup_message_ignore_unread = 2131887847;
    public static final int voice_room_popup_report = 2131887848;
    public static final int voice_room_popup_share = 2131887849;
    public static final int voice_room_popup_sound = 2131887850;
    public static final int voice_room_recommend_card_def_message = 2131887851;
    public static final int voice_room_recommend_card_def_title = 2131887852;
    public static final int voice_room_set_admin_or_not = 2131887853;
    public static final int voice_room_set_seat_dialog_message = 2131887854;
    public static final int voice_room_set_seat_dialog_title = 2131887855;
    public static final int voice_room_set_up_administrator = 2131887856;
    public static final int voice_room_share_info_send_failed = 2131887857;
    public static final int voice_room_share_info_send_success = 2131887858;
    public static final int voice_room_share_info_send_unselected = 2131887859;
    public static final int voice_room_shared_info_send = 2131887860;
    public static final int voice_room_shared_select_all = 2131887861;
    public static final int voice_room_successful_queuing = 2131887862;
    public static final int voice_room_successful_queuing_content = 2131887863;
    public static final int voice_room_the_room_is_closed = 2131887866;
    public static final int voice_room_transfer_success = 2131887867;
    public static final int voice_room_view_party = 2131887868;
    public static final int voice_room_your_application_has_been_rejected = 2131887869;
    public static final int voice_room_yourself_out_of_room = 2131887870;
    public static final int waiting = 2131887871;
    public static final int want_to_say_to_you = 2131887872;
    public static final int we_will_not_lie_to_you = 2131887873;
    public static final int webview_download_file_title = 2131887874;
    public static final int wedding_letter = 2131887875;
    public static final int week_string = 2131887876;
    public static final int what_are_you_looking_for = 2131887877;
    public static final int what_are_you_looking_for_no_line = 2131887878;
    public static final int what_you_get = 2131887879;
    public static final int what_you_name = 2131887880;
    public static final int what_your_gender = 2131887881;
    public static final int when_the_shortcut_phrase_appears_manually_click_on_it = 2131887882;
    public static final int where_can_we_improve = 2131887883;
    public static final int who_like_you_go_check_what_she_said = 2131887884;
    public static final int who_like_you_she_like_you = 2131887885;
    public static final int who_like_you_she_replied_you = 2131887886;
    public static final int who_like_you_try_to_say_hi = 2131887887;
    public static final int who_likes_me_number = 2131887888;
    public static final int withdraw = 2131887889;
    public static final int withdraw_cash = 2131887890;
    public static final int woman_chat_edit_hint = 2131887891;
    public static final int women = 2131887892;
    public static final int women_checked_your_profile = 2131887893;
    public static final int write_about_yourself_hint = 2131887894;
    public static final int wrong_age_hint = 2131887895;
    public static final int year = 2131887902;
    /**
     * yes and common_yes (2131886441) are separate entries, as are no and common_no, sure and
     * button_sure, and skip, action_skip and common_skip. Each id loads only its own text.
     */
    public static final int yes = 2131887903;
    public static final int yes_we_can = 2131887904;
    public static final int you_can_get = 2131887905;
    public static final int you_can_log_in_anytime = 2131887906;
    public static final int you_can_make_voice_video_calls_for_free_and_you_can_also_earn_points_for_connecting_them = 2131887907;
    public static final int you_can_make_voice_video_calls_to_other_people_for_free = 2131887908;
    public static final int you_can_send_or_return_gifts_to_boys_for_free_and_you_will_earn_points = 2131887909;
    public static final int you_can_start_exploring_now = 2131887910;
    public static final int you_canceled_login = 2131887911;
    public static final int you_finish_all_steps_after_pending_you_can_withdraw_and_earn_more_by_chatting = 2131887912;
    public static final int you_followed_the_anchor_and_responded_to_the_anchor = 2131887913;
    public static final int you_get = 2131887914;
    public static final int you_get_3_title = 2131887915;
    public static final int you_have_completed_your_purchase = 2131887916;
    public static final int you_have_left = 2131887917;
    /**
     * Only the id of a message lives here. Any age check that decides when to show it belongs to
     * the caller, and the 18 in the name holds no value that code can read.
     */
    public static final int you_must_be_at_least_18 = 2131887918;
    public static final int you_need_to_complete_real_person_verification_before_withdrawal = 2131887919;
    public static final int you_politely_responded = 2131887920;
    public static final int you_will_receive_call_requests_from_other_people = 2131887921;
    public static final int your_age_will_be_public = 2131887922;
    public static final int your_birthday = 2131887923;
    public static final int your_name = 2131887924;
    public static final int your_order = 2131887925;
    /**
     * Last and largest value. 2131887926 is 0x7F120736, entry 1846, so every id here lies between
     * 0x7F120000 and 0x7F120736. All are positive ints well below Integer.MAX_VALUE. None is 0,
     * the value Android uses for no resource (Resources.ID_NULL), so a caller may use 0 to mean
     * "no text". An int outside the loaded resource table passed to getString raises
     * Resources.NotFoundException.
     */
    public static final int your_profile_will_be_permanently_deleted = 2131887926;
}
}
