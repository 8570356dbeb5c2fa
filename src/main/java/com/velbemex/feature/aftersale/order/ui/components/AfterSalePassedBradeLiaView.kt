/*
 * Shows a passed order's summary: its label, reference, owner name and formatted validity end
 * date. A proof button is visible only for dematerialised orders and forwards its clicks to a
 * listener. bind sets that listener before it wires the button, and showLoadingIndicator can later
 * put an animated drawable on the same button.
 */
package com.velbemex.feature.aftersale.order.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.ui.dimens.DateFormatter
import app.common.Dimens
import app.modules.feature.aftersale.Drawables
import app.layoutbinding.TrainSummaryBinding as ViewAftersalePassedBradeLiaBinding

class AfterSalePassedBradeLiaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewAftersalePassedBradeLiaBinding.inflate(LayoutInflater.from(context), this)

    interface ProofClickListener {
        fun onProofClick()
    }

    /**
     * Read only when the proof button is clicked; the click handler is attached in setupProofView,
     * which bind calls after assigning this.
     */
    lateinit var listener: ProofClickListener

    private fun setupProofView(afterSalePassedOrderViewData: AfterSalePassedOrderViewData) {
        // Compared with true because the value is nullable, so a null orderDetailData or a null
        // flag hides the button.
        if (afterSalePassedOrderViewData.orderDetailData?.dematerialised == true) {
            binding.viewAftersalePassedBradeLiaProofButton.apply {
                visibility = VISIBLE
                setOnClickListener { listener.onProofClick() }
            }
        } else {
            binding.viewAftersalePassedBradeLiaProofButton.visibility = GONE
        }
    }

    /**
     * Reserves end padding and puts the animated drawable at the button's end, making the button
     * visible even if setupProofView hid it; create can return null, hence the safe start call.
     */
    fun showLoadingIndicator() {
        binding.viewAftersalePassedBradeLiaProofButton.apply {
            val loadingIndicator =
                AnimatedVectorDrawableCompat.create(context, Drawables.loadingAnimation)
            setPadding(0, 0, resources.getDimensionPixelSize(Dimens.proofButtonEndPadding), 0)
            setCompoundDrawablesWithIntrinsicBounds(null, null, loadingIndicator, null)
            visibility = VISIBLE
            loadingIndicator?.start()
        }
    }

    fun bind(
        afterSalePassedOrderViewData: AfterSalePassedOrderViewData,
        myListener: ProofClickListener
    ) {
        binding.viewAftersalePassedBradeLiaHeaderTitle.text = afterSalePassedOrderViewData.orderDetailData?.label
        listener = myListener
        binding.viewAftersalePassedBradeLiaReferenceValue.text = afterSalePassedOrderViewData.orderDetailData?.pnr
        binding.viewAftersalePassedBradeLiaAssociatednameValue.text = afterSalePassedOrderViewData.orderDetailData?.ownerName
        // When there is no end date the field is left untouched, so any earlier text in it stays.
        afterSalePassedOrderViewData.orderDetailData?.validityEndDate?.let {
            DateFormatter.formatDetailed(it, context).let { date ->
                binding.viewAftersalePassedBradeLiaValidityDateValue.text = date
            }
        }
        setupProofView(afterSalePassedOrderViewData)
    }
}
