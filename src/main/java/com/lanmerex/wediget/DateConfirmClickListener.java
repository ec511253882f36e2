/*
 * Closes the date dialog on a confirm tap and, if a listener was given, reports the chosen date as
 * padded strings.
 */
package com.lanmerex.wediget;

import android.view.View;

class DateConfirmClickListener implements View.OnClickListener {

	final DatePickerDialog dialog;
	final OnDateSelectedListener listener;

	DateConfirmClickListener(DatePickerDialog dialog,
			OnDateSelectedListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		if (listener != null) {
			// Month is stored zero-based, so the +1 turns May (4) into "05".
			listener.onDateSelected(dialog.padTwoDigits(dialog.year),
					dialog.padTwoDigits(dialog.month + 1),
					dialog.padTwoDigits(dialog.day));
		}
	}
}
