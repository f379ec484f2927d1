/*
 * An event with no fields; its type alone is the signal.
 */
package com.qihoo.haosou.event;

public class SubscribeEvent {
}
