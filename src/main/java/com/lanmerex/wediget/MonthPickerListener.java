/*
 * Stores the month picker's new index as selectedMonth; index 0 is the non-month first entry, so
 * index 5 means May.
 */
package com.lanmerex.wediget;

import android.widget.NumberPicker;

class MonthPickerListener implements NumberPicker.OnValueChangeListener {

	final YearMonthPickerDialog dialog;

	MonthPickerListener(YearMonthPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		dialog.selectedMonth = newVal + "";
	}
}
