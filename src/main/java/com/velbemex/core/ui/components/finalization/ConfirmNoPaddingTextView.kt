package com.velbemex.core.ui.components.finalization

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ConfirmNoPaddingTextView @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Removing the font padding lets the draw offset below line up the glyphs without extra
        // top space.
        includeFontPadding = false
    }

    /**
     * With textSize 40px and lineHeight 48px, the canvas moves 8px down. If lineHeight is smaller
     * than textSize, it moves up.
     */
    override fun onDraw(canvas: Canvas) {
        // Shift the text by the gap between the text size and the line height
        canvas.translate(0f, -(textSize - this.lineHeight))
        super.onDraw(canvas)
    }
}
