/*
 * Holds the views that make up one message row.
 */
package com.qihoo.haosou.activity;

import android.widget.ImageView;
import android.widget.TextView;

class MsgInfoViewHolder {
	TextView title;
	TextView snippet;
	TextView date;
	ImageView delete;
	ImageView readMark;
}
