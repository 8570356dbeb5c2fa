/*
 * Shows the travel preparation actions for one folder: cross-sell products, share, assistance and
 * confirm buttons inside an inflated layout. bind() stores the folder data and both listeners
 * first, then shows the cross-sell block and wires the buttons, since those steps read the stored
 * fields. The click handlers read the listener and folder data when the click happens, so a later
 * bind() changes what existing handlers report. Clicks are passed to the host through Listener.
 */
package com.velbemex.core.ui.components.aftersale

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.ShareXsellBinding as ViewPrepareTravelBinding
import com.velbemex.core.ui.components.ShareServicesView
import com.velbemex.core.ui.components.journey.FolderViewData
import com.velbemex.core.ui.components.xsellpager.xsellview.XsellView

class PrepareTravelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewPrepareTravelBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * lateinit: any access before bind() throws, including through the share click handler.
     */
    private lateinit var viewData: FolderViewData
    private var listener: Listener? = null
    private var xsellListener: XsellView.XsellViewListener? = null

    fun bind(
        viewData: FolderViewData,
        prepareTravelViewListener: Listener,
        xsellViewListener: XsellView.XsellViewListener
    ) {
        listener = prepareTravelViewListener
        this.viewData = viewData
        xsellListener = xsellViewListener

        showXsell()
        bindAll()
    }

    private fun showXsell() {
        // With an empty product list nothing here changes, so the cross-sell views keep whatever
        // visibility the layout gave them.
        if (viewData.xsellProductViewData.isNotEmpty()) {
            binding.confirmOrderitemXsellDescriptionTemp.visibility = View.VISIBLE

            binding.xsellView.apply {
                listener = xsellListener
                this.setupView(viewData.xsellProductViewData)
                // The first tab is selected only after setupView has loaded the products.
                selectFirstTab()
                visibility = View.VISIBLE
            }
        }
    }

    private fun bindAll() {
        setupConfirmClick()
        setupShareClick()
        setupAssistanceClick()
    }

    private fun setupShareClick() {
        with(binding.shareServicesView) {
            setShareClickListener(ItemClickListener(this, this@PrepareTravelView), viewData.isEventAlreadyRegistered)
        }
    }

    private fun setupConfirmClick() {
        // When the folder is not eligible, no confirm listener is set here.
        if (viewData.isFolderEligibleForPush) {
            binding.shareServicesView.setConfirmClickListener { listener?.onConfirm(viewData) }
        }
    }

    private fun setupAssistanceClick() {
        if (viewData.isShareToBeDisplayed) {
            binding.shareServicesView.setAssistanceClickListener { listener?.onAssistance(viewData) }
            // A folder with inward data uses the flag covering both directions; otherwise only the
            // outward flag is used.
            if (viewData.inwardViewData != null) {
                binding.shareServicesView.setOngoingOrUpcomingTravel(viewData.isOngoingOrUpcomingTravelForInwardAndOutward)
            } else {
                binding.shareServicesView.setOngoingOrUpcomingTravel(viewData.isOngoingOrUpcomingTravelForOutward)
            }
        }
    }

    /**
     * Holds the host view itself rather than copies of its fields, so each click sends the current
     * listener and viewData along with the share view.
     */
    private class ItemClickListener(
        private val shareServicesView: ShareServicesView,
        private val prepareTravelView: PrepareTravelView
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            prepareTravelView.listener?.onShareClick(
                view,
                prepareTravelView.viewData,
                shareServicesView
            )
        }
    }

    interface Listener {
        fun onShareClick(view: View, viewData: FolderViewData, shareServicesView: ShareServicesView)
        fun onAssistance(viewData: FolderViewData)
        fun onConfirm(viewData: FolderViewData)
    }
}
