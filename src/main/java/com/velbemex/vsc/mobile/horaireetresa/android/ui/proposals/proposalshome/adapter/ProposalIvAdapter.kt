/*
 * Shows a fixed list of PushIV messages as RecyclerView rows, each with an optional title, an
 * optional message and one optional link button. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes only the position. The inner holder then reads the item from the
 * adapter's list and uses the padding read once from resources. Each visibility is set in both
 * branches because recycled holders keep the state of the previous row.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.core.model.proposal.PushIV
import com.velbemex.core.utils.android.extensions.toSpanned
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.ProposalsPushIvMessageRowBinding
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

class ProposalIvAdapter(pushIVs: List<PushIV>, context: Context) : RecyclerView.Adapter<ProposalIvAdapter.ProposalIvViewHolder>() {

    private val proposalIVs: List<PushIV> = pushIVs
    /**
     * Read once at construction, so the Context itself is not kept by the adapter.
     */
    private val padding: Int = context.resources.getDimensionPixelSize(R.dimen.padding_plus_half)

    override fun onBindViewHolder(holder: ProposalIvViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProposalIvViewHolder {
        val binding = ProposalsPushIvMessageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProposalIvViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return proposalIVs.size
    }

    /**
     * Inner so that bind can reach proposalIVs and padding of the enclosing adapter.
     */
    inner class ProposalIvViewHolder(private val binding: ProposalsPushIvMessageRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val iv = proposalIVs[position]
            // Top padding is dropped for the first row, and bottom padding is dropped whenever
            // firstButton is non-null, whether or not the button ends up shown. For example, row 0
            // with a button gets (0, 0, 0, 0), and row 2 without one gets (0, padding, 0,
            // padding).
            binding.container.setPadding(0, if (position == 0) 0 else padding, 0, if (iv.firstButton != null) 0 else padding)
            val titleView: TextView = binding.proposalsPushIvMessageRowTitle
            val title = iv.title
            if (title.isNullOrBlank()) {
                titleView.visibility = View.GONE
            } else {
                titleView.text = title.toSpanned()
                titleView.visibility = View.VISIBLE
            }
            val messageView: TextView = binding.proposalsPushIvMessageRowMessage
            val text = iv.text
            if (text.isNullOrBlank()) {
                messageView.visibility = View.GONE
            } else {
                // Only the exact lowercase "<p>" and "</p>" strings are removed before toSpanned;
                // tags with attributes or other case stay in the text.
                messageView.text = text.replace("<p>", "").replace("</p>", "").toSpanned()
                messageView.visibility = View.VISIBLE
            }
            val moreInfoButton: AppCompatButton = binding.proposalsPushIvMessageRowMoreInfoButton
            // A null firstButton makes both checks null and so hides the button; the button is
            // shown only when both title and url are non-blank.
            if (iv.firstButton?.title.isNullOrBlank() || iv.firstButton?.url.isNullOrBlank()) {
                moreInfoButton.visibility = View.GONE
            } else {
                moreInfoButton.text = iv.firstButton?.title
                moreInfoButton.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The url is read again at click time, and an empty one starts nothing.
                        val url = iv.firstButton?.url
                        if (url != null && url.isNotEmpty()) {
                            moreInfoButton.context.startActivity(NavigationIntents.openStringScreen(moreInfoButton.context, url))
                        }
                    }
                })
                moreInfoButton.visibility = View.VISIBLE
            }
        }

    }
}
