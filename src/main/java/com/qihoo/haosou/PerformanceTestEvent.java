/*
 * An event with no fields; BrowserActivity answers it by searching the stored test query.
 */
package com.qihoo.haosou;

public class PerformanceTestEvent {
}
