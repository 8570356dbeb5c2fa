package com.velbemex.core.ui.components.dashedviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import com.app.core.ui.R

/**
 * This view draws a simple dashed line. Depending on the style, it is drawn horizontally (from the left side to the right side)
 * or vertically (from the top side to the bottom).
 * You can customize the length of its dashes and gaps, its color and its width.
 *
 * Complex paths and arcs are not supported.
 */
class DashedLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /** The size of a dash between two gaps */
    private val dashLength: Float

    /** The distance between two dashes */
    private val dashGap: Float

    /** The width of the line */
    private val strokeWidth: Float

    /** The color of the line */
    @ColorInt
    private var color: Int

    /** Does the line must be drawn vertically or horizontally (0 is horizontal) */
    private val orientation: Int

    /** Used to easily transform dimen from DP to pixels */
    private val density: Float

    /**
     * Created by initPaint, which init calls before any drawing, and rebuilt whenever the color
     * changes.
     */
    private lateinit var paint: Paint
    private lateinit var path: Path

    init {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.DashedLineView, 0, 0)
        val res = resources
        this.density = res.displayMetrics.density
        try {
            // The default values are given in DP (automatically converted in pixels)
            dashGap = a.getDimension(R.styleable.DashedLineView_dashGap, 2 * density)
            dashLength = a.getDimension(R.styleable.DashedLineView_dashLength, 4 * density)
            strokeWidth = a.getDimension(R.styleable.DashedLineView_strokeWidth, 2 * density)
            color = a.getColor(R.styleable.DashedLineView_color, Color.BLACK)
            // Defaults to 1, so the line is vertical unless the orientation is set to 0.
            orientation = a.getInt(R.styleable.DashedLineView_orientation, 1)
        } finally {
            // The typed array is recycled even if reading an attribute throws.
            a.recycle()
        }

        initPaint()
    }

    private fun initPaint() {
        paint = Paint()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = color
        // Dashes and gaps alternate along the path with phase 0, so the line starts with a full
        // dash.
        paint.pathEffect = DashPathEffect(floatArrayOf(dashLength, dashGap), 0f)

        path = Path()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Integer division. The vertical line sits at the horizontal centre; for example, a width
        // of 9 gives x = 4.
        val centerX = measuredWidth / 2
        path.reset()

        if (orientation == 0) {
            // The horizontal line runs along y = 0, so the stroke is centred on the top edge.
            path.moveTo(0f, 0f)
            path.lineTo(measuredWidth.toFloat(), 0f)

            canvas.drawPath(path, paint)
        } else {
            path.moveTo(centerX.toFloat(), 0f)
            path.lineTo(centerX.toFloat(), measuredHeight.toFloat())
            canvas.drawPath(path, paint)
        }
    }

    /**
     * The color lives on the Paint, so a new Paint is built and invalidate redraws with it.
     */
    fun setColor(@ColorInt color: Int) {
        this.color = color
        initPaint()
        invalidate()
    }
}
