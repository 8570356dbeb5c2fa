/*
 * Fills a cross-sell card from one XsellCardViewData. setupView runs a fixed sequence of steps,
 * and each step writes one section of the inflated binding, making it visible only when its input
 * is present. The steps share the dailyPrice flag, which applyPriceText writes and
 * setupDailyPriceLabel reads, so the price must be set up before the label. Background images load
 * through Picasso. A call-to-action click is forwarded to whichever CtaListener is set at the
 * moment of the click.
 */
package com.velbemex.core.ui.components.xsellpager.xsellcard

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.velbemex.core.ui.R
import app.ui.binding.DetailsBinding as ViewXsellCardBinding
import app.ui.text.SpannableTextUtils

class XsellCardView : ConstraintLayout {

    private val binding = ViewXsellCardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts false and changes only when a price is actually applied; a missing price or "0" keeps
     * the previous value.
     */
    private var dailyPrice = false

    /**
     * Read at click time, so it may be assigned before or after setupView.
     */
    var listener: CtaListener? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    interface CtaListener {
        fun onCtaClick()
    }

    // Moves the trailing category character into the text that replaces the "CAT" placeholder
    private fun replaceCarCategory(description: String): String {
        var newDescription = description
        val categoryRegex = Regex("[a-zA-Z0-9]$")
        // Empty when the text does not end in a letter or digit.
        val category = categoryRegex.find(input = description)?.value ?: ""
        val regexSearch = Regex("CAT")
        val searchResult = regexSearch.find(description)
        // When there is no "CAT" placeholder, the description is returned unchanged, with its
        // trailing character included.
        if (searchResult != null) {
            // Example: for "Group CAT B" the category is "B". This step leaves "Group CAT ", and
            // the next line puts the formatted category string in place of CAT. With no trailing
            // letter or digit, nothing is removed and an empty category is formatted.
            newDescription = categoryRegex.replace(description, "")
            // Replaces every occurrence, matching case exactly.
            newDescription = newDescription.replace("CAT", context.getString(R.string.xsell_card_car_category, category), false)
        }
        return newDescription
    }

    private fun setupDailyPriceLabel() {
        val label = binding.titleText
        if (dailyPrice) {
            label.text = label.context.getString(R.string.xsell_card_daily_price_label)
            label.visibility = View.VISIBLE
        } else {
            label.visibility = View.GONE
        }
    }

    private fun setupPrice(priceSentence: String?, currency: String?, hasOffers: Boolean) {
        // Null or empty input returns before touching visibility, so the price view keeps its
        // layout state.
        if (priceSentence == null || priceSentence.length == 0) return
        val priceText = binding.viewPriceSentence
        // The literal "0" hides the price instead of showing it.
        if (priceSentence != "0") {
            applyPriceText(priceText, priceSentence, currency, hasOffers)
        } else {
            priceText.visibility = View.GONE
        }
    }

    private fun applyPriceText(view: TextView, priceSentence: String?, currency: String?, hasOffers: Boolean) {
        val priceTxt: SpannableString
        // With offers, the price becomes a styled daily-price string and the daily label will be
        // shown; otherwise the sentence is shown as it is.
        if (hasOffers) {
            dailyPrice = true
            val day = context.getString(R.string.xsell_card_daily_price)
            priceTxt = SpannableTextUtils.createColoredFormattedString(
                    context,
                    day,
                    R.color.xsell_card_price, true, 1.275f, priceSentence + (currency?: "€"))
        } else {
            dailyPrice = false
            priceTxt = SpannableString(priceSentence)
        }

        view.text = priceTxt
        view.visibility = View.VISIBLE
    }

    private fun setupBackground(imageUrl: String?) {
        val imageView = binding.viewXsellCardBgImage
        val context = this.context

        // The first request shows the placeholder while loading and on error. onError is empty, so
        // a failed load leaves the placeholder in place.
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.xsell_card_placeholder)
                .error(R.drawable.xsell_card_placeholder)
                .noFade()
                .fit().centerCrop()
                .into(imageView, object: Callback {
                    override fun onSuccess() {
                        // After a success, the image is made transparent, requested again without
                        // a placeholder, and faded to full opacity over 200 ms.
                        imageView.alpha = 0f
                        Picasso.get()
                                .load(imageUrl)
                                .fit().centerCrop()
                                .into(imageView)
                        imageView.animate().setDuration(200).alpha(1f).start()
                    }

                    override fun onError(e: Exception) {}
                })
    }

    private fun setupCTA(ctaText: String?) {
        // Without CTA text, the button keeps its layout visibility and gets no click handler.
        if (ctaText == null || ctaText.length == 0) return

        val ctaButton = binding.actionButton
        ctaButton.text = ctaText
        ctaButton.setOnClickListener( object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.onCtaClick()
            }
        })
        ctaButton.visibility = View.VISIBLE
    }

    private fun setupDescription(description: String?) {
        // Only null is skipped; an empty string still makes the view visible.
        if (description != null) {
            val descriptionView = binding.noteText
            descriptionView.setText(description)
            descriptionView.visibility = View.VISIBLE
        }
    }

    private fun setupDiscount(discountDescription: String?) {
        if (discountDescription == null || discountDescription.length == 0) return
        val discountView = binding.cardDiscountView
        discountView.setText(discountDescription)
        discountView.visibility = View.VISIBLE
    }

    private fun setupExtraDescription(extraDescription: String?) {
        if (extraDescription != null) {
            val extraDescriptionView = binding.amountText
            extraDescriptionView.setText(replaceCarCategory(extraDescription))
            extraDescriptionView.visibility = View.VISIBLE
        }
    }

    private fun setupRating(rating: Int?) {
        if (rating == null) return
        // Adds one star ImageView per point without clearing earlier children. Zero or a negative
        // rating adds none but still shows the container.
        for (i in 0 until rating) {
            binding.viewXsellCardStars.addView(ImageView(context).apply {
                this.setBackgroundResource(R.drawable.ic_star)
            })
        }
        binding.viewXsellCardStars.visibility = View.VISIBLE
    }

    fun setupView(xsellCardViewData: XsellCardViewData){
        setupDiscount(xsellCardViewData.discountDescription)
        // Falls back to shortTitle when description is null. If both are null, the description
        // view is left untouched.
        setupDescription(xsellCardViewData.description ?: xsellCardViewData.shortTitle)
        setupExtraDescription(xsellCardViewData.extraDescription)
        setupRating(xsellCardViewData.rating)
        setupPrice(xsellCardViewData.priceSentence, xsellCardViewData.currency, xsellCardViewData.hasOffers)
        // Must follow setupPrice, which sets the dailyPrice flag read here.
        setupDailyPriceLabel()
        setupCTA(xsellCardViewData.ctaText)
        setupBackground(xsellCardViewData.imageUrl)
    }
}
