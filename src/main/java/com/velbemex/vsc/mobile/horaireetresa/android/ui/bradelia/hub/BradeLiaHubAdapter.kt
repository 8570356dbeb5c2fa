/*
 * RecyclerView adapter that shows a fixed list of card item data, one BradeLiaItemView per row.
 * Each row is inflated from the hub layout, and the holder looks up the item view once. On every
 * bind, the shared listener is set again and the row's data is applied. This matters because a
 * recycled holder may have shown a different item before.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub.itemview.BradeLiaItemView
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub.itemview.BradeLiaItemViewData

/**
 * The list is used as given; its size decides the item count, and indexing during bind relies on
 * it staying the same.
 */
class BradeLiaHubAdapter(
    private val bradeLiaItemViewDatas: List<BradeLiaItemViewData>,
    private val listener: BradeLiaItemView.Listener,
) : RecyclerView.Adapter<BradeLiaHubAdapter.BradeLiaHubViewHolder>(){



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BradeLiaHubViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_commercial_card_hub_adapter, parent, false)
        return BradeLiaHubViewHolder(view)
    }

    override fun onBindViewHolder(holder: BradeLiaHubViewHolder, position: Int) {
        val item = bradeLiaItemViewDatas[position]
        with(holder.getItemView()) {
            this.listener = this@BradeLiaHubAdapter.listener
            setupView(item)
        }
    }

    override fun getItemCount(): Int = bradeLiaItemViewDatas.size

    /**
     * Caches the findViewById lookup so that binding does not search the view tree again.
     */
    inner class BradeLiaHubViewHolder(view : View) : RecyclerView.ViewHolder(view) {
        private val cardItemView: BradeLiaItemView =
            view.findViewById(R.id.layout_commercial_card_hub_adapter_item_view)

        fun getItemView() = cardItemView
    }
}
