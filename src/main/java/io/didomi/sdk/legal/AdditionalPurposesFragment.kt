/*
 * Sets up the additional-purposes section of the purpose screen. It hides the row, gives the
 * checkbox spacer a fixed left margin, and takes its description and title from the view model.
 */
package io.didomi.sdk.legal

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.didomi.sdk.DimenIds
import io.didomi.sdk.PurposeFragment

internal class AdditionalPurposesFragment : PurposeFragment() {
    override fun purposeType(): LegalType {
        return LegalType.ADDITIONAL
    }

    override fun adjustLayout() {
        rootLayout.visibility = View.GONE
        context?.let { context ->
            val layoutParams = checkBoxSpacer.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.leftMargin = context.resources.getDimensionPixelSize(DimenIds.checkBoxMargin)
            // The params are assigned back so the spacer lays itself out again. Editing them in
            // place alone would not cause that.
            checkBoxSpacer.layoutParams = layoutParams
        }
    }

    override fun updateDescription() {
        descriptionView.text = viewModel.additionalPurposesDescription
    }

    override fun updateTitle() {
        titleView.text = viewModel.additionalDataProcessingTitle.uppercase(viewModel.languagesHelper.selectedLocale)
    }
}
