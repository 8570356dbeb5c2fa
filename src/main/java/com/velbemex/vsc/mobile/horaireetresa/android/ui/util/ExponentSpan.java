/*
 * Raises text like a superscript by shifting its baseline up by a fraction of the font ascent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.util;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class ExponentSpan extends MetricAffectingSpan {
	/** Divisor applied to the text ascent to raise the baseline */
	private double factor;

	public ExponentSpan() {
		this(2.5d);
	}

	public ExponentSpan(double exponentFactor) {
		factor = exponentFactor;
	}

	@Override
	public void updateDrawState(TextPaint tp) {
		// Ascent is negative, so with ascent -25 and the default factor 2.5 the shift is -10,
		// moving text up.
		tp.baselineShift += (int) (tp.ascent() / factor);
	}

	@Override
	public void updateMeasureState(TextPaint tp) {
		tp.baselineShift += (int) (tp.ascent() / factor);
	}
}
