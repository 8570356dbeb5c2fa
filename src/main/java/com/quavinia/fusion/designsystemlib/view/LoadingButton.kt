/*
 * A clickable button that switches between a text label and a progress indicator. The constructor
 * inflates both views, then takes the text, text colour, background and padding from attributes,
 * with ButtonPrimary as the fallback style. showLoading disables the button and swaps the label
 * for the progress bar; finishLoading reverses both steps.
 */
package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quavinia.fusion.designsystemlib.R
import kotlin.jvm.JvmOverloads

class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var progressBar: View
    private lateinit var labelTextView: TextView

    private var labelText: String? = null
    private var textColor: Int? = null
    private var background: Drawable? = null

    init {
        // Gathers the four padding values while the TypedArray is open; they are applied only
        // after it is recycled.
        val padding = Rect()
        View.inflate(context, R.layout.ds_view_loading_button, this)
        isClickable = true
        progressBar = findViewById(R.id.view_loading_button_progress_bar)
        labelTextView = findViewById(R.id.view_loading_button_text)
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.loading_button_height)
        // ButtonPrimary supplies any value that neither the XML nor the theme attribute provides.
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingButton,
            defStyleAttr,
            R.style.ButtonPrimary
        )

        labelText = typedArray.getString(R.styleable.LoadingButton_android_text)
        // getColor always returns an Int, white when nothing is set, so textColor is never null
        // and the label colour is always applied.
        textColor = typedArray.getColor(R.styleable.LoadingButton_android_textColor, Color.WHITE)
        background = typedArray.getDrawable(R.styleable.LoadingButton_android_background)

        // Start and end padding default to this dimension and top and bottom to 0. Start and end
        // are applied as left and right.
        val basePadding = typedArray.resources.getDimensionPixelSize(R.dimen.loading_button_padding)
        padding.apply {
            left = typedArray.getDimensionPixelSize(
                R.styleable.LoadingButton_android_paddingStart,
                basePadding
            )
            top = typedArray.getDimensionPixelSize(R.styleable.LoadingButton_android_paddingTop, 0)
            right = typedArray.getDimensionPixelSize(
                R.styleable.LoadingButton_android_paddingEnd,
                basePadding
            )
            bottom =
                typedArray.getDimensionPixelSize(R.styleable.LoadingButton_android_paddingBottom, 0)
        }


        typedArray.recycle()

        // The background is replaced only when an attribute resolves to a drawable; otherwise the
        // frame keeps its own.
        background?.let { setBackground(it) }

        textColor?.let { labelTextView.setTextColor(it) }
        labelText?.let {labelTextView.text = it}
        setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }

    fun finishLoading() {
        isEnabled = true
        progressBar.visibility = GONE
        labelTextView.visibility = VISIBLE
    }

    /**
     * Also sets contentDescription on the button itself, so accessibility services announce the
     * label even while the label view is gone.
     */
    fun setupText(label: String) {
        labelTextView.text = label
        contentDescription = label
    }

    /**
     * Disabling the button makes it ignore taps until finishLoading runs.
     */
    fun showLoading() {
        isEnabled = false
        progressBar.visibility = VISIBLE
        labelTextView.visibility = GONE
    }
}
