/*
 * Shows one passenger's train ticket: the name, the placement and a barcode image decoded from
 * Base64, in the same order as the bus view. When the placement is missing, a limit text from
 * DepartureLimitRules may take its place. A mode other than CB2D_OUIGO_IMAGE shows the unavailable
 * layout. Only when departure is soon does that layout's text switch to cb2d_not_downloaded.
 * Unlike the bus view, a blank barcode string is skipped as well as an empty one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.Cb2dOuigoViewBinding
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleDisplayMapper
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData
import app.aftersale.rules.DepartureLimitRules
import app.ui.dimens.ImageDecoder
import java.util.Date

class Cb2dOuigoView(context: Context) : BaseCb2dTicketView(context) {

    private lateinit var barcodeView: ImageView

    private lateinit var unavailableLayout: LinearLayout

    private lateinit var unavailabilityMessage: TextView

    private fun setupAdditionalInfo(data: Cb2dViewData) {
        // if placement information is not known, try to call limit placement
        if (data.placement == null) {
            // The limit code is used as a string resource id, and only a positive value counts.
            val limitSeatCode = DepartureLimitRules.getLimitCode(data.departureDate)
            if (limitSeatCode > 0) {
                passengerPlacement.setText(limitSeatCode)
                // Returning here keeps setupPlacementView from overwriting the limit text.
                return
            }
        }

        // Reached when a placement exists, or when the limit code is zero or negative; in that
        // case a null placement is passed on.
        setupPlacementView(data.placement)
    }

    private fun setupBarcodeNotAvailable(departureDate: Date) {
        if (AftersaleDisplayMapper.isDepartureSoon(departureDate)) {
            // When departure is not soon, the message keeps the text from the layout.
            unavailabilityMessage.setText(R.string.cb2d_not_downloaded)
        }
        unavailableLayout.visibility = View.VISIBLE
        barcodeView.visibility = View.GONE
    }

    private fun setupBarcodeView(barcode: String?) {
        // Strings that are only whitespace are skipped too, so decodeBase64Bitmap never gets them.
        if (!barcode.isNullOrBlank()) {
            val bitmap = ImageDecoder.decodeBase64Bitmap(barcode)
            val drawable = BitmapDrawable(resources, bitmap)
            // Disable image smoothing
            drawable.paint.isAntiAlias = false
            drawable.paint.isFilterBitmap = false
            barcodeView.setImageDrawable(drawable)
        }
    }

    override fun createContentView(data: Cb2dViewData): View {

        val binding = Cb2dOuigoViewBinding.inflate(LayoutInflater.from(context), null, false)

        barcodeView = binding.cb2dImage
        passengerName = binding.passengerName
        passengerPlacement = binding.passengerPlacement
        unavailableLayout = binding.unavailableLayout
        unavailabilityMessage = binding.unavailabilityMessage

        setupName(data.passenger)
        setupAdditionalInfo(data)
        // For enum constants, identity comparison behaves like equality.
        if (data.displayMode === Cb2dViewData.DisplayMode.CB2D_OUIGO_IMAGE) {
            setupBarcodeView(data.barcode)
        } else {
            setupBarcodeNotAvailable(data.departureDate)
        }

        return binding.root
    }
}
