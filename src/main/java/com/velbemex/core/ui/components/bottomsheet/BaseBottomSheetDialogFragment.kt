/*
 * Makes bottom sheet dialogs fill the screen. After the activity is created, the sheet's behaviour
 * is set to expanded with a peek height equal to the screen height. The parent of the subclass's
 * contentView is then resized to the screen height minus the status bar height.
 */
package com.velbemex.core.ui.components.bottomsheet

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.dimens.DeviceUtils
import butterknife.Unbinder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Subclasses supply this view, and it must already have a parent whose layout params are
     * CoordinatorLayout.LayoutParams, otherwise the casts in setupBottomSheet throw.
     */
    protected abstract val contentView: View

    private var unbinder: Unbinder? = null

    /**
     * Expand the bottom sheet with a peek height of the whole screen
     * and set the height of its contentView container to fill the whole screen (minus statusBar)
     */
    private fun setupBottomSheet() {
        // Screen metrics come from the activity, so without one nothing is resized.
        val context = activity ?: return
        val screenHeight = DeviceUtils.getScreenHeight(context)
        // If there is no dialog or no sheet view, the behaviour step is skipped but the container
        // below is still resized.
        val bottomSheet: FrameLayout? = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            sheetBehavior.peekHeight = screenHeight
        }
        val containerView = contentView.parent as View
        containerView.let {
            val containerLayoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
            containerLayoutParams.height =
                screenHeight - DeviceUtils.getStatusBarHeight(context)
            it.fitsSystemWindows = true
            it.layoutParams = containerLayoutParams
        }
    }

    /**
     * This runs after the fragment's views exist, so contentView's parent and the dialog's sheet
     * can be looked up here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupBottomSheet()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }
}
