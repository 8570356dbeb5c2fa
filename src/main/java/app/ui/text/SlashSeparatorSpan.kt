/*
 * Replaces a span's text with that text followed by " / ", drawn on the baseline. It reports a
 * width of the text plus two spaces and a slash, so layout reserves room for the separator.
 */
package app.ui.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class SlashSeparatorSpan : ReplacementSpan() {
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
        val spannableText = text.subSequence(start, end).toString()
        canvas.drawText("$spannableText / ", x, y.toFloat(), paint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val spannableTextWidth = paint.measureText(text, start, end)
        val space = paint.measureText(" ",0, 1)
        val slash = paint.measureText("/", 0, 1)
        return (space * 2 + slash + spannableTextWidth).toInt()
    }
}
