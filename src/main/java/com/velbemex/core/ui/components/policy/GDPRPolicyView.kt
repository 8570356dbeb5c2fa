/*
 * A SeeMoreTextsView that shows a mandatory policy text followed by one link and, if present, an
 * additional text followed by two links. Both texts come only from layout attributes. The view
 * passes itself to each LinkedTextBuilder as click listener, and onLinkClicked maps the clicked
 * link's string id to one of three listener callbacks.
 */
package com.velbemex.core.ui.components.policy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.res.StringRes
import app.core.kit.res.StyleableRes
import com.velbemex.core.ui.components.LinkedTextBuilder
import com.velbemex.core.ui.components.SeeMoreTextsView

class GDPRPolicyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SeeMoreTextsView(context, attrs, defStyle),
    LinkedTextBuilder.LinkClickListener {

    private var mandatoryText: String? = null
    private var additionalText: String? = null

    var gdprPolicyListener: GDPRPolicyListener? = null

    init {
        // Without attrs both texts stay null, so updateTexts hides the view.
        attrs?.let { readStyledAttributes(it, defStyle) }
        updateTexts()
    }

    private fun readStyledAttributes(attrs: AttributeSet, defStyle: Int) {
        val attr = context.obtainStyledAttributes(attrs, StyleableRes.GDPRPolicyView, defStyle, 0)
        with(attr) {
            mandatoryText = getString(StyleableRes.GDPRPolicyView_mandatoryText)
            additionalText = getString(StyleableRes.GDPRPolicyView_additionalText)

            recycle()
        }
    }

    /**
     * A null or empty mandatory text sets GONE and skips the additional text as well; an empty
     * additional text only leaves the optional part unset.
     */
    private fun updateTexts() {
        if (mandatoryText.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }

        val additionalText = additionalText ?: ""

        setupMandatoryText(mandatoryText!!)
        if (additionalText.isNotEmpty()) {
            setupAdditionalText(additionalText)
        }
    }

    /**
     * linkColorRes and setOptionalText come from SeeMoreTextsView, as does setMandatoryText below.
     */
    private fun setupAdditionalText(additionalText: String) {
        val builder = LinkedTextBuilder(context, this, additionalText)
        builder.append(" ")
        builder.appendLink(StringRes.gdpr_additional_link, linkColorRes)
        builder.append(" ")
        builder.appendLink(StringRes.gdpr_second_link, linkColorRes)
        setOptionalText(builder)
    }

    private fun setupMandatoryText(mandatoryText: String) {
        val builder = LinkedTextBuilder(context, this, mandatoryText)
        builder.append(" ")
        builder.appendLink(StringRes.gdpr_mandatory_link, linkColorRes)
        setMandatoryText(builder)
    }

    /**
     * Link ids are the string resource ids given to appendLink. Any other id is ignored, as is
     * every click while gdprPolicyListener is null.
     */
    override fun onLinkClicked(linkId: Int) {
        when (linkId) {
            StringRes.gdpr_mandatory_link -> gdprPolicyListener?.onMandatoryLinkClicked()
            StringRes.gdpr_additional_link -> gdprPolicyListener?.onAdditionalLinkClicked()
            StringRes.gdpr_second_link -> gdprPolicyListener?.onSecondLinkClicked()
        }
    }

    interface GDPRPolicyListener {
        fun onMandatoryLinkClicked()
        fun onAdditionalLinkClicked()
        fun onSecondLinkClicked()
    }
}
