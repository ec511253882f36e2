/*
 * Receives the confirmed year, and the month as a two-digit or empty string.
 */
package com.lanmerex.wediget;

public interface OnYearMonthSelectedListener {
	public void onYearMonthSelected(String year, String month);
}
