/*
 * Fragment that shows the passenger types in a RecyclerView and reports the one the user picks.
 * newInstance stores the current type and the available list in the arguments; onAttach takes the
 * host as a PassengerTypeSelectionListener; onCreateView inflates and binds the list view;
 * onActivityCreated builds the adapter from the arguments. A row click goes to the presenter's
 * onPassengerTypeSelected, which calls back onPassengerTypeChosen here, which forwards to the
 * host. The presenter must have been set through setStartable before the first click.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.type;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.PassengerType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;

import java.io.Serializable;
import java.util.List;

public class PassengerTypeListFragment extends BaseErrorFragment implements PassengerTypeView {

    @BindView(R.id.fragment_passenger_type_list_view)
    RecyclerView mPassengerTypeEnumListRv;

    /**
     * Default only; replaced in onActivityCreated by the argument value, which may be null.
     */
    PassengerType selectedPassengerType = PassengerType.HUMAN;
    private PassengerTypePresenter presenter;

    private PassengerTypeSelectionListener selectionListener;

    private Unbinder unbinder;

    public static PassengerTypeListFragment newInstance(final PassengerType selectedPassengerType,
                                                        final List<PassengerType> availablePassengerTypeList) {
        PassengerTypeListFragment fragment = new PassengerTypeListFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_SELECTED_PASSENGER_TYPE", selectedPassengerType);
        // The cast requires the list's runtime class to implement Serializable; otherwise it
        // throws ClassCastException.
        bundle.putSerializable("BUNDLE_KEY_AVAILABLE_PASSENGER_LIST", (Serializable) availablePassengerTypeList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPassengerTypeChosen(final PassengerType passengerType) {
        // Goes straight to the host captured in onAttach.
        selectionListener.onPassengerTypeChosen(passengerType);
    }

    @Override
    public void setStartable(final PassengerTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Arguments are always present when built through newInstance, which is the only creation
        // path shown.
        selectedPassengerType = (PassengerType) getArguments().getSerializable("BUNDLE_KEY_SELECTED_PASSENGER_TYPE");

        @SuppressWarnings("unchecked")
        final List<PassengerType> availablePassengerTypeList = (List<PassengerType>) getArguments().getSerializable("BUNDLE_KEY_AVAILABLE_PASSENGER_LIST");

        final PassengerTypeAdapter adapter = new PassengerTypeAdapter(availablePassengerTypeList, selectedPassengerType);
        adapter.setOnPassengerTypeClickListener(new PassengerTypeAdapter.OnPassengerTypeClickListener() {
            @Override
            public void onTypeClicked(PassengerType passengerType) {
                // Routed through the presenter rather than straight to the host, keeping the
                // view-presenter-view loop.
                presenter.onPassengerTypeSelected(passengerType);
            }
        });

        mPassengerTypeEnumListRv.setAdapter(adapter);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A host that does not implement PassengerTypeSelectionListener makes this cast throw
        // ClassCastException.
        this.selectionListener = (PassengerTypeSelectionListener) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View savingView = inflater.inflate(R.layout.fragment_passenger_type_list, container, false);
        // Keeps the unbinder so onDestroyView can clear the bound RecyclerView field.
        unbinder = ButterKnife.bind(this, savingView);
        return savingView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets mPassengerTypeEnumListRv to null; calling unbind a second time throws.
        unbinder.unbind();
    }

}
