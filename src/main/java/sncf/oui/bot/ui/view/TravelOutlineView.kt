/*
 * Draws a vertical route marker: an optional bullet at the top, the bottom or both, joined by a
 * solid or dashed line along the horizontal centre. Radius, stroke widths, colour, bullet
 * placement and line style come from XML attributes in init, and setColor, setBulletPosition and
 * setLinePaintStyle change them later. onMeasure asks for room for two stacked bullets, and
 * onSizeChanged derives a radius from the width when none was given. draw then places bullets and
 * line using that radius, the stroke width and the two margin dimensions.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import app.R
import kotlin.math.min

class TravelOutlineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    /**
     * Both paints only stroke, so bullets are drawn as rings, not discs.
     */
    private val bulletPaint = Paint().apply { style = Paint.Style.STROKE }
    private val linePaint = Paint().apply { style = Paint.Style.STROKE }
    private var bulletRadius: Float = 0f
    private var bulletPosition: BulletPosition = BulletPosition.BOTH
    private var lineStyle: LineStyle = LineStyle.SOLID
    private val bottomMargin = resources.getDimensionPixelSize(R.dimen.travel_outline_bottom_margin)
    private val topMargin = resources.getDimensionPixelSize(R.dimen.travel_outline_top_margin)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TravelOutlineView).apply {
            // Zero here means the radius is derived from the width in onSizeChanged.
            bulletRadius = this.getDimensionPixelSize(R.styleable.TravelOutlineView_bulletRadius, 0).toFloat()
            bulletPaint.strokeWidth = this.getDimension(R.styleable.TravelOutlineView_bulletStrokeWidth, 1f)
            linePaint.strokeWidth = this.getDimensionPixelSize(R.styleable.TravelOutlineView_lineStrokeWidth, 1).toFloat()
            bulletPaint.color = this.getColor(R.styleable.TravelOutlineView_bulletColor, Color.BLACK)
            // An XML integer that matches no constant makes fromValue throw, so inflation fails.
            bulletPosition = BulletPosition.fromValue(this.getInt(R.styleable.TravelOutlineView_bulletPosition, bulletPosition.value))
            lineStyle = LineStyle.fromValue(this.getInt(R.styleable.TravelOutlineView_lineStyle, lineStyle.value))
            // The line always starts in the bullet's colour, and setColor keeps the two equal.
            linePaint.color = bulletPaint.color
        }.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Without a bulletRadius attribute the bullet fills the width, stroke included, as onMeasure
        // sizes it: a 12 px wide view with stroke 1 gets radius 5.
        if (bulletRadius == 0f) {
            bulletRadius = (w / 2f - bulletPaint.strokeWidth).coerceAtLeast(0f)
        }
    }

    private fun drawBottomBullet(canvas: Canvas?) {
        // The centre sits radius plus stroke plus bottomMargin above the bottom edge: height 60,
        // radius 5, stroke 1 and margin 4 give y = 50.
        canvas?.drawCircle(width / 2.0f, height - bulletRadius - bulletPaint.strokeWidth - bottomMargin, bulletRadius, bulletPaint)
    }

    private fun drawTopBullet(canvas: Canvas?) {
        // With radius 5, stroke 1 and topMargin 4, the centre lands at y = 10.
        canvas?.drawCircle(width / 2.0f, bulletRadius + bulletPaint.strokeWidth + topMargin, bulletRadius, bulletPaint)
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        var lineTopY: Float
        var lineBottomY: Float
        // Each end of the line stops one radius past its bullet's centre: with radius 5, stroke 1
        // and topMargin 4 the top end is at 15, five below the centre at 10.
        lineTopY = bulletRadius * 2f + bulletPaint.strokeWidth + topMargin
        lineBottomY = (height - bulletRadius * 2f - bulletPaint.strokeWidth) - bottomMargin
        when (bulletPosition) {
            TravelOutlineView.BulletPosition.BOTH -> {
                drawTopBullet(canvas)
                drawBottomBullet(canvas)
            }
            TravelOutlineView.BulletPosition.BOTTOM -> {
                drawBottomBullet(canvas)
                // Without a top bullet, the line starts at the top edge.
                lineTopY = 0f
            }
            TravelOutlineView.BulletPosition.TOP -> {
                drawTopBullet(canvas)
                // Without a bottom bullet, the line runs to the bottom edge.
                lineBottomY = height.toFloat()
            }
            TravelOutlineView.BulletPosition.NONE -> {
                // With no bullets, the line spans the full height.
                lineBottomY = height.toFloat()
                lineTopY = 0f
            }
        }

        when (lineStyle) {
            TravelOutlineView.LineStyle.SOLID -> {
                // Only the dash effect is reset; the anti-aliasing and dithering turned on by the
                // dashed branch stay on.
                linePaint.pathEffect = null
                canvas?.drawLine(width / 2.0f, lineTopY, width / 2.0f, lineBottomY, linePaint)
            }
            TravelOutlineView.LineStyle.DASHED -> {
                val start = Path()
                start.moveTo(width / 2.0f, lineTopY)
                // The control point equals the start, so the curve is the same straight vertical
                // segment; it is drawn as a path so the dash effect applies.
                start.quadTo(width / 2.0f, lineTopY, width / 2.0f, lineBottomY)
                linePaint.apply {
                    isAntiAlias = true
                    isDither = true
                    // Dashes and gaps are both 10 px; the solid style clears this effect again.
                    pathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
                }
                canvas?.drawPath(start, linePaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Room for one bullet across and two bullets stacked: radius 5 and stroke 1 ask for 12 by
        // 24 px. While bulletRadius is still 0, the request shrinks to twice the stroke width.
        var desiredWidth = (bulletRadius + bulletPaint.strokeWidth) * 2
        var desiredHeight = (bulletRadius + bulletPaint.strokeWidth) * 2 * 2

        val measuredWidth: Int
        val measuredHeight: Int

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // EXACTLY takes the parent's size, AT_MOST caps the desired size (a desired 12 under a
        // limit of 8 gives 8), and UNSPECIFIED uses the desired size; toInt drops any fraction.
        measuredWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> {
                widthSize
            }
            MeasureSpec.AT_MOST -> {
                min(desiredWidth.toInt(), widthSize)
            }
            else -> {
                desiredWidth.toInt()
            }
        }

        measuredHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> {
                heightSize
            }
            MeasureSpec.AT_MOST -> {
                min(desiredHeight.toInt(), heightSize)
            }
            else -> {
                desiredHeight.toInt()
            }
        }

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    /**
     * Read on the next draw; this setter does not request one.
     */
    fun setBulletPosition(position: BulletPosition) {
        bulletPosition = position
    }

    /**
     * Read on the next draw; this setter does not request one.
     */
    fun setColor(@ColorInt color: Int) {
        bulletPaint.color = color
        linePaint.color = color
    }

    /**
     * Read on the next draw; this setter does not request one.
     */
    fun setLinePaintStyle(lineStyle: LineStyle) {
        this.lineStyle = lineStyle
    }

    /**
     * value is the integer the bulletPosition XML attribute stores, which fromValue maps back to a
     * constant.
     */
    enum class BulletPosition(val value: Int) {
        NONE(0),
        TOP(1),
        BOTTOM(2),
        BOTH(3);

        companion object {
            /**
             * Scans the four constants; any other integer throws IllegalArgumentException.
             */
            fun fromValue(value: Int): BulletPosition {
                BulletPosition.values().forEach { if (it.value == value) return it }
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * value is the integer the lineStyle XML attribute stores; fromValue throws for anything but 0
     * or 1.
     */
    enum class LineStyle(val value: Int) {
        SOLID(0),
        DASHED(1);

        companion object {
            fun fromValue(value: Int): LineStyle {
                LineStyle.values().forEach { if (it.value == value) return it }
                throw IllegalArgumentException()
            }
        }
    }
}
