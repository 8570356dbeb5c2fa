/*
 * Replaces a run of text with the same text plus one trailing space. It reports a width that
 * includes the space and draws both on the baseline with the given paint.
 */
package app.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class SpaceSuffixSpan : ReplacementSpan() {
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val originalWidth = paint.measureText(text, start, end)
        val extra = paint.measureText(" ", 0, 1)
        // The sum is truncated: 40.6 px plus a 4.2 px space gives 44.
        return (originalWidth + extra).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // draw original text and a space after it
        canvas.drawText(text.subSequence(start, end).toString() + " ", x, y.toFloat(), paint)
    }
}
