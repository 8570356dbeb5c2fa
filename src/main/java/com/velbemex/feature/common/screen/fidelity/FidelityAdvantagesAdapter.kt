/*
 * Shows advantages in a RecyclerView, where each entry is a triple of icon drawable, title and
 * content resource ids bound into one item layout. setAdvantages copies the given entries into the
 * adapter's own list, replacing the old ones, and then redraws every row.
 */
package com.velbemex.feature.common.screen.fidelity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.feature.common.databinding.ItemFidelityAdvantageBinding

class FidelityAdvantagesAdapter :
    RecyclerView.Adapter<FidelityAdvantagesAdapter.AdvantageViewHolder>() {

    private val advantages = mutableListOf<Triple<Int, Int, Int>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvantageViewHolder {
        val binding =
            ItemFidelityAdvantageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdvantageViewHolder(binding)
    }

    override fun getItemCount() = advantages.size

    override fun onBindViewHolder(holder: AdvantageViewHolder, position: Int) {
        holder.bindAdvantage(advantages[position])
    }

    fun setAdvantages(value: List<Triple<Int, Int, Int>>) {
        advantages.clear()
        advantages += value
        notifyDataSetChanged()
    }

    class AdvantageViewHolder(private val binding: ItemFidelityAdvantageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // item: icon, title and content resource ids
        fun bindAdvantage(item: Triple<Int, Int, Int>) {
            binding.icon.setImageResource(item.first)
            // getText returns the resource as a CharSequence, so any styling in the string is
            // kept.
            binding.advantageTitle.text = itemView.context.getText(item.second)
            binding.advantageContent.text = itemView.context.getText(item.third)
        }
    }
}
