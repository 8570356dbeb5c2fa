package com.velbemex.core.ui.toolbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.res.ColorRes
import app.res.DimenRes

class BadgeDrawable(context: Context) : Drawable() {

    private var visible: Boolean = false
    private val textBounds = Rect()
    /**
     * Starts empty and hidden, so the badge draws nothing before setText.
     */
    private var text = ""
    private val circlePaint: Paint
    private val textPaint: Paint

    init {
        // convert text size to pixels
        val textSize = context.resources.getDimension(DimenRes.badgeTextSize)

        circlePaint = Paint()
        circlePaint.color = ContextCompat.getColor(context, ColorRes.badgeBackground)
        circlePaint.isAntiAlias = true
        circlePaint.style = Paint.Style.FILL

        textPaint = Paint()
        textPaint.color = 0xFFFFFFFF.toInt()
        textPaint.typeface = Typeface.DEFAULT
        textPaint.textSize = textSize
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
    }

    fun setText(value: String) {
        this.text = value
        // Only the exact text "0" hides the badge; an empty string still draws an empty circle.
        visible = !value.equals("0", ignoreCase = true)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        if (!visible) {
            return
        }

        val bounds = bounds
        val width = (bounds.right - bounds.left).toFloat()
        val height = (bounds.bottom - bounds.top).toFloat()

        // Position the badge in the bottom-right corner of the drawable.

        // Circle radius is a quarter of the drawable's largest dimension.
        val radius = Math.max(width, height) / 2f / 2f

        val centerX = width - radius - 1f + 5
        val centerY = height - radius - 5f

        // The radius is padded by 3 and truncated to a whole number before drawing.
        canvas.drawCircle(centerX, centerY, (radius + 3).toInt().toFloat(), circlePaint)

        // Draw the badge count within the circle
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        val textHeight = textBounds.bottom - textBounds.top
        // The text is centred horizontally by Paint.Align.CENTER and moved down by half its
        // measured height, so the glyphs sit near the circle's centre.
        canvas.drawText(text, centerX, centerY + textHeight / 2f, textPaint)
    }

    override fun setAlpha(i: Int) {
        circlePaint.alpha = i
        textPaint.alpha = i
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return 0
    }
}
