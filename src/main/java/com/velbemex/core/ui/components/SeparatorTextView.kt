package com.velbemex.core.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Section title that separates the blocks of a screen.
 */
class SeparatorTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
