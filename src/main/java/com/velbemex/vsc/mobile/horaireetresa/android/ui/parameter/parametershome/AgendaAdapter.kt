/*
 * Supplies agenda rows to a spinner or list, with a "no agenda" entry at position 0 ahead of the
 * real agendas, which sit at positions 1 to size. getView hands off to getDropDownView, which
 * inflates a row, wraps it in an AgendaViewHolder, and either binds an agenda or shows the
 * no-agenda state. Positions are shifted by one throughout: getCount adds one, while getItem and
 * getItemId subtract one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.AbsSpinner
import android.widget.BaseAdapter
import android.widget.ListAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda

class AgendaAdapter(private val context: Context, private val agendas: List<Agenda>) : BaseAdapter(), SpinnerAdapter, ListAdapter {

    override fun getCount(): Int {
        // The extra slot holds the no-agenda entry, so three agendas give 4 and an empty list
        // still gives 1.
        return agendas.size + 1
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val convertView: View
        @LayoutRes val id: Int
        // A spinner parent gets the single-line layout, and any other parent, null included, gets
        // the description layout.
        if (parent is AbsSpinner) {
            id = R.layout.include_agenda_line
            // Inflating with a null root means the layout's own root params are not applied
            // against the parent, and a new view is built on every call.
            convertView = View.inflate(context, id, null)
        } else {
            id = R.layout.include_agenda_description
            convertView = View.inflate(context, id, null)
        }
        val holder = AgendaViewHolder.create(convertView)
        convertView.tag = holder
        // Only position 0 has view type 0, so only the first row shows the no-agenda state.
        if (getItemViewType(position) == 0) {
            holder.showNoAgenda()
        } else {
            holder.bind(getItem(position) as Agenda)
        }
        return convertView
    }

    override fun getItem(position: Int): Any {
        // Position 0 yields a new NoAgendaItem on each call, and position p yields agendas[p - 1],
        // so position 2 gives the second agenda; a position past size throws
        // IndexOutOfBoundsException.
        return if (position == 0) NoAgendaItem()
        else agendas[position - 1]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getDropDownView(position, convertView, parent)
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }

    override fun getItemId(position: Int): Long {
        // This uses the same shift as getItem: the no-agenda row gets id -1, and position 3 gets
        // id 2, its index in agendas.
        return position - 1L
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return false
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {

    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {

    }

    /**
     * Stands for choosing no agenda: it counts as favourite when Agenda.getFavorite returns null,
     * and making it favourite calls Agenda.unsetFavorite.
     */
    private class NoAgendaItem : Agenda() {

        override fun isFavorite(context: Context): Boolean {
            return Agenda.getFavorite(context) == null
        }

        override fun setFavorite() {
            Agenda.unsetFavorite()
        }
    }

    /**
     * Holds the four child views looked up once per row, and each id must exist in whichever
     * layout was inflated because the properties are non-null.
     */
    private class AgendaViewHolder private constructor(itemView: View) {

        private val colour: View = itemView.findViewById(R.id.agenda_colour)
        private val account: TextView = itemView.findViewById(R.id.agenda_account)
        private val name: TextView = itemView.findViewById(R.id.agenda_name)
        private val noAgenda: View = itemView.findViewById(R.id.agenda_no_agenda)

        fun bind(agenda: Agenda) {
            colour.setBackgroundColor(agenda.colour)
            name.text = agenda.displayName
            account.text = agenda.ownerAccount
            // INVISIBLE hides the no-agenda label but keeps its space in the row.
            noAgenda.visibility = View.INVISIBLE
        }

        /**
         * GONE removes the colour, account and name views from layout so that only the label takes
         * space.
         */
        fun showNoAgenda() {
            colour.visibility = View.GONE
            account.visibility = View.GONE
            name.visibility = View.GONE
            noAgenda.visibility = View.VISIBLE
        }

        /**
         * Holders are created only through create, since the constructor is private.
         */
        companion object AgendaViewHolderFactory {

            fun create(itemView: View): AgendaViewHolder {
                return AgendaViewHolder(itemView)
            }
        }
    }
}
