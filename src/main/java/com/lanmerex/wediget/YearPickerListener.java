/*
 * Maps the year picker's new index to its year string, e.g. index 3 gives "2019", and stores it as
 * selectedYear.
 */
package com.lanmerex.wediget;

import android.widget.NumberPicker;

class YearPickerListener implements NumberPicker.OnValueChangeListener {

	final YearMonthPickerDialog dialog;

	YearPickerListener(YearMonthPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		dialog.selectedYear = dialog.years[newVal];
	}
}
