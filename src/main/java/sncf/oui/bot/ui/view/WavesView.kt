/*
 * Paints three large translucent ovals that drift sideways in a loop. Each Wave holds a mutable
 * centre, a target x, a leg duration and its size. While the view is attached, one ValueAnimator
 * per wave moves the centre's x back and forth, sets a radial gradient around the new centre and
 * invalidates, and draw paints every wave's current bounds. Detaching cancels the animators;
 * attaching starts new ones from wherever each centre was left.
 */
package sncf.oui.bot.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.R

class WavesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    /**
     * Sizes are in dp, converted once at construction. Durations are milliseconds per one-way leg,
     * so the first wave takes 80 s to go from x 550 dp to -100 dp. All three waves get the same
     * paint, so a colour, alpha or shader set for one applies to all.
     */
    private val waves = listOf(
            Wave(Point(550.dpToPx, 520.dpToPx),
                    Point(-100.dpToPx, 520.dpToPx),
                    80000L,
                    1000.dpToPx,
                    800.dpToPx,
                    paint),
            Wave(Point(-100.dpToPx, 400.dpToPx),
                    Point(600.dpToPx, 400.dpToPx),
                    180000L,
                    850.dpToPx,
                    650.dpToPx,
                    paint),
            Wave(Point(300.dpToPx, 400.dpToPx),
                    Point(350.dpToPx, 400.dpToPx),
                    120000L,
                    1100.dpToPx,
                    600.dpToPx,
                    paint)
    )

    private val startColor: Int
    private val endColor: Int

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.WavesView)
        startColor = attributes.getColor(R.styleable.WavesView_startColor, Color.TRANSPARENT)
        endColor = attributes.getColor(R.styleable.WavesView_endColor, Color.WHITE)
        paint.apply {
            color = startColor
            // Alpha 120 of 255 is roughly 47 % opacity.
            alpha = 120
        }
        attributes.recycle()
    }

    /**
     * Rounds to nearest for positive values: 100 dp at density 2.625 gives 262.5 + 0.5 = 263 px.
     * For negative values toInt truncates toward zero, so -100 dp gives -262.
     */
    private val Int.dpToPx: Int
        get() {
            val scale = context.resources.displayMetrics.density
            return (this * scale + 0.5f).toInt()
        }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        waves.forEach { canvas?.drawOval(it.bounds, it.paint) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each start uses the centre x at attach time, which after an earlier detach may be
        // part-way rather than the initial point.
        waves.forEach { wave ->
            ValueAnimator.ofInt(wave.center.x, wave.destinationCenter.x).apply {
                // Moves the wave horizontally and recenters its gradient on every frame
                addUpdateListener { animator ->
                    wave.center.x = animator?.animatedValue as Int
                    // The gradient radius is 95 % of the wave width, e.g. 1900 px for a 2000 px
                    // wide wave; MIRROR reflects the colours past that radius.
                    wave.paint.shader = RadialGradient(wave.center.x.toFloat(), wave.center.y.toFloat(), 0.95f * wave.width, startColor, endColor, Shader.TileMode.MIRROR)
                    invalidate()
                }
                interpolator = DecelerateInterpolator()
                duration = wave.duration
                // REVERSE with INFINITE runs each leg forward and then back without end, slowing
                // at the end of each leg.
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }.also { wave.animator = it }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        waves.forEach {
            // Cancelling stops the update callbacks from invalidating a detached view; setting it
            // to null lets the next attach replace it.
            it.animator?.cancel()
            it.animator = null
        }
    }

    private class Wave(val center: Point, val destinationCenter: Point, val duration: Long, val width: Int, val height: Int, val paint: Paint, var animator: ValueAnimator? = null) {
        /**
         * Recomputed from the current centre on each read, so it follows the animator: centre
         * (1100, 1040), width 2000 and height 1600 give left 100, top 240, right 2100, bottom
         * 1840.
         */
        val bounds: RectF
            get() = center.let {
                RectF(it.x - width / 2.0f,
                        it.y - height / 2.0f,
                        it.x + width / 2.0f,
                        it.y + height / 2.0f)
            }
    }
}
