package com.obvovik.app.waitress;

/**
 * Layout resource ids for the guide and online reward dialogs and fragments.
 */
public final class R$layout {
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
    private R$layout() {}
}
