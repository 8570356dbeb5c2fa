/*
 * Draws a horizontal row of dots that pulse in size and fade in and out one after another, as a
 * loading indicator. Attaching to a window gives each dot two endlessly reversing animators, one
 * for radius and one for alpha. Their listeners write into the Dot and invalidate the view, and
 * draw reads those values for each dot. Detaching ends and drops every animator.
 */
package sncf.oui.bot.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import sncf.oui.bot.R
import kotlin.math.min

class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

  private val alphaMax = 255
  private var dots = mutableListOf<Dot>()
  private var dotSpacing: Int = 0
  private var dotRadius: Int = 0
  private var dotCount: Int = 1
  private var duration: Long = 0
  private var delay: Long = 0

  init {
    val density = context.resources.displayMetrics.density

    context.obtainStyledAttributes(attrs, R.styleable.LoadingView).apply {
      // Defaults round dp to pixels: 3 dp at density 2 is 6 px of spacing, and 10 dp gives a 20 px
      // radius.
      dotSpacing = getDimensionPixelSize(R.styleable.LoadingView_dotSpacing, (3 * density + 0.5f).toInt())
      duration = getInteger(R.styleable.LoadingView_dotsDuration, 3 * 1000).toLong()
      dotRadius = getDimensionPixelSize(R.styleable.LoadingView_dotRadius, (10 * density + 0.5f).toInt())
      dotCount = getInteger(R.styleable.LoadingView_dotNumber, 3)

      dots = (0 until dotCount).map { Dot() }.toMutableList()

      // Each half cycle of a dot lasts the duration divided by the dot count, so 3000 / 3 gives
      // 1000 ms. A dot count of 0 makes this integer division throw.
      delay = duration / dots.size

      recycle()
    }
  }

  override fun draw(canvas: Canvas?) {
    super.draw(canvas)

    // Circles are drawn from their centres. The first sits one radius right of paddingStart, and
    // each next one is 2 × radius + spacing further, so radius 20 and spacing 6 put centres at 20,
    // 66 and 112.
    var currentX = paddingStart.toFloat() + dotRadius // X for first circle
    val currentY = height / 2f // Y for all circles

    dots.forEach {

      // Draw dot with its animated radius.
      canvas?.drawCircle(currentX, currentY, it.radius, it.paint)

      // Step X position.
      currentX += dotRadius * 2 + dotSpacing
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Start times are staggered by half a cycle: with delay 1000 ms the dots start at 0, 500 and
    // 1000 ms, giving the travelling pulse.
    var accumulatedDelay: Long = 0
    val delayStep: Long = delay / 2

    for (dot in dots) {

      // A tiny non-zero radius and zero alpha keep a dot effectively invisible until its delayed
      // animators begin.
      dot.radius = 0.1f
      dot.alpha = 0

      // Radius runs from 0 to dotRadius and alpha from 0 to 255 over the same time and delay,
      // reversing forever. A dot therefore grows as it becomes opaque and shrinks as it fades.
      dot.scaleAnimator = ValueAnimator.ofFloat(0f, dotRadius.toFloat()).apply {
        addUpdateListener(DotRadiusListener(dot, this@LoadingView))
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        duration = delay
        startDelay = accumulatedDelay
        start()
      }

      dot.alphaAnimator = ValueAnimator.ofInt(0, alphaMax).apply {
        addUpdateListener(DotAlphaListener(dot, this@LoadingView))
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        duration = delay
        startDelay = accumulatedDelay
        start()
      }

      accumulatedDelay += delayStep
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    // Ending and clearing both animators stops the infinite repeats once the view leaves the
    // window.
    for (dot in dots) {
      dot.scaleAnimator?.end()
      dot.scaleAnimator = null

      dot.alphaAnimator?.end()
      dot.alphaAnimator = null
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    var widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    var heightSize = MeasureSpec.getSize(heightMeasureSpec)
    // The desired size is the dots and gaps wide and one diameter tall, without padding: 3 dots of
    // radius 20 with 6 px gaps want 132 × 40 px. Measure modes resolve as in ListeningView.
    var desiredWidth = 2 * dotRadius * dotCount + dotSpacing * (dotCount - 1)
    var desiredHeight = 2 * dotRadius

    when (widthMode) {
      MeasureSpec.EXACTLY -> widthSize = widthSize
      MeasureSpec.AT_MOST -> widthSize = min(desiredWidth, widthSize)
      else -> widthSize = desiredWidth
    }

    when (heightMode) {
      MeasureSpec.EXACTLY -> heightSize = heightSize
      MeasureSpec.AT_MOST -> heightSize = min(desiredHeight, heightSize)
      else -> heightSize = desiredHeight
    }

    setMeasuredDimension(widthSize, heightSize)
  }

  /**
   * Animated state for one dot, written by DotRadiusListener and DotAlphaListener and read by
   * draw; the animators are kept so detach can end them.
   */
  inner class Dot {
    var radius: Float = 0f

    var alpha: Int = 0

    val paint: Paint = Paint()
    var scaleAnimator: ValueAnimator? = null
    var alphaAnimator: ValueAnimator? = null
  }
}
