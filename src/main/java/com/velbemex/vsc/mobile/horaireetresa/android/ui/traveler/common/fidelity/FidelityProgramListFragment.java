/*
 * Shows the fidelity-program list in a RecyclerView bound by ButterKnife and passes the pick
 * outward. newInstance stores the selected and available programs as arguments. onCreateView
 * inflates the layout and binds the view. onActivityCreated, which runs after that, reads the
 * arguments and attaches the adapter. A row click goes to the listener set by setStartable, which
 * calls returnProgram, and that hands the program to the host captured in onAttach. onDestroyView
 * releases the bindings.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;
import java.util.List;

/**
 * Fidelity program choice fragment containing a FidelityProgramAdapter.
 */
public class FidelityProgramListFragment extends BaseErrorFragment implements FidelityProgramView {

    @NotNull
    private static final String BUNDLE_KEY_AVAILABLE_FID_PROGRAM_LIST = "BUNDLE_KEY_AVAILABLE_FID_PROGRAM_LIST";
    @NotNull
    private static final String BUNDLE_KEY_SELECTED_FID_PROGRAM = "BUNDLE_KEY_SELECTED_FID_PROGRAM";
    /**
     * Starts as NO_PROGRAM but is replaced by the stored argument in onActivityCreated. That
     * yields null if no program was stored.
     */
    FidelityProgram program = FidelityProgram.NO_PROGRAM;
    @BindView(R.id.fragment_fidelity_program_list_view)
    RecyclerView mFidelityProgramListRv;
    private FidelityProgramHost host;
    /**
     * Must be set through setStartable before a row is clicked, since the click handler calls it
     * directly.
     */
    private FidelityProgramListener listener;
    private Unbinder unbinder;

    @Override
    public void returnProgram(@NotNull FidelityProgram program) {
        host.onProgramChosen(program);
    }

    @NotNull
    public static Fragment newInstance(FidelityProgram fidelityProgram, List<FidelityProgram> programList) {
        Fragment fragment = new FidelityProgramListFragment();
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_KEY_SELECTED_FID_PROGRAM, fidelityProgram);
        // The list must be a Serializable implementation, or this cast throws ClassCastException.
        args.putSerializable(BUNDLE_KEY_AVAILABLE_FID_PROGRAM_LIST, (Serializable)programList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setStartable(@NotNull FidelityProgramListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.program = (FidelityProgram)this.getArguments()
                .getSerializable("BUNDLE_KEY_SELECTED_FID_PROGRAM");
        // This raw List reaches the adapter unchecked, so it must hold only FidelityProgram
        // values. The adapter treats each item as one when binding.
        List availablePrograms = (List)this.getArguments().getSerializable("BUNDLE_KEY_AVAILABLE_FID_PROGRAM_LIST");
        FidelityProgramAdapter adapter = new FidelityProgramAdapter(availablePrograms, program);
        adapter
                .setListener(new FidelityProgramAdapter.OnFidelityProgramClickListener() {
                    @Override
                    public void onProgramClicked(FidelityProgram program) {
                        FidelityProgramListFragment.this.listener.onProgramSelected(program);
                    }
                });
        this.mFidelityProgramListRv
                .setAdapter(adapter);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The hosting context must implement FidelityProgramHost, or attaching throws
        // ClassCastException.
        this.host = (FidelityProgramHost)context;
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fidelity_program_list, container, false);
        // The unbinder is kept so that onDestroyView can clear the bound field.
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mFidelityProgramListRv. A second unbind on the same binding would throw.
        this.unbinder.unbind();
    }

}
