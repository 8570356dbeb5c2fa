/*
 * Shows one passenger's bus ticket: the name, the placement and a barcode image decoded from
 * Base64. createContentView binds the views into lateinit fields, then fills in the name, the
 * placement and the barcode, in that order. The barcode is drawn only in CB2D_OUIBUS_IMAGE mode;
 * any other mode shows the unavailable layout in its place. Near departure, the placement line can
 * give way to a notice. formatPlacement replaces the base class's placement text with the
 * seat-number label from AftersaleDisplayMapper.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.velbemex.core.model.common.Placement
import com.velbemex.core.ui.widget.messages.MessageView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.OuibusCb2dViewBinding
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.AftersaleDisplayMapper
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData
import app.ui.dimens.ImageDecoder
import app.masking.DateUtils
import java.util.Date
import java.util.concurrent.TimeUnit

class Cb2dOuibusView(context: Context) : BaseCb2dTicketView(context) {

    private lateinit var barcodeView: ImageView

    private lateinit var unavailableLayout: LinearLayout
    private lateinit var placementUnavailability: MessageView

    private fun showUnavailable() {
        unavailableLayout.visibility = View.VISIBLE
        barcodeView.visibility = View.GONE
    }

    private fun setupAdditionalInfo(data: Cb2dViewData) {
        // When DateUtils.isWithin holds for the current time and the departure date, with
        // TimeUnit.HOURS and -1, a notice takes the place of the seat.
        if (DateUtils.isWithin(Date(), data.departureDate, TimeUnit.HOURS, -1)) {
            placementUnavailability.setupTitle(context.getString(R.string.placement_title))
            placementUnavailability.setupBody(context.getString(R.string.traveldetail_ouibus_placement_known_after_ticketing))
            placementUnavailability.visibility = View.VISIBLE
            // The placement text is hidden so that only the notice shows in its place.
            passengerPlacement.visibility = View.GONE
        } else {
            setupPlacementView(data.placement)
        }
    }

    private fun setupBarcodeView(barcode: String?) {
        // A null or empty barcode leaves the image view as inflated and still visible.
        if (!barcode.isNullOrEmpty()) {
            val bitmap = ImageDecoder.decodeBase64Bitmap(barcode)
            val drawable = BitmapDrawable(resources, bitmap)

            // Anti-aliasing and filtering are turned off so that scaling keeps hard pixel edges
            // between barcode modules.
            drawable.paint.isAntiAlias = false
            drawable.paint.isFilterBitmap = false

            barcodeView.setImageDrawable(drawable)
        }
    }

    override fun createContentView(data: Cb2dViewData): View {
        val binding = OuibusCb2dViewBinding.inflate(LayoutInflater.from(context), null, false)
        // The lateinit fields must be assigned before the helpers below read them; otherwise
        // UninitializedPropertyAccessException is thrown.
        barcodeView = binding.cb2dOuibusCb2d
        passengerName = binding.cb2dOuibusPassengerName
        passengerPlacement = binding.cb2dOuibusPassengerPlacement
        unavailableLayout = binding.cb2dOuibusCb2dUnavailableLayout
        placementUnavailability = binding.cb2dOuibusPassengerPlacementUnavailability

        setupName(data.passenger)
        setupAdditionalInfo(data)
        // For enum constants, identity comparison gives the same result as equality.
        if (data.displayMode === Cb2dViewData.DisplayMode.CB2D_OUIBUS_IMAGE) {
            setupBarcodeView(data.barcode)
        } else {
            showUnavailable()
        }

        return binding.root
    }

    override fun formatPlacement(placement: Placement): String =
        AftersaleDisplayMapper.getSeatNumberLabel(context, placement)
}
