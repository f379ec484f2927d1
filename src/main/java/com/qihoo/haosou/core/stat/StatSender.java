/*
 * Builds statistics URLs by joining a base page, UrlCount's user-info parameters and "&name=value"
 * fragments. Each URL is sent as a Volley GET through HttpManager's shared queue. Float-window
 * reports go out with type 0 and auto-start reports with type 1, and that type is passed to the
 * response listener.
 */
package com.qihoo.haosou.core.stat;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.qihoo.haosou._public._interface._ICountListener;
import com.qihoo.haosou._public.funccount.UrlCount;
import com.qihoo.haosou._public.http.HttpManager;
import com.qihoo.haosou.msearchpublic.util.AppLog;
import com.qihoo.haosou.msearchpublic.util.NetworkUtils;

public class StatSender {
	Context context;
	/**
	 * Both base URLs end in "?", and every parameter fragment below starts with "&", so the
	 * user-info parameters are placed straight after the "?".
	 */
	private final String floatWindowUrl = "http://s.stats.example/mso_czapp/floatwindow.htm?";
	private final String autoStartUrl = "http://s.stats.example/mso_czapp/autostart.htm?";
	private final String phoneTypeParam = "&phone_type=";
	private final String configurationParam = "&configuration=";
	private final String networkTypeParam = "&network_type=";
	private final String stateParam = "&state=";
	private final String queryParam = "&q=";
	private final String appParam = "&app=";

	private int floatWindowType = 0;
	int autoStartType = 1;

	public StatSender(Context context) {
		this.context = context;
	}

	/**
	 * 悬浮窗点击上报
	 * @param context
	 * @param state
	 * @param query
	 * @param app
	 * @param configId
     */
	public void reportFloatWindow(final Context context, String state,
			String query, String app, String configId) {

		// A null or empty state becomes "", so the URL carries "&state=" with no value.
		if (TextUtils.isEmpty(state)) {
			state = "";
		}

		String userInfoParams = UrlCount.getUserInfoParam(context);
		// Only query and app are Uri-encoded; state and configId are inserted unchanged.
		String url = floatWindowUrl + userInfoParams + stateParam + state + configurationParam + configId + queryParam + Uri.encode(query) + appParam + Uri.encode(app);

		sendCount(url, floatWindowType, null);
	}

	/**
	 * 悬浮窗点击上报
	 * @param extra
     */
	public void reportFloatWindowExtra(String extra) {
		// This uses the context passed to the constructor and sends nothing when it is null; extra
		// is appended exactly as given.
		if(context != null) {
			String url = floatWindowUrl + UrlCount.getUserInfoParam(context) + extra;
			sendCount(url, floatWindowType, null);
		}
	}

	private void sendCount(String url, int type, _ICountListener listener) {
		AppLog.log("=========sendCount url=" + url);
		StringRequest request = new StringRequest(Request.Method.GET, url, new CountResponseListener(this, type, listener, url), new CountErrorListener(this, listener));
		HttpManager.getInstance().addToRequestQueue(request);
	}

	/**
	 * 自启动统计
	 * @param context
	 * @param extra
	 * @param listener
	 */
	public void reportAutoStart(final Context context, String extra, _ICountListener listener) {

		// Any exception while building or queueing the URL is reported to a non-null listener as
		// OnFinished("", false).
		try{
			String url = autoStartUrl + UrlCount.getUserInfoParam(context)
					+ configurationParam + UrlCount.getConfigId(context) + networkTypeParam + NetworkUtils.getNetworkType(context)
					+ phoneTypeParam + getPhoneModel() + extra;
			sendCount(url, autoStartType, listener);
		}catch(Exception e){
			if(listener != null) listener.OnFinished("", false);
		}

	}

	public String getPhoneModel() {
		// Spaces are removed so the model name fits in one query value; for example, "Model X 1"
		// becomes "ModelX1".
		return Build.MODEL.replace(" ", "");
	}
}
