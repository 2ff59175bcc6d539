package com.obvovik.app.waitress;

public final class R {

/**
 * Drawable resource ids for the waitress package. Code reads these constants through R.drawable.
 */
public static final class drawable {
  public static final int bg_new_girl_guide_common_text_left_bottom = 2131230896;
  
  public static final int bg_new_girl_guide_common_text_left_top = 2131230897;
  
  public static final int bg_new_girl_guide_common_text_right_top = 2131230898;
  
  public static final int bg_receptionist_online_reward_notice_button = 2131230912;
  
  public static final int bg_receptionist_online_reward_notice_dialog = 2131230913;
  
  public static final int bg_receptionist_online_reward_rules_dialog = 2131230914;
  
  public static final int bg_receptionist_online_reward_winning_dialog = 2131230915;
  
  public static final int bg_shape_chat_auto_fill = 2131230922;
  
  public static final int ic_new_girl_guide_common_finger = 2131231551;
  
  public static final int ic_new_girl_guide_common_line = 2131231552;
  
  public static final int ic_receptionist_online_reward_notice_close = 2131231596;
  
  /**
   * Private constructor, so the class only holds constants.
   */
  private drawable() {}
}

/**
 * View ids used in the waitress layouts. The values must match the ids assigned to the layout XML
 * elements at build time.
 */
public static final class id {
    public static final int card_view = 2131362041;
    public static final int cl_root = 2131362175;
    public static final int fl_container = 2131362379;
    public static final int group = 2131362427;
    public static final int iv_bg = 2131362702;
    public static final int iv_close = 2131362709;
    public static final int iv_content = 2131362710;
    public static final int iv_finger = 2131362722;
    public static final int iv_line = 2131362749;
    public static final int iv_text_background = 2131362798;
    public static final int tv_confirm = 2131363774;
    public static final int tv_content = 2131363778;
    public static final int tv_hint = 2131363854;
    public static final int tv_hint_menu = 2131363855;
    public static final int tv_notice = 2131363916;
    public static final int tv_reward = 2131363954;
    public static final int tv_rules = 2131363964;
    public static final int tv_time = 2131364011;
    public static final int view_background = 2131364130;
    public static final int view_bottom = 2131364132;
    public static final int view_guide = 2131364135;
    public static final int view_menu = 2131364139;

    /**
     * Private constructor, so the class only holds constants.
     */
    private id() {}
}

/**
 * Layout resource ids for the guide and online reward dialogs and fragments.
 */
public static final class layout {
    public static final int dialog_new_girl_guide = 2131558634;
    public static final int dialog_receptionist_online_reward_notice = 2131558649;
    public static final int dialog_receptionist_online_reward_rules = 2131558650;
    public static final int dialog_receptionist_online_reward_winning = 2131558651;
    public static final int fragment_new_girl_guide_check_rounds = 2131558717;
    public static final int fragment_new_girl_guide_deep_relationship_gift = 2131558718;
    public static final int fragment_new_girl_guide_eleven_rounds = 2131558719;
    public static final int fragment_new_girl_guide_first_chat = 2131558720;
    public static final int fragment_new_girl_guide_first_reply = 2131558721;
    public static final int fragment_new_girl_guide_quick_reply = 2131558722;
    public static final int fragment_new_girl_guide_quick_reply_list = 2131558723;
    public static final int view_new_girl_guide = 2131559185;

    /**
     * Private constructor, so the class only holds constants.
     */
    private layout() {}
}

/**
 * String resource ids for the guide and reward texts. The numbered suffixes 1 to 4 form ordered
 * sets used together.
 */
public static final class string {
    public static final int app_name = 2131886159;
    public static final int new_girl_guide_check_rounds_menu_text = 2131886964;
    public static final int new_girl_guide_check_rounds_text = 2131886965;
    public static final int new_girl_guide_deep_relationship_gift_text = 2131886968;
    public static final int new_girl_guide_eleven_rounds_text = 2131886969;
    public static final int new_girl_guide_first_chat_text = 2131886970;
    public static final int new_girl_guide_first_reply_text = 2131886971;
    public static final int new_girl_guide_quick_reply_content_text1 = 2131886973;
    public static final int new_girl_guide_quick_reply_content_text2 = 2131886974;
    public static final int new_girl_guide_quick_reply_content_text3 = 2131886975;
    public static final int new_girl_guide_quick_reply_content_text4 = 2131886976;
    public static final int new_girl_guide_quick_reply_list_text1 = 2131886977;
    public static final int new_girl_guide_quick_reply_list_text2 = 2131886978;
    public static final int new_girl_guide_quick_reply_list_text3 = 2131886979;
    public static final int new_girl_guide_quick_reply_list_text4 = 2131886980;
    public static final int new_girl_guide_quick_reply_text = 2131886981;
    public static final int receptionist_online_reward_button_text = 2131887270;
    public static final int receptionist_online_reward_rules_button_text = 2131887271;
    public static final int receptionist_online_reward_winning_button_text = 2131887272;

    /**
     * Private constructor, so the class only holds constants.
     */
    private string() {}
}

/**
 * Style resource id for the full-screen dialog theme.
 */
public static final class style {
  public static final int FullScreenDialogTheme = 2131951893;
  
  private style() {}
}
}
