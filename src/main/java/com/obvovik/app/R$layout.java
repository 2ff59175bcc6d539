package com.obvovik.app;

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
public final class R$layout {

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
    private R$layout() {}
}
