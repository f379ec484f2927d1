/*
 * Asks the browser to load a url; BrowserActivity loads the url and removes the sticky event.
 */
package com.qihoo.haosou.event;

import com.qihoo.haosou.view.searchview.UrlOpenMode;

public class SubscribeUrlEvent {
	public final String url;
	public final UrlOpenMode openMode;

	public SubscribeUrlEvent(String url, UrlOpenMode openMode) {
		this.url = url;
		this.openMode = openMode;
	}
}
