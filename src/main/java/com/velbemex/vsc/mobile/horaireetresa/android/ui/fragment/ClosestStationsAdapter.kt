/*
 * Lists the given stations as clickable text rows, followed by one extra "see all" row. Each click
 * goes to the listener: a station row reports its Station, and the final row reports
 * onSeeAllClick.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station

class ClosestStationsAdapter(closestStations: List<Station>,
                             private val listener: OnStationClickListener) : RecyclerView.Adapter<ClosestStationsAdapter.StationViewHolder>() {

    interface OnStationClickListener {
        fun onStationClick(station: Station)

        fun onSeeAllClick()
    }

    private val stations: List<Station> = closestStations

    override fun onBindViewHolder(holder: StationViewHolder, i: Int) {
        // Positions below stations.size are stations, and the single position equal to it is the
        // "see all" row.
        if (i < stations.size) {
            val station = stations[i]

            holder.textView.text = station.label
            holder.textView.setBackgroundResource(R.drawable.selector_line_button)
            holder.textView.setOnClickListener { listener.onStationClick(station) }
        } else {
            // Extra last item: "see all" entry
            holder.textView.text = holder.textView.context.getString(R.string.autocomplete_stations_near_see_all)
            // Background and listener are reset for every binding, because a recycled holder may
            // have shown a station row before.
            holder.textView.setBackgroundResource(R.drawable.selector_button_transparent)
            holder.textView.setOnClickListener { listener.onSeeAllClick() }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): StationViewHolder {
        // The cast needs the layout's root view to be a TextView; any other root throws
        // ClassCastException.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_closest_station, parent, false) as TextView
        return StationViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Example: with 3 stations this returns 4, so positions 0 to 2 are stations and 3 is "see
        // all". An empty list still shows the "see all" row.
        return stations.size + 1
    }

    class StationViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
