/*
 * Base for RecyclerView list adapters whose view holders wrap a ViewBinding; the DiffCallback
 * given to the constructor is passed on to ListAdapter to diff submitted lists.
 */
package com.velbemex.core.ui.widget

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingListAdapter<Binding : ViewBinding, Item>(diffUtilCallback: DiffCallback<Item>) : ListAdapter<Item, BindingListAdapter.BindingViewHolder<out Binding, Item>>(diffUtilCallback) {

    abstract class DiffCallback<Item> : DiffUtil.ItemCallback<Item>()

    abstract class BindingViewHolder<Binding : ViewBinding, Item>(protected val binding: Binding) : RecyclerView.ViewHolder(binding.root)
}
