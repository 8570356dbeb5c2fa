/*
 * Shows a horizontal, scrollable row of journey cards, one JourneyView for each entry in journeys.
 * Assigning journeys triggers a full adapter refresh. The inner adapter reads the outer list
 * directly rather than keeping its own copy. Each view holder wires its card's callbacks once,
 * when it is created, and forwards them to whatever outer listener is set at the moment of the
 * event, so listener can be set or swapped at any time.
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
import app.DimenRes
import app.DrawableRes
import app.LayoutRes
import app.mobile.model.MobileJourneyConfirmation
import app.viewmodel.JourneyViewModel
import app.viewmodel.QuickReplyViewModel
import sncf.oui.bot.ui.quickreplies.QuickRepliesSpacingDecoration

open class JourneyListView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Initialised before the init block below runs, because Kotlin runs property initialisers and
     * init blocks in declaration order, so it is ready to be assigned as adapter.
     */
    private val journeyAdapter = JourneyAdapter()

    init {
        LayoutInflater.from(context).inflate(LayoutRes.journey_list, this)
        adapter = journeyAdapter
        // Cards run left to right, and the list scrolls sideways.
        layoutManager = LinearLayoutManager(context, androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false)
        val divider = DividerItemDecoration(context, HORIZONTAL)
        val dividerDrawable = context.resources.getDrawable(DrawableRes.list_divider, null)
        divider.setDrawable(dividerDrawable)
        addItemDecoration(divider)
        addItemDecoration(QuickRepliesSpacingDecoration())

        // The same padding is applied above and below; left and right padding become zero.
        val padding = resources.getDimensionPixelSize(DimenRes.list_padding)
        setPadding(0, padding, 0, padding)
    }

    var journeys: List<JourneyViewModel> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all items, even when the new list equals the old one.
            journeyAdapter.notifyDataSetChanged()
        }

    var listener: Listener? = null

    inner class JourneyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return journeys.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // There is only one view type, so viewType is ignored and every holder wraps a fresh
            // JourneyView.
            val itemView = JourneyView(context)
            return JourneyViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            ((holder as JourneyViewHolder)).bind(journeys[position])
        }

        inner class JourneyViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

            private val journeyView = itemView as JourneyView

            init {
                journeyView.listener = object : JourneyView.JourneyListener {
                    override fun onQuickReplySelected(action: QuickReplyViewModel) {
                        listener?.onQuickReplySelected(action)
                    }

                    override fun onJourneySelected(journey: MobileJourneyConfirmation) {
                        // Only the first PNR of the confirmation is passed on, so pnrs is expected
                        // to hold at least one entry, since first() throws on an empty list.
                        listener?.onJourneySelected(journey.pnrs.first(), journey.reservationName)
                    }
                }
            }

            fun bind(journeyViewModel: JourneyViewModel) {
                journeyView.journeyViewModel = journeyViewModel
            }

        }

    }

    interface Listener {
        fun onQuickReplySelected(action: QuickReplyViewModel)

        fun onJourneySelected(pnr: String, reservationName: String)
    }

}
