/*
 * A card view that fills its inflated binding from one BradeLiaItemViewData through setupView and
 * forwards order and card clicks to an optional Listener. setupView first parses colorHex into
 * headerColor, which later steps read to tint texts and backgrounds. The setup steps then run in a
 * fixed order, and later steps can override earlier ones. For NO_CARD, setupPriceBlock hides the
 * time and order button that setupTime may have shown, and it replaces the validity text.
 * setupOrderButton only ever makes the button visible, never hides it. The view holds no data
 * beyond headerColor and the click closures.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub.itemview

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbemex.core.model.bradelia.PushedCardType
import com.velbemex.core.model.common.BradeLiaType
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.BradeLiaItemBinding
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig
import app.ui.text.BaselineShiftSpan
import app.ui.text.createPicassoBuilder
import app.ui.text.PriceFormatter
import app.common.util.ellipsize

/**
 * Subclass of [ConstraintLayout] using a [BradeLiaItemBinding] to manage a [BradeLiaItemViewData].
 * This is just a *UI* component, the versatile "buy/details" buttons are managed through its [BradeLiaItemView.Listener].
 */
class BradeLiaItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Listener of user's clicks on "buy" or "details" buttons
     */

    interface Listener {
        /**
         * Called when orderButton is clicked, with the view data from the latest setupView call.
         */
        fun onOrderClick(viewData: BradeLiaItemViewData)

        /**
         * Called when the whole cardView is clicked; moreInfosButton gets no click handler in this
         * class.
         */
        fun onDetailsClick(viewData: BradeLiaItemViewData)
    }

    /**
     * Read at click time, so it may be set before or after setupView; while it is null, clicks do
     * nothing.
     */
    var listener: Listener? = null

    /**
     * Inflates the card layout with this view as parent, so the binding's views are children of
     * this ConstraintLayout.
     */
    private val binding = BradeLiaItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The header color, also used for the card's texts
     */
    private var headerColor = 0


    init {
        // Set after the super constructor, so this frame drawable replaces any background given
        // through XML attributes.
        background = ContextCompat.getDrawable(context, R.drawable.bg_commercial_card_frame)

    }

    /**
     * Set the "order" Button text. Text can be not set if  type is [BradeLiaType.NO_CARD]
     */
    private fun setupOrderButton(ctaText: String, type: BradeLiaType) {
        val button = binding.orderButton
        // Both conditions must hold. A blank ctaText such as "  ", or a NO_CARD type, leaves the
        // button's text and visibility as they were.
        if (type != BradeLiaType.NO_CARD && !ctaText.isBlank()) {
            button.text = ctaText
            button.visibility = VISIBLE
        }
    }

    /**
     * Set if either a validity guarantee or a duration is shown
     */
    private fun setupTime(
        reduction: BradeLiaItemAmount?, mention: String?,
        time: String?
    ) {
        // A "%" reduction shows the mention line tinted with headerColor, while any other symbol
        // shows the time. INVISIBLE keeps the hidden view's space in the layout.
        if (reduction != null) {
            if (reduction.symbol == "%") {
                binding.validityGuarantee.apply {
                    visibility = VISIBLE
                    setTextColor(headerColor)
                    text = mention
                }
                binding.time.visibility = INVISIBLE
            } else {
                binding.time.apply {
                    visibility = VISIBLE
                    text = time
                }
                binding.validityGuarantee.visibility = INVISIBLE
            }
        } else {
            // Without a reduction, neither line is shown.
            binding.validityGuarantee.visibility = INVISIBLE
            binding.time.visibility = INVISIBLE
        }
    }

    /**
     * Set the price of a card. This can be a % or an amount
     */
    private fun setupPriceBlock(reduction: BradeLiaItemAmount?, time: String?, type: BradeLiaType) {
        // Runs after setupTime and setupValidity. For NO_CARD it overrides them: time and the
        // order button are hidden, and validity shows the time string instead of the validity
        // text.
        if (type == BradeLiaType.NO_CARD) {
            binding.price.visibility = INVISIBLE
            binding.time.visibility = INVISIBLE
            binding.orderButton.visibility = INVISIBLE
            setupPrice(reduction)
            binding.validity.apply {
                visibility = VISIBLE
                setTextColor(headerColor)
                text = time
            }

        } else {
            binding.price.visibility = VISIBLE
            if (reduction != null) {
                // The blank prefix is added only for a strictly positive amount. For example, if
                // the formatter returns "30" for 30.0 with "%", price becomes blank+"30" of length
                // 3. The spans then cover index 3 to 4, which is only the "%".
                val price = PriceFormatter.formatPriceAuto(reduction.amount)
                    .let {
                        if (reduction.amount > 0) resources.getString(R.string.unicode_blank) + it else it
                    }
                // The indices are taken after the prefix is added, so the spans still start
                // exactly at the symbol.
                val startIndex = price.length
                val endIndex = price.length + reduction.symbol.length
                binding.price.text = SpannableString("${price}${reduction.symbol}").apply {
                    // The symbol is drawn at half size and shifted with BaselineShiftSpan; the
                    // amount keeps the normal style.
                    setSpan(BaselineShiftSpan(3.5), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(RelativeSizeSpan(0.5f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

        }
    }

    /**
     * Set card buttons clicks. There are two buttons :
     * 1 : for orders, that can be hidden
     * 2 : for details
     */
    private fun setOnClickListeners(viewData: BradeLiaItemViewData) {
        // Each closure captures the viewData passed to this call, and a later setupView replaces
        // both handlers.
        binding.orderButton.setOnClickListener {
            listener?.onOrderClick(viewData)
        }

        binding.cardView.setOnClickListener {
            listener?.onDetailsClick(viewData)
        }

    }

    /**
     * Set the list of advantages in the card
     */
    private fun setupAdvantages(advantages: List<String>) {
        // advantages needs at least three elements: an empty list throws NoSuchElementException
        // here, and fewer than three throws IndexOutOfBoundsException below. An empty string
        // leaves that line's view untouched. Elements after the third are ignored.
        if (advantages.first().isNotEmpty()) {
            binding.firstInfo.apply {
                setTextColor(headerColor)
                text = advantages.first().ellipsize(40)
                visibility = VISIBLE
            }

        }
        if (advantages[1].isNotEmpty()) {
            binding.secondInfo.apply {
                setTextColor(headerColor)
                text = advantages[1].ellipsize(40)
                visibility = VISIBLE
            }
        }
        if (advantages[2].isNotEmpty()) {
            binding.thirdInfo.apply {
                setTextColor(headerColor)
                text = advantages[2].ellipsize(40)
                visibility = VISIBLE
            }
        }
    }

    /**
     * Set the relevant age range of the card
     */
    private fun setupAgeRange(ageRange: String?) {
        // A null ageRange leaves the subtitle's current text in place.
        ageRange?.let {
            binding.apply {
                subtitle.text = ageRange
            }
        }
    }

    /**
     * Tag the view with its card type for Espresso tests
     */
    private fun setupEspressoTag(type: BradeLiaType) {
        // The tag is stored under a resource id key, so it does not replace the view's plain tag.
        setTag(R.id.espresso_commercial_card_item, type)
    }

    /**
     * Set the header background color, reused for curve below it
     */
    private fun setupHeaderColor(headerColor: Int) {
        // SRC_IN paints the drawables' shapes in headerColor and keeps their transparency. One
        // filter instance is shared by the header and the curve below it.
        val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(headerColor, BlendModeCompat.SRC_IN)
        binding.topBackground.background.colorFilter = colorFilter
        binding.curveBackground.background.colorFilter = colorFilter
    }

    /**
     * Set the initial price of the card
     */

    private fun setupInitialPrice(initialPrice: BradeLiaItemAmount?) {
        if (initialPrice == null) {
            // GONE, unlike INVISIBLE, frees the space so the surrounding layout closes up.
            binding.initialAmount.visibility = GONE
        } else {
            binding.initialAmount.apply {
                // The symbol is appended right after the formatted amount. The result fills the
                // argument of the commercial_card_hub_promotion_instead_of string.
                PriceFormatter.formatPriceAuto(initialPrice.amount)
                    .let { price ->
                        val startIndex = price.length
                        val endIndex = price.length + initialPrice.symbol.length
                        text = context.getString(
                            R.string.commercial_card_hub_promotion_instead_of,
                            SpannableString("$price${initialPrice.symbol}").apply {
                                setSpan(TypefaceSpan("sans-serif-black"), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(RelativeSizeSpan(0.85f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        )

                    }
                visibility = VISIBLE
            }
        }
    }

    /**
     * Only the text is set here; no click handler is wired for this button.
     */
    private fun setupMoreInfosButton(infos: String) {
        binding.moreInfosButton.text = infos
    }

    private fun setupName(name: String) {
        binding.name.text = name
    }

    /**
     * Fill the card picture with Picasso
     */
    private fun setupPicto(iconUrl: String?) {
        // A null URL leaves the icon as it is. Otherwise a new Picasso instance is built for each
        // call, with the SSL flag taken from AppConfig.
        iconUrl?.let {
            createPicassoBuilder(context, iconUrl, AppConfig.isBadSslCertificatesAllowed())
                .build()
                .load(iconUrl)
                .into(binding.icon)
        }
    }

    /**
     * Set the price of the full card
     */
    private fun setupPrice(price: BradeLiaItemAmount?) {
        // A null price leaves the discount view unchanged. If the formatter returns "49" for
        // symbol "€", the spans cover index 2 to 3, which styles only "€" in the black font at
        // 0.85 size.
        if (price != null) {
            binding.discount.apply {

                setTextColor(headerColor)
                val formattedPriceStr = PriceFormatter.formatPriceAuto(price.amount)
                val startIndex = formattedPriceStr.length
                val endIndex = formattedPriceStr.length + price.symbol.length
                text = SpannableString("$formattedPriceStr${price.symbol}").apply {
                    setSpan(TypefaceSpan("sans-serif-black"), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(RelativeSizeSpan(0.85f), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                visibility = VISIBLE
            }
        }
    }

    /**
     * Display how the commercial card is attributed to a user
     */
    private fun setupPushedCard(pushedCardType: PushedCardType) {
        when (pushedCardType) {
            // NONE removes the label from the layout. The two other cases show a fixed string
            // resource.
            PushedCardType.NONE -> binding.pushedCard.visibility = GONE

            PushedCardType.PROMOTIONAL -> {
                binding.pushedCard.apply {
                    text = AppConfig.getStringResource(R.string.commercial_cards_promotion)
                    visibility = VISIBLE
                }
            }

            PushedCardType.SELECTED_FOR_USER -> {
                binding.pushedCard.apply {
                    text = AppConfig.getStringResource(R.string.commercial_cards_selected_for_you)
                    visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Display the validity of the card
     */
    private fun setupValidity(validity: String) {
        // Sets text and tint only; visibility comes from the layout or from the NO_CARD branch of
        // setupPriceBlock.
        binding.validity.apply {
            setTextColor(headerColor)
            text = validity
        }
    }

    /**
     * Setup this card's views with a commercial card view data
     */
    fun setupView(viewData: BradeLiaItemViewData) {

        // Must come first, because the later steps read headerColor. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, so a bad colorHex aborts the
        // whole setup.
        headerColor = Color.parseColor(viewData.colorHex)
        setupName(viewData.name)
        setupHeaderColor(headerColor)
        setupAgeRange(viewData.ageRange)
        setupPicto(viewData.iconUrl)
        setupPrice(viewData.price)
        setupInitialPrice(viewData.initialPrice)
        // setupTime must precede setupPriceBlock so that the NO_CARD branch can override the
        // visibility it sets.
        setupTime(viewData.reduction, viewData.mention, viewData.time)
        setupValidity(viewData.validity)
        setupPriceBlock(viewData.reduction, viewData.time, viewData.cardType)
        setupAdvantages(viewData.advantages)
        setupMoreInfosButton(viewData.infos)
        // Runs after setupPriceBlock: for NO_CARD the button stays hidden, and for other types a
        // non-blank ctaText makes it visible again.
        setupOrderButton(viewData.ctaText, viewData.cardType)
        setupEspressoTag(viewData.cardType)
        setOnClickListeners(viewData)
        setupPushedCard(viewData.pushedCardType)
    }

}
