package com.velbemex.core.ui.components

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes

/**
 * Shows the layout layoutRes in a popup under the clicked view; a click while it is shown closes
 * it, and so does a touch outside it. popupWindow is the popup left by an earlier listener, if any.
 */
class InformationPopupClickListener(
    private var popupWindow: PopupWindow?,
    private val activity: Activity,
    @LayoutRes private val layoutRes: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        popupWindow?.takeIf { it.isShowing }?.let {
            it.dismiss()
            return
        }
        val content = activity.layoutInflater.inflate(layoutRes, null)
        popupWindow = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            showAsDropDown(view)
        }
    }

    /**
     * Closes the popup if it is shown, for a screen whose view goes away.
     */
    fun dismiss() {
        popupWindow?.dismiss()
    }
}
