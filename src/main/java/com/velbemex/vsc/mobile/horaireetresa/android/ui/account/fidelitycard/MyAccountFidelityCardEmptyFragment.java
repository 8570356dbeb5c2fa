/*
 * Shows the empty state used when the account has no fidelity program. On each resume it asks the
 * host, through EmptyFragmentListener, to build its presenter, and then starts that presenter. The
 * add button calls the presenter's onRefresh, and showContent asks the navigator, which is the
 * host context cast in onAttach, to open fidelity info.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseErrorFragment;

public class MyAccountFidelityCardEmptyFragment extends BaseErrorFragment implements FidelityCardOverviewView {
    /**
     * Set only through setStartable, which onResume expects the host's attachView to have
     * triggered before start is called.
     */
    FidelityCardOverviewPresenter presenter;
    FidelityCardNavigator navigator;
    @BindView(R.id.my_account_fidelity_card_empty_add)
    Button mAddFidelityProgeramButton;

    private Unbinder unbinder;

    @Override
    public void bindClickListeners() {
        this.mAddFidelityProgeramButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               MyAccountFidelityCardEmptyFragment.this.presenter.onRefresh();
           }
        });
    }

    @Override
    public void showContent() {
        this.navigator.openFidelityInfo();
    }

    @Override
    public void setStartable(FidelityCardOverviewPresenter fidelityCardOverviewPresenter) {
        this.presenter = fidelityCardOverviewPresenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FidelityCardNavigator, or this cast throws ClassCastException.
        this.navigator = (FidelityCardNavigator) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_account_fidelity_card_empty, container, false);
        // The unbinder is kept so onDestroyView can clear the button field.
        this.unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((EmptyFragmentListener) requireActivity()).attachView(this);
        this.presenter.start();
    }

    interface EmptyFragmentListener {
        void attachView(FidelityCardOverviewView view);
    }
}
