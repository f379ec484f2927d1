/*
 * Holds one global mutable switch, which stays false until some code sets it.
 */
package com.qihoo.haosou.config;

public class DebugConfig {
	public static boolean sShowHideParts = false;
}
