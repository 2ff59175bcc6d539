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
}
