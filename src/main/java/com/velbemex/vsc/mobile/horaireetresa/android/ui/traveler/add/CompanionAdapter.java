/*
 * Lists saved companions as AddCompanionView rows and reports which one was clicked. Each row is
 * created in code from the stored context. On binding, a row is ticked when the selected list
 * contains its traveler. A click reports the traveler bound to that row to the
 * CompanionClickListener, usually the fragment.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;

import java.util.List;

public class CompanionAdapter extends RecyclerView.Adapter<CompanionAdapter.CompanionViewHolder> {

    private Context context;
    private CompanionClickListener listener;
    private List<Traveler> travelers;
    /**
     * Travelers already chosen; contains relies on Traveler.equals to decide which rows are
     * ticked.
     */
    private List<Traveler> selected;

    public CompanionAdapter(Context context, List<Traveler> travelers, List<Traveler> selected, CompanionClickListener listener) {
        this.context = context;
        this.travelers = travelers;
        this.selected = selected;
        this.listener = listener;
    }

    private void notifyCompanionSelected(Traveler companion, Traveler selectedTraveler) {
        if (listener != null) {
            // Reports the companion captured when the row was bound.
            listener.onCompanionClicked(companion);
        }
    }

    @Override
    public void onBindViewHolder(CompanionViewHolder holder, int position) {
        Traveler traveler = travelers.get(position);
        // Checked afresh on every bind, so a recycled row never keeps a previous row's tick.
        boolean checked = selected.contains(traveler);
        View view = holder.itemView;
        if (view instanceof AddCompanionView) {
            ((AddCompanionView) view).bind(traveler, checked, selectedTraveler -> notifyCompanionSelected(traveler, selectedTraveler));
        }
    }

    @Override
    public CompanionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code rather than inflated, so viewType is not used.
        AddCompanionView companionView = new AddCompanionView(context);
        return new CompanionViewHolder(companionView);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return travelers != null ? travelers.size() : 0;
    }

    class CompanionViewHolder extends RecyclerView.ViewHolder {

        public CompanionViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface CompanionClickListener {

        void onCompanionClicked(Traveler traveler);
    }
}
