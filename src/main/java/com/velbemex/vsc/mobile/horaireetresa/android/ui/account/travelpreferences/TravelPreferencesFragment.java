/*
 * Edits the account's travel preferences and runs the round trip to the delivery-mode choice. In
 * onActivityCreated the host activity, cast to Host, builds the presenter, and the presenter field
 * is set only through setStartable; the navigator is the same activity, cast in onAttach. A fresh
 * start then calls presenter.start, while a recreation reapplies the placement, forward switch and
 * mode read from saved state in onCreate. Validate gathers every control into one presenter
 * update, and showSaveSuccess closes the screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.masking.StringUtils;
import app.ui.pass.UiHelper;
import app.cardtype.DeliveryModeMapperKt;
import app.ui.errors.ErrorPresenter;

import com.velbemex.core.model.common.DeliveryMode;
import com.velbemex.core.model.common.FavouritePlacement;
import com.velbemex.core.model.common.TravelClass;
import com.velbemex.core.model.common.TravelPreferences;
import com.velbemex.core.model.proposal.train.PlacementChoice;
import com.velbemex.core.ui.components.SeparatorTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.PlacementProposalFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountPreferencesPlacementBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.TravelPreferencesBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.deliverymode.MyAccountDeliveryModeChoiceActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.PlacementOptionView;

import java.util.Arrays;
import java.util.List;

/**
 * Edits the travel class, direct trips, the favourite placement, the forward-facing preference and the delivery mode. The chosen
 * mode is stored as the tag of deliveryModeTitle, and a null tag means no mode is chosen.
 */
public class TravelPreferencesFragment extends BaseBindingFragment<TravelPreferencesBinding> implements
        TravelPreferencesView {

    /**
     * Saved-state keys: onSaveInstanceState writes them and onCreate reads them back.
     */
    private static final String SHOULD_TRAVEL_FORWARD = "SHOULD_TRAVEL_FORWARD";
    private static final String CHOSEN_PLACEMENT = "CHOSEN_PLACEMENT";
    private static final String CHOSEN_DELIVERY_MODE = "CHOSEN_DELIVERY_MODE";

    private TravelPreferencesNavigator navigator;
    private TravelPreferencesPresenter presenter;

    private MyAccountPreferencesPlacementBinding placementBinding;

    /**
     * Filled from saved state in onCreate and applied in restoreState; placement is also set by
     * showTravelPreferences and is the selector's initial value each time it is rebuilt.
     */
    private boolean shouldTravelForward = false;
    private DeliveryMode deliveryMode = DeliveryMode.TKD;
    private FavouritePlacement placement = FavouritePlacement.INDIFFERENT;

    /**
     * Created by setupPlacementView and replaced on each call; null until the first call.
     */
    private PlacementOptionView placementSelector;

    public static TravelPreferencesFragment newInstance() {
        return new TravelPreferencesFragment();
    }

    /**
     * Builds the text under the mode title. EAD shows the address itself, or a no-address message
     * when it is empty; any other mode shows its description string, or nothing when the mapper
     * gives resource id 0. Example: EAD with "" gives the no-address text, while a mode with a
     * nonzero description id gives that string. For EAD the address must not be null, since
     * isEmpty is called on it.
     */
    private String getDeliveryModeSummary(DeliveryMode deliveryMode, String deliveryAddress) {
        String deliveryModeSummary = deliveryAddress;
        if (deliveryMode == DeliveryMode.EAD) {
            if (deliveryAddress.isEmpty()) {
                deliveryModeSummary = getString(R.string
                        .my_account_favourite_deliverymode_ead_with_no_adress);
            }
        } else if (DeliveryModeMapperKt.getDeliveryDescriptionResId(deliveryMode) == 0) {
            deliveryModeSummary = "";
        } else {
            deliveryModeSummary = getString(DeliveryModeMapperKt.getDeliveryDescriptionResId(deliveryMode));
        }
        return deliveryModeSummary;
    }

    /**
     * Returns INDIFFERENT both before setupPlacementView has created the selector and when the
     * checked code is null or blank; otherwise the code is mapped by code or name.
     */
    private FavouritePlacement getSelectedPlacement() {
        String chosenPlacementCode = placementSelector != null ? placementSelector.getCheckedCode() : null;

        if (StringUtils.isNotBlank(chosenPlacementCode)) {
            return FavouritePlacement.getByCodeOrName(chosenPlacementCode);
        } else {
            return FavouritePlacement.INDIFFERENT;
        }
    }

    /** The class, direct-trip and placement controls of the layout, which the binding leaves out. */
    private CompoundButton control(int id) {
        return getBinding().getRoot().findViewById(id);
    }

    private void bindListeners() {
        getBinding().deliveryModeModifyButton.setOnClickListener(this::onDeliveryModeClicked);
        getBinding().validateButton.setOnClickListener(this::onSubmitClicked);
        // The seat block shows while the placement switch is on.
        control(R.id.my_account_preferences_placement).setOnCheckedChangeListener((button, checked) ->
                getBinding().getRoot().findViewById(R.id.my_account_preferences_placement_bloc).setVisibility(checked ? View.VISIBLE : View.GONE));
    }

    /**
     * Passes the presenter's current mode and address, not the title tag, so the choice screen
     * opens on the mode last set in the presenter.
     */
    private void onDeliveryModeClicked(View view) {
        navigator.openDeliveryModeChoice(this, presenter.getDeliveryMode(),
                presenter.getDeliveryAddress());
    }

    /**
     * Reads every control at tap time into one presenter call. Example: placement switch off,
     * first-class button unchecked, direct trip on gives INDIFFERENT, the tagged mode, the forward
     * switch value, SECOND and true.
     */
    private void onSubmitClicked(View view) {
        // The mode comes from the title tag. After showMissingDeliveryMode that tag is null, so
        // null is passed on.
        // Without the placement switch, no seat is kept.
        presenter.updateTravelPreferences(control(R.id.my_account_preferences_placement).isChecked() ? getSelectedPlacement() : FavouritePlacement.INDIFFERENT,
                (DeliveryMode) getBinding().deliveryModeTitle.getTag(), placementBinding.forwardSwitch.isChecked(),
                control(R.id.my_account_preferences_travel_first_class).isChecked() ? TravelClass.FIRST : TravelClass.SECOND,
                control(R.id.my_account_preferences_direct_travel).isChecked());
    }

    /**
     * Reapplies the values read in onCreate: the selector is rebuilt with placement as its initial
     * choice and the forward switch is reset. A null saved mode, as when the presenter had none,
     * leaves the presenter's mode as it is.
     */
    private void restoreState() {
        setupPlacementView();
        placementBinding.forwardSwitch.setChecked(shouldTravelForward);
        if (deliveryMode != null) {
            presenter.setDeliveryMode(deliveryMode);
        }
    }

    /**
     * Rebuilds the seat selector from the placement field, offering SOLO, FENETRE and COULOIR;
     * INDIFFERENT is not among the options.
     */
    private void setupPlacementView() {
        String placementTitle = getString(R.string.placement_select_placement_title_without_or);

        PlacementChoice initialValue = new PlacementChoice(placement.name(), null);

        List<PlacementChoice> placementChoices = Arrays.asList(
                new PlacementChoice(FavouritePlacement.SOLO.name(), null),
                new PlacementChoice(FavouritePlacement.FENETRE.name(), null),
                new PlacementChoice(FavouritePlacement.COULOIR.name(), null)
        );

        placementSelector = PlacementProposalFactory.createSingleChoiceProposal(
                requireContext(),
                "",
                placementChoices,
                placementTitle,
                getString(R.string.placement_seat_title),
                initialValue,
                getString(R.string.propositions_placement_seatposition_accessibility),
                1
        );

        // Clearing first keeps exactly one separator and one selector when this runs again, as it
        // does for both restored state and loaded preferences.
        placementBinding.comfortLayout.removeAllViews();

        TextView separatorTitle = new SeparatorTextView(requireContext());
        separatorTitle.setText(placementTitle);

        placementBinding.comfortLayout.addView(separatorTitle);
        placementBinding.comfortLayout.addView(placementSelector);
    }

    /**
     * Puts the title in its no-mode state: the null tag makes the next submit pass a null mode,
     * and the text asks the user to choose.
     */
    @Override
    public void showMissingDeliveryMode() {
        TextView deliveryModeTitle = getBinding().deliveryModeTitle;
        Drawable[] drawables = deliveryModeTitle.getCompoundDrawables();

        deliveryModeTitle.setTag(null);
        deliveryModeTitle.setText(R.string.my_account_preferences_deliverymode_choose);
        // getCompoundDrawables returns left, top, right and bottom; passing null for index 0 drops
        // only the left icon and keeps the other three.
        deliveryModeTitle.setCompoundDrawablesWithIntrinsicBounds(null, drawables[1], drawables[2], drawables[3]);

        getBinding().deliveryModeExtraData.setText(R.string.my_account_preferences_deliverymode_none);
    }

    @Override
    public void showError(com.velbemex.core.model.Error error) {
        ErrorPresenter.showError(requireActivity(), error);
    }

    @Override
    public void showSaveSuccess() {
        navigator.closeScreen();
    }

    @Override
    public TravelPreferencesBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return TravelPreferencesBinding.inflate(inflater, container, false);
    }

    /**
     * Shows a chosen mode: title, icon and summary come from the mode mappers, and the address
     * only changes the summary for EAD.
     */
    @Override
    public void showDeliveryModeAndAddress(DeliveryMode deliveryMode, String deliveryAddress) {
        TextView deliveryModeTitle = getBinding().deliveryModeTitle;
        Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), DeliveryModeMapperKt.getDeliveryIconResId(deliveryMode), null);
        String deliveryModeTitleText = getString(DeliveryModeMapperKt.getDeliveryStringResId(deliveryMode));
        String deliveryModeSummary = getDeliveryModeSummary(deliveryMode, deliveryAddress);

        // This tag is what onSubmitClicked sends as the mode, so the mode shown here is the one
        // saved.
        deliveryModeTitle.setTag(deliveryMode);
        deliveryModeTitle.setText(deliveryModeTitleText);

        getBinding().deliveryModeDescription.setText(deliveryModeSummary);
        getBinding().deliveryModeImage.setImageDrawable(drawable);
        getBinding().deliveryModeExtraData.setText(R.string.my_account_preferences_deliverymode_information);
    }

    @Override
    public void showTravelPreferences(TravelPreferences preferences) {
        // Stored before rebuilding so the new selector starts on the loaded placement.
        placement = preferences.getFavouritePlacement();

        setupPlacementView();
        placementSelector.setCheckedCode(preferences.getFavouritePlacement().getCode());

        placementBinding.forwardSwitch.setChecked(preferences.isPreferForward());
        control(preferences.getTravelClass() == TravelClass.FIRST ? R.id.my_account_preferences_travel_first_class
                : R.id.my_account_preferences_travel_second_class).setChecked(true);
        // isDirectTravel can be null; Boolean.TRUE.equals turns null into false instead of failing
        // on unboxing.
        control(R.id.my_account_preferences_direct_travel).setChecked(Boolean.TRUE.equals(preferences.isDirectTravel()));
        // A change of this switch runs the listener from bindListeners, which shows or hides the
        // seat block.
        control(R.id.my_account_preferences_placement).setChecked(preferences.getHasPlacementPreferences());
    }

    /**
     * Runs after onCreate and onViewCreated, so the saved fields and placementBinding are ready.
     * The presenter is attached before anything here uses it, and listeners are bound before start
     * so the placement switch listener is in place when data arrives.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((Host) requireActivity()).attachPresenter(this, LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));

        bindListeners();

        // With saved state the earlier choices are reapplied and start is not called; otherwise
        // start begins loading for this view.
        if (savedInstanceState != null) {
            restoreState();
        } else {
            presenter.start();
        }
    }

    /**
     * Only an OK result for request code 1, the code the host uses to open the mode choice,
     * updates the mode; a cancel keeps the current one. The mode is read under the choice
     * activity's DELIVERY_MODE_EXTRA key.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 1) {
            DeliveryMode selectedDeliveryMode = (DeliveryMode) data.getSerializableExtra(
                    MyAccountDeliveryModeChoiceActivity.DELIVERY_MODE_EXTRA);
            presenter.setDeliveryMode(selectedDeliveryMode);
        }
    }

    /**
     * The host must implement TravelPreferencesNavigator; any other activity makes this cast throw
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        navigator = (TravelPreferencesNavigator) context;
    }

    /**
     * Reads the values written by onSaveInstanceState into fields; restoreState applies them once
     * the view and presenter exist.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            shouldTravelForward = savedInstanceState.getBoolean(SHOULD_TRAVEL_FORWARD);
            placement = (FavouritePlacement) savedInstanceState.getSerializable(CHOSEN_PLACEMENT);
            deliveryMode = (DeliveryMode) savedInstanceState.getSerializable(CHOSEN_DELIVERY_MODE);
        }
    }

    /**
     * Saves what the controls show now rather than the fields: the checked placement, or
     * INDIFFERENT when none, the forward switch and the presenter's mode, which can be null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(CHOSEN_PLACEMENT, getSelectedPlacement());
        outState.putSerializable(SHOULD_TRAVEL_FORWARD, placementBinding.forwardSwitch.isChecked());
        outState.putSerializable(CHOSEN_DELIVERY_MODE, presenter.getDeliveryMode());
    }

    /**
     * Binds the included placement layout that holds the forward switch and comfort layout; the
     * view methods use it, so it has to be set before onActivityCreated, which follows in the
     * fragment lifecycle.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        placementBinding = MyAccountPreferencesPlacementBinding.bind(getBinding().placementStub.getRoot());
    }

    @Override
    protected void onBindingReady(TravelPreferencesBinding binding) {
        placementBinding = null;
    }

    /**
     * Shows a progress dialog that hideLoading dismisses.
     */
    @Override
    public void showLoading() {
        UiHelper.showDialog(requireActivity(), R.string.my_account_pushing_user_account_infos, null);
    }

    @Override
    public void hideLoading() {
        UiHelper.dismissProgressDialog(requireActivity());
    }

    /**
     * The only place the presenter field is set; onActivityCreated uses presenter right after
     * attachPresenter returns, so it must be set by then.
     */
    @Override
    public void setStartable(TravelPreferencesPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Implemented by the host activity, which builds the presenter for this view and the view
     * lifecycle's coroutine scope.
     */
    interface Host {
        void attachPresenter(TravelPreferencesView view, LifecycleCoroutineScope owner);
    }
}
