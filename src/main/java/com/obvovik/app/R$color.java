package com.obvovik.app;

/**
 * Holds one int resource identifier per color entry. Each value follows the Android layout
 * 0xPPTTEEEE. For example, 0x7f060023 splits into package byte 0x7f, type byte 0x06, and entry
 * index 0x0023 (35). Every field here shares the 0x7f06 prefix, so only the low 16 bits tell
 * entries apart. These are compile-time constants, so Java copies them into every class that reads
 * them. If a value changes, the classes that use it must be recompiled, or they keep the old
 * number.
 */
public final class R$color {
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
    private R$color() {
    }
}
