package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.rangeview;

/**
 * Allows a client to format the text displaying in the label of a {@link RangeBar}.
 * Format the text for the label.
 */
public interface LabelFormatter {
	/**
	 * Receives the raw label, which is null if no label was set.
	 */
	String format(String value);
}
