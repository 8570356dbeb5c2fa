package com.velbemex.core.ui.components

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * Shows the layout layoutRes in a popup under the clicked view; a second click, or a touch on the
 * popup, dismisses it.
 */
class MoreInfoClickListener(
    private var popup: PopupWindow?,
    private val activity: Activity,
    private val layoutRes: Int
) : View.OnClickListener {

    override fun onClick(anchor: View) {
        val shown = popup
        if (shown != null && shown.isShowing) {
            shown.dismiss()
            return
        }
        popup = PopupWindow(activity).apply {
            contentView = View.inflate(activity, layoutRes, null)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true
            isFocusable = true
            contentView.setOnClickListener { dismiss() }
            showAsDropDown(anchor)
        }
    }
}
