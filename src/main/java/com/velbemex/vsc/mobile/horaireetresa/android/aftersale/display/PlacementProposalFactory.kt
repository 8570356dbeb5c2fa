/*
 * Builds a PlacementOptionView of radio cards for one placement level. The first card is a "don't
 * care" entry, followed by one card per choice whose label string resource exists. Label and
 * drawable names are built from codePrefix plus the choice code. The checked code is applied only
 * after the options are set on the view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

import android.content.Context
import com.velbemex.core.model.proposal.train.PlacementChoice
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.RadioCardBloc
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.PlacementOptionView

object PlacementProposalFactory {
    @JvmStatic
    fun createSingleChoiceProposal(
        context: Context,
        codePrefix: String,
        options: List<PlacementChoice>,
        title: String,
        subTitle: String,
        checkedPlacement: PlacementChoice?,
        contentDescription: String,
        placementLevel: Int
    ): PlacementOptionView {
        // Even a null selection becomes a one-element array, so the "don't care" card is not
        // marked checked and checkedCode is set to null.
        return createPlacementProposal(context, codePrefix, options, title, subTitle, arrayOf(checkedPlacement), contentDescription, placementLevel)
    }

    @JvmStatic
    fun createPlacementProposal(
        context: Context,
        codePrefix: String,
        options: List<PlacementChoice>,
        title: String,
        subTitle: String,
        checkedPlacements: Array<PlacementChoice?>,
        contentDescription: String,
        placementLevel: Int
    ): PlacementOptionView {
        val elements = mutableListOf<RadioCardBloc>()
        val dontCareLabel = context.getString(R.string.comfort_placement_dontcare)
        // Levels 0 to 3 add a suffix, so level 1 gives "placement_drawable_INDIFFERENT_SEAT"; any
        // other level gives the bare name.
        val dontCareDrawable = "placement_drawable_INDIFFERENT" + when (placementLevel) {
            0 -> "_DECK"
            1 -> "_SEAT"
            2 -> "_COACH"
            3 -> "_BERTH"
            else -> ""
        }
        val dontCare = RadioCardBloc(dontCareLabel, dontCareDrawable, null, title)
        // This card is pre-checked only when no placements are passed at all.
        dontCare.isChecked = checkedPlacements.isEmpty()
        elements += dontCare

        options.forEach { choice ->
            val placementLabel = getTranslatedLabel(context, "placement_label_" + codePrefix + choice.code)
            val drawableName = "placement_drawable_" + codePrefix + choice.code
            // Choices with no matching string resource get an empty label and are left out of the
            // view.
            if (placementLabel.isNotBlank()) {
                elements += RadioCardBloc(placementLabel, drawableName, choice.code, title)
            }
        }

        val view = PlacementOptionView(context)
        view.setSubTitle(subTitle)
        view.contentDescription = contentDescription
        view.setPlacementOptions(elements)

        // Each entry overwrites checkedCode, so the last entry decides, and a null entry clears
        // it.
        for (placement in checkedPlacements) {
            view.checkedCode = placement?.code
        }

        return view
    }

    private fun getTranslatedLabel(context: Context, labelStr: String): String {
        // getIdentifier returns 0 when no string resource has that name, and this method then
        // returns an empty string.
        val id = context.resources.getIdentifier(labelStr, "string", Environment.get().getResourcesPackageName(context))
        return if (id != 0) {
            context.getString(id)
        } else {
            ""
        }
    }
}
