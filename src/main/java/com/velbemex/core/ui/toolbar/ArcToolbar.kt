/*
 * Draws a Toolbar whose bottom edge is a downward arc, by masking what the toolbar and its
 * children have already drawn. The clip shape comes from a creator set up in init and held in a
 * ClipPathHolder. Any change to arcHeight or to the view size only marks the shape dirty. The next
 * dispatchDraw rebuilds the shape and then paints a mask over the drawn content: either the arc
 * shape itself, or the rectangle minus the arc.
 */
package com.velbemex.core.ui.toolbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.core.common.ui.StyleableRes

class ArcToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : Toolbar(context, attrs, defStyleAttr) {

    private val pathHelper = ClipPathHolder()
    /**
     * Set by arcHeight, onSizeChanged and setClipPathCreator; cleared only in dispatchDraw after a
     * rebuild, so the path is rebuilt at most once per draw.
     */
    private var pathDirty = true
    private val clipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath = Path()
    private val outlinePath = Path()
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    var arcHeight = 0F
        set(value) {
            field = value
            invalidatePath()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableRes.ArcToolbar, defStyleAttr, 0)
        // The XML value is read in whole pixels and overrides the default of 0; assigning through
        // the setter also marks the path dirty.
        arcHeight = typedArray.getDimensionPixelSize(StyleableRes.ArcToolbarArcHeight, arcHeight.toInt()).toFloat()
        typedArray.recycle()

        // Up to API 27 the arc shape is kept with DST_IN; above, the area outside it is cut out with DST_OUT.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            clipPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            setLayerType(View.LAYER_TYPE_SOFTWARE, clipPaint)
        } else {
            clipPaint.xfermode = xfermode
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        setClipPathCreator(object : ClipPathHolder.ClipPathCreator {

            override fun createPath(width: Int, height: Int): Path? {
                // The sign is ignored, so a negative arcHeight gives the same shape as a positive
                // one.
                val sagitta = Math.abs(arcHeight)
                val top = height - sagitta
                // When the arc is taller than the view, the creator returns null and the holder's
                // path is left empty.
                if (top < 0) {
                    return null
                }
                val path = Path()
                path.moveTo(0f, 0f)
                path.lineTo(0f, top)
                // Example: width 400, height 100, arcHeight 25 gives top 75 and control point
                // (200, 125); the curve's midpoint lands at y 100, the exact bottom edge, while
                // the sides end at y 75.
                path.quadTo((width / 2).toFloat(), height + sagitta, width.toFloat(), top)
                path.lineTo(width.toFloat(), 0f)
                path.close()
                return path
            }
        })
    }

    private fun rebuildPath(newWidth: Int, newHeight: Int) {
        outlinePath.reset()
        // The rectangle uses the view's own size, while the arc is built from the canvas size
        // passed in.
        outlinePath.addRect(0f, 0f, this.width * 1f, this.height * 1f, Path.Direction.CW)
        // With a zero size the holder is not asked for a path, so clipPath keeps whatever it held
        // before.
        if (newWidth > 0 && newHeight > 0) {
            pathHelper.updatePath(newWidth, newHeight)
            clipPath.reset()
            clipPath.set(pathHelper.path)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                // Leaves only the corners outside the arc, which DST_OUT then erases.
                outlinePath.op(clipPath, Path.Op.DIFFERENCE)
            }
        }
        postInvalidate()
    }

    private fun invalidatePath() {
        pathDirty = true
        postInvalidate()
    }

    private fun setClipPathCreator(creator: ClipPathHolder.ClipPathCreator) {
        pathHelper.createClipPath = creator
        invalidatePath()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidatePath()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so the mask below also trims their content.
        super.dispatchDraw(canvas)
        if (pathDirty) {
            rebuildPath(canvas.width, canvas.height)
            pathDirty = false
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            canvas.drawPath(clipPath, clipPaint)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            canvas.drawPath(outlinePath, clipPaint)
        }
    }
}
