/*
 * A compound input view that inflates its layout into a ConstraintLayout and styles itself from
 * prefixText and hintText attributes. The inner field starts without a key listener, so it takes
 * no typing until it gains focus; onFocusChange swaps the saved listener in and out. A delete icon
 * clears the field and shows only while the field is focused and non-empty. Touch and focus events
 * from the field are passed to the optional listeners.
 */
package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.text.TextUtils
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.extensions.onTextChanged
import kotlin.jvm.JvmOverloads

class AutoCompleteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnTouchListener,
    View.OnFocusChangeListener {

    /** Target of the input field touch event. */
    var onAutoCompleteTouchListener: OnAutoCompleteTouchListener? = null

    /** Target of the input field focus change event. */
    var onAutoCompleteFocusChangeListener: OnAutoCompleteFocusChangeListener? = null

    /**
     * Sets the prefix value. If null is passed, will default to an empty String.
     */
    @Suppress("unused")
    var prefixTextAttr: String? = null
        set(value) {
            field = value
            // The views already exist here, because init inflates the layout before it reads the
            // attributes that call this setter.
            updateTexts()
        }

    /**
     * Sets the hint value. If null is passed, will default to an empty String.
     */
    @Suppress("unused")
    var hintTextAttr: String? = null
        set(value) {
            field = value
            updateTexts()
        }

    /**
     * Lazy lookups resolve on first use, which must come after inflate in init.
     */
    private val prefixTextView: TextView by lazy {
        findViewById<TextView>(R.id.autocomplete_edit_text_prefix)
    }

    val inputEditText: EditTextForSimpleChar by lazy {
        findViewById(R.id.autocomplete_edit_text_input_field)
    }

    val deleteImageView: ImageView by lazy { findViewById(R.id.delete_iv) }
    /**
     * Holds the field's original key listener, captured in init and reapplied whenever the field
     * gains focus.
     */
    var keyListener: KeyListener? = null

    /**
     * Gets the current Text value.
     */
    fun getText() = inputEditText.text.toString()

    private fun updateTexts() {
        prefixTextView.text = prefixTextAttr ?: ""
        inputEditText.hint = hintTextAttr ?: ""
    }

    fun isRightDrawableClick(editText: EditText, event: MotionEvent): Boolean {
        // Only a release on a focused field can count as a click; anything else returns false at
        // once.
        val currentView = if (editText.hasFocus() && event.action == MotionEvent.ACTION_UP) editText else return false
        // Index 2 of compoundDrawables is the right drawable.
        val rightDrawable = currentView.compoundDrawables?.getOrNull(2) ?: return false

        val clickedX = event.x
        // For example, width 300, paddingRight 20 and a 24px drawable give 256, so a release at x
        // 260 counts as a click.
        val rightDrawableStartPoint = editText.width - editText.paddingRight - rightDrawable.intrinsicWidth

        return clickedX > rightDrawableStartPoint
    }

    /** Set the target of this input field actions (keyboard action button for example). */
    fun onAutoCompleteEditorAction(actionListener: TextView.OnEditorActionListener?) {
        inputEditText.setOnEditorActionListener(actionListener)
    }

    /** Clears the input field. */
    fun onDeleteIconClick() {
        inputEditText.setText("")
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when {
            !hasFocus -> {
                // Without a key listener the field ignores keyboard input while it is unfocused.
                inputEditText.keyListener = null
            }
            else -> {
                inputEditText.keyListener = keyListener
            }
        }
        // Only the inner field's focus changes update the icon and reach the external listener.
        if (v.id == R.id.autocomplete_edit_text_input_field) {
            deleteImageView.visibility = if (shouldShowDeleteImageView(inputEditText)) VISIBLE else GONE
            onAutoCompleteFocusChangeListener?.onAutoCompleteFocusChange(inputEditText, hasFocus)
        }
    }

    /**
     * A focused but empty field, or a filled but unfocused one, hides the icon.
     */
    fun shouldShowDeleteImageView(v: EditText) = v.hasFocus() && !v.text.isNullOrEmpty()

    private fun manageDeleteImageViewVisibilityIn(editText: EditText) =
        if (shouldShowDeleteImageView(editText)) VISIBLE else GONE

    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        // A null event, another view or no listener all give false, leaving the touch to default
        // handling.
        return event?.let {
            val isEventHandled = when {
                v.id == R.id.autocomplete_edit_text_input_field -> {
                    onAutoCompleteTouchListener?.onAutoCompleteTouch(inputEditText, it) ?: false
                }
                else -> false
            }
            isEventHandled
        } ?: false
    }

    /** Allows to update the label for the delete action when screen reader is used. */
    fun setContentDescriptionForDeleteImageView(contentDescription: String) {
        deleteImageView.contentDescription = contentDescription
    }

    interface OnAutoCompleteTouchListener {
        fun onAutoCompleteTouch(view: EditText, event: MotionEvent): Boolean
    }

    interface OnAutoCompleteFocusChangeListener {
        fun onAutoCompleteFocusChange(view: EditText, hasFocus: Boolean)
    }

    init {
        minHeight = resources.getDimensionPixelSize(R.dimen.autocomplete_edit_text_height)
        background = resources.getDrawable(R.drawable.background_rounded_grey_titan, null)
        resources.getDimensionPixelSize(R.dimen.autocomplete_edit_text_padding)
            .let { setPadding(it, 0, it, 0) }
        isClickable = true

        inflate(context, R.layout.ds_view_auto_complete_edit_text, this)
        // The field's text is not kept by the system's saved view state.
        inputEditText.isSaveEnabled = false
        inputEditText.ellipsize = TextUtils.TruncateAt.END
        keyListener = inputEditText.keyListener
        // Removed after capture so the field is read-only until focused.
        inputEditText.keyListener = null
        inputEditText.onFocusChangeListener = this
        inputEditText.setOnTouchListener(this)
        // Recomputes the delete icon on every text change, so typing or clearing updates it at
        // once.
        inputEditText.onTextChanged {
            deleteImageView.visibility = manageDeleteImageViewVisibilityIn(inputEditText)
        }
        // getDimension returns a float; toInt truncates its fraction.
        inputEditText.compoundDrawablePadding = inputEditText.resources.getDimension(R.dimen.autocomplete_edit_text_padding).toInt()
        deleteImageView.setOnClickListener { onDeleteIconClick() }
        // Assigning through the setters applies each value to the views; recycle releases the
        // TypedArray.
        context.obtainStyledAttributes(attrs, R.styleable.AutoCompleteEditText, defStyleAttr, 0).apply {
            prefixTextAttr = getString(R.styleable.AutoCompleteEditText_prefixText)
            hintTextAttr = getString(R.styleable.AutoCompleteEditText_hintText)
            recycle()
        }
        updateTexts()
    }

    companion object
}
