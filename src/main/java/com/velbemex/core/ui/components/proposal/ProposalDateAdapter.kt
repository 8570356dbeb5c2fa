/*
 * Shows one row per day plus an optional trailing footer row. submitList caches whether any day
 * has a train price. bindItem highlights the row at bestPosition, shows prices only when that flag
 * is set and the footer is not hidden, and reports clicks as offsets from bestPosition.
 * bestPosition and the footer flags are read at bind time, so rows reflect changes only when they
 * are rebound.
 */
package com.velbemex.core.ui.components.proposal

import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.dimens.DateFormatter
import app.res.ColorRes
import app.res.DrawableIds
import app.res.StringRes
import app.ui.binding.DetailBinding
import app.ui.binding.LabelBinding
import app.activity.formatWithCurrencyInRobotoForMarket as formatCurrencyInRobotoForMarket
import app.activity.formatIntPrice
import app.activity.formatPrice
import java.util.Date

class ProposalDateAdapter(
    private val listener: ProposalListener,
    private val worldWideCurrency: Boolean
) : ListAdapter<WeeklyProposalViewData, ProposalDateAdapter.BestPriceViewHolder>(DIFF_CALLBACK) {

    var bestPosition: Int = 0
    var footerEnabled: Boolean = false
    var footerHidden: Boolean = true
    /**
     * Cached per list so binds need not scan it; only train prices count.
     */
    private var hasAnyPrice: Boolean = false

    override fun submitList(list: List<WeeklyProposalViewData>?) {
        // Set before super.submitList so binds for the new list see its value.
        hasAnyPrice = list.hasAnyPrice()
        super.submitList(list)
    }

    override fun onBindViewHolder(holder: BestPriceViewHolder, position: Int) {
        // onCreateViewHolder makes a SearchDateViewHolder for every non-footer type, so this cast
        // holds.
        if (holder.itemViewType == VIEW_TYPE_FOOTER) {
            holder.bindFooter()
        } else {
            (holder as SearchDateViewHolder).bindItem(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestPriceViewHolder =
        if (viewType == VIEW_TYPE_FOOTER) {
            BestPriceViewHolder(LabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            SearchDateViewHolder(DetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    override fun getItemCount() =
        currentList.size + if (isFooterVisible(footerHidden, footerEnabled)) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM

    override fun getItemViewType(position: Int) =
        if (position == currentList.size && isFooterVisible(footerHidden, footerEnabled)) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM

    inner class SearchDateViewHolder(private val itemBinding: DetailBinding) : BestPriceViewHolder(itemBinding) {

        private val context: Context = itemBinding.root.context

        private fun bindCurrentDate(description: String) {
            itemBinding.root.apply {
                background = AppCompatResources.getDrawable(context, DrawableIds.currentDayBackground)
                contentDescription = context.getString(StringRes.currentDateDescription, description)

                itemBinding.title.setTextColor(ContextCompat.getColor(context, ColorRes.currentDayText))
                itemBinding.subtitle.setTextColor(ContextCompat.getColor(context, ColorRes.currentDayText))
            }
        }

        /**
         * Only the train price is shown. A whole amount such as 25.0 is formatted as the integer
         * 25, while 25.5 keeps its decimals.
         */
        private fun bindPrice(data: WeeklyProposalViewData) {
            itemBinding.subtitle.visibility = View.VISIBLE
            val price = data.trainBestPriceInfo?.price
            if (price == null) {
                itemBinding.subtitle.text = context.getString(StringRes.priceUnavailable)
            } else {
                val priceString = if (price % 1.0 == 0.0) {
                    price.toInt().formatIntPrice(context, worldWideCurrency)
                } else {
                    price.formatPrice(context, worldWideCurrency)
                }
                val string = SpannableString(priceString)
                string.formatCurrencyInRobotoForMarket(worldWideCurrency)
                itemBinding.subtitle.text = string
            }
        }

        fun bindItem(currentData: WeeklyProposalViewData) {
            // Captured at bind time: with bestPosition 3, a row at 5 reports 2 and a row at 1
            // reports -2.
            val position = adapterPosition - bestPosition
            val formattedDate = DateFormatter.formatMediumDate(currentData.date, context)
            val title = itemBinding.title

            // Both branches set the background and text colors because holders are recycled;
            // skipping one would leave a stale highlight on a reused row.
            if (adapterPosition == bestPosition) {
                bindCurrentDate(formattedDate)
            } else {
                itemBinding.root.apply {
                    background = AppCompatResources.getDrawable(context, DrawableIds.otherDayBackground)
                    contentDescription = formattedDate

                    title.setTextColor(ContextCompat.getColor(context, ColorRes.otherDayText))
                    itemBinding.subtitle.setTextColor(ContextCompat.getColor(context, ColorRes.otherDayText))
                }
            }

            itemBinding.title.text = formatProposalDate(context, currentData.date)

            // Prices need the footer to be not hidden, whatever footerEnabled is, and at least one
            // train price; otherwise the subtitle is removed from layout.
            if (!footerHidden && hasAnyPrice) {
                bindPrice(currentData)
            } else {
                itemBinding.subtitle.visibility = View.GONE
            }

            itemBinding.root.apply {
                tag = currentData
                setOnClickListener {
                    // Day clicks always pass true as the arrow flag.
                    listener.onProposalClick(currentData.date, position, true)
                }
            }
        }

    }

    open inner class BestPriceViewHolder(private val itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Footer clicks pass false; the tag marks the row as the footer.
         */
        fun bindFooter() {
            itemBinding.root.apply {
                tag = VIEW_TYPE_FOOTER
                setOnClickListener {
                    listener.onFooterClick(false)
                }
            }
        }

    }

    /**
     * Callbacks for day clicks (date, offset from bestPosition, arrow flag) and for footer clicks.
     */
    interface ProposalListener {

        fun onProposalClick(date: Date, position: Int, arrow: Boolean)

        fun onFooterClick(fomDisplayed: Boolean)

    }

    companion object {

        private const val VIEW_TYPE_ITEM = 0

        private const val VIEW_TYPE_FOOTER = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<WeeklyProposalViewData>() {
            // Days match only when the date and both price infos are equal, so a price change
            // counts as a different item rather than a content update.
            override fun areItemsTheSame(oldItem: WeeklyProposalViewData, newItem: WeeklyProposalViewData): Boolean =
                oldItem.date == newItem.date &&
                        oldItem.busBestPriceInfo == newItem.busBestPriceInfo &&
                        oldItem.trainBestPriceInfo == newItem.trainBestPriceInfo

            // Relies on data class equality across the date and both price infos.
            override fun areContentsTheSame(oldItem: WeeklyProposalViewData, newItem: WeeklyProposalViewData): Boolean =
                oldItem == newItem
        }

    }

}
