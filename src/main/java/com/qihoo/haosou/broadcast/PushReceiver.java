/*
 * Routes app broadcasts. The float-window history action opens the history window, and any other
 * non-empty action starts PushService.
 */
package com.qihoo.haosou.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qihoo.haosou.QihooApplication;
import com.qihoo.haosou.core.FloatWindowHelper;
import com.qihoo.haosou.service.PushService;

public class PushReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any exception here is swallowed, so a failed service start or window display leaves no
		// trace.
		try{
		if(intent != null && !TextUtils.isEmpty(intent.getAction())){
			String action = intent.getAction();
			if(action.equals("com.qihoo.haosou.subscribe.vertical.video.floatwin.history")){
				FloatWindowHelper.showHistory(QihooApplication.getInstance());
			} else{
				context.startService(new Intent(context, PushService.class));
			}
		}
		}catch(Exception e){
			
		}
	}

}
