/*
 * Shifts text up by its ascent divided by the divisor, both when measured and when drawn; an
 * ascent of -20 with divisor 2 lifts it 10 pixels.
 */
package app.ui.text

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class BaselineShiftSpan(private val baselineDivisor: Double) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        tp.baselineShift += (tp.ascent() / baselineDivisor).toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.baselineShift += (tp.ascent() / baselineDivisor).toInt()
    }
}
