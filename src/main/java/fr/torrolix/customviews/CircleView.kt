/*
 * Draws a filled, anti-aliased circle in the middle of the padded content area, with a radius of
 * half the smaller available side. Setting circleColor redraws the view. Each draw stores the
 * computed radius in angle and draws with it.
 */
package fr.torrolix.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CircleView : View {
    companion object {
        const val DEFAULT_CIRCLE_COLOR = Color.RED
    }

    private var paint: Paint = Paint()
    /**
     * Overwritten with the radius on every onDraw, so 120 only holds until the first draw.
     */
    var angle: Float = 120.0f

    var circleColor: Int = Color.RED
        set(color) {
            field = color
            invalidate()
        }

    constructor(context: Context) : super(context) {
        paint.isAntiAlias = true
        angle = 120f
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        paint.isAntiAlias = true
        angle = 120f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = this.width
        val height = this.height
        val paddingLeft = this.paddingLeft
        val paddingRight = this.paddingRight
        val paddingTop = this.paddingTop
        val paddingBottom = this.paddingBottom
        val availableWidth = width - (paddingLeft + paddingRight)
        val availableHeight = height - (paddingTop + paddingBottom)
        // For example, a 200x100 view with padding 10 on each side has 180x80 available, giving
        // radius 40 and centre (100, 50).
        val radius = Math.min(availableWidth, availableHeight) / 2f
        angle = radius
        // Halving uses integer division, so an odd size loses half a pixel before the padding is
        // added.
        val cx = (availableWidth / 2 + paddingLeft).toFloat()
        val cy = (availableHeight / 2 + paddingTop).toFloat()
        paint.color = circleColor
        canvas.drawCircle(cx, cy, angle, paint)
    }
}
