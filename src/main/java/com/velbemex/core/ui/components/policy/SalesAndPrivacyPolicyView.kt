/*
 * A text view that appends clickable policy links, colored by linkColor, after a prefix text.
 * Attributes only store the prefix and link color, so no text appears until setPrefixAndRefresh or
 * setPrefixText runs updateText. updateText builds the string with LinkedTextBuilder and sets
 * LinkMovementMethod so the link spans react to taps. Clicks come back through onLinkClicked with
 * the link's string id.
 */
package com.velbemex.core.ui.components.policy

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.res.ColorRes
import app.res.StringRes
import app.core.kit.res.StyleableRes
import com.velbemex.core.ui.components.LinkedTextBuilder

class SalesAndPrivacyPolicyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle), LinkedTextBuilder.LinkClickListener {

    /**
     * Holds a color resource id, not a color value; defaults to ColorRes.link_color.
     */
    @androidx.annotation.ColorRes
    private var linkColor: Int = ColorRes.link_color
    private var prefixText: String? = null

    var policyListener: SalesPolicyListener? = null

    init {
        if (attrs != null) {
            readAttributes(attrs, defStyle)
        }
    }

    /**
     * The flag reaches appendPolicyLinks unchanged: true gives the three-link form and false the
     * two-link form.
     */
    fun setPrefixAndRefresh(prefixText: String?, isSummary: Boolean) {
        this.prefixText = prefixText
        updateText(isSummary)
    }

    private fun updateText(full: Boolean) {
        val prefixText = prefixText
        // A null or empty prefix returns early and leaves whatever text was shown before.
        if (prefixText.isNullOrEmpty()) {
            return
        }
        val builder = LinkedTextBuilder(context, this, prefixText)
        val textBuilder = appendPolicyLinks(builder, full)
        setText(textBuilder)
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Both forms start with the prefix, a space and the main link. True then adds ", ", the prefix
     * link, the policy_and word and the suffix link; false adds the policy_and word and the prefix
     * link.
     */
    private fun appendPolicyLinks(builder: LinkedTextBuilder, isSummary: Boolean): LinkedTextBuilder {
        builder.append(" ")
        builder.appendLink(StringRes.policy_main_link, linkColor)

        if (isSummary) {
            appendSuffixLinks(builder)
        } else {
            builder.append(" ${resources.getString(StringRes.policy_and)} ")
            builder.appendLink(StringRes.policy_prefix_link, linkColor)
        }
        return builder
    }

    private fun appendSuffixLinks(builder: LinkedTextBuilder): LinkedTextBuilder {
        builder.append(", ")
        builder.appendLink(StringRes.policy_prefix_link, linkColor)
        builder.append(" ${resources.getString(StringRes.policy_and)} ")
        builder.appendLink(StringRes.policy_suffix_link, linkColor)

        return builder
    }

    private fun readAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        context.obtainStyledAttributes(attrs, StyleableRes.SalesAndPrivacyPolicyView, defStyleAttr, 0).apply {
            // getResourceId stores a resource id, matching how linkColor is declared.
            linkColor = getResourceId(StyleableRes.SalesAndPrivacyPolicyView_linkColor, ColorRes.link_color)
            prefixText = getString(StyleableRes.SalesAndPrivacyPolicyView_prefixText)

            recycle()
        }
    }

    /**
     * Ids are the string resources passed to appendLink; unknown ids, and clicks while
     * policyListener is null, do nothing.
     */
    override fun onLinkClicked(id: Int) {
        when (id) {
            StringRes.policy_main_link -> policyListener?.onMainLinkClicked()
            StringRes.policy_prefix_link -> policyListener?.onPrefixLinkClicked()
            StringRes.policy_suffix_link -> policyListener?.onSuffixLinkClicked()
        }
    }

    /**
     * Always builds the two-link form.
     */
    fun setPrefixText(prefix: String?) {
        prefixText = prefix
        updateText(false)
    }

    interface SalesPolicyListener {
        fun onMainLinkClicked()
        fun onPrefixLinkClicked()
        fun onSuffixLinkClicked()
    }
}
