/*
 * Shows a horizontal, scrollable row of proposal cards built from a list of
 * SelectedProposalViewModel items. Assigning `proposals` stores the list and asks the inner
 * adapter to redraw every row. The adapter reads that same property each time it counts or binds
 * rows. Each row is a new SelectedProposalView wrapped in a ProposalViewHolder, and binding copies
 * the model's proposal and content description onto it.
 */
package journey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.viewmodel.SelectedProposalViewModel
import sncf.oui.bot.ui.quickreplies.QuickRepliesSpacingDecoration

/**
 * Horizontal list of selected proposal cards.
 */
class ProposalListView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Inner adapter, so it reads the outer `proposals` field directly instead of keeping its own
     * copy of the data.
     */
    private val proposalAdapter = ProposalAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.module_journey_proposal_list_view, this)
        adapter = proposalAdapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Items are separated by the drawable divider and also spaced by
        // QuickRepliesSpacingDecoration. Both decorations apply to every item.
        val itemDecoration = DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL)
        itemDecoration.setDrawable(context.resources.getDrawable(R.drawable.journey_proposal_divider))
        addItemDecoration(itemDecoration)
        addItemDecoration(QuickRepliesSpacingDecoration())
    }

    /**
     * Every assignment triggers a full data-set refresh, even if the same list is assigned again;
     * null is shown as an empty list.
     */
    var proposals: List<SelectedProposalViewModel>? = null
        set(propositionItems) {
            field = propositionItems
            proposalAdapter.notifyDataSetChanged()
        }


    inner class ProposalAdapter : Adapter<ViewHolder>() {

        /**
         * A null list yields zero rows, so onBindViewHolder is never asked for a position in that
         * case.
         */
        override fun getItemCount() = proposals?.size ?: 0

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever returns ProposalViewHolder.
            proposals?.also { propositionItems ->
                (holder as ProposalViewHolder).bindProposal(propositionItems[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
            val view = SelectedProposalView(context)
            return ProposalViewHolder(view)
        }

        inner class ProposalViewHolder(itemView: View) : ViewHolder(itemView) {
            /**
             * A null item leaves the row showing whatever it displayed before.
             */
            fun bindProposal(item: SelectedProposalViewModel?) {
                item?.also { model ->
                    // SelectedProposalView
                    (itemView as SelectedProposalView).also {
                        it.proposal = (model.proposal)
                        it.contentDescription = model.contentDescription
                    }
                }
            }
        }
    }
}
