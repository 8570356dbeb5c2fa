/*
 * Wraps an ArrayAdapter of strings so that a spinner shows an extra hint row at position 0, ahead
 * of the real items. Every position from 1 on is shifted down by one before it reaches the wrapped
 * adapter, so position 3 here reads item 2 there. Observer registration and stable-id queries go
 * straight to the wrapped adapter, so its data changes still refresh the spinner.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.adapter

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import android.widget.SpinnerAdapter

/**
 * Wrapper for [ArrayAdapter] which display a hint extra view in first position
 */
class SpinnerHintAdapter(
        private var adapter: ArrayAdapter<String>,
        private val layoutResId: Int,
        private val context: Context
) : SpinnerAdapter, ListAdapter {

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Inflates layoutResId against parent without attaching it, so the spinner can place the
     * returned view itself.
     */
    private fun inflateHintView(parent: ViewGroup): View? {
        return inflater.inflate(layoutResId, parent, false)
    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    /**
     * Position 0 is the hint, so it cannot be picked in the drop-down; every other row is enabled.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return when (position) {
            // In the drop-down the hint is an empty plain View. convertView is never passed on, so
            // the wrapped adapter builds a new row each time.
            0 -> View(context)
            else -> adapter.getDropDownView(position - 1, null, parent)
        }
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        adapter.registerDataSetObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        adapter.unregisterDataSetObserver(observer)
    }

    /**
     * An empty wrapped adapter gives 0 rather than 1, so no lone hint is shown; three items give a
     * count of 4.
     */
    override fun getCount(): Int = if (adapter.count == 0) 0 else adapter.count + 1

    override fun getItem(position: Int): String? = if (position == 0) null else adapter.getItem(position - 1)

    override fun getItemId(position: Int): Long {
        // For the hint at position 0, this yields -1 from position - 1.
        return if (position >= 1) adapter.getItemId(position - 1) else (position - 1).toLong()
    }

    override fun hasStableIds(): Boolean = adapter.hasStableIds()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // Without a parent there is nothing to inflate into, so an empty View is returned.
        if (parent == null) {
            return View(context)
        }
        @Suppress("NAME_SHADOWING")
        val convertView = if (position == 0) {
            inflateHintView(parent) ?: View(context)
        } else {
            adapter.getView(position - 1, null, parent)
        }

        return convertView
    }

    override fun getItemViewType(position: Int) = 0

    override fun getViewTypeCount(): Int = 1

    override fun isEmpty(): Boolean = adapter.isEmpty
}
