/*
 * Maps 37 layout names to ints from 2131558704 to 2131558740 with no gaps, since 2131558740 −
 * 2131558704 + 1 = 37, each one above the last. The ints are handles for layout inflation calls
 * such as LayoutInflater.inflate or Activity.setContentView, and as compile-time constants they
 * are copied into callers when those are compiled.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$layout {
    public static final int mbridge_bt_container = 2131558704;

    public static final int mbridge_cm_alertview = 2131558705;

    public static final int mbridge_cm_feedbackview = 2131558706;

    public static final int mbridge_cm_loading_layout = 2131558707;

    public static final int mbridge_interstitial_activity = 2131558708;

    public static final int mbridge_more_offer_activity = 2131558709;

    public static final int mbridge_nativex_fullbasescreen = 2131558710;

    public static final int mbridge_nativex_fullscreen_top = 2131558711;

    public static final int mbridge_nativex_mbmediaview = 2131558712;

    public static final int mbridge_nativex_playerview = 2131558713;

    public static final int mbridge_order_layout_item = 2131558714;

    /**
     * The landscape and portrait variants are separate ids, 2131558715 and 2131558716; nothing in
     * these constants chooses between them.
     */
    public static final int mbridge_order_layout_list_landscape = 2131558715;

    public static final int mbridge_order_layout_list_portrait = 2131558716;

    public static final int mbridge_playercommon_player_view = 2131558717;

    public static final int mbridge_reward_activity_video_templete = 2131558718;

    public static final int mbridge_reward_activity_video_templete_transparent = 2131558719;

    public static final int mbridge_reward_clickable_cta = 2131558720;

    public static final int mbridge_reward_end_card_layout_landscape = 2131558721;

    public static final int mbridge_reward_end_card_layout_portrait = 2131558722;

    public static final int mbridge_reward_end_card_more_offer_item = 2131558723;

    public static final int mbridge_reward_endcard_h5 = 2131558724;

    public static final int mbridge_reward_endcard_native_half_landscape = 2131558725;

    public static final int mbridge_reward_endcard_native_half_portrait = 2131558726;

    public static final int mbridge_reward_endcard_native_hor = 2131558727;

    public static final int mbridge_reward_endcard_native_land = 2131558728;

    public static final int mbridge_reward_endcard_vast = 2131558729;

    /**
     * mbridge_reward_layer_floor and its _302, _802, _904 and _bottom forms take 2131558730 to
     * 2131558734; the digits are only name text, and the plain name comes first because it is the
     * shortest.
     */
    public static final int mbridge_reward_layer_floor = 2131558730;

    public static final int mbridge_reward_layer_floor_302 = 2131558731;

    public static final int mbridge_reward_layer_floor_802 = 2131558732;

    public static final int mbridge_reward_layer_floor_904 = 2131558733;

    public static final int mbridge_reward_layer_floor_bottom = 2131558734;

    public static final int mbridge_reward_more_offer_view = 2131558735;

    public static final int mbridge_reward_videoend_cover = 2131558736;

    public static final int mbridge_reward_videoview_item = 2131558737;

    public static final int mbridge_reward_view_tag_item = 2131558738;

    /**
     * The last pair ends the range, with the portrait name at 2131558740.
     */
    public static final int mbridge_same_choice_one_layout_landscape = 2131558739;

    public static final int mbridge_same_choice_one_layout_portrait = 2131558740;
}
