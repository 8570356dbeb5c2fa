/*
 * Shows a single traveller's loyalty card, built from a User and a UserAccount, and forwards its
 * buttons to a FidelityCardOverviewPresenter. The host activity is cast to two roles. As
 * FidelityCardNavigator it receives every navigation call, and as FidelityCardConsultHost it
 * receives this view on each resume. The presenter arrives through setStartable and is started in
 * onResume, right after that registration. It then calls back into bindCardActions,
 * showFidelityCard, the progress and error methods, and onProfileDeleted.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.FragmentMyAccountFidelityCardConsultBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.TravelerNameFormatter;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.FidelityProgramExtensionsKt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;

import app.ui.pass.UiHelper;

public class FidelityCardConsultFragment extends BaseBindingFragment<FragmentMyAccountFidelityCardConsultBinding>
    implements FidelityCardConsultView {

    /**
     * One handler kept for the fragment's lifetime; showError passes REST exceptions to it.
     */
    private final ErrorMessageHandler errorDisplayer = new ErrorMessageHandler();
    /**
     * Set only through setStartable; onResume, the click handlers and showFidelityCard dereference
     * it, so it must be set before any of them runs.
     */
    private FidelityCardOverviewPresenter presenter;
    /**
     * The attached activity, captured in onAttach; all navigation in this class goes through it.
     */
    private FidelityCardNavigator activityListener;

    /**
     * Contract the host activity must implement; onResume casts the activity to it and hands over
     * this view plus the coroutine scope of the view lifecycle.
     */
    interface FidelityCardConsultHost {
        void registerConsultView(FidelityCardConsultView view,
                androidx.lifecycle.LifecycleCoroutineScope lifecycleOwner);
    }

    public FidelityCardConsultFragment() {
    }

    private void onCreateCardClick(View view) {
        presenter.onCreateCardClicked();
    }

    private void onEditCardClick(View view) {
        presenter.onEditCardClicked();
    }

    private void onDeleteCardClick(View view) {
        presenter.onDeleteCardClicked();
    }

    /**
     * Bound to deleteButton; records a screen view through the metrics companion before passing
     * the traveller's profile to the presenter.
     */
    private void onProfileClick(User user, View view) {
        MyAccountFidelityCardConsultMetricsObserver.Companion companion = MyAccountFidelityCardConsultMetricsObserver.Companion;
        companion.trackScreenView();

        Profile selectedProfile = user.profile;
        presenter.onProfileCardClicked(selectedProfile);
    }

    /**
     * Navigation contract mapped to the navigator: navigateBack opens the demat info screen and
     * navigateHome opens card settings.
     */
    @Override
    public void navigateBack() {
        activityListener.openDematInfo();
    }

    @Override
    public void navigateHome() {
        activityListener.openCardSettings();
    }

    @Override
    protected FragmentMyAccountFidelityCardConsultBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMyAccountFidelityCardConsultBinding.inflate(inflater, container, false);
    }

    /**
     * Wiring as it stands: showCb2dButton leads to create, infosButton to edit, modifyButton to
     * delete, and deleteButton to the profile handler. The lambda captures the given traveller, so
     * calling this again rebinds with the newer one.
     */
    @Override
    public void bindCardActions(User traveler) {
        getBinding().showCb2dButton.setOnClickListener(this::onCreateCardClick);
        getBinding().infosButton.setOnClickListener(this::onEditCardClick);
        getBinding().modifyButton.setOnClickListener(this::onDeleteCardClick);
        getBinding().deleteButton.setOnClickListener(v -> onProfileClick(traveler, v));
    }

    @Override
    public void showFidelityCard(User traveler, UserAccount userAccount) {
        Profile profile = traveler.profile;
        // Prefix and number are joined with one space, so prefix "AB" and number "123" display as
        // "AB 123"; a null number shows as the text "null".
        String cardNumber = profile.fidelityCard.prefix + " " + profile.fidelityProgramCardNumber;
        TravelerNameFormatter travelerNameFormatter = TravelerNameFormatter.INSTANCE;
        Context context = requireContext();
        String ownerName = travelerNameFormatter.formatHumanTravelerName(context, traveler, false);
        getBinding().ownerName.setText(ownerName);
        getBinding().cardNumber.setText(cardNumber);
        int labelResId = FidelityProgramExtensionsKt.labelResId(traveler.profile.fidelityCard);
        getBinding().cardName.setText(labelResId);

        // The presenter's flag decides whether the whole cb2d block is shown at all; the account's
        // availability only picks status text, icon and the show button.
        if (presenter.isCb2dEnabled()) {
            TextView cb2dStatus = getBinding().cb2dStatus;
            // Only here does showCb2dButton become visible; when cb2d is disabled its visibility
            // is left as it was, but its container is hidden.
            if (userAccount.isFidelityCb2dAvailable()) {
                // cb2d is available
                cb2dStatus.setText(R.string.my_account_fidelity_card_cb2d_imported);
                cb2dStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_deliverymode_cb2d_checked, 0, 0, 0);
                getBinding().showCb2dButton.setVisibility(View.VISIBLE);
            } else {
                // cb2d is not available, only displays the info
                cb2dStatus.setText(R.string.my_account_fidelity_card_cb2d_not_imported);
                cb2dStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_deliverymode_cb2d, 0, 0, 0);
                getBinding().showCb2dButton.setVisibility(View.GONE);
            }
            getBinding().cb2dDemat.setVisibility(View.VISIBLE);
        }
        else {
            getBinding().cb2dDemat.setVisibility(View.GONE);
        }
    }

    /**
     * The toast message and exception are handled by ErrorMessageHandler against the current
     * activity; requireActivity throws if the fragment is detached.
     */
    @Override
    public void showError(RuntimeException exception, String toastMessage) {
        errorDisplayer.handleRestException(requireActivity(), exception, toastMessage);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement FidelityCardNavigator.
        activityListener = (FidelityCardNavigator) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration runs before start on every resume, so the host sees the current view and a
        // scope tied to its view lifecycle before the presenter starts pushing data.
        final FragmentActivity activity = requireActivity();
        ((FidelityCardConsultHost) activity).registerConsultView(this, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Persists the returned profile, signs the account out of the loyalty program and leaves for
     * home; the order matters so home reads the updated profile and sign-out state.
     */
    @Override
    public void onProfileDeleted(Profile profile) {
        AppPreferences2.INSTANCE.storeProfile(profile);
        new UserAccount(requireActivity()).signOutFidelityProgram();
        activityListener.openHomeAndFinish();
    }

    @Override
    public void setStartable(FidelityCardOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showProgress() {
        UiHelper.showDialog(requireActivity(), R.string.my_account_pushing_user_account_infos, null);
    }

    @Override
    public void hideProgress() {
        UiHelper.dismissProgressDialog(requireActivity());
    }

    /**
     * Card edit requests are routed to the navigator's loyalty help screen.
     */
    @Override
    public void openCardEdit() {
        activityListener.openFidelityHelp();
    }
}
