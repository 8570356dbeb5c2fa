/*
 * Draws a row of rounded vertical bars whose heights keep moving to random values, as a listening
 * indicator. Attaching to a window builds one ValueAnimator per bar and starts a loop. In that
 * loop, animateBars picks new random targets, restarts each animator and reposts itself through
 * the Handler every 200 ms. Each animator writes the bar's current height through
 * BarUpdateListener, which invalidates the view so draw repaints. Detaching ends and drops the
 * animators and removes the pending callback, which stops the loop.
 */
package sncf.oui.bot.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import sncf.oui.bot.R
import kotlin.math.max
import kotlin.math.min

class ListeningView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

  private val paint = Paint()
  private var bars = mutableListOf<Bar>()
  private var barWidth: Int = 1
  private var barCount: Int = 1
  private var barSpacing: Int = 0
  private var maxBarHeight: Int = 0
  private var duration: Long = 0
  private var barColor: Int = 0
  private var gravity: Int = 0

  private val handler = Handler()
  private var cornerRadius = 0f

  init {
    val SPACING_DEFAULT = dpToPx(10)
    val MAX_HEIGHT_DEFAULT = dpToPx(100)
    val BAR_WIDTH_DEFAULT = dpToPx(8)

    context.obtainStyledAttributes(attrs, R.styleable.ListeningView).apply {
      barSpacing = getDimensionPixelSize(R.styleable.ListeningView_barSpacing, SPACING_DEFAULT)
      duration = getInteger(R.styleable.ListeningView_duration, 4 * 1000).toLong()
      maxBarHeight = getDimensionPixelSize(R.styleable.ListeningView_maxBarHeight, MAX_HEIGHT_DEFAULT)
      barWidth = getDimensionPixelSize(R.styleable.ListeningView_barWidth, BAR_WIDTH_DEFAULT)
      barCount = getInteger(R.styleable.ListeningView_barCount, 9)
      barColor = getColor(R.styleable.ListeningView_barColor, Color.WHITE)
      gravity = getInt(R.styleable.ListeningView_listeningGravity, Gravity.START)

      paint.color = barColor
      // Half the bar width rounds the bar ends, so 8 px wide gives a 4 px radius; the same value
      // is the smallest random height.
      cornerRadius = barWidth / 2f
      // The width is taken off the maximum here, and onMeasure adds it back, so the desired height
      // is still the configured maximum plus padding.
      maxBarHeight -= barWidth

      bars = (0 until barCount).map { Bar() }.toMutableList()

      val tickDuration = duration / bars.size

      recycle()
    }
  }

  private fun dpToPx(dp: Int): Int {
    val density = context.resources.displayMetrics.density
    // Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25 + 0.5 = 26.75, truncated to 26.
    return (dp * density + 0.5f).toInt()
  }

  /**
   * Gives every bar a random target from cornerRadius up to but excluding maxBarHeight. It
   * restarts the bar's animator from its current height to half that target, because draw extends
   * the height both above and below the centre. Bars whose animator is null, as after detach, are
   * skipped. The call reposts itself after 200 ms, so with the default 4000 ms duration a bar is
   * redirected long before its animation finishes.
   */
  private fun animateBars() {

    for (bar in bars) {
      bar.targetHeight = kotlin.random.Random.nextInt(cornerRadius.toInt(), maxBarHeight)

      bar.animator?.run {
        setIntValues(bar.currentHeight, bar.targetHeight / 2)
        start()
      }
    }

    handler.postDelayed(animationRunnable, 200)
  }

  /**
   * Width of all bars and the gaps between them: 9 bars of 8 px with 10 px gaps give 72 + 80 = 152
   * px.
   */
  private fun totalWidth(): Int {
    return barCount * barWidth + (barCount - 1) * barSpacing
  }

  override fun draw(canvas: Canvas?) {
    super.draw(canvas)

    val centerY = height / 2f // Y for bars
    var currentX = paddingStart.toFloat()

    // END and CENTER shift the row but never left of paddingStart; with width 200 and a 152 px
    // row, END starts at 48 and CENTER at 24. Any other gravity starts at paddingStart.
    if (gravity == Gravity.END) {
      currentX = max(currentX, (width - totalWidth()).toFloat())
    } else if (gravity == Gravity.CENTER || gravity == Gravity.CENTER_HORIZONTAL) {
      currentX = max(currentX, (width - totalWidth()).toFloat() / 2)
    }

    // currentHeight is a half-height, so each bar spans twice it, centred on the vertical middle.
    bars.forEach {

      // Draw bar with calculated height and offset.
      canvas?.drawRoundRect(currentX, centerY - it.currentHeight, currentX + barWidth, centerY + it.currentHeight, cornerRadius, cornerRadius, paint)

      // Step X position.
      currentX += barWidth + barSpacing
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Each bar restarts from zero and gets an animator growing it from cornerRadius to half a
    // random target, with decelerating easing over the configured duration. The animator is kept
    // on the bar so animateBars and detach can reach it.
    for (bar in bars) {
      bar.currentHeight = 0
      bar.targetHeight = kotlin.random.Random.nextInt(cornerRadius.toInt(), maxBarHeight)

      bar.animator = ValueAnimator.ofInt(cornerRadius.toInt(), bar.targetHeight / 2).apply {
        addUpdateListener(BarUpdateListener(bar, this@ListeningView))
        interpolator = DecelerateInterpolator()
        duration = this@ListeningView.duration
        start()
      }
    }

    // Starts the repeating loop, which at once replaces the first targets just set with new random
    // ones.
    animateBars()

  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    // Ending each animator and clearing its reference makes any later animateBars call skip that
    // bar.
    for (bar in bars) {
      bar.animator?.run {
        end()
      }

      bar.animator = null
    }

    // Removing the queued runnable stops the 200 ms loop; otherwise the Handler would keep calling
    // animateBars after detach.
    handler.removeCallbacks(animationRunnable)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    val widthMode = MeasureSpec.getMode(widthMeasureSpec)
    var widthSize = MeasureSpec.getSize(widthMeasureSpec)
    val heightMode = MeasureSpec.getMode(heightMeasureSpec)
    var heightSize = MeasureSpec.getSize(heightMeasureSpec)
    // The desired width covers every bar and gap plus padding. EXACTLY keeps the parent's size,
    // AT_MOST takes the smaller of the two, and UNSPECIFIED takes the desired size.
    var desiredWidth = totalWidth() + paddingLeft + paddingRight
    var desiredHeight = paddingTop + maxBarHeight + barWidth + paddingBottom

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
   * Per-bar state: currentHeight is the drawn half-height, targetHeight is the last random target,
   * and animator drives currentHeight while attached.
   */
  inner class Bar {
    var currentHeight: Int = 0

    var targetHeight: Int = 0

    var animator: ValueAnimator? = null
  }

  /**
   * Calls animateBars, which posts this same runnable again, forming the loop.
   */
  private val animationRunnable = Runnable {
    animateBars()
  }
}
