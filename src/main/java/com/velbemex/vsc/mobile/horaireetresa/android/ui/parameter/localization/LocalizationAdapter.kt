/*
 * Shows each localization from LocaleHelper as a card and keeps at most one card expanded.
 * onBindViewHolder reads selectedPosition to set panel visibility and title color, and the
 * top-panel click handler moves the selection, restyling the old and new cards. The selection
 * button passes the card's localization to LocaleHelper and then reports it to the context, which
 * must be a LocalizationSelectionListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.core.model.Localization
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DrawableResources
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper

/**
 * selectedPosition is the index of the expanded card; a negative value means no card is expanded,
 * so nothing is collapsed on the first tap.
 */
class LocalizationAdapter(mContext: Context, var selectedPosition: Int) :
    RecyclerView.Adapter<LocalizationAdapter.LocalizationViewHolder>() {

    private val context: Context = mContext
    private var recyclerView: RecyclerView? = null
    /**
     * The context must implement LocalizationSelectionListener, or construction throws ClassCastException.
     */
    private val callback: LocalizationSelectionListener = context as LocalizationSelectionListener
    /**
     * Loaded once at construction; adapter positions index straight into this list, so its order
     * is the display order.
     */
    private val localizations: List<Localization> = LocaleHelper.getAllLocalizations()
    private val primaryColor = ContextCompat.getColor(context, R.color.primary_color)
    private val blackColor = ContextCompat.getColor(context, R.color.black)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalizationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.localization_card_view, parent, false)
        return LocalizationViewHolder(view)
    }

    override fun onBindViewHolder(holder: LocalizationViewHolder, position: Int) {
        val localization = localizations[position]
        // Resource names are built from the localization's data, e.g. a country code of FR gives
        // flag_fr, and are resolved by name through DrawableResources.
        val k = "flag_" + localization.countryCode.lowercase()
        val drawable = DrawableResources.getDrawable(HRA.getContext(), k)
        holder.flagImageView.setImageDrawable(drawable)

        val k2 = "country_market__" + localization.name
        DrawableResources.getStringId(HRA.getContext(), k2).let { holder.marketTextView.setText(it) }

        val k3 = "text_choose_your_country_" + localization.name
        val string = DrawableResources.getStringByName(context, k3)
        holder.informationTextView.text = string

        val k4 = "btn_choose_your_country_" + localization.name
        val string2 = DrawableResources.getStringByName(context, k4)
        holder.selectionButton.text = string2

        // Both branches are needed because holders are recycled; without the else, a reused row
        // could keep an expanded panel.
        if (position == selectedPosition) {
            holder.bottomPanel.visibility = View.VISIBLE
            holder.marketTextView.setTextColor(primaryColor)
        } else {
            holder.bottomPanel.visibility = View.GONE
            holder.marketTextView.setTextColor(blackColor)
        }

        holder.topPanel.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The position is read at click time, not captured at bind time, so it stays
                    // correct after items move; tapping the already expanded card does nothing.
                    val adapterPosition = holder.adapterPosition
                    if (adapterPosition == selectedPosition) {
                        return
                    }
                    // Example: with card 2 expanded and card 5 tapped, holder 2 is collapsed in
                    // place if it is on screen, otherwise notifyItemChanged(2) lets its next bind
                    // collapse it.
                    if (selectedPosition >= 0) {
                        val previousPosition = selectedPosition
                        val findViewHolderForAdapterPosition = recyclerView!!
                            .findViewHolderForAdapterPosition(previousPosition) as LocalizationViewHolder?
                        if (findViewHolderForAdapterPosition == null) {
                            this@LocalizationAdapter.notifyItemChanged(previousPosition)
                        } else {
                            findViewHolderForAdapterPosition.bottomPanel.visibility = View.GONE
                            findViewHolderForAdapterPosition.marketTextView.setTextColor(
                                blackColor
                            )
                        }
                    }
                    // The index is stored before scrolling, so any bind during the scroll already
                    // treats this card as expanded.
                    selectedPosition = adapterPosition
                    holder.bottomPanel.visibility = View.VISIBLE
                    holder.marketTextView.setTextColor(primaryColor)
                    recyclerView!!.smoothScrollToPosition(
                        selectedPosition
                    )
                }
            }
        )
        holder.selectionButton.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Uses the holder's current position, as the top-panel handler does; the
                    // locale goes to LocaleHelper before the listener is notified.
                    var localizationSelected: Localization = localizations.get(holder.adapterPosition)
                    LocaleHelper.applyLocale(context, localizationSelected)
                    callback.onLocalizationSelected(localizationSelected)
                }
            }
        )
    }

    override fun getItemCount(): Int = this.localizations.size

    /**
     * Stores the RecyclerView that both click handlers dereference with !!, so clicks depend on
     * this having run first.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    class LocalizationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topPanel: View = itemView.findViewById(R.id.localization_card_market_top_panel)
        val bottomPanel: View = itemView.findViewById(R.id.localization_card_market_bottom_panel)
        val marketTextView: TextView = itemView.findViewById(R.id.localization_card_market_textview)
        val flagImageView: ImageView = itemView.findViewById(R.id.localization_card_market_flag_imageview)
        val informationTextView: TextView = itemView.findViewById(R.id.localization_card_market_information_textview)
        val selectionButton: Button = itemView.findViewById(R.id.localization_card_market_selection_button)
    }
}
