package com.velbemex.core.ui.components

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * Text field that checks its own content: a subclass tells what is valid and which message an
 * invalid content shows.
 */
abstract class BusinessCodeView(context: Context, attrs: AttributeSet?) : TextInputEditText(context, attrs) {

    /**
     * When set, an empty field passes isValid.
     */
    var emptyCheckAllowed = false

    abstract fun getErrorMessage(): String

    abstract fun isValid(): Boolean

    /**
     * Lets a content through whatever isValid finds; no field does so by default.
     */
    open fun isAlwaysValid(): Boolean = false

    /**
     * Called by a subclass from its constructor, once the field is built.
     */
    open fun initView() = Unit

    /**
     * Called by a subclass from its constructor to set its input type, filters and watchers.
     */
    open fun setup() = Unit

    /**
     * Called when the content is complete and valid.
     */
    open fun onInputComplete() = Unit

    /**
     * Shows the error message on the field while its content is invalid, and clears it otherwise.
     */
    open fun validate(): Boolean {
        val valid = isAlwaysValid() || isValid()
        error = if (valid) null else getErrorMessage()
        return valid
    }
}
