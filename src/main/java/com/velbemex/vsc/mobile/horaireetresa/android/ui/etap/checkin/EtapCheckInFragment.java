/*
 * Check-in screen that the presenter drives through the CheckInView methods. The presenter arrives
 * through setStartable and is also passed to both adapters as their listener. Button and card
 * clicks are sent back to it. It must be set before the user can click: the click listeners
 * attached in onCreateView call presenter without checking for null. Most display methods do
 * nothing once the fragment is detached, and several guard against views already cleared by the
 * view binding.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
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
import com.velbemex.core.model.Localization;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.AlertDialogConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ConfirmDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorCodeMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.MarkerMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapPassenger;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.etap.checkin.k.MutableEtapToddler;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import app.navigation.intents.AfterSaleIntents;

import java.util.List;

/**
 * Check-in form view: shows passenger and toddler lists with completion counts and forwards every
 * click to the presenter set through setStartable.
 */
public class EtapCheckInFragment extends BaseFragment implements CheckInView {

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
     * Created on the first showToddlers call and reused after that; refreshAdapters skips it while
     * it is still null.
     */
    @Nullable
    private ToddlerAdapter toddlerAdapter;
    /**
     * Replaced on every showPassengers call. refreshAdapters assumes showPassengers has already
     * run, otherwise it throws NullPointerException.
     */
    private PassengerAdapter passengerAdapter;
    /**
     * Set through setStartable, which also starts it.
     */
    private CheckInPresenter presenter;

    public static EtapCheckInFragment newInstance() {
        return new EtapCheckInFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Inflated with attachToRoot false; the parent adds the view itself.
            ViewGroup viewGroup = (ViewGroup) inflater
                    .inflate(R.layout.fragment_etap_check_in, container, false);
            setUnbinder(ButterKnife.bind(this, viewGroup));
            // These listeners need the views bound just above, so they must come after
            // ButterKnife.bind.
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
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the soft keyboard attached to the root view when the screen goes to the
        // background.
        DialogHelper.hideKeyboard(getView());
    }

    // ===========================================================
    // Ui Helper
    // ===========================================================

    @Override
    public void setStartable(CheckInPresenter presenter) {
        // The field is assigned before start() so that any view method called during start() finds
        // the presenter already set.
        this.presenter = presenter;
        presenter.start();
    }

    @Override
    public void showValidPassengersCount(int validPassenger, int passengerCount) {
        if (mNumberOfValidPassengerTextView != null) {
            // The plural form follows passengerCount, and both numbers fill the format. For 1
            // valid passenger out of 3, the form for 3 is chosen and formatted with (1, 3).
            mNumberOfValidPassengerTextView.setText(getResources()
                    .getQuantityString(R.plurals.etap_passengers_completed, passengerCount,
                            validPassenger, passengerCount));
        }
    }

    @Override
    public void showValidToddlersCount(int validToddlers, int toddlersCount) {
        if (mNumberOfValidPassengerTextView != null) {
            // Same scheme as the passenger count, with the plural chosen by toddlersCount.
            mNumberOfValidToddlersTextView.setText(getResources()
                    .getQuantityString(R.plurals.etap_toddler_completed, toddlersCount,
                            validToddlers, toddlersCount));
        }
    }

    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        // Views are null once the bindings are cleared, so late calls from the presenter are
        // ignored.
        if (mValidateButton != null) {
            mValidateButton.setEnabled(isEnabled);
        }
    }

    @Override
    public void showPassengers(List<MutableEtapPassenger> passengers, Localization localization) {
        if (isAdded() && getActivity() != null) {
            // A boolean resource flag, passed to the adapter together with the localization.
            boolean checkI18nPhone = getResources().getBoolean(R.bool.module__check_international_phone_number);
            // The presenter fills two separate listener parameters of the adapter.
            passengerAdapter = new PassengerAdapter(checkI18nPhone, localization, passengers, presenter, presenter);
            mPassengerInfoList.setAdapter(passengerAdapter);
        }
    }

    @Override
    public void showToddlerForm() {
        if (isAdded() && getActivity() != null) {
            // The keyboard is hidden through the card while it is still visible, before it is
            // removed from the layout.
            DialogHelper.hideKeyboard(mAddToddlerCard);
            // The add card and the toddler form are shown one at a time; showAddToddlerCard
            // switches them back.
            mAddToddlerCard.setVisibility(View.GONE);
            mToddlersForm.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToddlers(List<MutableEtapToddler> toddlers) {
        if (isAdded() && getActivity() != null) {
            // The first call attaches a new adapter; later calls swap its list and redraw every
            // row.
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
    public void showAddToddlerCard() {
        if (isAdded() && getActivity() != null) {
            mAddToddlerCard.setVisibility(View.VISIBLE);
            mToddlersForm.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToddlerLimitReached(boolean isMax) {
        // The add button and the limit warning always have opposite visibility. This method has no
        // isAdded check.
        mAddNewToddlerButton.setVisibility(isMax ? View.GONE : View.VISIBLE);
        mMaxToddlerReachedText.setVisibility(isMax ? View.VISIBLE : View.GONE);
    }

    @Override
    public void confirmToddlerRemoval(final MutableEtapToddler toddler) {
        // Only the positive button removes the toddler; the negative one just closes the dialog.
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(new AlertDialogConfig.Builder()
                .setMessage(getString(R.string.eurostar_checkin_form_baby_delete_text))
                .setNegativeButton(getString(R.string.common_cancel)).setPositiveButton(getString(R.string.common_delete))
                .build());
        dialog.setListener(new ConfirmDialogFragment.ConfirmDialogListener() {

            @Override
            public void onPositiveButtonClick(ConfirmDialogFragment dialog, int which,
                                              boolean isChecked) {
                presenter.removeToddler(toddler);
            }

            @Override
            public void onNegativeButtonClick(ConfirmDialogFragment dialog, int which,
                                              boolean isChecked) {

            }
        });
        // Shown through the activity's fragment manager, so the dialog is not tied to this
        // fragment's child manager.
        dialog.show(getActivity().getSupportFragmentManager(), "TODDLER_DISMISS_DIALOG_TAG");
    }

    @Override
    public void refreshAdapters(Object blockingId) {
        if (isAdded() && getActivity() != null) {
            // The same blockingId goes to both adapters, and both lists are then fully redrawn.
            passengerAdapter.selectItem(blockingId);
            passengerAdapter.notifyDataSetChanged();
            if (toddlerAdapter != null) {
                toddlerAdapter.selectToddler(blockingId);
                toddlerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showModifyDescription() {
        mCheckInDescription.setText(R.string.eurostar_modify_informations_form_description_title);
    }

    @Override
    public void showModifyButtonLabel() {
        // setValidateButtonText also attaches the submit listener, so the button submits nothing
        // until one of the label methods has run.
        setValidateButtonText(R.string.eurostar_modify_informations_form_button);
    }

    @Override
    public void showETicketButtonLabel() {
        setValidateButtonText(R.string.eurostar_checkin_form_eticket_button);
    }

    @Override
    public void showLoading() {
        // Opens the progress dialog that hideKeyboard dismisses.
        DialogHelper.showProgressDialog(getActivity(), R.string.common_loading, null);
    }

    @Override
    public void hideKeyboard() {
        // Dismisses the progress dialog from showLoading; the soft keyboard is left as it is.
        DialogHelper.dismissProgressDialog(getActivity());
    }

    // ===========================================================
    // Navigation
    // ===========================================================

    @Override
    public void openMyTicket(@NonNull String folderKey, boolean saleTerminated) {
        // Opens the ticket screen for folderKey, with MY_TICKET as its back destination. Finishing
        // this activity takes the check-in out of the back stack.
        Intent intent = AfterSaleIntents.createCb2dIntent(getContext(), folderKey, saleTerminated,
                AfterSaleIntents.BackDestination.MY_TICKET);
        startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void openTicketFolder(@NonNull String folderKey) {
        Intent intent = NavigationIntents.openMyTicketsHome(getContext(), folderKey, false);
        // CLEAR_TOP closes any activities above an existing instance of the target in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    public void reportError(@NonNull RuntimeException e) {
        // The "MVF-Checkin" string goes to the handler together with the exception.
        new ErrorHandler2().handle(getContext(), e, "MVF-Checkin");
    }

    @Override
    public void showErrorCode(@NonNull String errorCode) {
        // The code is first turned into an app Error, and that Error is then displayed.
        Error error = ErrorCodeMapper.mapCode(getContext(), errorCode);
        ErrorHandler.handleError(getContext(), error);
    }

    @Override
    public void showError(@NonNull com.velbemex.core.model.Error error) {
        new ErrorMessageHandler().handleCoreError(getContext(), error);
    }

    // ===========================================================
    // Private helpers
    // ===========================================================

    private void setValidateButtonText(int text) {
        mValidateButton.setText(text);
        // Each call replaces the previous listener, so the button never holds more than one.
        mValidateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.onSubmit();
            }
        });
    }

    private void bindToddlerCardClick() {
        // The card and the add-new button both call onContinue; what happens next is the
        // presenter's decision.
        mAddToddlerCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.onContinue();
            }
        });
    }

    private void bindAddToddlerClick() {
        mAddNewToddlerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                presenter.onContinue();
            }
        });
    }

    @Override
    public void showPassengersCompleteDescription() {
        mCheckInDescription.setText(R.string.eurostar_checkin_form_passengers_complete_desciption_title);
    }
}
