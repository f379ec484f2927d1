/*
 * An abstract BroadcastReceiver that adds nothing; subclasses supply onReceive.
 */
package com.qihoo.haosou.broadcast;

import android.content.BroadcastReceiver;

public abstract class BrowserReceiver extends BroadcastReceiver {
}
