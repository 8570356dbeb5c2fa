package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.core.model.aftersale.AftersaleFolder

/**
 * The rows are built only in code, so each bind sets the layout params here; the listener given
 * here is handed to every bound row.
 */
internal class AftersaleFolderAdapter constructor(
        private val listener: AfterSaleTicketView.AfterSaleTicketListener
) : ListAdapter<AftersaleFolder, AftersaleFolderAdapter.FolderViewHolder>(FolderDiffCallback()) {

    lateinit var afterSaleTicketView: AfterSaleTicketView

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        afterSaleTicketView = AfterSaleTicketView(parent.context)
        return FolderViewHolder(afterSaleTicketView)
    }

    override fun onBindViewHolder(holderMyTickets: FolderViewHolder, position: Int) {
        // bind the view of the holder being bound, not the last created one
        val ticketView = holderMyTickets.itemView as AfterSaleTicketView
        ticketView.bindFolder(getItem(position), listener)
        // Sets full width and content height on every bind, because the view is created without
        // layout params.
        ticketView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    override fun getItemCount(): Int = currentList.size

    internal class FolderViewHolder(view: View): RecyclerView.ViewHolder(view)

    /**
     * areItemsTheSame compares whole folders while areContentsTheSame compares only pnr, so two
     * folders sharing a pnr give true in the latter even when the former gives false.
     */
    internal class FolderDiffCallback : DiffUtil.ItemCallback<AftersaleFolder>() {

        override fun areItemsTheSame(folder: AftersaleFolder, newFolder: AftersaleFolder): Boolean {
            return folder == newFolder
        }

        override fun areContentsTheSame(folder: AftersaleFolder, newFolder: AftersaleFolder): Boolean {
            return folder.pnr == newFolder.pnr
        }
    }
}
