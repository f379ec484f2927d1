/*
 * Collects drawable resource ids as named int constants, so code in this package can refer to them
 * through one class.
 */
package com.qihoo.haosou.core;

/**
 * Each value is read from the package-local R class, so renaming or removing a drawable resource
 * breaks compilation here until the matching constant is updated.
 */
public final class DrawableIds {
    public static final int apk_icon = R.drawable.apk_icon;
    public static final int card_news_more = R.drawable.card_news_more;
    public static final int default_download = R.drawable.default_download;
    public static final int game_btn_bg_n = R.drawable.game_btn_bg_n;
    public static final int game_btn_bg_night = R.drawable.game_btn_bg_night;
    public static final int game_btn_bg_night_p = R.drawable.game_btn_bg_night_p;
    public static final int game_btn_bg_p = R.drawable.game_btn_bg_p;
    public static final int list_bg = R.drawable.list_bg;
    public static final int list_bg_night = R.drawable.list_bg_night;
    public static final int list_bg_night_p = R.drawable.list_bg_night_p;
    public static final int list_bg_p = R.drawable.list_bg_p;
    public static final int list_night_bg = R.drawable.list_night_bg;
    public static final int loading = R.drawable.loading;
    public static final int menubar_item_selector = R.drawable.menubar_item_selector;
    public static final int s_card_refresh_normal = R.drawable.s_card_refresh_normal;
    public static final int setting_item_night_selector = R.drawable.setting_item_night_selector;
    public static final int setting_item_selector = R.drawable.setting_item_selector;
    public static final int video_loading = R.drawable.video_loading;
    public static final int video_loading_bg = R.drawable.video_loading_bg;
    public static final int video_loading_icon = R.drawable.video_loading_icon;

    /**
     * These are the two background states used by save_image_selector further down.
     */
    public static final int save_image_button_bg_n = R.drawable.save_image_button_bg_n;
    public static final int save_image_button_bg_p = R.drawable.save_image_button_bg_p;

    /**
     * This pair is separate from the video_loading icon and background above; both pairs stay in
     * use side by side.
     */
    public static final int loading_icon = R.drawable.loading_icon;
    public static final int loading_bg = R.drawable.loading_bg;

    /**
     * These last entries sit outside the alphabetical block above, so new ids can go anywhere as
     * long as the names stay unique.
     */
    public static final int save_image_selector = R.drawable.save_image_selector;
    public static final int pop_add_bean_bg = R.drawable.pop_add_bean_bg;

}
