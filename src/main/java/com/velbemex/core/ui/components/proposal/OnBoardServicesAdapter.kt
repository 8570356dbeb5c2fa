/*
 * Shows a horizontal row of on-board service icons for a proposal. The constructor turns raw
 * service names into known OnBoardService entries, drops names that match no entry, and sorts the
 * rest in enum order. Binding then reads that list by position to tint each icon and to hide the
 * separator after the last one. The resulting services list is public, so callers see the same
 * filtered, ordered entries, for example to describe them in words.
 */
package com.velbemex.core.ui.components.proposal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.core.ui.R
import app.activity.setCompatTint

class OnBoardServicesAdapter(private val context: Context, services: List<String>) : RecyclerView.Adapter<OnBoardServicesAdapter.OnBoardServiceViewHolder>() {

    val services: List<OnBoardService>
    /**
     * Resolved once when the adapter is built and reused to tint every bound icon.
     */
    private val iconColor = ContextCompat.getColor(context, R.color.info_text)

    init {
        // Matches each name exactly against an enum label; e.g. ["PRISE", "WIFI", "TAXI"] gives
        // [WIFI, POWER_OUTLET], since the unknown name is dropped and sorting by ordinal ignores
        // input order; a repeated name yields a repeated entry.
        this.services = services.mapNotNull { name ->
            OnBoardService.values().firstOrNull { it.label == name }
        }.sortedBy { it.ordinal }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardServiceViewHolder =
        OnBoardServiceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboard_service, parent, false))

    override fun getItemCount(): Int = services.size

    override fun onBindViewHolder(holder: OnBoardServiceViewHolder, position: Int) {
        holder.iconView.setImageDrawable(ContextCompat.getDrawable(context, services[position].iconResId)?.apply {
            setCompatTint(iconColor)
        })
        // Only the final item loses its separator, so separators sit between icons and not after
        // the row.
        holder.separatorView.visibility = if (position == services.size - 1) View.GONE else View.VISIBLE
    }

    class OnBoardServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(R.id.onboard_service_icon)
        val separatorView: ImageView = itemView.findViewById(R.id.onboard_service_separator)
    }

    enum class OnBoardService(val label: String, val iconResId: Int, val descriptionResId: Int) {
        WIFI("WIFI", R.drawable.ic_onboard_wifi, R.string.onboard_service_wifi),
        BAR("VOITURE_BAR", R.drawable.ic_onboard_bar, R.string.onboard_service_bar),
        POWER_OUTLET("PRISE", R.drawable.ic_onboard_power_outlet, R.string.onboard_service_power_outlet),
        SEAT_RESTORATION("RESTAURATION", R.drawable.ic_onboard_restoration, R.string.onboard_service_restoration),
        HANDICAPE("HANDICAPE", R.drawable.ic_onboard_handicape, R.string.onboard_service_handicape)
    }

}
