package header

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.BusinessCodePresenter
import app.MobileAgeRank

/**
 * Provides a custom drawable to be used as a background for journey confirmation header.
 */
class HeaderBackgroundDrawable(private val context: Context) : Drawable() {
    /**
     * Drawing filling.
     */
    private val paint = Paint()

    /**
     * Radius of the rounded top corners.
     */
    private var cornerRadius = context.resources.getDimension(MobileAgeRank.cornerRadius)

    /**
     * Half the height of the oval drawn at the bottom of the background.
     */
    private var bottomInset = context.resources.getDimensionPixelSize(MobileAgeRank.bottomInset)

    /**
     * Anti-aliasing smooths the curved edges of the corner circles and the bottom oval.
     */
    init {
        paint.isDither = true
        paint.isAntiAlias = true
    }

    /**
     * Sets background color
     */
    fun setTintColor(@ColorRes color: Int) {
        paint.color = ContextCompat.getColor(context, color)
    }

    /**
     * Sets background color based on highlight
     */
    fun setHighlighted(highlighted: Boolean) {
        when {
            highlighted -> setTintColor(BusinessCodePresenter.highlightColor)
            else -> setTintColor(BusinessCodePresenter.defaultColor)
        }
    }

    override fun draw(canvas: Canvas) {

        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()

        // Circles round the top corners and two overlapping rectangles fill the body down to h -
        // bottomInset. The oval spans the bottom 2 * bottomInset and gives a curved bottom edge.
        // Example: w=300, h=100, radius 16, inset 10 gives circles at (16,16) and (284,16), rects
        // down to y=90, and an oval from y=80 to 100.
        canvas.drawCircle(cornerRadius, cornerRadius, cornerRadius, paint)
        canvas.drawCircle((w - cornerRadius), cornerRadius, cornerRadius, paint)
        canvas.drawRect(cornerRadius, 0f, w - cornerRadius, h - bottomInset, paint)
        canvas.drawRect(0f, cornerRadius, w, h - bottomInset, paint)
        canvas.drawOval(0f, h - 2 * bottomInset.toFloat(), w, h, paint)
    }

    override fun getOpacity(): Int {
        // Only alpha 0 and 255 count as fully transparent or opaque.
        return when (paint.alpha) {
            0   -> PixelFormat.TRANSPARENT
            0xFF-> PixelFormat.OPAQUE
            else-> PixelFormat.TRANSLUCENT
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        // Redraws so the new alpha shows at once.
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }
}
