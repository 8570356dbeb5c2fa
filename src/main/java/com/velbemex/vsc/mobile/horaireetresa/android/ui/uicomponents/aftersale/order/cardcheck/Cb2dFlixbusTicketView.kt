/*
 * Builds the body of one ticket variant for BaseCb2dTicketView. createContentView inflates
 * Cb2dFlixbusBinding and stores its views in fields that the helpers use. It then sets the
 * passenger name. Next it shows either a base64-decoded barcode image or an unavailable layout,
 * depending on displayMode, and finally sets the placement. Because formatPlacement is overridden,
 * placement text is always the seat-number label, whatever expressAccess is.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.velbemex.core.model.common.Placement
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleDisplayMapper
import com.velbemex.vsc.mobile.horaireetresa.android.binding.Cb2dFlixbusBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData
import app.ui.dimens.ImageDecoder

internal class Cb2dFlixbusTicketView(context: Context) : BaseCb2dTicketView(context) {
    /**
     * These fields are assigned in createContentView, so setupBarcodeView and showUnavailable work
     * only after that assignment.
     */
    private lateinit var barcodeView: ImageView
    private lateinit var unavailableLayout: LinearLayout

    override fun createContentView(viewData: Cb2dViewData): View {
        val binding = Cb2dFlixbusBinding.inflate(LayoutInflater.from(context), null, false)
        barcodeView = binding.cb2dImage
        passengerName = binding.passengerName
        passengerPlacement = binding.passengerPlacement
        unavailableLayout = binding.unavailableLayout
        val placementUnavailabilityTextView = binding.placementUnavailability

        setupName(viewData.passenger)
        // Any display mode other than CB2D_FLIXBUS_IMAGE shows the unavailable layout; === on an
        // enum constant behaves like ==.
        if (viewData.displayMode === Cb2dViewData.DisplayMode.CB2D_FLIXBUS_IMAGE) {
            setupBarcodeView(viewData.barcode)
        } else {
            showUnavailable()
        }
        setupPlacementView(viewData.placement)
        return binding.root
    }

    /**
     * A null or empty string leaves the image view with the drawable its layout provides.
     */
    private fun setupBarcodeView(barcode: String?) {
        /*
              nothing to display when there is no barcode data
          */
        if (barcode != null && barcode.isNotEmpty()) {
            val bitmap = ImageDecoder.decodeBase64Bitmap(barcode)
            val drawable = BitmapDrawable(resources, bitmap)
            // Turning off anti-aliasing and bitmap filtering keeps barcode edges sharp when the
            // drawable is scaled.
            drawable.paint.isAntiAlias = false
            drawable.paint.isFilterBitmap = false
            barcodeView.setImageDrawable(drawable)
        }
    }

    /**
     * The barcode image is set to GONE, so it takes no space in the layout while the unavailable
     * message shows.
     */
    private fun showUnavailable() {
        unavailableLayout.visibility = View.VISIBLE
        barcodeView.visibility = View.GONE
    }

    /**
     * This override ignores expressAccess, so the base class's label choice never applies here.
     */
    override fun formatPlacement(placement: Placement) =
            AftersaleDisplayMapper.getSeatNumberLabel(context, placement)
}
