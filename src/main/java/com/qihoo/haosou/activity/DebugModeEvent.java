/*
 * An event with no fields; its type alone is the signal.
 */
package com.qihoo.haosou.activity;

public class DebugModeEvent {
}
