/*
 * Callback for a count request: it gets the response and true, or empty text and false.
 */
package com.qihoo.haosou._public._interface;

public interface _ICountListener {
	void OnFinished(String result, boolean success);
}
