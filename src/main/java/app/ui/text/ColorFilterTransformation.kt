package app.ui.text

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.squareup.picasso.Transformation

class ColorFilterTransformation(private val color: Int) : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        // Create a mutable bitmap with the same dimensions as the source
        val resultBitmap = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)

        // Create a Canvas object to draw on the mutable bitmap
        val canvas = Canvas(resultBitmap)

        // Create Paint instance with desired color filter
        val paint = Paint()
        paint.isAntiAlias = true
        // SRC_ATOP tints only the pixels the source draws, keeping its alpha, so transparent areas
        // stay transparent.
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)

        // Draw the source bitmap onto the mutable bitmap with the color filter
        canvas.drawBitmap(source, 0f, 0f, paint)

        // Recycle the source bitmap to free up memory
        source.recycle()

        return resultBitmap
    }

    /**
     * The key includes the color, so Picasso caches each tint separately.
     */
    override fun key(): String = "ColorFilterTransformation + (color=$color)"
}
