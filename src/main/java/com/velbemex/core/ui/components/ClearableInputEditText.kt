package com.velbemex.core.ui.components

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.res.DrawableIds
import com.google.android.material.textfield.TextInputEditText

/**
 * Custom Edit text component to estat with a clear action on the content.
 */
class ClearableInputEditText(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    var selectionListener: SelectionListener? = null

    private var clearIcon: Drawable? = null

    init {
        setupClearButton()
    }

    private fun setupClearButton() {
        clearIcon = ContextCompat.getDrawable(context, DrawableIds.ic_clear)
        setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                // Index 2 is the relative end drawable; the clear icon is there only while the field is
                // focused and not empty (see updateClearIcon).
                if (compoundDrawablesRelative[2] != null) {
                    if (event.action == MotionEvent.ACTION_UP) {
                        // The hit zone is the end-side strip of the end padding plus the icon width,
                        // e.g. left-to-right width 400, padding 16, icon 24 gives x >= 360. Clearing the text
                        // triggers onTextChanged, which hides the icon.
                        val iconWidth = clearIcon?.intrinsicWidth ?: 0
                        val onIcon = if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                            event.x <= paddingLeft + iconWidth
                        } else {
                            event.x >= width - paddingRight - iconWidth
                        }
                        if (onIcon) setText("")
                    }
                }
                // Returning false lets the field still handle the touch, so focus and cursor
                // placement keep working.
                return false
            }
        })
    }

    /**
     * The icon is shown only with focus and at least one character, placed at the relative end.
     */
    private fun updateClearIcon(hasFocus: Boolean, length: Int) {
        if (hasFocus && length > 0) {
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, clearIcon, null)
        } else {
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Checked on every focus change so the icon disappears when the field loses focus.
        updateClearIcon(focused, text.toString().length)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Only the selection start is reported as the cursor position; the end is ignored.
        selectionListener?.onCursorMoved(selStart)
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(sequence, start, lengthBefore, lengthAfter)
        updateClearIcon(isFocused, sequence?.length ?: 0)
    }

    /**
     * Cursor move listener
     */
    interface SelectionListener {
        /**
         * Indicate that the cursor has moved to a specific position
         *
         * @param position the new cursor position in text
         */
        fun onCursorMoved(position: Int)
    }
}
