/*
 * Draws the text first. Once setColorLine has been called, it also draws one stroke at half height
 * on each side, from the padded edge to the text's bounds.
 */
package com.velbemex.core.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Section title that separates the blocks of a screen: a line is drawn on each side of the
 * centred text, [setDividerTextPadding] pixels away from it.
 */
class SeparatorTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /**
     * A stroke width of one density unit gives a line about 1dp thick.
     */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = resources.displayMetrics.density }
    private var dividerTextPadding = 0
    private var hasLine = false

    fun setColorLine(color: Int) {
        linePaint.color = color
        hasLine = true
        invalidate()
    }

    fun setDividerTextPadding(padding: Int) {
        dividerTextPadding = padding
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!hasLine) {
            return
        }
        val textWidth = paint.measureText(text.toString())
        val y = height / 2f
        // Example: with width 300, text 100 wide and padding 10, textStart is 90 and textEnd is
        // 210. The lines then run from paddingLeft to 90 and from 210 to width minus paddingRight.
        val textStart = (width - textWidth) / 2f - dividerTextPadding
        val textEnd = (width + textWidth) / 2f + dividerTextPadding
        // A side is skipped when the text and its gap reach into the view's padding.
        if (textStart > paddingLeft) {
            canvas.drawLine(paddingLeft.toFloat(), y, textStart, y, linePaint)
        }
        if (textEnd < width - paddingRight) {
            canvas.drawLine(textEnd, y, (width - paddingRight).toFloat(), y, linePaint)
        }
    }
}
