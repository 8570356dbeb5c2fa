/*
 * Darkens an image for Picasso by copying it into a new ARGB_8888 bitmap and painting black over
 * it at an alpha derived from the constructor opacity.
 */
package com.velbemex.core.ui.components.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.squareup.picasso.Transformation

class ShadeTransformation(opacity: Float) : Transformation {

    private val alpha: Int

    init {
        // Opacity is clamped to 0..1, so 1.5 gives an alpha of 255, and 0.5 gives 127 because the
        // product 127.5 is truncated.
        val limitedOpacity = Math.max(0f, Math.min(1f, opacity))
        alpha = (limitedOpacity * 255).toInt()
    }

    override fun transform(source: Bitmap): Bitmap {
        val paint = Paint()
        val bitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(source, 0f, 0f, paint)

        paint.color = Color.BLACK
        paint.alpha = alpha
        canvas.drawPaint(paint)

        // Picasso expects the source to be recycled when a new bitmap is returned.
        source.recycle()

        return bitmap
    }

    override fun key(): String {
        // The key includes the alpha, so images shaded at different strengths are cached
        // separately.
        return "shade:$alpha"
    }
}
