package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import com.google.zxing.WriterException
import com.velbemex.vsc.mobile.horaireetresa.android.binding.Cb2dViewBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BarcodeUtils
import app.ui.dimens.Logger2

/**
 * Inflates a view for CB2D tickets.
 * Containing an image view on which the cb2d will be displayed
 */
internal class Cb2dBasicTicketView(context: Context) : BaseCb2dTicketView(context) {

    /**
     * Fields are assigned before setupName and setupPlacementView, which read them. A null barcode
     * skips barcode setup, so the not-found label stays as inflated.
     */
    override fun createContentView(viewData: Cb2dViewData): View {
        val binding = Cb2dViewBinding.inflate(LayoutInflater.from(context), null, false)
        passengerName = binding.passengerName
        passengerPlacement = binding.passengerPlacement
        viewData.barcode?.let { setupBarcodeView(binding, it) }
        setupName(viewData.passenger)
        setupPlacementView(viewData.placement)
        return binding.root
    }

    /**
     * Generates a barcode bitmap and sets it in the image view of the given binding.
     *
     * @param binding    binding facade to jump from code to UI
     * @param barcode Barcode used to generate a new CB2D Matrix
     */
    private fun setupBarcodeView(binding: Cb2dViewBinding, barcode: String) {
        // Stays null when encoding throws WriterException, which leads to the not-found branch
        // below.
        var bitmap: Bitmap? = null
        try {
            bitmap = BarcodeUtils.createAztecCode(barcode)
        } catch (e: WriterException) {
            Logger2.logWarningWithThrowable("CB2DBasicTicketView#setupBarcodeView(): Unable to display barcode", e)
        }

        if (bitmap != null) {
            val drawable = BitmapDrawable(resources, bitmap)
            // Without anti-aliasing and filtering, scaling keeps hard module edges instead of
            // blurring them, so the code stays readable.
            drawable.paint.isAntiAlias = false
            drawable.paint.isFilterBitmap = false

            binding.cb2d.setImageDrawable(drawable)
        } else { // barcode failed to render. show not found label instead
            binding.notFound.visibility = View.VISIBLE
            binding.cb2d.visibility = View.GONE
        }
    }
}
