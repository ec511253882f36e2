/*
 * Closes the year-month dialog on a confirm tap, then hands its chosen year and two-digit month to
 * the optional listener.
 */
package com.lanmerex.wediget;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

	final YearMonthPickerDialog dialog;

	ConfirmClickListener(YearMonthPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (dialog.listener != null) {
			dialog.listener.onYearMonthSelected(dialog.selectedYear,
					dialog.padTwoDigits(dialog.selectedMonth));
		}
	}
}
