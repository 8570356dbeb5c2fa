/*
 * Edits one traveler as the view side of EditHumanContract. Each sub-view callback is forwarded to
 * actionListener, which drives the screen back through the show, bind, set and hide methods. The
 * listener must be injected with setUserActionsListener before onActivityCreated, which calls its
 * start(). Age rank, fidelity program and card choices open a list-selection activity for result,
 * and onActivityResult routes each pick back by request code. Validation pushes the form values
 * and the name to the listener. Save and photo-upload outcomes dismiss the progress dialog, then
 * either report the error or hand the traveler to the host.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.human;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.tasks.PublicCompanionPhotoTask;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Traveler;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.factory.BradeLiaListBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.listener.ActivityCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.callback.ActivityCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorDisplay;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.errors.ErrorHandler2;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpUrlResolver;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.MenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uihelpers.AvatarHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerAgeRankView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerBradeLiaView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerFidelityProgramView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerSaveView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BuildUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import java.util.Date;
import java.util.List;

public class EditHumanFragment extends BaseFragment implements ActivityCallbacks, ActivityCallback, EditHumanContract.HumanTravelerView, PassengerAgeRankView.Listener,
                                                               PassengerBradeLiaView.Listener, PassengerFidelityProgramView.Listener, PassengerSaveView.Listener {

    /**
     * The three request codes must stay distinct, because onActivityResult picks the handler
     * solely by this value.
     */
    private static final int SELECT_COMMERCIAL_CARD_REQUEST = 456;
    private static final int SELECT_FIDELITY_PROGRAM_REQUEST = 666;
    private static final int SELECT_AGERANK_REQUEST = 667;

    @BindView(R.id.fragment_edit_passenger_save_passenger_view) PassengerSaveView mSaveCompanionView;
    @BindView(R.id.fragment_edit_passenger_save_passenger_layout) View mSaveCompanionLayout;
    @BindView(R.id.fragment_edit_passenger_age_rank_view) PassengerAgeRankView mAgeRankView;
    @BindView(R.id.fragment_edit_passenger_fidelity_program_view) PassengerFidelityProgramView mFidelityProgramView;
    @BindView(R.id.fragment_edit_passenger_separator_fidelity_program) View mSeparatorFidelityProgram;
    @BindView(R.id.fragment_edit_passenger_commercial_card_view) PassengerBradeLiaView mBradeLiaView;
    @BindView(R.id.fragment_edit_passenger_separator_commercial_card) View mSeparatorBradeLia;
    @BindView(R.id.fragment_edit_passenger_validate_button) Button mValidateButton;

    /**
     * Handles errors from both a failed traveler save and a failed photo upload.
     */
    private ErrorHandler2 presenter;
    /**
     * Stays null until setUserActionsListener is called, and every forwarding method below
     * dereferences it.
     */
    private EditHumanContract.UserActionsListener actionListener;

    public interface TravelerSavedListener {

        void onTravelerSaved(Traveler traveler);
    }

    /**
     * Set only when the hosting context implements TravelerSavedListener; otherwise it stays null
     * and finishEdition reports nothing.
     */
    private TravelerSavedListener callback;

    public static EditHumanFragment newInstance(@NonNull Traveler traveler, boolean alreadySaved, boolean firstEdit) {
        EditHumanFragment fragment = new EditHumanFragment();
        Bundle args = new Bundle();
        // The traveler and both flags travel as fragment arguments, so they are kept by the
        // framework when the fragment is recreated.
        args.putSerializable("INTENT_EXTRA_TRAVELER", traveler);
        args.putBoolean("INTENT_EXTRA_SAVABLE", alreadySaved);
        args.putBoolean("INTENT_EXTRA_FIRST_EDITION", firstEdit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View layout = null;
        // If inflating or binding throws, the finally block still registers with the event bus,
        // and the exception then propagates without reaching the return.
        try {
            layout = layoutInflater.inflate(R.layout.fragment_edit_traveler, viewGroup, false);
            setUnbinder(ButterKnife.bind(this, layout));
        }
        finally
        {
            EventBus.getInstance().register(this);
        }
        return layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The options menu exists only in debug builds, matching the check in onCreateOptionsMenu.
        setHasOptionsMenu(BuildUtils.isDebugBuild());

        if (getContext() instanceof TravelerSavedListener) {
            callback = (TravelerSavedListener) getContext();
        }
        presenter = new ErrorHandler2();
        // start() is called before the click listener is attached, so the presenter can fill the
        // form first.
        actionListener.start();

        mValidateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.hideKeyboard(v);
                // The field values must be pushed to the listener before validate(), or validation
                // would see stale card numbers and birth date. The name from the save view is
                // pushed next for the same reason.
                saveFormState();
                actionListener.setTravelerName(mSaveCompanionView.getFirstName(), mSaveCompanionView.getLastName());
                actionListener.validate();
            }
        });
    }

    @Override
    public void setValidateButtonText(@StringRes int titleRes) {
        mValidateButton.setText(titleRes);
    }

    @Override
    public void bindFidelityCard(@NonNull HumanTraveler traveler) {
        mFidelityProgramView.bind(traveler.profile.fidelityCard, traveler.profile.fidelityProgramCardNumber, this);
    }

    @Override
    public void bindBradeLia(@NonNull HumanTraveler traveler) {
        mBradeLiaView.bind(traveler, this);
    }

    @Override
    public void onAgeRankClicked() {
        actionListener.onAgeRankClicked();
    }

    @Override
    public void onFidelityProgramClicked() {
        actionListener.onFidelityProgramClicked();
    }

    @Override
    public void onFidelityCardNumberChanged(String fidelityCardNumber) {
        actionListener.setFidelityCardNumber(fidelityCardNumber);
    }

    @Override
    public void onSaveCompanionChecked() {
        actionListener.setSaveCompanion(true);
    }

    @Override
    public void onSaveCompanionUnchecked() {
        actionListener.setSaveCompanion(false);
    }

    @Override
    public void onBradeLiaClicked() {
        actionListener.onBradeLiaClicked();
    }

    @Override
    public List<BradeLiaType> getCommercialCards(@NonNull AgeRank ageRank) {
        // The card list depends on the given age rank, so different ranks can offer different
        // cards.
        return BradeLiaListBuilder.getList(getActivity(), ageRank);
    }

    @Override
    public void showBradeLiaList(List<BradeLiaType> cards) {
        // The card currently shown in the card view is passed as the preselected entry, and the
        // pick returns under SELECT_COMMERCIAL_CARD_REQUEST.
        Intent intent = IntentFactory.createListSelectionIntent(getContext(), cards, mBradeLiaView.getBradeLiaType(), false);
        startActivityForResult(intent, SELECT_COMMERCIAL_CARD_REQUEST);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void pickPhoto() {
        // The requested avatar size is the large avatar dimension in pixels, and this fragment is
        // passed as the receiver.
        AvatarHelper.pickAvatar(getResources().getDimensionPixelSize(R.dimen.avatar_large), this);
    }

    @Override
    public void showCompanionInfo() {
        startActivity(IntentFactory.createCompanionInfoIntent(getContext()));
    }

    @Override
    public void setSaveCompanionTitle(@StringRes int titleRes, boolean interactive) {
        mSaveCompanionView.setTitle(titleRes, interactive);
    }

    @Override
    public void setSaveCompanionDescription(@StringRes int descriptionRes, boolean interactive) {
        mSaveCompanionView.setDescription(descriptionRes, interactive);
    }

    @Override
    public void clearErrors() {
        ErrorDisplay.clearErrors((ViewGroup) getView());
    }

    @Override
    public void setFidelityProgramTitle(@StringRes int titleRes, boolean interactive) {
        mFidelityProgramView.setTitle(titleRes, interactive);
    }

    @Override
    public void setBradeLiaTitle(@StringRes int descriptionRes, boolean interactive) {
        // The first argument to setTitle is fixed to false for every call made from here.
        mBradeLiaView.setTitle(false, descriptionRes, interactive);
    }

    @Override
    public void setBradeLiaDescription(@StringRes int descriptionRes, boolean interactive) {
        mBradeLiaView.setDescription(descriptionRes, interactive);
    }

    @Override
    public void showAgeRank(AgeRank ageRank, boolean isFirstEdit, boolean isSaved) {
        // The age rank view takes the two flags in reverse order
        mAgeRankView.bind(ageRank, isSaved, isFirstEdit, this);
    }

    @Override
    public void hideSaveCompanionLayout() {
        mSaveCompanionLayout.setVisibility(View.GONE);
    }

    @Override
    public void showPhoto(Bitmap photo, boolean isDeletable) {
        mSaveCompanionView.setPhoto(photo, isDeletable, this);
    }

    @Override
    public void updatePhoto(Bitmap photo) {
        mSaveCompanionView.setPhoto(photo);
    }

    @Override
    public void showTravelerName(String firstName, String lastName) {
        mSaveCompanionView.setName(firstName, lastName);
    }

    @Override
    public void showProgress(@StringRes int messageRes) {
        DialogHelper.showProgressDialog(getActivity(), messageRes, null);
    }

    @Override
    public void uploadCompanionPhoto(Companion traveler) {
        // The progress dialog is dismissed before the upload task starts, and this fragment is
        // passed to the task as its listener.
        DialogHelper.dismissProgressDialog(getActivity());
        new PublicCompanionPhotoTask(getActivity(), traveler, this).execute();
    }

    @Override
    public void onTravelerSaveSuccess(HumanTraveler traveler) {
        DialogHelper.dismissProgressDialog(getActivity());
        // Success goes through finishEdition, so the host hears of it only if it implements
        // TravelerSavedListener.
        finishEdition(traveler);
    }

    @Override
    public void onTravelerSaveError(RuntimeException e) {
        DialogHelper.dismissProgressDialog(getActivity());
        // Save errors pass an extra "MAM" argument to the handler, unlike the photo upload errors
        // below.
        presenter.handleError(getActivity(), e, "MAM");
    }

    @Override
    public void onBirthDateChanged(Date birthDate) {
        actionListener.setBirthDate(birthDate);
    }

    @Override
    public void onBradeLiaNumberChanged(String cardNumber) {
        actionListener.setBradeLiaNumber(cardNumber);
    }

    @Override
    public void onPhotoClicked() {
        actionListener.onPhotoClicked();
    }

    @Override
    public void onPhotoDeleteClicked() {
        actionListener.deletePhoto();
    }

    @Override
    public void onBradeLiaToggled(boolean interactive) {
        // The toggle's flag is forwarded as the card's enabled state.
        actionListener.setBradeLiaEnabled(interactive);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // Release builds add no items here, since setHasOptionsMenu was given the same debug
        // check.
        if (BuildUtils.isDebugBuild()) {
            // Debug-only menus
            menuInflater.inflate(R.menu.hc_debug_menu, menu);
            menuInflater.inflate(R.menu.fidelity_program_debug_menu, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;
        // The help item opens the payment help page, and hc_1 to hc_6 are offered to the card
        // view's debug handler. Any other item is offered to the fidelity view's handler. When a
        // handler returns false, super decides.
        switch (item.getItemId()) {
            case R.id.common_optionitem_help:
                String url = HelpUrlResolver.getHelpUrl(getActivity(), HelpUrlResolver.HelpPage.PAYMENT);
                startActivity(IntentFactory.createWebViewIntent(getActivity(), url));
                consumed = true;
                break;
            case R.id.hc_1:
            case R.id.hc_2:
            case R.id.hc_3:
            case R.id.hc_4:
            case R.id.hc_5:
            case R.id.hc_6:
                consumed = MenuHelper.handleDebugItem(mBradeLiaView, item) || super.onOptionsItemSelected(item);
                break;
            default:
                consumed = MenuHelper.handleDebugItem(mFidelityProgramView, item) || super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the current field values into the listener whenever the fragment's state is
        // saved.
        saveFormState();
    }

    protected void saveFormState() {
        actionListener.setBradeLiaNumber(mBradeLiaView.getBradeLiaNumber());
        // The birth date is read from the card view, not from the age rank view.
        actionListener.setBirthDate(mBradeLiaView.getBirthDate());
        actionListener.setFidelityCardNumber(mFidelityProgramView.getFidelityCardNumber());
    }

    @Override
    public void finishEdition(HumanTraveler traveler) {
        // Without a host listener, a successful save produces no further action here.
        if (callback != null) {
            callback.onTravelerSaved(traveler);
        }
    }

    @Override
    public void hideFidelityProgram() {
        mFidelityProgramView.setVisibility(View.GONE);
    }

    @Override
    public void showFidelityProgram() {
        mFidelityProgramView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPhotoSelected(Bitmap photo) {
        actionListener.setPhoto(photo);
    }

    @Override
    public void onPhotoUploaded(String uploadPhotoID) {
        DialogHelper.dismissProgressDialog(getActivity());
        actionListener.onPhotoUploaded(uploadPhotoID);
    }

    @Override
    public void onPhotoUploadError(ServiceException e) {
        DialogHelper.dismissProgressDialog(getActivity());
        presenter.handleError(getActivity(), e);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped without calling super.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Results with no data or no extras, and unknown request codes, fall through to super.
        if(null != data && null != data.getExtras()) {
            switch (requestCode) {
                case SELECT_FIDELITY_PROGRAM_REQUEST:
                    actionListener.onFidelityProgramSelected((FidelityProgram) data.getExtras()
                        .getSerializable("INTENT_EXTRA_SELECTED_FIDELITY_PROGRAM_KEY"));
                    return;
                case SELECT_AGERANK_REQUEST:
                    actionListener.onAgeRankSelected((AgeRank) data.getExtras().getSerializable("INTENT_EXTRA_SELECTED_AGERANK_KEY"));
                    return;
                case SELECT_COMMERCIAL_CARD_REQUEST:
                    // The card picker returns its choice under the "selectedCard" key, unlike the
                    // other two pickers.
                    actionListener.onBradeLiaSelected((BradeLiaType) data.getExtras().getSerializable("selectedCard"));
                    return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUserActionsListener(EditHumanContract.UserActionsListener listener) {
        actionListener = listener;
    }

    @Override
    public void showAgeRankList(@NonNull List<AgeRank> ageRankList) {
        // The age rank currently shown is passed as the preselected entry.
        startActivityForResult(IntentFactory.createListSelectionIntent(getContext(), ageRankList, mAgeRankView.getAgeRank(), false), SELECT_AGERANK_REQUEST);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void showFidelityProgramList(@NonNull List<FidelityProgram> fidelityProgramList) {
        startActivityForResult(IntentFactory.createListSelectionIntent(getContext(), fidelityProgramList, mFidelityProgramView.getFidelityProgram(), false),
                               SELECT_FIDELITY_PROGRAM_REQUEST);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void setBradeLiaVisible(boolean visible) {
        // The separator follows the card view, so hiding the view leaves no stray divider.
        mBradeLiaView.setVisibility(visible ? View.VISIBLE : View.GONE);
        mSeparatorBradeLia.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFidelityProgramVisible(boolean visible) {
        mFidelityProgramView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Same pairing as for the card view: the fidelity separator is shown or hidden together
        // with its view.
        mSeparatorFidelityProgram.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
