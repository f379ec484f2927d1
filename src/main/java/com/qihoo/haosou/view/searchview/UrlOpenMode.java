/*
 * Lists the ways a URL can be opened; newTab is the only one.
 */
package com.qihoo.haosou.view.searchview;

public enum UrlOpenMode {
	newTab
}
