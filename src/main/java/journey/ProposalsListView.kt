/*
 * Horizontal list of train proposals built from a ProposalsViewModel. Setting proposalsViewModel
 * flattens it with createItemsList into typed rows: proposals, date headers and a trailing action
 * button. It then refreshes the whole adapter. The adapter picks a holder by each row's type, and
 * every holder reports taps through listener, dropping null choices or proposals so that listeners
 * only receive non-null values.
 */
package journey

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.DimenRes
import app.DrawableRes
import app.IdRes
import app.LayoutRes
import app.viewmodel.ProposalViewModel
import app.viewmodel.ProposalsViewModel
import app.viewmodel.base.Choice
import java.util.Calendar
import java.util.Locale
import sncf.oui.bot.ui.quickreplies.QuickRepliesSpacingDecoration

class ProposalsListView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onDetails(proposal: ProposalViewModel);
        fun onChooseClick(choice: Choice);
        fun onActionClick(choice: Choice);
    }

     /**
      * Row type codes, stored in ListItem.type and returned as view types; createItemsList builds
      * its rows with the same constants.
      */
     companion object {
        const val PROPOSAL_TYPE = 0
        const val ACTION_TYPE = 1
        const val DATE_TYPE = 2
    }

    /**
     * proposal is set only for PROPOSAL_TYPE rows, and date, in epoch milliseconds, only for
     * DATE_TYPE rows; ACTION_TYPE rows carry neither.
     */
    data class ListItem(val type: Int, val proposal: ProposalViewModel? = null, val date: Long? = null)

    inner class ProposalsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return items[position].type
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView: View?
            val viewHolder: RecyclerView.ViewHolder

            when(viewType) {
                ACTION_TYPE -> {
                    itemView = layoutInflater.inflate(LayoutRes.proposal_action_item, parent, false)
                    viewHolder = ActionViewHolder(itemView)
                }

                DATE_TYPE -> {
                    itemView = layoutInflater.inflate(LayoutRes.proposal_date_item, parent, false)
                    viewHolder = DateViewHolder(itemView)
                }

                else -> {
                    val proposalView = ProposalView2(context)
                    viewHolder = ProposalViewHolder(proposalView)
                }
            }

            return viewHolder
        }

        /**
         * Dispatch goes by holder class, not by row type. A proposal row whose proposal is null
         * binds null, which only resets the card's description and button text.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ActionViewHolder) {
                holder.bind()
            }  else if (holder is ProposalViewHolder) {
                holder.bind(items[position].proposal)
            } else if (holder is DateViewHolder) {
                holder.bind(items[position].date)
            }
        }

        inner class ProposalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            private var proposalView = itemView as ProposalView2

            init {
                proposalView.listener = object : ProposalView2.Listener {
                    override fun onDetailsClick(proposal: ProposalViewModel?) {
                        if (proposal != null) {
                            listener?.onDetails(proposal)
                        }
                    }

                    override fun onChooseClick(choice: Choice?) {
                        if (choice != null) {
                            listener?.onChooseClick(choice)
                        }
                    }
                }
            }

            fun bind(proposal: ProposalViewModel?) {
                proposalView.proposalViewModel = proposal
            }
        }

        inner class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            init {
                // The choice is read from proposalsViewModel at click time, not at bind time, so
                // it follows the model that is current when tapped.
                itemView.findViewById<View>(IdRes.action_button).setOnClickListener {
                    val choice = proposalsViewModel?.nextProposals

                    if (choice != null) {
                        listener?.onActionClick(choice)
                    }
                }
            }

            fun bind() {
                // A null next-proposals choice leaves the label with empty text.
                itemView.findViewById<TextView>(IdRes.action_label).text = proposalsViewModel?.nextProposals?.text
            }
        }

        inner class DateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * A null date leaves the day and month text as they were.
             */
            fun bind(date: Long?) {
                if (date != null) {
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = date
                    itemView.findViewById<TextView>(IdRes.day).text = calendar.get(Calendar.DAY_OF_MONTH).toString()
                    // Shows the day number and the full month name in the default locale and time
                    // zone; the year is not shown.
                    itemView.findViewById<TextView>(IdRes.month).text = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                }
            }

        }
    }

    /**
     * Declared before the init block, so these fields are already set when it runs; Kotlin
     * initialises properties and init blocks in declaration order.
     */
    private val proposalsAdapter = ProposalsAdapter()

    private val layoutInflater = LayoutInflater.from(context)

    var listener: Listener? = null

    private var items: List<ListItem> = emptyList()

    var proposalsViewModel: ProposalsViewModel? = null
        set(value) {
            field = value
            // A null model gives an empty list. Items are rebuilt on every assignment, and the
            // adapter is fully refreshed.
            items = value?.createItemsList() ?: emptyList()

            proposalsAdapter.notifyDataSetChanged()
        }

    /**
     * Delegates with no attributes and default style 0.
     */
    constructor(context: Context) : this(context, null, 0)

    init {
        layoutInflater.inflate(LayoutRes.proposals_list, this)
        adapter = proposalsAdapter
        layoutManager = LinearLayoutManager(context, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
        val divider = DividerItemDecoration(context, HORIZONTAL)
        val dividerDrawable = context.resources.getDrawable(DrawableRes.list_divider, null)
        divider.setDrawable(dividerDrawable)
        addItemDecoration(divider)
        addItemDecoration(QuickRepliesSpacingDecoration())

        // Top padding is list_padding and bottom padding is list_bottom_padding; left and right
        // are zero.
        setPadding(0, resources.getDimensionPixelSize(DimenRes.list_padding), 0,
                resources.getDimensionPixelSize(DimenRes.list_bottom_padding))

        // Every instance gets the same fixed view id.
        id = IdRes.proposals_list
    }

}
