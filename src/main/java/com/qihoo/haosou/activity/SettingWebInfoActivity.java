package com.qihoo.haosou.activity;

/** Shows a bundled statement page. */
public class SettingWebInfoActivity extends WebViewActivity {
}
