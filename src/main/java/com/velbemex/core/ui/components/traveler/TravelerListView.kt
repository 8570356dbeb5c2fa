/*
 * Base view that stacks an optional title, a list of traveler cards and an alert block vertically.
 * A subclass calls configure or setup once: it stores the travel limit, builds the
 * TravelerAdapter, shows the title if it is not blank, runs the onSetupFinished hook and then
 * fills the alert block. setTravelers depends on the adapter created during setup, so it must run
 * afterwards; it swaps the data, redraws the list, scrolls to the last item and refreshes the
 * title.
 */
package com.velbemex.core.ui.components.traveler

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.ColorRes
import app.MobileAgeRank
import app.res.StringRes
import app.ui.binding.MessagesBinding as ViewHorizontalTravelerListBinding
import app.ui.text.SpannableTextUtils
import com.velbemex.core.ui.components.kis.model.KisAlertMessageData
import com.velbemex.core.ui.components.traveler.TravelerAdapter.TravelerActionListener
import com.velbemex.core.ui.widget.messages.MessageView

abstract class TravelerListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var adapter: TravelerAdapter
    private var maxTravelers: Int = 0
    private lateinit var maxTravelerText: String
    private val binding: ViewHorizontalTravelerListBinding =
        ViewHorizontalTravelerListBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.horizontalTravelerListWarningMessage
    }

    /**
     * Supplied by subclasses and read both at setup and on every setTravelers call, so it can
     * change along with the list.
     */
    protected abstract val title: String?

    private fun hasValidAlertBody(alert: KisAlertMessageData): Boolean {
        // True only for a non-empty message that is not flagged as a warning; this case selects
        // the positive style in setupAlertBlock.
        return alert.message?.isNotEmpty() == true && !alert.isWarning
    }

    /**
     * Behaves like setup with the default horizontal list orientation.
     */
    protected fun configure(
        travelers: List<TravelerViewData>,
        hasAddCard: Boolean,
        maxTravelers: Int,
        maxTravelerText: String,
        editable: Boolean,
        selectable: Boolean,
        listener: TravelerActionListener?,
        callback: ActionCallback?,
        alert: KisAlertMessageData?
    ) {
        setup(travelers, hasAddCard, maxTravelers, maxTravelerText, editable, selectable, listener, callback, alert)
    }

    protected fun setup(
        travelers: List<TravelerViewData>,
        hasAddCard: Boolean,
        maxTravelers: Int,
        maxTravelerText: String,
        editable: Boolean,
        selectable: Boolean,
        listener: TravelerActionListener?,
        callback: ActionCallback?,
        alert: KisAlertMessageData?,
        listOrientation: Int = LinearLayoutManager.HORIZONTAL
    ) {
        orientation = VERTICAL
        // These are stored before setupAdapter, which passes them on to the adapter.
        this.maxTravelers = maxTravelers
        this.maxTravelerText = maxTravelerText

        setupAdapter(travelers, hasAddCard, editable, selectable, listener, listOrientation)

        val title = title
        if (!title.isNullOrBlank()) {
            binding.horizontalTravelerListTitle.visibility = View.VISIBLE
            binding.horizontalTravelerListTitle.text = this.title
        }

        // Runs after the list and title are set up but before the alert block is filled.
        onSetupFinished()

        setupAlertBlock(alert, callback)
    }

    protected fun setupAlertBlock(alert: KisAlertMessageData?, callback: ActionCallback?) {
        val block = binding.horizontalTravelerListKisAlertBloc

        // A null alert hides the block entirely.
        if (alert == null) {
            block.visibility = View.GONE
            return
        }

        if (hasValidAlertBody(alert)) {
            val messageType = MessageView.MessageType.POSITIVE
            block.applyStyle(messageType, true, false)
            block.setupIcon(MobileAgeRank.ic_positive_alert, messageType)
            block.setupBackgroundColor(ColorRes.positive_alert_background)
            block.setupBody(alert.message)
        } else {
            // Warnings and empty messages fall through to an info block: the bold action string
            // followed by the agent-off message, with the action string turned into a clickable
            // span.
            val subMessage = StringRes.agent_off_button_bold
            val trs = SpannableString(
                "${resources.getString(subMessage)} ${resources.getString(StringRes.agent_off_message)}"
            )

            val detailsText = resources.getString(subMessage)
            SpannableTextUtils.setClickableSpan(
                context,
                trs,
                detailsText,
                ColorRes.clickable_span,
                true,
                true
            ) { callback?.onActionClicked() }

            val messageType = MessageView.MessageType.INFO
            block.applyStyle(messageType, true, true)
            // The span, the action and a click anywhere on the block all call onActionClicked;
            // with a null callback they do nothing.
            block.setupAction(trs) { callback?.onActionClicked() }
            block.setupIcon(MobileAgeRank.ic_info_alert, messageType)
            block.setOnClickListener { callback?.onActionClicked() }
        }

        block.visibility = View.VISIBLE
    }

    private fun setupAdapter(
        travelers: List<TravelerViewData>,
        hasAddCard: Boolean,
        editable: Boolean,
        selectable: Boolean,
        listener: TravelerActionListener?,
        listOrientation: Int
    ) {
        val manager = LinearLayoutManager(context, listOrientation, false)
        // Rows measured while the list was folded to 0 high are measured again once it unfolds.
        manager.isMeasurementCacheEnabled = false

        binding.horizontalTravelerListRecyclerView.layoutManager = manager

        adapter = TravelerAdapter(
            context,
            travelers,
            hasAddCard,
            editable,
            selectable,
            maxTravelers,
            maxTravelerText,
            listener
        )

        binding.horizontalTravelerListRecyclerView.adapter = adapter
        // Scrolls to the last item, which is the add card when one is present; for example, two
        // travelers plus an add card scroll to position 2.
        binding.horizontalTravelerListRecyclerView.scrollToPosition(adapter.itemCount - 1)
    }

    protected open fun onSetupFinished() {
        //No-op
    }

    protected open val nbTravelers: Int
        get() = if (::adapter.isInitialized) adapter.itemCount - 1 else 0

    fun setTravelers(travelers: List<TravelerViewData>) {
        adapter.updateTravelers(travelers)
        adapter.notifyDataSetChanged()
        binding.horizontalTravelerListRecyclerView.scrollToPosition(adapter.itemCount - 1)
        binding.horizontalTravelerListTitle.text = title
    }
}
