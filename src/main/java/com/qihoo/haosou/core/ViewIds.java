/*
 * Exposes view id resources as named int constants, so code in this package can use them without
 * naming R directly.
 */
package com.qihoo.haosou.core;

public final class ViewIds{
    /**
     * All values come from the package-local R.id, so a change to an id name in layout XML must be
     * mirrored here.
     */
    public static final int none = R.id.none;
    public static final int both = R.id.both;
    public static final int right = R.id.right;
    public static final int left = R.id.left;
    public static final int reveal = R.id.reveal;
    public static final int dismiss = R.id.dismiss;
    public static final int choice = R.id.choice;
    public static final int s_auth_webview = R.id.s_auth_webview;
    
    public static final int card_index_more = R.id.card_index_more;
    public static final int card_index_refresh = R.id.card_index_refresh;
    public static final int card_index_title = R.id.card_index_title;

    public static final int popup_btn_settop = R.id.popup_btn_settop;
    public static final int popup_btn_delete = R.id.popup_btn_delete;

    public static final int mask_image = R.id.mask_image;
    public static final int mask_image_view = R.id.mask_image_view;
}
