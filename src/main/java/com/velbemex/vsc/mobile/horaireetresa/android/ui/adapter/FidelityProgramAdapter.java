/*
 * Shows fidelity programs as a single-choice list, with selectedProgram holding the current choice
 * shared by binding and click handling. When a row's program is the selected one, binding disables
 * the row, withholds its click handler, dims its name (from FidelityProgramExtensionsKt.resId) and
 * shows a check mark. A tap on another row records the new program and rebinds the whole list so
 * only that row appears checked. It then reports the program to the listener, which can be set
 * after construction through setListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.FidelityProgramExtensionsKt;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;

import java.util.List;

public class FidelityProgramAdapter extends RecyclerView.Adapter {
    private List<FidelityProgram> programs;
    /**
     * Compared by identity with each row's program; null marks no row as checked.
     */
    private FidelityProgram selectedProgram;
    /**
     * Stays null until setListener is called; taps before then change the selection without
     * reporting it.
     */
    private FidelityProgramSelectListener listener;


    public FidelityProgramAdapter(List<FidelityProgram> programs, FidelityProgram selectedProgram) {
        this.programs = programs;
        this.selectedProgram = selectedProgram;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFidelityProgramViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFidelityProgramViewHolder((FidelityProgramViewHolder) holder, position);
    }

    public FidelityProgramViewHolder createFidelityProgramViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.fragment_fidelity_program_list_item, parent, false);

        return new FidelityProgramViewHolder(view);
    }

    public void bindFidelityProgramViewHolder(FidelityProgramViewHolder holder, int position) {
        final FidelityProgram fidelityProgram = programs.get(position);
        final View itemView = holder.itemView;
        // For the selected row this installs null, which also drops a handler left over from
        // recycling.
        itemView.setOnClickListener(createClickListener(fidelityProgram, holder));
        final boolean isSelected = isSelected(fidelityProgram);
        itemView.setEnabled(!isSelected);
        holder.setNameRes(FidelityProgramExtensionsKt.resId(fidelityProgram));
        holder.setChecked(isSelected);
    }

    private boolean isSelected(FidelityProgram fidelityProgram) {
        return selectedProgram == fidelityProgram;
    }

    private View.OnClickListener createClickListener(final FidelityProgram program,
                                                     final FidelityProgramViewHolder viewHolder) {
        return isSelected(program) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedProgram is updated before notifyDataSetChanged so the rebind sees the
                // new choice. For example, with programs A, B and C and A selected, tapping C
                // makes isSelected true only for C and re-enables A.
                selectedProgram = program;
                viewHolder.setChecked(true);
                FidelityProgramAdapter.this.notifyDataSetChanged();
                // Reported last, after the adapter state already reflects the new choice.
                if(listener != null) {
                    listener.onFidelityProgramSelected(program);
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        // A null program list gives an empty list rather than an error.
        return programs != null ? programs.size() : 0;
    }

    public void setListener(FidelityProgramSelectListener listener) {
        this.listener = listener;
    }

    public interface FidelityProgramSelectListener{
        void onFidelityProgramSelected(FidelityProgram program);
    }

    class FidelityProgramViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fragment_fidelity_program_list_item_text)
        TextView mFidelityProgramNameTv;
        @BindView(R.id.fragment_fidelity_program_list_item_image_check)
        View mCheckImageView;

        FidelityProgramViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setNameRes(@StringRes int nameRes) {
            mFidelityProgramNameTv.setText(nameRes);
        }

        void setChecked(boolean checked) {
            // The chosen row's name is shown at 0.3 opacity; other rows stay fully opaque, with
            // the check mark removed from layout by GONE.
            float alpha = checked ? 0.3f : 1f;
            mFidelityProgramNameTv.setAlpha(alpha);
            int visibility = checked ? View.VISIBLE : View.GONE;
            mCheckImageView.setVisibility(visibility);
        }
    }
}
