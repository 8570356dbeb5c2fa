/*
 * Shows a swipeable onboarding pager inside a bottom sheet that opens fully expanded over a
 * transparent window background. onCreate sets the dialog style and onCreateView inflates the
 * binding and configures the dialog. onActivityCreated then connects the pager adapter to its
 * indicator, configures the dialog again and registers the metrics observer. Any dismissal,
 * including a swipe or outside tap, writes false to the onboarding preference.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences
import com.velbemex.vsc.mobile.horaireetresa.android.binding.KisOnboardingBottomSheetBinding
import com.velbemex.vsc.mobile.horaireetresa.android.adapters.OnboardingPagerAdapter

class KisOnboardingBottomSheetDialog : BottomSheetDialogFragment() {

    private var binding: KisOnboardingBottomSheetBinding by lifecycleBinding()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.pager.adapter = OnboardingPagerAdapter(requireContext())
        // The indicator is set up after the adapter is assigned, so it can read the pages from the
        // pager.
        binding.pagerIndicator.setup(binding.pager)
        // Calling this a second time sets the same background again and replaces the earlier show
        // listener with an equivalent one.
        requireDialog().configureDialog()
        // The observer catches up to the current lifecycle state, and it sends the onboarding
        // event on every resume of this fragment.
        lifecycle.addObserver(KisOnboardingMetricsObserver())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Light_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = KisOnboardingBottomSheetBinding.inflate(inflater)
        requireDialog().configureDialog()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after super, so the preference is written once the dialog is already going
        // away.
        AppPreferences.setShowKisOnboardingDialog(requireContext(), false)
    }


    /**
     * When the dialog appears, this finds the Material bottom-sheet container and forces it open,
     * so the pager is not cut at the peek height. The !! throws if the dialog has no view with
     * that id.
     */
    private class ExpandBottomSheetListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface) {
            val bottomSheetDialog = dialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?

            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    /**
     * Sets a transparent window background so only the sheet's own layout is drawn, and installs
     * the listener that expands the sheet each time it is shown.
     */
    private fun Dialog.configureDialog() {
        val transparent = ContextCompat.getColor(requireContext(), R.color.transparent)
        window?.setBackgroundDrawable(ColorDrawable(transparent))
        setOnShowListener(ExpandBottomSheetListener(this))
    }

    /**
     * Returns a new instance with no arguments.
     */
    companion object Factory {
        fun create() = KisOnboardingBottomSheetDialog()
    }

}
