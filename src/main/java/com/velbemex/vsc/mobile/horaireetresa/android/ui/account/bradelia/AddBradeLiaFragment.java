/*
 * Shows the add-card screen and, when the account holds a pushed card, a tappable block describing
 * it. The host activity creates an AddBradeLiaPresenterImpl, whose constructor hands itself to
 * setStartable. Each onResume then calls start, which calls back showCard and bindListeners.
 * Clicks on the block, the add button and the discover button go to the presenter, which answers
 * through openCardDetail, navigateToCardAdd or navigateBack; these reach the activity through
 * AddBradeLiaListener.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyAccountBradeLiaAddBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;

public class AddBradeLiaFragment extends BaseBindingFragment<FragmentMyAccountBradeLiaAddBinding>
        implements AddBradeLiaView {


    /**
     * Set in onAttach from the host activity; every navigation callback goes through it.
     */
    private AddBradeLiaListener listener;
    /**
     * Set through setStartable, and onResume calls start on it, so it must be set before the first
     * resume.
     */
    private AddBradeLiaPresenter presenter;

    /**
     * The add-screen metrics are reset before the presenter handles the click, which may track the
     * card type.
     */
    private void onCardClick(View view) {
        MyAccountBradeLiaAddMetricsObserver.reset();
        presenter.onCardClicked();
    }

    /**
     * Unlike the card and cancel clicks, adding does not reset the metrics.
     */
    private void onAddClick(View view) {
        presenter.onAddClicked();
    }

    private void onCancelClick(View view) {
        MyAccountBradeLiaAddMetricsObserver.reset();
        presenter.onCancelClicked();
    }

    public static AddBradeLiaFragment newInstance() {
        return new AddBradeLiaFragment();
    }

    /**
     * A null card or warnCard false hides the whole push layout and skips setupView. Otherwise the
     * layout is made visible again before setupView.
     */
    @Override
    public void showCard(UserBradeLia userCard, boolean warnCard) {
        if (userCard == null || !warnCard) {
            getBinding().pushLayout.setVisibility(View.GONE);
            return;
        }
        getBinding().pushLayout.setVisibility(View.VISIBLE);
        getBinding().pushBlock.setupView(ConverterExt.toModel(userCard));
    }

    @Override
    public void bindListeners() {
        getBinding().pushBlock.setOnClickListener(this::onCardClick);
        getBinding().addButton.setOnClickListener(this::onAddClick);
        // The discover button acts as cancel and leads to navigateBack.
        getBinding().discoverButton.setOnClickListener(this::onCancelClick);
    }

    @Override
    public FragmentMyAccountBradeLiaAddBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyAccountBradeLiaAddBinding.inflate(inflater, container, false);
    }

    @Override
    public void openCardDetail(UserBradeLia card) {
        listener.onCardSelected(card);
    }

    @Override
    public void navigateToCardAdd() {
        listener.onCardAddRequested();
    }

    @Override
    public void setStartable(AddBradeLiaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void navigateBack() {
        listener.onBackRequested();
    }

    /**
     * The host activity must implement AddBradeLiaListener, otherwise the cast throws
     * ClassCastException on attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (AddBradeLiaListener) requireActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume, so the block is shown again from the current account state
        // and the listeners are set again; setOnClickListener replaces the previous listener, so
        // they do not pile up.
        presenter.start();
    }

    /**
     * Implemented by MyAccountBradeLiaAddActivity, which turns each call into an activity start.
     */
    public interface AddBradeLiaListener {
        void onBackRequested();

        void onCardSelected(UserBradeLia card);

        void onCardAddRequested();
    }
}
