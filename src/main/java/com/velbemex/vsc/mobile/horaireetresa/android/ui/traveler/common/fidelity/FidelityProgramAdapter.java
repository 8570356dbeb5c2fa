/*
 * Shows fidelity programs as selectable rows and tracks the selected one. onCreateViewHolder
 * inflates a row. onBindViewHolder sets the program's name string, and gives the selected
 * program's row a check, dimmed text, a disabled state and no click handler. Tapping another row
 * stores that program and checks the tapped holder. It then rebinds all rows so only the new
 * choice stays checked, and informs the optional listener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.FidelityProgramExtensionsKt;

import java.util.List;

/**
 * Adapter used to display a fidelity program list.
 */
public class FidelityProgramAdapter extends RecyclerView.Adapter<FidelityProgramAdapter.FidelityProgramViewHolder> {

    /**
     * The rows to show. A null list gives zero rows.
     */
    private List<FidelityProgram> programs;
    /**
     * Matched against rows by identity. A null value means no row starts checked.
     */
    private FidelityProgram selectedProgram;
    /**
     * May stay null, in which case clicks only move the selection.
     */
    private OnFidelityProgramClickListener listener;

    /**
     * Adapter listener.
     */
    public interface OnFidelityProgramClickListener {

        /**
         * Called when an fidelity program is selected.
         *
         * @param program fidelity program
         */
        void onProgramClicked(FidelityProgram program);
    }

    /**
     * Holder used to display the different FidelityProgram items.
     */
    public class FidelityProgramViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fragment_fidelity_program_list_item_text)
        public TextView mFidelityProgramNameTv;
        @BindView(R.id.fragment_fidelity_program_list_item_image_check)
        View mCheckImageView;

        FidelityProgramViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setChecked(boolean isChecked) {
            // Selected rows fade the text to 0.3 alpha and show the check. Other rows use full
            // alpha and remove the check from layout.
            mFidelityProgramNameTv.setAlpha(isChecked ? 0.3f : 1f);
            mCheckImageView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }

        void setNameRes(@StringRes int resId) {
            mFidelityProgramNameTv.setText(resId);
        }
    }

    /**
     * FidelityProgramAdapter constructor.
     *
     * @param programs available programs LIST
     * @param selectedProgram                      already selected program
     */
    public FidelityProgramAdapter(List<FidelityProgram> programs, FidelityProgram selectedProgram) {
        super();
        this.programs = programs;
        this.selectedProgram = selectedProgram;
    }

    private View.OnClickListener createClickListener(final FidelityProgram fidelityProgram,
        final FidelityProgramViewHolder holder) {

        // The selected row gets a null listener, so tapping it again does nothing. A recycled
        // holder also loses the handler of the row it showed before.
        if (isSelected(fidelityProgram)) {
            return null;
        }
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FidelityProgramAdapter.this.selectedProgram = fidelityProgram;
                holder.setChecked(true);
                // A full rebind: the old selection loses its check, and the enabled state is
                // recomputed for every row.
                notifyDataSetChanged();
                if (FidelityProgramAdapter.this.listener != null) {
                    // Receives the newly stored program after the rebind has been requested.
                    FidelityProgramAdapter.this.listener.onProgramClicked(fidelityProgram);
                }
            }
        };
    }

    private boolean isSelected(FidelityProgram program) {
        // A reference comparison, so only the very same object counts as selected.
        return selectedProgram == program;
    }

    @Override
    public void onBindViewHolder(FidelityProgramViewHolder holder, int position) {

        FidelityProgram program = programs.get(position);

        // Reset on each bind because holders are reused across positions.
        holder.itemView.setOnClickListener(createClickListener(program, holder));
        boolean isSelected = isSelected(program);
        // Disabling the selected row also blocks its clicks at the view level.
        holder.itemView.setEnabled(!isSelected);

        // The resId extension supplies the string resource for the program's label.
        holder.setNameRes(FidelityProgramExtensionsKt.resId(program));
        holder.setChecked(isSelected);
    }

    @Override
    public FidelityProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.fragment_fidelity_program_list_item, parent, false);
        return new FidelityProgramViewHolder(itemView);
    }

    /**
     * Set adapter listener.
     *
     * @param listener listener
     */
    public void setListener(OnFidelityProgramClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return programs != null ? programs.size() : 0;
    }
}
