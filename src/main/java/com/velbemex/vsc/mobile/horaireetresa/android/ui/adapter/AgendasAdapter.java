/*
 * Backs an agenda picker, serving both as a list and as a spinner adapter, with one "no agenda"
 * row placed ahead of the supplied agendas. Every row index is shifted by one so that row 0 maps
 * to a NoAgenda placeholder and row n maps to agenda n-1. getView and getDropDownView share one
 * rendering path that inflates a layout based on the parent type and fills it through a small view
 * holder. The placeholder overrides the favorite logic so that choosing it clears the favorite.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda;

import java.util.List;

public class AgendasAdapter extends BaseAdapter implements ListAdapter, SpinnerAdapter {

    /**
     * The list is held by reference, not copied, and must not be null because getCount reads its
     * size.
     */
    List<Agenda> mAgendas;
    Context mContext;

    public AgendasAdapter(Context context, List<Agenda> agendas) {
        mAgendas = agendas;
        mContext = context;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public int getCount() {
        // The extra slot is the placeholder row: 3 agendas give 4 rows, and an empty list still
        // gives 1.
        return mAgendas.size() + 1;
    }

    @Override
    public Object getItem(int position) {

        Object object = null;

        // Position 0 always yields a fresh NoAgenda, and any other position p yields
        // mAgendas.get(p - 1), so position 1 is the first agenda.
        if (position == 0) {
            object = new NoAgenda();
        } else {
            object = mAgendas.get(position - 1);
        }

        return object;
    }

    @Override
    public long getItemId(int position) {
        // The ids follow the same shift, so the placeholder gets -1 and the first agenda gets 0.
        return position - 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed view and the drop-down rows go through the same method, so the parent check
        // there picks the layout for both.
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        // The placeholder row means the count is never below 1, so the adapter never reports
        // itself as empty.
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {

        View itemView;

        // A spinner parent gets one layout and any other parent, such as a drop-down list, gets
        // the other.
        if (parent instanceof AbsSpinner) {
            itemView = View.inflate(mContext, 2130968869, null);
        } else {
            itemView = View.inflate(mContext, 2130968868, null);
        }
        // A new holder is built for every call, because a freshly inflated view is used each time
        // rather than convertView.
        CalendarItemViewHolder mHolder = CalendarItemViewHolder.from(itemView);
        itemView.setTag(mHolder);

        // Type 0 is only ever position 0, which is the placeholder row.
        if (getItemViewType(position) == 0) {
            mHolder.showNoAgenda();
        } else {
            mHolder.showAgenda((Agenda) getItem(position));
        }


        return itemView;
    }

    private static class CalendarItemViewHolder {

        View agendaColor;
        TextView agendaAccount, agendaName;
        View emptyText;

        private CalendarItemViewHolder(View itemView) {
            agendaColor = itemView.findViewById(R.id.calendar_color);
            agendaAccount = (TextView) itemView.findViewById(R.id.calendar_account_name);
            agendaName = (TextView) itemView.findViewById(R.id.calendar_name);
            emptyText = itemView.findViewById(R.id.calendar_empty_name);
        }

        static CalendarItemViewHolder from(View itemView) {
            return new CalendarItemViewHolder(itemView);
        }

        /**
         * Hides every agenda field and shows only the empty label.
         */
        void showNoAgenda() {
            agendaColor.setVisibility(View.GONE);
            agendaAccount.setVisibility(View.GONE);
            agendaName.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }

        /**
         * This does not restore the views that showNoAgenda sets to GONE, which works because
         * every row starts from a freshly inflated layout; INVISIBLE keeps the empty label's space
         * in the layout.
         */
        void showAgenda(Agenda agenda) {
            agendaColor.setBackgroundColor(agenda.colour);
            agendaName.setText(agenda.displayName);
            agendaAccount.setText(agenda.ownerAccount);
            emptyText.setVisibility(View.INVISIBLE);
        }

    }

    // Placeholder entry standing for "no agenda selected"
    private static final class NoAgenda extends Agenda {

        /**
         * Has no fields of its own and is only created by getItem for position 0.
         */
        NoAgenda() {
        }

        @Override
        public boolean isFavorite(Context context) {
            // The placeholder counts as the favorite exactly when getFavorite returns null.
            return getFavorite(context) == null;
        }

        @Override
        public void setFavorite() {
            // Marking the placeholder as the favorite clears the favorite instead of storing this
            // entry.
            unsetFavorite();
        }

    }

}
