/*
 * Receives the confirmed date as strings, with month and day padded to two digits.
 */
package com.lanmerex.wediget;

/**
 * 定义接口，用于回调函数获取选择的年月日
 *
 */
public interface OnDateSelectedListener {
    public void onDateSelected(String year, String month, String day);
}
