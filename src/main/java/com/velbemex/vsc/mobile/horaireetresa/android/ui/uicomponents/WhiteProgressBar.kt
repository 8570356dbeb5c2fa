/*
 * Gives the shared ProgressBar a white color filter and a white indeterminate loader drawable
 * through its two overridable resource getters.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents

import android.content.Context
import android.util.AttributeSet
import com.velbemex.core.ui.components.ProgressBar
import com.velbemex.vsc.mobile.horaireetresa.android.R

class WhiteProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    override fun getColorFilter(): Int = R.color.white
    override fun getLoaderDrawable(): Int = R.drawable.loader_indeterminate_white
}
