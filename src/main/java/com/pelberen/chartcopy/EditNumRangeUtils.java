/*
 * Keeps a whole number typed into an EditText inside a min to max range by overwriting the text
 * with the nearest bound. setMaxMin clamps the current text once when called, while setRegion
 * attaches a TextWatcher that clamps after every edit.
 */
package com.pelberen.chartcopy;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditNumRangeUtils {

	public static void setMaxMin(EditText mvv, int min, int max) {
		String MaData = mvv.getText().toString();
		if (MaData != null) {
			int ma = 0;
			try {
				// Text that does not parse leaves ma at 0, so it is replaced by min whenever min
				// is above 0.
				ma = Integer.parseInt(MaData.toString());
			} catch (NumberFormatException e) {
			}
			if (ma > max) {
				mvv.setText(String.valueOf(max));
				// After setText, the cursor is moved to the end of the new digits.
				mvv.setSelection(mvv.getText().toString().length());
			}
			if (ma < min) {
				mvv.setText(String.valueOf(min));
				mvv.setSelection(mvv.getText().toString().length());
			}
		}
	}

	/**
	 * 编辑范围
	 * 
	 * @param context
	 * @param et
	 * @param min
	 *            最小值
	 * @param max
	 *            最大值
	 */
	public static void setRegion(final Context context, final EditText et,
			final int min, final int max) {
		et.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Either bound set to -1 turns clamping off, and empty text is left alone so the
				// field can be cleared while typing.
				if (s != null && !s.toString().equals("") && min != -1 && max != -1) {
					int ma = 0;
					try {
						ma = Integer.parseInt(s.toString());
					} catch (NumberFormatException e) {
					}
					if (ma > max) {
						// setText here fires afterTextChanged again, but the new text equals the
						// bound, so that nested pass changes nothing. With min 1 and max 100,
						// typing "150" becomes "100".
						et.setText(String.valueOf(max));
						et.setSelection(et.getText().toString().length());
					}
					if (ma < min) {
						et.setText(String.valueOf(min));
						et.setSelection(et.getText().toString().length());
					}
				}
			}
		});
	}
}
