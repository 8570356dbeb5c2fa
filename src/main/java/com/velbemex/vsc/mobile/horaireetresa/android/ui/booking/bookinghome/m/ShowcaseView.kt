/*
 * Covers the activity's content with a full-size overlay in one colour, cuts a shaped spotlight
 * around a target view and can show a tooltip next to it. The Builder records the content group
 * and an insert index and sets the target, shape, colour and tooltip. showOnce then adds the view
 * and makes it visible. Drawing takes two passes: the first dispatchDraw has no highlight rect
 * yet, so it posts a measurement of the target and requests a new layout. Later passes paint the
 * overlay and start the fade-in. A touch on the overlay calls the listener, which by default fades
 * the view out and then hides it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.m

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import com.velbemex.vsc.mobile.horaireetresa.android.R

/**
 * The constructor is private, so instances come only from Builder, which supplies the parent group
 * and index.
 */
class ShowcaseView private constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    interface ShowcaseListener {
        fun onShow()
        fun onHide()
        fun onInteraction()
    }

    var mShowCaseTooltip: ShowcaseTooltip? = null

    private var preferenceKey: String? = null
    private var parentGroup: ViewGroup? = null
    var mTargetView: View? = null
    var mSpotlightShape: HighlightShape? = null
    /**
     * Returned from onTouch. While true, the overlay consumes touches, so views beneath it never
     * receive them.
     */
    var mBlockTouches = true
    var mEventListener: ShowcaseListener? = null
    var mOverlayColor: Int = 0
    /**
     * Bounds of the target relative to this view. It stays null until the first posted
     * measurement, and comparing it with a fresh measurement drives hasTargetMoved.
     */
    private var highlightRect: RectF? = null
    private var overlayBitmap: Bitmap? = null
    /**
     * Insert position in the parent, taken as the child count when the Builder is created, so the
     * overlay is placed after the children that exist at that time.
     */
    private var index: Int = 0
    private var paint: Paint? = null
    /**
     * Set from the tooltip's show result, so a failed show is retried on a later draw and a
     * successful one is not repeated.
     */
    private var tooltipShown = false
    private var fadeInAnimation: Animation? = null
    private var fadeOutAnimation: Animation? = null
    private var animationDisabled = false

    /**
     * Property initializers above run before this block, so animationDisabled is still false here
     * and both animations are loaded.
     */
    init {
        initialize()
    }

    private fun initialize() {
        setWillNotDraw(false)
        paint = Paint()
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.TRANSPARENT)
        setOnTouchListener(this)
        initListener()
        if (!animationDisabled) {
            initAnimations()
        }
    }

    /**
     * The default listener is installed during construction. Assigning mEventListener later
     * replaces the fade-out-on-touch behaviour.
     */
    private fun initListener() {
        if (mEventListener == null) {
            mEventListener = object : ShowcaseListener {
                override fun onShow() {}

                override fun onHide() {}

                // Starts the fade-out only after any fade-in has ended and only if the fade-out
                // has not started yet, so repeated touches do not restart it. Without animations
                // the view hides at once.
                override fun onInteraction() {
                    if (fadeOutAnimation != null) {
                        if (fadeInAnimation == null || fadeInAnimation!!.hasEnded()) {
                            if (!fadeOutAnimation!!.hasStarted()) {
                                startAnimation(fadeOutAnimation)
                            }
                        }
                    } else {
                        hide()
                    }
                }
            }
        }
    }

    private fun initAnimations() {
        if (fadeInAnimation == null) {
            fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.showcaseview_in)
        }
        if (fadeOutAnimation == null) {
            fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.showcaseview_out)
            fadeOutAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                // The view turns GONE only once the fade-out has finished.
                override fun onAnimationEnd(animation: Animation) {
                    hide()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
    }

    private fun hasHighlightRect(): Boolean = highlightRect != null && !highlightRect!!.isEmpty

    private fun startFadeIn() {
        if (!hasTargetMoved()) {
            startAnimation(fadeInAnimation)
        }
    }

    /**
     * A null rect counts as moved, which is how the first draw triggers a measurement. Otherwise
     * the stored rect is compared by value with a new measurement.
     */
    private fun hasTargetMoved(): Boolean {
        if (highlightRect == null) return true
        val targetRect = RectF()
        computeViewRect(mTargetView!!, targetRect)
        return highlightRect != targetRect
    }

    private fun needsNewBitmap(): Boolean = overlayBitmap == null || measuredHeight != overlayBitmap!!.height || measuredWidth != overlayBitmap!!.width

    /**
     * Posting defers the measurement until the current draw has finished. requestLayout then runs
     * onLayout again, where startFadeIn now sees an unchanged target.
     */
    private fun computeHighlightLater() {
        post {
            if (mTargetView != null) {
                val newHighlightRect = RectF()
                highlightRect = newHighlightRect
                computeViewRect(mTargetView!!, newHighlightRect)
                ensureTargetVisible()
                invalidate()
                requestLayout()
            }
        }
    }

    /**
     * If the rounded highlight is not inside this view's visible rect, the target is asked to
     * bring that rectangle on screen.
     */
    private fun ensureTargetVisible() {
        val desiredRect = Rect()
        highlightRect!!.round(desiredRect)
        val currentlyVisibleRect = Rect()
        getGlobalVisibleRect(currentlyVisibleRect)
        if (!currentlyVisibleRect.contains(desiredRect)) {
            mTargetView!!.requestRectangleOnScreen(desiredRect)
        }
    }

    /**
     * The whole bitmap is refilled every frame, which wipes out the previous spotlight before the
     * shape draws a new one.
     */
    private fun clearBitmap() {
        overlayBitmap?.eraseColor(mOverlayColor)
    }

    private fun createBitmap() {
        if (overlayBitmap != null || needsNewBitmap()) {
            overlayBitmap?.recycle()
            overlayBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
        }
    }

    /**
     * With no shape, no bitmap or an empty rect, the overlay is drawn without a spotlight.
     */
    private fun drawSpotlight() {
        val shape = mSpotlightShape
        val bitmap = overlayBitmap

        if (bitmap != null && hasHighlightRect()) {
            shape?.drawClip(Canvas(bitmap), highlightRect)
        }
    }

    private fun showTooltip() {
        val localTooltip = mShowCaseTooltip
        val shape = mSpotlightShape

        if (localTooltip != null && overlayBitmap != null && hasHighlightRect() && !tooltipShown) {
            tooltipShown = localTooltip.show(this, shape?.getClipBounds())
        }
    }

    /**
     * The overlay is painted before super.dispatchDraw so that children such as the tooltip appear
     * above it. A frame in which the target has moved only schedules a new measurement.
     */
    override fun dispatchDraw(canvas: Canvas) {
        if (overlayBitmap != null) {
            if (hasTargetMoved()) {
                computeHighlightLater()
            } else {
                clearBitmap()
                drawSpotlight()
                canvas.drawBitmap(overlayBitmap!!, 0f, 0f, paint)
                showTooltip()
            }
        }
        super.dispatchDraw(canvas)
    }

    /**
     * onHide fires even when the view was already GONE.
     */
    fun hide() {
        if (visibility != View.GONE) {
            visibility = View.GONE
        }
        mEventListener?.onHide()
    }

    fun addToParent() {
        // Views without an id are only added when the parent does not already hold one
        if (id > -1 || parentGroup!!.findViewById<View>(id) == null) {
            parentGroup!!.addView(this, index)
        }
    }

    /**
     * The bitmap is created at the measured size of this view. The fade-in starts only when the
     * highlight rect matches the target's current position.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        createBitmap()
        startFadeIn()
    }

    /**
     * Every touch counts as an interaction, whatever the event type.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        mEventListener?.onInteraction()
        return mBlockTouches
    }

    /**
     * Both positions are in window coordinates, so their difference places the target inside this
     * view. Example: target at (100, 300) with size 200×50 and overlay at (0, 80) gives left 100,
     * top 220, right 300, bottom 270.
     */
    private fun computeViewRect(view: View, rectF: RectF) {
        val locationOnScreen = IntArray(2)
        view.getLocationInWindow(locationOnScreen)
        val viewHeight = view.height
        val viewWidth = view.width

        val locationOnScreen2 = IntArray(2)
        getLocationInWindow(locationOnScreen2)
        val location2 = Point()
        location2.x = locationOnScreen[0] - locationOnScreen2[0]
        location2.y = locationOnScreen[1] - locationOnScreen2[1]

        rectF.left = location2.x.toFloat()
        rectF.top = location2.y.toFloat()
        rectF.right = location2.x.toFloat() + viewWidth
        rectF.bottom = location2.y.toFloat() + viewHeight
    }

    /**
     * If the target is missing or not VISIBLE, nothing changes and onShow is not called.
     */
    fun displayIfTargetVisible() {
        if (mTargetView != null && mTargetView!!.visibility == View.VISIBLE) {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
            mEventListener?.onShow()
        }
    }

    /**
     * The view is created at once, and the content group and child count are captured here, before
     * any setter runs.
     */
    class Builder(activity: Activity, preferenceKey: String?) {
        private val showcaseView = ShowcaseView(activity).apply {
            val contentHolder = activity.findViewById<View>(android.R.id.content) as ViewGroup

            this.preferenceKey = preferenceKey
            parentGroup = contentHolder
            index = contentHolder.childCount
        }

        fun setTargetView(targetView: View?): Builder {
            showcaseView.mTargetView = targetView
            return this
        }

        fun setSpotlightShape(spotlightShapeType: SpotlightShape): Builder {
            showcaseView.mSpotlightShape = createShape(spotlightShapeType)
            return this
        }

        fun setOverlayColor(color: Int): Builder {
            showcaseView.mOverlayColor = color
            return this
        }

        fun setTooltip(tooltip: ShowcaseTooltip?): Builder {
            showcaseView.mShowCaseTooltip = tooltip
            return this
        }

        // Every shape type currently maps to the same highlight
        private fun createShape(shapeType: SpotlightShape): HighlightShape {
            return RoundRectHighlight()
        }

        fun build(): ShowcaseView {
            return showcaseView
        }
    }

    /**
     * The overlay is added and shown only when ShowcaseHelper.isNotConnected returns true for this
     * context and preference key.
     */
    fun showOnce() {
        if (ShowcaseHelper.isNotConnected(context, preferenceKey)) {
            addToParent()
            displayIfTargetVisible()
        }
    }
}
