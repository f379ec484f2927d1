/*
 * Keeps one test query for the whole process in a singleton; callers set it, read it back or clear
 * it with reset.
 */
package com.qihoo.haosou;

public class PerformanceTest {
	private static final PerformanceTest instance = new PerformanceTest();
	/**
	 * Null until it is set, and null again after reset.
	 */
	private String testQuery;

	public static PerformanceTest getInstance() {
		return instance;
	}

	public void reset() {
		testQuery = null;
	}

	public void setTestQuery(String testQuery) {
		this.testQuery = testQuery;
	}

	public String getTestQuery() {
		return testQuery;
	}
}
