/*
 * Closes the year-month dialog on a cancel tap, reporting nothing to its listener.
 */
package com.lanmerex.wediget;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

	final YearMonthPickerDialog dialog;

	CancelClickListener(YearMonthPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		dialog.dismiss();

	}
}
