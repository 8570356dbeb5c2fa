/*
 * Shows alerts as a horizontal, scrolling row of AlertView cards and passes their action taps on
 * to one listener. Assigning alerts replaces the whole list and redraws every row through the
 * inner adapter, which builds one AlertView per holder and hands it the alert for its position. A
 * tap goes from the card to the holder's listener and then to whatever AlertListListener is set at
 * that moment, so listener can be swapped after the cards exist; with none set, taps are dropped.
 */
package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.viewmodel.AlertViewModel
import app.viewmodel.QuickReplyViewModel
import sncf.oui.bot.ui.quickreplies.QuickRepliesSpacingDecoration

class AlertListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : RecyclerView(context, attrs, defStyle) {

    interface AlertListListener {
        fun onAction(action: QuickReplyViewModel)
    }

    var listener: AlertListListener? = null

    /**
     * Each assignment, even of the same list, triggers a full rebind of every row; the initial
     * empty list does not go through the setter.
     */
    var alerts: List<AlertViewModel> = emptyList()
        set(value) {
            field = value
            alertAdapter.notifyDataSetChanged()
        }

    private val alertAdapter = AlertAdapter()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_alert_list, this)

        adapter = alertAdapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL).apply {
            setDrawable(context.resources.getDrawable(R.drawable.alert_divider))
        })

        addItemDecoration(QuickRepliesSpacingDecoration())

        val padding = resources.getDimensionPixelSize(R.dimen.alert_padding)
        setPadding(0, padding, 0, padding)
    }

    inner class AlertAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = alerts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                AlertViewHolder(AlertView(context))

        /**
         * The cast holds because onCreateViewHolder only ever creates AlertViewHolder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as AlertViewHolder).bind(alerts[position])
        }

        inner class AlertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val alertView = itemView as AlertView
            private val listener = object : AlertView.AlertActionListener {
                override fun onAction(action: QuickReplyViewModel) {
                    // Reads the outer listener at tap time rather than capturing it, so a listener
                    // set after binding still receives taps.
                    this@AlertListView.listener?.onAction(action)
                }
            }

            /**
             * Assigning the model makes the AlertView rebuild its header and action buttons.
             */
            fun bind(alertViewModel: AlertViewModel) {
                alertView.alertViewModel = alertViewModel
            }

            /**
             * Runs after the alertView and listener initializers above, because Kotlin runs them
             * in source order; moving this block above them would make it see them uninitialized.
             * The listener is attached once per holder, not on every bind.
             */
            init {
                alertView.listener = listener
            }
        }
    }
}
