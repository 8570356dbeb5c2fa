/*
 * A RecyclerView adapter that renders a fixed list of included services, using one layout for
 * every row chosen by the constructor's `viewType`. A value of 1 gives a compact image-and-title
 * row held by ServiceViewHolder. Any other value gives a full row with a description, held by
 * DetailedServiceViewHolder. Every image and text resource comes from `ProposalFlagMapper` lookups
 * keyed on the service and the proposal flag.
 */
package com.velbemex.feature.common.screen.proposal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.aftersale.rules.ProposalFlagMapper
import app.common.IdRes
import app.common.LayoutRes
import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.ProposalFlag

class IncludedServicesAdapter(
    private val includedServices: List<IncludedService>,
    private val viewType: Int,
    private val proposalFlag: ProposalFlag
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = includedServices.size

    /**
     * The same type is returned for every position, so all rows share one layout and one holder
     * class.
     */
    override fun getItemViewType(position: Int) = viewType

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        val item = includedServices[position]
        // `holder.itemViewType` always equals the constructor value here, so this cast matches the
        // holder that `onCreateViewHolder` created for that type.
        if (holder.itemViewType == 1) {
            val myHolder = (holder as ServiceViewHolder)
            ProposalFlagMapper.getSubtitleRes(item, proposalFlag)?.let {
                myHolder.image.setImageResource(it)
            }
            ProposalFlagMapper.getIconRes(item, proposalFlag)?.let {
                myHolder.title.setText(it)
            }
        } else {
            (holder as DetailedServiceViewHolder).apply {
                ProposalFlagMapper.getSubtitleRes(item, proposalFlag)?.let {
                    image.setImageResource(it)
                }
                // If the lookup is non-null, the image and title are shown. If it is null,
                // `hideViews` hides all three views, but the description check below runs
                // afterwards. For example, a null here with a title resource of 5 leaves only the
                // description visible.
                ProposalFlagMapper.getDescriptionRes(item, proposalFlag)?.let {
                    image.visibility = View.VISIBLE
                    title.visibility = View.VISIBLE
                    title.setText(it)
                } ?: hideViews(this)
                val descriptionRes = ProposalFlagMapper.getTitleRes(item, proposalFlag)
                // Only positive resource ids are shown; null or 0 hides the description.
                if (descriptionRes != null && descriptionRes > 0) {
                    description.setText(descriptionRes)
                    description.visibility = View.VISIBLE
                } else {
                    description.visibility = View.GONE
                }
            }
        }
    }

    inner class DetailedServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(IdRes.includedServicesItemImage)
        val title: TextView = view.findViewById(IdRes.includedServicesItemTitle)
        val description: TextView = view.findViewById(IdRes.includedServicesItemDescription)
    }

    inner class ServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(IdRes.includedServicesItemImage)
        val title: TextView = view.findViewById(IdRes.includedServicesItemTitle)
    }

    /**
     * Hides the image, title and description together for a service with no mapped title.
     */
    private fun hideViews(it: DetailedServiceViewHolder) {
        it.apply {
            image.visibility = View.GONE
            title.visibility = View.GONE
            description.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The type 1 check matches the one in `onBindViewHolder`, so each holder is bound with the
        // fields its layout provides.
        return if (viewType == 1) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(
                    LayoutRes.includedServicesItemImageTitle,
                    parent,
                    false
                )

            // This `return` exits the function directly, so the value of the if-expression is not
            // used.
            return ServiceViewHolder(
                view
            )
        } else {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(
                    LayoutRes.includedServicesItemFull,
                    parent,
                    false
                )

            return DetailedServiceViewHolder(view)
        }
    }
}
