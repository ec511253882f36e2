/*
 * Copies every date change from the picker into the dialog's fields, month still zero-based, so
 * confirm and getSelectedDate read the latest choice.
 */
package com.lanmerex.wediget;

import android.widget.DatePicker;

import com.lanmerex.utils.AppLogger;

class DateChangeListener  implements DatePicker.OnDateChangedListener {

	final DatePickerDialog dialog;

	DateChangeListener(DatePickerDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		dialog.year = year;
		dialog.month= month;
		dialog.day = day;
		AppLogger.log(dialog.year + "," + dialog.month + "," + dialog.day);
	}
}
