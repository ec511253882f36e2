/*
 * Shows a bottom-anchored date picker dialog of the given width, starting at today's date. A
 * change listener keeps year, month and day in step with the picker. The confirm view reports them
 * through OnDateSelectedListener, while cancel just closes the dialog. Values leave as strings via
 * padTwoDigits, with the month shifted from zero-based to 1–12.
 */
package com.lanmerex.wediget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.lanmerex.R;

import java.util.Calendar;

/**
 * 选择年月日的对话框
 * 
 */
public class DatePickerDialog extends Dialog {

	private DatePicker datePicker;
	private TextView cancelButton, confirmButton;
	private Calendar calendar;
	// 日期年月日定义为全局变量，便于回调函数传值给外部调用者
	int year;
	/**
	 * Zero-based, as from Calendar and DatePicker; add 1 before showing it.
	 */
	int month;
	int day;

	public DatePickerDialog(Context context, int width,
			final OnDateSelectedListener listener) {
		super(context, 2131296616);
		View view = View.inflate(context, 2130903156, null);

		setContentView(view);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.BOTTOM;
		params.width = width;
		window.setBackgroundDrawableResource(android.R.color.transparent);
		window.setAttributes(params);

		datePicker = (DatePicker) view.findViewById(R.id.date_picker);
		cancelButton = (TextView) view.findViewById(R.id.cancel);
		confirmButton = (TextView) view.findViewById(R.id.confirm);

		// 初始化当前日期
		calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
		// 初始化日期控件
		datePicker.init(year, month, day, new DateChangeListener(this));

		confirmButton
				.setOnClickListener(new DateConfirmClickListener(this,listener));
		cancelButton.setOnClickListener(new DateCancelClickListener(this));
	}


	/**
	 * Pads 1–9 with a leading zero, e.g. 7 gives "07", leaves 10 and up as is (2024 stays "2024"),
	 * and returns an empty string for zero or negative input.
	 */
	final String padTwoDigits(int i) {
		String result = "";
		if (i > 0) {
			if (i < 10)
				result = "0" + i;
			else
				result = "" + i;
		}
		return result;
	}

	public String[] getSelectedDate() {
		String[] result = new String[] { padTwoDigits(year),
				padTwoDigits(month + 1), padTwoDigits(day) };
		return result;
	}
}
