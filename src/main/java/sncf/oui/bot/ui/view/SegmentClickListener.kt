/*
 * Click handler for one fare-condition link that opens the card's conditions popup and marks that
 * condition model expanded, so a later rebuild reopens it.
 */
package sncf.oui.bot.ui.view

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.viewmodel.ExpandableMessageLayoutViewModel

internal class SegmentClickListener(private val viewModel: ExpandableMessageLayoutViewModel,
                                    private val detailsView: ProposalDetailsView, inflater: LayoutInflater,
                                    layout: LinearLayout) : View.OnClickListener {


    override fun onClick(view: View?) {
        detailsView.showConditionsPopup()
        viewModel.expanded = true
    }
}
