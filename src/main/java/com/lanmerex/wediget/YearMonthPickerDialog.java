/*
 * Shows a bottom-anchored dialog with two number pickers, one over a fixed list of years and one
 * over a non-month first entry plus months 1–12. The pickers' values are indexes into those
 * arrays. Their listeners turn each change into the selectedYear and selectedMonth strings, which
 * the confirm listener and getSelectedValues read. The constructor starts both pickers at the
 * current year and month, or at the first year when the current one isn't listed.
 */
package com.lanmerex.wediget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanmerex.R;
import com.lanmerex.utils.AppLogger;

import java.util.Calendar;

/**
 * 选择年月的对话框
 */
@SuppressLint("NewApi")
public class YearMonthPickerDialog extends Dialog {

	private NumberPicker yearPicker, monthPicker;
	private TextView cancelButton, confirmButton;
	/**
	 * Set through setListener; while it is null, confirm only closes the dialog.
	 */
	OnYearMonthSelectedListener listener;

	private final Calendar calendar = Calendar.getInstance();
	String[] years = new String[] { "2016", "2017", "2018", "2019", "2020",
			"2021", "2022", "2023", "2024", "2025", "2026" };
	private String[] months = new String[] { "全部", "1", "2", "3", "4", "5", "6",
			"7", "8", "9", "10", "11", "12" };
	/**
	 * Holds a number, not a label: 0 for the first month entry, otherwise 1–12.
	 */
	String selectedMonth = "";
	String selectedYear = "";

	public YearMonthPickerDialog(Context context, int width) {
		super(context, 2131296616);
		View view = View.inflate(context, 2130903155,
				null);
		setContentView(view);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.BOTTOM;
		params.width = width;// 左右贴边
		window.setBackgroundDrawableResource(android.R.color.transparent);
		window.setAttributes(params);

		yearPicker = (NumberPicker) view.findViewById(R.id.year_picker);
		monthPicker = (NumberPicker) view.findViewById(R.id.month_picker);

		cancelButton = (TextView) view.findViewById(R.id.cancel);
		confirmButton = (TextView) view.findViewById(R.id.confirm);

		yearPicker.setMaxValue(years.length - 1);
		yearPicker.setMinValue(0);
		yearPicker.setDisplayedValues(years);
		monthPicker.setMaxValue(months.length - 1);
		monthPicker.setMinValue(0);
		monthPicker.setDisplayedValues(months);
		initPickers();
		yearPicker
				.setOnValueChangedListener(new YearPickerListener(this));
		monthPicker
				.setOnValueChangedListener(new MonthPickerListener(this));

		confirmButton.setOnClickListener(new ConfirmClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));

	}

	/**
	 * Parses a numeric string, so selectedMonth must be set first, as the constructor does. "3"
	 * gives "03", and "0" (the first month entry) gives an empty string.
	 */
	String padTwoDigits(String n) {
		String result = "";
		if (n != null) {
			int t = Integer.parseInt(n);
			if (t > 0) {
				if (t < 10)
					result = "0" + t;
				else
					result = "" + t;
			}
		}
		return result;
	}

	private void setYear(int y) {
		y = Math.min(Math.max(y, 1), Integer.MAX_VALUE - 1);
		selectedYear = "" + y;
		calendar.set(Calendar.YEAR, y);
	}

	private void initPickers() {
		boolean find = false;
		int textYear = calendar.get(Calendar.YEAR);
		int textMonth = calendar.get(Calendar.MONTH);
		String y = textYear + "";
		AppLogger.log("m:" + textMonth + "|y:" + y);
		// The year is matched as text against the list, so e.g. 2030 finds nothing and falls
		// through to the first year.
		for (int i = 0, length = years.length; i < length; ++i) {
			// 与Calendar取到的值直接判断
			if (years[i].equals(y)) {
				yearPicker.setValue(i);
				setYear(Integer.parseInt(years[i]));
				find = true;
				break;
			}
		}
		if (!find) {// 当前年份不在列表中时取第一项
			setYear(Integer.parseInt(years[0]));
			yearPicker.setValue(0);
		}
		// 下标0为“全部”，月份从下标1开始
		// Calendar.MONTH is zero-based, so March (2) becomes picker index 3.
		monthPicker.setValue(textMonth + 1);
		setMonth(textMonth + 1);
	}

	private void setMonth(int m) {
		// Clamps to 1–12 and stores Calendar's zero-based month, so 12 becomes 11.
		m = Math.min(Math.max(m, 1), 12);
		selectedMonth = "" + m;
		calendar.set(Calendar.MONTH, m - 1);
	}

	public void setListener(OnYearMonthSelectedListener listener) {
		this.listener = listener;
	}

	public String[] getSelectedValues() {
		String[] result = new String[] { selectedYear, padTwoDigits(selectedMonth) };
		return result;
	}

}
