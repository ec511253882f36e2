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
		// Stores the zero-based month exactly as DatePicker reports it.
		dialog.self.year = year;
		dialog.month= month;
		dialog.day = day;
		AppLogger.log(dialog.self.year + "," + dialog.month + "," + dialog.day);
	}
}
