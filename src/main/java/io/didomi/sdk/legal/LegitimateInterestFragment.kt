/*
 * Shows the legitimate interest section of the purpose screen, where one checkbox row sets every
 * objection at once. adjustLayout rewires the label constraints and margins, then calls initViews,
 * which seeds the checkbox from the view model and wires the listeners. A tap on the checkbox and
 * a click on the row both end in onCheckboxClick. It passes the checkbox state to setAllObjections
 * and refreshes the state label.
 */
package io.didomi.sdk.legal

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import io.didomi.sdk.ColorIds
import io.didomi.sdk.DimenIds
import io.didomi.sdk.PurposeFragment

class LegitimateInterestFragment : PurposeFragment() {

    private fun initViews() {
        checkBox.setOnClickListener(this::onCheckboxClick)

        val state = viewModel.legIntStatus

        // A null status leaves the checkbox as it already is. Any other value checks it unless the
        // value is 2, so 0 gives checked and 2 gives unchecked.
        state?.let {
            checkBox.isChecked = state != 2
        }

        // The label is read from the checkbox, not the status, so it still matches what is shown
        // when the status is null.
        objectStateLabel.text = if (checkBox.isChecked) viewModel.objectToLegIntOnLabel else viewModel.objectToLegIntOffLabel
        objectLabel.text = viewModel.objectToLegIntLabel

        // Highlights the checkbox and the labels while the rootLayout has focus
        rootLayout.setOnFocusChangeListener(this::onFocusChanged)

        // Row clicks are forwarded to the checkbox, so the whole row acts as one larger toggle.
        rootLayout.setOnClickListener(this::onLabelClick)
    }

    override fun purposeType(): LegalType = LegalType.LEGINT

    override fun adjustLayout() {
        divider.visibility = View.GONE
        // Clones the current constraints, detaches both labels horizontally and pins their left
        // edges to the checkbox's right edge. applyTo then replaces the layout's constraints with
        // this edited set.
        ConstraintSet().run {
            clone(rootLayout)
            clear(objectLabel.id, ConstraintSet.LEFT)
            clear(objectLabel.id, ConstraintSet.RIGHT)
            clear(objectStateLabel.id, ConstraintSet.LEFT)
            clear(objectStateLabel.id, ConstraintSet.RIGHT)
            connect(objectLabel.id, ConstraintSet.LEFT, checkBox.id, ConstraintSet.RIGHT)
            connect(objectStateLabel.id, ConstraintSet.LEFT, checkBox.id, ConstraintSet.RIGHT)
            applyTo(rootLayout)
        }

        // Skipped when the fragment has no context. Each params object is assigned back so its
        // view lays itself out again with the new margin.
        context?.let { context ->
            val checkBoxLayoutParams = checkBox.layoutParams as ConstraintLayout.LayoutParams
            checkBoxLayoutParams.leftMargin = context.resources.getDimensionPixelSize(DimenIds.legIntCheckBoxMargin)
            checkBox.layoutParams = checkBoxLayoutParams

            val otherParams = objectLabel.layoutParams as ConstraintLayout.LayoutParams
            otherParams.leftMargin = context.resources.getDimensionPixelSize(DimenIds.legIntLabelMargin)
            objectLabel.layoutParams = otherParams

            val otherParams2 = objectStateLabel.layoutParams as ConstraintLayout.LayoutParams
            otherParams2.leftMargin = context.resources.getDimensionPixelSize(DimenIds.legIntLabelMargin)
            objectStateLabel.layoutParams = otherParams2
        }

        // Runs after the constraints and margins are in place. Each call registers the listeners
        // again, replacing the earlier ones.
        initViews()
    }

    override fun updateDescription() {
        descriptionView.text = viewModel.legIntPurposesDescription
    }

    override fun updateTitle() {
        titleView.text = viewModel.legitimateInterestDataProcessingTitle.uppercase(viewModel.languagesHelper.selectedLocale)
    }

    private fun onCheckboxClick(view: View) {
        // The checkbox has already toggled itself, on a tap as on a row click.
        // allObjections always mirrors the checkbox after a toggle.
        viewModel.setAllObjections(checkBox.isChecked)
        objectStateLabel.text = if (checkBox.isChecked) viewModel.objectToLegIntOnLabel else viewModel.objectToLegIntOffLabel
    }

    /**
     * While focused, the checkbox tint and both label colors switch to the focus color. Otherwise
     * they return to the checkbox color and the text color.
     */
    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            checkBox.context.let {
                CompoundButtonCompat.setButtonTintList(checkBox, ContextCompat.getColorStateList(it, ColorIds.focusColor))
            }
            objectLabel.setTextColor(ContextCompat.getColor(fragmentView.context, ColorIds.focusColor))
            objectStateLabel.setTextColor(ContextCompat.getColor(fragmentView.context, ColorIds.focusColor))
        } else {
            checkBox.context.let {
                CompoundButtonCompat.setButtonTintList(checkBox, ContextCompat.getColorStateList(it, ColorIds.checkBoxColor))
            }
            objectLabel.setTextColor(ContextCompat.getColor(fragmentView.context, ColorIds.textColor))
            objectStateLabel.setTextColor(ContextCompat.getColor(fragmentView.context, ColorIds.textColor))
        }
    }

    private fun onLabelClick(view: View) {
        // performClick toggles the checkbox, as a tap does, then runs its listener.
        checkBox.performClick()
    }
}
