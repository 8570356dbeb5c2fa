/*
 * Fills an inflated ticket layout from Cb2dViewData. setupView must run first, because it creates
 * the binding that every helper uses. It then either sends the ticket detail through
 * setupTicketDetail or shows the not-found state. Each helper writes a field and makes it visible
 * only when its value is non-empty, so views without data keep the visibility the layout gives
 * them; separators and the conditions link follow the same rule.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.dimens.ImageDecoder
import app.common.text.normalize
import app.ui.text.SpannableTextUtils
import com.velbemex.core.model.aftersale.AftersaleTicketDetail
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.Cb2dTerViewBinding
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

internal class Cb2dTicketView(context: Context) : LinearLayout(context) {

    /**
     * Created only in setupView; any helper called before it throws, because the lateinit property
     * is still unset.
     */
    private lateinit var binding: Cb2dTerViewBinding

    /**
     * The substring range returned by normalize is colored with the information color; null or
     * empty text leaves the view untouched.
     */
    private fun setFormattedText(textView: TextView, text: String?) {
        if (!text.isNullOrEmpty()) {
            val accentRange = text.normalize()
            val accentColor = ContextCompat.getColor(context, R.color.information)
            textView.text = SpannableTextUtils.colorSubstring(text, accentRange, accentColor)
            textView.visibility = View.VISIBLE
        }
    }

    private fun setTextIfNotEmpty(textView: TextView, text: String?) {
        if (!text.isNullOrEmpty()) {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }

    /**
     * A null count changes nothing. An empty count only centers the text horizontally, because
     * setFormattedText then skips the empty string; a count such as "2" goes through
     * setFormattedText with the layout's gravity.
     */
    private fun setCountText(textView: TextView, count: String?) {
        if (count != null) {
            if (count.isEmpty()) {
                textView.gravity = Gravity.CENTER_HORIZONTAL
            }
            setFormattedText(textView, count)
        }
    }

    /**
     * Used both when the ticket detail is missing and when the barcode is empty, so the image is
     * replaced by the not-found view.
     */
    private fun showNotFound() {
        binding.notFound.visibility = View.VISIBLE
        binding.cb2dImage.visibility = View.GONE
    }

    private fun setupConditions(ticketDetail: AftersaleTicketDetail) {
        // The link appears if either fare field has content; a click opens the intent built from
        // fareUsage and fareConditions, in that order.
        if (ticketDetail.fareConditions.isNullOrEmpty().not() || ticketDetail.fareUsage.isNullOrEmpty().not()) {
            binding.conditions.visibility = View.VISIBLE
            binding.conditions.setOnClickListener(
                View.OnClickListener {
                    context.startActivity(
                        NavigationIntents.openTwoStringAftersale(context, ticketDetail.fareUsage, ticketDetail.fareConditions)
                    )
                }
            )
        }
    }

    private fun setupProduct(product: String?) {
        setTextIfNotEmpty(binding.product, product)
        if (product.isNullOrEmpty().not()) {
            binding.crctSeparator.visibility = View.VISIBLE
        }
    }

    private fun setupDistance(distance: String?) {
        setTextIfNotEmpty(binding.distance, distance)
        // As in setupProduct, the separator is shown only when its text is non-empty.
        if (distance.isNullOrEmpty().not()) {
            binding.orderSeparator.visibility = View.VISIBLE
        }
    }

    private fun setupBarcodeView(barcode: String?) {
        // The barcode comes from the view data, not from the ticket detail; when it is absent, the
        // not-found view replaces the image.
        if (!barcode.isNullOrEmpty()) {
            val bitmap = ImageDecoder.decodeBase64Bitmap(barcode)
            val barcodeDrawable = BitmapDrawable(resources, bitmap)
            binding.cb2dImage.setImageDrawable(barcodeDrawable)
        } else {
            showNotFound()
        }
    }

    private fun setupNbPassengers(ticketDetail: AftersaleTicketDetail) {
        setCountText(binding.nbAdult, ticketDetail.numberAdult)
        setCountText(binding.nbChild, ticketDetail.numberChild)
    }

    private fun setupTicketDetail(viewData: Cb2dViewData) {
        // Non-null is guaranteed by the check in setupView, the only caller.
        val ticketDetail = viewData.ticketDetail!!
        setFormattedText(binding.travelClass, ticketDetail.comfortClass)
        setFormattedText(binding.priceTicket, ticketDetail.price)
        setupNbPassengers(ticketDetail)
        setTextIfNotEmpty(binding.orderDate, ticketDetail.orderDate)
        setupDistance(ticketDetail.distance)
        setTextIfNotEmpty(binding.passengerName, ticketDetail.displayName)
        setTextIfNotEmpty(binding.passengerBirthday, ticketDetail.birthDate)
        setupBarcodeView(viewData.barcode)
        setTextIfNotEmpty(binding.crct, ticketDetail.ctrc)
        setupProduct(ticketDetail.product)
        setupConditions(ticketDetail)
    }

    fun setupView(viewData: Cb2dViewData) {
        binding = Cb2dTerViewBinding.inflate(LayoutInflater.from(context), this, true)
        if (viewData.ticketDetail != null) {
            setupTicketDetail(viewData)
        } else {
            showNotFound()
        }
    }
}
