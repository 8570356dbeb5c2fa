package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin;

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Error;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersalePassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.aftersale.AftersaleToddler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.AlertDialogConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ConfirmDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MarkerMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;

import java.util.List;

/**
 * Check-in form view: shows passenger and toddler lists with completion counts and forwards every
 * click to the presenter set through setPresenter.
 */
public class EtapCheckInFragment extends BaseFragment implements EtapCheckInContract.EtapCheckInView {

    @BindView(R.id.etap_check_in_description)
    TextView mCheckInDescription;
    @BindView(R.id.etap_check_in_nb_valid_passenger)
    TextView mNumberOfValidPassengerTextView;
    @BindView(R.id.etap_check_in_nb_valid_toddlers)
    TextView mNumberOfValidToddlersTextView;
    @BindView(R.id.etap_check_in_passenger_info_list)
    RecyclerView mPassengerInfoList;
    @BindView(R.id.etap_check_in_toddler_info_list)
    RecyclerView mToddlerInfoList;
    @BindView(R.id.etap_check_in_add_toddler_card)
    CardView mAddToddlerCard;
    @BindView(R.id.etap_check_in_add_new_toddler_button)
    TextView mAddNewToddlerButton;
    @BindView(R.id.etap_maximum_toddler_reached_warning)
    MarkerMessageView mMaxToddlerReachedText;
    @BindView(R.id.etap_check_in_toddler_form)
    ViewGroup mToddlersForm;
    @BindView(R.id.etap_check_in_button)
    Button mValidateButton;
    /**
     * Null until the first showToddlers call, which creates it; refreshLists checks for that.
     */
    @Nullable
    private ToddlerAdapter toddlerAdapter;
    /**
     * Set only in showPassengers; refreshLists uses it without a null check, so showPassengers
     * must have run first.
     */
    private PassengerAdapter passengerAdapter;
    /**
     * Must be set through setPresenter before onResume, which calls it unconditionally.
     */
    private EtapCheckInContract.EtapCheckInPresenter presenter;

    public static EtapCheckInFragment newInstance() {
        return new EtapCheckInFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The finally block makes the EventBus unregister run even when inflation or binding
        // throws.
        try {
            ViewGroup viewGroup = (ViewGroup) inflater
                    .inflate(R.layout.fragment_etap_check_in, container, false);
            setUnbinder(ButterKnife.bind(this, viewGroup));
            // Listeners need the bound views, so these calls come after ButterKnife.bind.
            bindToddlerCardClick();
            bindAddToddlerClick();
            return viewGroup;
        } finally {
            EventBus.getInstance().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any soft keyboard opened by the form fields when the screen loses focus.
        DialogHelper.hideKeyboard(getView());
    }

    // ===========================================================
    // Ui Helper
    // ===========================================================

    @Override
    public void setPresenter(EtapCheckInContract.EtapCheckInPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showValidPassengers(int validPassenger, int passengerCount) {
        // Bound views are null after unbind, so late presenter calls are ignored here.
        if (mNumberOfValidPassengerTextView != null) {
            mNumberOfValidPassengerTextView.setText(getResources()
                    .getQuantityString(R.plurals.etap_passengers_completed, passengerCount,
                            validPassenger, passengerCount));
        }
    }

    @Override
    public void showValidToddlers(int validToddlers, int toddlersCount) {
        if (mNumberOfValidPassengerTextView != null) {
            mNumberOfValidToddlersTextView.setText(getResources()
                    .getQuantityString(R.plurals.etap_toddler_completed, toddlersCount,
                            validToddlers, toddlersCount));
        }
    }

    @Override
    public void setValidateEnabled(boolean isEnabled) {
        if (mValidateButton != null) {
            mValidateButton.setEnabled(isEnabled);
        }
    }

    @Override
    public void showPassengers(List<AftersalePassenger> passengers) {
        // getResources needs an attached fragment, so updates arriving while detached are skipped.
        if (isAdded() && getActivity() != null) {
            boolean checkI18nPhone = getResources().getBoolean(R.bool.module__check_international_phone_number);
            Localization localization = AppPreferences2.getLocalization();
            // The presenter fills two listener parameters of the adapter.
            passengerAdapter = new PassengerAdapter(checkI18nPhone, localization, passengers, presenter, presenter);
            mPassengerInfoList.setAdapter(passengerAdapter);
        }
    }

    @Override
    public void showToddlerForm() {
        if (isAdded() && getActivity() != null) {
            DialogHelper.hideKeyboard(mAddToddlerCard);
            mAddToddlerCard.setVisibility(View.GONE);
            mToddlersForm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToddlers(List<AftersaleToddler> toddlers) {
        if (isAdded() && getActivity() != null) {
            // After the first call the same adapter receives the new list instead of being
            // replaced.
            if (toddlerAdapter == null) {
                toddlerAdapter = new ToddlerAdapter(toddlers, presenter, presenter, presenter);
                mToddlerInfoList.setAdapter(toddlerAdapter);
            } else {
                toddlerAdapter.setToddlers(toddlers);
                toddlerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void hideToddlerForm() {
        if (isAdded() && getActivity() != null) {
            mAddToddlerCard.setVisibility(View.VISIBLE);
            mToddlersForm.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMaxToddlersReached(boolean isMax) {
        // The add button and the maximum warning are always shown one at a time.
        mAddNewToddlerButton.setVisibility(isMax ? View.GONE : View.VISIBLE);
        mMaxToddlerReachedText.setVisibility(isMax ? View.VISIBLE : View.GONE);
    }

    @Override
    public void confirmToddlerDeletion(final AftersaleToddler toddler) {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(new AlertDialogConfig.Builder()
                .setMessage(getString(R.string.eurostar_checkin_form_baby_delete_text))
                .setNegativeButton(getString(R.string.common_cancel)).setPositiveButton(getString(R.string.common_delete))
                .build());
        dialog.setListener(new ConfirmDialogFragment.ConfirmDialogListener() {

            @Override
            public void onPositiveButtonClick(ConfirmDialogFragment dialog, int which,
                                              boolean isChecked) {
                // Deletion happens only on the positive button; the negative button does nothing.
                presenter.deleteToddler(toddler);
            }

            @Override
            public void onNegativeButtonClick(ConfirmDialogFragment dialog, int which,
                                              boolean isChecked) {

            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "TODDLER_DISMISS_DIALOG_TAG");
    }

    @Override
    public void refreshLists(Object blockingId) {
        if (isAdded() && getActivity() != null) {
            passengerAdapter.setBlockingId(blockingId);
            passengerAdapter.notifyDataSetChanged();
            if (toddlerAdapter != null) {
                toddlerAdapter.setBlockingId(blockingId);
                toddlerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showModifyDescription() {
        mCheckInDescription.setText(R.string.eurostar_modify_informations_form_description_title);
    }

    @Override
    public void showModifyButton() {
        setValidateButtonText(R.string.eurostar_modify_informations_form_button);
    }

    @Override
    public void showEticketButton() {
        setValidateButtonText(R.string.eurostar_checkin_form_eticket_button);
    }

    @Override
    public void showLoading() {
        DialogHelper.showProgressDialog(getActivity(), R.string.common_loading, null);
    }

    @Override
    public void hideLoading() {
        DialogHelper.dismissProgressDialog(getActivity());
    }

    // ===========================================================
    // Navigation
    // ===========================================================

    @Override
    public void openNextScreen(@NonNull String mealSelectionPresenter, boolean showTrainImage) {
        Intent intent = IntentFactory
                .getNextScreenIntent(getContext(), mealSelectionPresenter, showTrainImage);
        startActivity(intent);
        // The check-in screen is finished so back does not return to it.
        getActivity().finish();
    }

    @Override
    public void openScreen(@NonNull String mealSelectionPresenter) {
        Intent intent = IntentFactory
                .getScreenIntent(getContext(), mealSelectionPresenter, false);
        // If the target activity already runs in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void reportError(@NonNull RuntimeException e) {
        // The error is handled with the "MVF-Checkin" label.
        new ErrorHandler2().handle(getContext(), e, "MVF-Checkin");
    }

    @Override
    public void showError(@NonNull String errorCode) {
        Error error = ErrorFactory.createError(getContext(), errorCode);
        ErrorDisplay2.show(getContext(), error);
    }

    // ===========================================================
    // Private helpers
    // ===========================================================

    private void setValidateButtonText(int text) {
        // Each call replaces the listener; only the text differs, the click always goes to
        // onValidateClicked.
        mValidateButton.setText(text);
        mValidateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.onValidateClicked();
            }
        });
    }

    private void bindToddlerCardClick() {
        mAddToddlerCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.onAddToddlerClicked();
            }
        });
    }

    private void bindAddToddlerClick() {
        mAddNewToddlerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.onAddToddlerClicked();
            }
        });
    }

    @Override
    public void showPassengersComplete() {
        mCheckInDescription.setText(R.string.eurostar_checkin_form_passengers_complete_desciption_title);
    }
}
