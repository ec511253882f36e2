/*
 * Closes the date dialog on a cancel tap, leaving the stored year, month and day unchanged.
 */
package com.lanmerex.wediget;

import android.view.View;

class DateCancelClickListener implements View.OnClickListener {

	final DatePickerDialog dialog;

	DateCancelClickListener(DatePickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {

		dialog.dismiss();

	}
}
