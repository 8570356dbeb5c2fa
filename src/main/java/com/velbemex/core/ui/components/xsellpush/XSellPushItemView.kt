/*
 * Shows one cross-sell push tile built from three resource ids: an image, a title and an interest
 * line. bind first takes the image and both text views out of accessibility, then sets the image,
 * then sets both texts. It also joins the two texts with a tappable label into the tile's own
 * content description, so a screen reader announces the tile as one element.
 */
package com.velbemex.core.ui.components.xsellpush

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.core.ui.kit.R
import app.ui.binding.InfoRowBinding as ViewPushDoubleItemBinding
import app.activity.setViewNotImportantForAccessibility as setNotImportantForAccessibility

class XSellPushItemView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once and attached to this frame, so each bind call only updates the existing
     * children.
     */
    val binding: ViewPushDoubleItemBinding = ViewPushDoubleItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(pushTitleResId: Int, pushInterestResId: Int, pushImgResId: Int) {

        resetViews()
        setupPushImg(pushImgResId)
        setTitleAndInterest(pushTitleResId, pushInterestResId)
    }

    // The children are read through this view's own content description
    private fun resetViews() {
        binding.pushImg.setNotImportantForAccessibility()
        binding.pushTitleTxt.setNotImportantForAccessibility()
        binding.pushInterestTxt.setNotImportantForAccessibility()
    }

    private fun updateContentDescription(title: String, interest: String) {
        val buttonLabel = resources.getString(R.string.a11_tappable)
        // For example, title "Alerts" and interest "Daily" give "Alerts Daily" followed by the
        // tappable label, each separated by a single space.
        val updatedDescription = "$title $interest $buttonLabel"
        contentDescription = updatedDescription
    }

    private fun setTitleAndInterest(pushTitleResId: Int, pushInterestResId: Int) {
        val titleText = resources.getString(pushTitleResId)
        val interestText = resources.getString(pushInterestResId)
        with(binding) {
            pushTitleTxt.text = titleText
            pushInterestTxt.text = interestText
            updateContentDescription(titleText, interestText)
        }
    }

    private fun setupPushImg(pushImgResId: Int) {
        binding.pushImg.setImageResource(pushImgResId)
    }
}
