/*
 * Displays a mixed list in which every position is a Contract row except the last, which is a
 * PassContentViewModel.Footer. The view type is decided only by position, so the list's order is a
 * hard rule: any other element type at a contract position, or a non-footer at the end, fails the
 * cast in onBindViewHolder. Row clicks and the footer's button are passed to the
 * OnItemClickListener. Validity and zone text are formatted by ContractDetailsUseCase. The list is
 * replaced as a whole by updateData.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.passcontent

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.domain.contracts.model.Contract
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsUseCase
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toTextFromRes

class PassContentAdapter(private val context: Context,
                         private val onClickListener: OnItemClickListener,
                         private val contractDetailsUseCase: ContractDetailsUseCase) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held as Any because contracts and the footer share one list. It starts empty, so nothing is
     * bound until updateData is called.
     */
    private var items = listOf<Any>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentHolder) {
            val contract = items[position] as Contract
            holder.title.text = contract.title

            // Hidden for contracts with no validity date. Otherwise it is made visible again,
            // because a recycled holder may have been hidden by an earlier row.
            if(contract.noValidityDate()) holder.validity.visibility = View.GONE
            else {
                holder.validity.visibility = View.VISIBLE
                holder.validity.text = contractDetailsUseCase.getValidityDate(contract.startDate, contract.endDate)
            }
            holder.zone.apply {
                contractDetailsUseCase.getZone(contract.zonesLabel).let {
                    // The zone line is hidden when getZone returns an empty string.
                    visibility = if(it.isEmpty()) View.GONE else View.VISIBLE
                    text = it
                }
            }
            holder.apply {
                setIcon(contractIcon, R.drawable.ic_ticket_generic, itemView.resources)
                detail.setOnClickListener {
                    onClickListener.onDetailClick(contract)
                }
            }
        }
        else if (holder is FooterHolder) {
            val footer = items[position] as PassContentViewModel.Footer
            // Holders are reused, so both branches set the icon's visibility explicitly.
            if(footer.isCardletVisible) holder.cardletIcon.visibility = View.VISIBLE
            else holder.cardletIcon.visibility = View.GONE

            holder.cta.setupText(footer.ctaLabelRes.toTextFromRes(context.resources).toString())
            // Info is hidden first and shown only when infoRes is non-null. This way a rebind
            // without info cannot keep text from an earlier footer.
            holder.info.visibility = View.GONE
            footer.infoRes?.also {
                holder.info.text = it.toTextFromRes(context.resources).toString()
                holder.info.visibility = View.VISIBLE
            }
            holder.apply {
                cta.setOnClickListener {
                    onClickListener.onBuyCtaClick()
                }
            }
        }
    }

    private fun setIcon(view: ImageView, @DrawableRes drawableRes: Int, resources: Resources) {
        view.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableRes, null))
    }


    /**
     * Any view type other than the two constants throws. getItemViewType only ever returns those
     * two.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_FOOTER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_footer, parent, false)
                return FooterHolder(view)
            }
            TYPE_CONTRACT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pass_content, parent, false)
                return ContentHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only the last index is the footer. For three items, positions 0 and 1 are contracts and 2 is
     * the footer. A single-item list is just a footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.lastIndex == position) TYPE_FOOTER
        else TYPE_CONTRACT
    }

    /**
     * Replaces the list reference and triggers a full rebind with notifyDataSetChanged. No diffing
     * is done.
     */
    fun updateData(tickets: List<Any>) {
        items = tickets
        notifyDataSetChanged()
    }

    /**
     * Implemented by the hosting screen to handle the footer button and a row's detail link.
     */
    interface OnItemClickListener {
        fun onBuyCtaClick()
        fun onDetailClick(contract: Contract)
    }

    inner class ContentHolder(v: View) : RecyclerView.ViewHolder(v) {
        val title = v.findViewById(R.id.pass_title_text_view) as AppCompatTextView
        val zone = v.findViewById(R.id.pass_zones_text_view) as AppCompatTextView
        val validity = v.findViewById(R.id.validity_text_view) as AppCompatTextView
        val contractIcon = v.findViewById(R.id.contract_icon_image_view) as AppCompatImageView
        val detail = v.findViewById(R.id.see_details_text_view) as AppCompatTextView
    }

    inner class FooterHolder(v: View) : RecyclerView.ViewHolder(v) {
        val info = v.findViewById(R.id.info_text_view) as AppCompatTextView
        val cta = v.findViewById(R.id.cta_button) as LoadingButton
        val cardletIcon = v.findViewById(R.id.icon_image_view) as AppCompatImageView
    }

    companion object {
        const val TYPE_FOOTER: Int = 0
        const val TYPE_CONTRACT: Int = 1
    }
}
