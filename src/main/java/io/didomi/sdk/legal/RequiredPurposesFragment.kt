/*
 * Sets up the required-purposes section of the purpose screen. The row is hidden and the checkbox
 * spacer gets a fixed left margin; the description is the view model's vendorPolicyUrl and the
 * title its essential purposes title.
 */
package io.didomi.sdk.legal

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.didomi.sdk.DimenIds
import io.didomi.sdk.PurposeFragment

internal class RequiredPurposesFragment : PurposeFragment() {
    override fun purposeType(): LegalType {
        return LegalType.REQUIRED
    }

    override fun adjustLayout() {
        rootLayout.visibility = View.GONE
        context?.let { context ->
            val layoutParams = checkBoxSpacer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftMargin = context.resources.getDimensionPixelSize(DimenIds.checkBoxMargin)
            checkBoxSpacer.layoutParams = layoutParams
        }
    }

    override fun updateDescription() {
        descriptionView.text = viewModel.vendorPolicyUrl
    }

    override fun updateTitle() {
        // Uppercases with the selected locale, so casing follows that language's rules rather than
        // the device default.
        titleView.text = viewModel.essentialPurposesTitle.uppercase(viewModel.languagesHelper.selectedLocale)
    }
}
