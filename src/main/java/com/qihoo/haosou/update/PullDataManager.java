/*
 * A single shared instance queues an update query, and the server's version name is re-posted on
 * the default event bus for any listener.
 */
package com.qihoo.haosou.update;

import com.android.volley.toolbox.JsonObjectRequest;
import com.qihoo.haosou._public.eventbus.QEventBus;
import com.qihoo.haosou._public.http.HttpManager;
import com.qihoo.haosou.config.UrlConfig;
import com.qihoo.haosou.event.UpdateEvent;

public class PullDataManager {
	private static final PullDataManager instance = new PullDataManager();

	public static PullDataManager getInstance() {
		return instance;
	}

	/** Asks the update server for the newest version and posts it as an UpdateEvent. */
	public void checkUpdate(boolean auto) {
		// The auto flag is appended as "true" or "false" to the end of the configured update URL.
		HttpManager.getInstance().addToRequestQueue(new JsonObjectRequest(UrlConfig.UPDATE_URL + auto,
				response -> QEventBus.getEventBus().post(new UpdateEvent(response.optString("version_name"))), null));
	}
}
