/*
 * Shows one companion's details in an editable form and hands every edit to a
 * MyAccountCompanionContract presenter, which calls back through the View methods to fill the
 * form, show errors and start pushes. The presenter must be set through setPresenter before
 * onActivityCreated, where start is called. User actions go the other way: OK copies the form into
 * the presenter and asks it to validate and save, delete asks for confirmation first, and the
 * chooser screens return their picks through onActivityResult. Avatar state is held in three
 * fields, avatar, newPicture and noPicture; onAvatarSelected and removeAvatar keep them in step,
 * and they survive recreation through the saved-instance Bundle. Push tasks report back through
 * the listener callbacks, which dismiss the progress dialog and either notify the hosting activity
 * or show the error.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.human;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.task.PutPublicCompanions;
import com.velbemex.vsc.mobile.horaireetresa.android.task.PutPrivateCompanions;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Companion;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.PublicCompanionWithPhoto;
import com.velbemex.vsc.mobile.horaireetresa.android.injection.Injector;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRank;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.FidelityProgram;
import com.velbemex.vsc.mobile.horaireetresa.android.model.factory.BradeLiaListBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.OnCompanionUpdatedListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PutPublicCompanionListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.PutPrivateCompanionListener;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.model.dialog.DatePickerDialogBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.SimpleDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.error.ErrorHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.error.ListenerHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DebugMenuHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.HelpUrlHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.StubHelper;
import app.ui.pass.UiHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.image.AvatarPickerHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.picture.OnAvatarSelectedListener;
import com.velbemex.core.ui.components.SlashedDateOfBirthEditText;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerAgeRankView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerBradeLiaView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.PassengerFidelityProgramView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AgeUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DateUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.DebugUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BitmapUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LogUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Fragment that displays and edits a companion's information.
 */
public class MyAccountCompanionFragment extends BaseFragment implements
        MyAccountCompanionContract.View, PutPublicCompanionListener, PutPrivateCompanionListener,
        OnAvatarSelectedListener, SimpleDialogFragment.Listener,
        PassengerAgeRankView.Listener, PassengerBradeLiaView.Listener, PassengerFidelityProgramView.Listener {

    @BindView(R.id.my_account_companion_avatar_button)
    ImageButton mAvatarButton;
    @BindView(R.id.my_account_companion_avatar_title)
    TextView mAvatarTitle;
    @BindView(R.id.my_account_companion_first_name_input)
    TextInputLayout mFirstNameTextInputLayout;
    @BindView(R.id.my_account_companion_last_name_input)
    TextInputLayout mLastNameTextInputLayout;
    @BindView(R.id.my_account_companion_email_input)
    TextInputLayout mEmailTextInputLayout;
    @BindView(R.id.my_account_companion_phone_number_input)
    TextInputLayout mPhoneNumberTextInputLayout;
    @BindView(R.id.my_account_companion_birthday_input_layout)
    TextInputLayout mBirthdayTextInputLayout;
    @BindView(R.id.my_account_companion_input_birthday_edit_text)
    SlashedDateOfBirthEditText mSlashedDateOfBirthEditText;
    @BindView(R.id.my_account_companion_input_delete_button)
    TextView mDeleteButton;
    @BindView(R.id.my_account_companion_input_ok_button)
    Button mOkButton;
    @BindView(R.id.my_account_companion_age_rank_view)
    PassengerAgeRankView mAgeRankView;
    @BindView(R.id.my_account_companion_commercial_card_view)
    PassengerBradeLiaView mBradeLiaView;
    @BindView(R.id.my_account_companion_fidelity_program_view)
    PassengerFidelityProgramView mFidelityProgramView;
    @BindView(R.id.my_account_companion_separator_fidelity_program)
    View mSeparatorFidelityProgram;
    @BindView(R.id.my_account_companion_separator_commercial_card)
    View mSeparatorBradeLia;

    /* package */int avatarSize;
    /**
     * True once the user has chosen to have no photo. It is passed to presenter.save, kept across
     * recreation, and makes fillForm show the default icon.
     */
    boolean noPicture = false;
    /**
     * Bitmap picked by the user, owned by this fragment. It is recycled whenever it is replaced or
     * removed.
     */
    Bitmap avatar;
    ErrorHandler errorHandler;
    /**
     * True when a bitmap has been picked since the form was shown. It and noPicture are never both
     * true, because each avatar path sets one and clears the other.
     */
    boolean newPicture = false;
    /**
     * Hosting activity, assigned in onAttach. It is told when a companion has been saved or
     * pushed.
     */
    private OnCompanionUpdatedListener listener;
    private MyAccountCompanionContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because both push-failure callbacks and showRuntimeError rely on it.
        errorHandler = new ErrorHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs in the finally block, after the views are bound, so it still happens when
        // inflation or binding throws.
        try {
            View view = inflater.inflate(R.layout.fragment_my_account_companion, container, false);

            setUnbinder(ButterKnife.bind(this, view));
            return view;
        } finally {
            Injector.getInstance().inject(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The options menu is only requested in debug mode, which matches the check in
        // onCreateOptionsMenu.
        setHasOptionsMenu(DebugUtils.isDebugModeEnabled());

        // Read before presenter.start so that anything start triggers, such as fillForm's resize,
        // sees the real size rather than 0.
        avatarSize = getResources().getDimensionPixelSize(R.dimen.avatar_large);
        presenter.start();
        // Restoring after start lets the saved avatar state override whatever displayCompanion
        // drew from the companion.
        if (savedInstanceState != null) {
            this.avatar = savedInstanceState.getParcelable("avatar");
            this.noPicture = savedInstanceState.getBoolean("no-picture", false);
            this.newPicture = savedInstanceState.getBoolean("new-picture", false);
            // A restored picked photo is shown and handed back to the presenter. Otherwise, if the
            // user had removed the photo, the removal is replayed.
            if (newPicture && avatar != null) {
                mAvatarButton.setImageBitmap(avatar);
                presenter.setAvatar(avatar);
                // Clears the add-photo background so it doesn't show behind the photo.
                mAvatarButton.setBackground(null);
            } else if (noPicture) {
                removeAvatar();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        UiHelper.hideKeyboard(getView());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement OnCompanionUpdatedListener, or this cast throws
        // ClassCastException.
        listener = (OnCompanionUpdatedListener) context;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The keys must match those read in onActivityCreated. The avatar is only stored when
        // present, so a missing key restores as null.
        if (avatar != null) {
            bundle.putParcelable("avatar", avatar);
        }
        bundle.putBoolean("no-picture", noPicture);
        bundle.putBoolean("new-picture", newPicture);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (DebugUtils.isDebugModeEnabled()) {
            inflater.inflate(R.menu.hc_debug_menu, menu);
            inflater.inflate(R.menu.fidelity_program_debug_menu, menu);
        }
    }

    /**
     * Help opens the default help page. The six debug card items go to
     * DebugMenuHelper.fillBradeLia, and every other item is tried against the fidelity debug
     * helper; when a helper returns false, super handles the item.
     */
    @Override public boolean onOptionsItemSelected(final MenuItem item) { // gérer les cas des menus
        switch (item.getItemId()) {
            case R.id.common_optionitem_help:
                String baseUrl = HelpUrlHelper.getUrl(getActivity(), HelpUrlHelper.Page.DEFAULT);
                startActivity(IntentFactory.createHelpIntent(getActivity(), baseUrl));
                return true;
            case R.id.hc_6:
            case R.id.hc_5:
            case R.id.hc_4:
            case R.id.hc_3:
            case R.id.hc_2:
            case R.id.hc_1:
                return DebugMenuHelper.fillBradeLia(mBradeLiaView, mSlashedDateOfBirthEditText, item) || super.onOptionsItemSelected(item);
            default:
                return DebugMenuHelper.fillFidelityProgram(mFidelityProgramView, item) || super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setPresenter(MyAccountCompanionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setModificationMode() {
        mAvatarTitle.setText(getContext().getString(R.string.my_account_modify_picture));
        mOkButton.setText(getContext().getString(R.string.passengers_modify_cta));
        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiHelper.hideKeyboard(view);
                showDeleteConfirmDialog();
            }
        });
        mDeleteButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayCompanion(Companion companion) {
        StubHelper.ComingSoon.show(getActivity(), getView(), R.id.my_account_companion_commercial_card_coming_soon_stub);
        fillForm(companion);
        initBirthday(companion);
        mBradeLiaView.setCardNumberVisible(false);
        initPassengerViews(companion);
        initButtons();
    }

    /**
     * Builds a yes/no confirmation tagged with DIALOG_ID_CONFIRM_DELETE, with this fragment as its
     * listener, so the answer arrives in onPositiveButtonClick or onNegativeButtonClick.
     */
    private void showDeleteConfirmDialog() {
        DatePickerDialogBuilder builder = new DatePickerDialogBuilder()
                .setMessage(getString(R.string.companion_delete_confirm))
                .setPositiveButton(getString(R.string.common_yes))
                .setNegativeButton(getString(R.string.common_no))
                .setDialogId(DIALOG_ID_CONFIRM_DELETE);

        SimpleDialogFragment datePickerDialog = SimpleDialogFragment.newInstance(builder.build());
        datePickerDialog.setListener(this);
        datePickerDialog.show(getChildFragmentManager(), "dialog-fragment-tag");
    }

    /**
     * Compared against the dialogId in onPositiveButtonClick. A positive answer from a dialog with
     * any other id is ignored.
     */
    private static final int DIALOG_ID_CONFIRM_DELETE = 1431257;

    /**
     * Answering no only closes the dialog, so nothing is done here.
     */
    @Override
    public void onNegativeButtonClick(SimpleDialogFragment dialog, int dialogId, boolean checked) {

    }

    @Override
    public void onPositiveButtonClick(SimpleDialogFragment dialog, int dialogId, boolean checked) {
        if (dialogId == DIALOG_ID_CONFIRM_DELETE) {
            // gérer la suppression
            deleteCompanion();
        }
    }

    @Override
    public void onBirthdayTextChanged(String date) {
    }

    @Override
    public void onBirthdayChanged(Date date) {
    }

    /**
     * The progress dialog stays up until a dismissing method runs, such as hideProgress,
     * showRuntimeError or a push callback.
     */
    private void deleteCompanion() {
        UiHelper.showProgressDialog(getActivity(), R.string.my_account_deleting_compagnon_infos);
        presenter.deleteCompanion();
    }

    @Override
    public void onPublicCompanionPushed(final String newAvatarUri) {
        // Any result hides the progress dialog and notifies the listener. Only a non-null URI
        // updates the companion id.
        UiHelper.dismissProgressDialog(getActivity());
        if (newAvatarUri != null) {
            // l'identifiant est le dernier segment de l'URI
            final String profileId = newAvatarUri.substring(newAvatarUri.lastIndexOf('/') + 1);
            this.presenter.setCompanionId(profileId);
        }
        // Called after the id update, so the activity receives the companion carrying its new id.
        listener.onCompanionUpdated(this.presenter.getCompanion());
    }

    @Override
    public void onPublicCompanionPushFailed(ServiceException serviceException) {
        UiHelper.dismissProgressDialog(getActivity());
        // The listener is not called on failure, so the form stays open with the user's input.
        errorHandler.handleServiceException(getActivity(), serviceException);
    }

    @Override
    public void onPrivateCompanionPushed() {
        // A private push returns no URI, so the companion id is left as it is.
        UiHelper.dismissProgressDialog(getActivity());
        listener.onCompanionUpdated(this.presenter.getCompanion());
    }

    @Override
    public void onPrivateCompanionPushFailed(ServiceException serviceException) {
        UiHelper.dismissProgressDialog(getActivity());
        errorHandler.handleServiceException(getActivity(), serviceException);
    }

    @Override
    public void displayFidelityProgram(HumanTraveler humanTraveler) {
        // Binds the fidelity view from the traveler's profile card and card number, with this
        // fragment as the listener.
        this.mFidelityProgramView.bind(humanTraveler.profile.fidelityCard, humanTraveler.profile.fidelityProgramCardNumber, this);
    }

    @Override
    public void displayBradeLia(HumanTraveler humanTraveler) {
        mBradeLiaView.bind(humanTraveler, this);
    }

    @Override
    public void onAgeRankClicked() {
        presenter.onAgeRankClicked();
    }

    @Override
    public void onBradeLiaClicked() {
        presenter.onBradeLiaClicked();
    }

    @Override
    public void onOptionChecked() {
        // The option checkbox on the card view is passed to the presenter as a boolean;
        // onOptionUnchecked sends false.
        presenter.setOptionChecked(true);
    }

    @Override
    public void onOptionUnchecked() {
        presenter.setOptionChecked(false);
    }

    @Override
    public void onFidelityProgramClicked() {
        presenter.onFidelityProgramClicked();
    }

    @Override
    public List<BradeLiaType> getBradeLiaTypes(AgeRank ageRank) {
        // The list of card types depends on the age rank given.
        return BradeLiaListBuilder.getList(getActivity(), ageRank);
    }

    @Override
    public void showBradeLia(boolean display) {
        // The separator always follows the view's visibility. GONE also removes the space they
        // take.
        mBradeLiaView.setVisibility(display ? View.VISIBLE : View.GONE);
        mSeparatorBradeLia.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFidelityProgram(boolean display) {
        mFidelityProgramView.setVisibility(display ? View.VISIBLE : View.GONE);
        mSeparatorFidelityProgram.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFirstNameError(@StringRes int error, boolean hasFocus) {
        ListenerHelper.setInputError(getContext(), error, mFirstNameTextInputLayout, hasFocus);
    }

    @Override
    public void showLastNameError(@StringRes int error, boolean hasFocus) {
        ListenerHelper.setInputError(getContext(), error, mLastNameTextInputLayout, hasFocus);
    }

    @Override
    public void showEmailError(@StringRes int error, boolean hasFocus) {
        ListenerHelper.setInputError(getContext(), error, mEmailTextInputLayout, hasFocus);
    }

    @Override
    public void showPhoneNumberError(@StringRes int error, boolean hasFocus) {
        ListenerHelper.setInputError(getContext(), error, mPhoneNumberTextInputLayout, hasFocus);
    }

    @Override
    public void setBirthdayError(@StringRes int dateOfBirth) {
        mBirthdayTextInputLayout.setError(getString(dateOfBirth));
    }

    @Override
    public void clearErrors() {
        // The helper clears input errors across the whole view tree. The birthday layout is then
        // cleared separately.
        ListenerHelper.clearInputErrors((ViewGroup) getView());
        mBirthdayTextInputLayout.setError(null);
    }

    @Override
    public void enableFidelityCardNumber(boolean display) {
        this.mFidelityProgramView.setCardNumberEnabled(display);
    }

    @Override
    public void enableFidelityProgram(boolean display) {
        this.mFidelityProgramView.setProgramEnabled(display);
    }

    @Override
    public void showBradeLiaError(@StringRes int error, boolean hasFocus) {
        // The card view applies the error itself; false is passed as its first argument.
        mBradeLiaView.showError(false, error, hasFocus);
    }

    @Override
    public void showBirthdayError(@StringRes int error, boolean hasFocus) {
        ListenerHelper.setInputError(getContext(), error, mBirthdayTextInputLayout, hasFocus);
    }

    @Override
    public void displayAgeRank(AgeRank ageRank, boolean isChildOnKnees, boolean isChildUnderFour) {
        // bind takes isChildUnderFour before isChildOnKnees, the reverse of this method's
        // parameter order, which matches the order used in initPassengerViews.
        mAgeRankView.bind(ageRank, isChildUnderFour, isChildOnKnees, this);
    }

    /**
     * These codes tell onActivityResult which chooser answered, so they must stay distinct from
     * one another.
     */
    static final int REQUEST_CODE_FOR_CHOOSE_AGERANK = 667;
    static final int REQUEST_CODE_FOR_CHOOSE_CARD_TYPE = 456;
    static final int REQUEST_CODE_FOR_CHOOSE_FIDELITY_PROGRAM = 666;

    @Override
    public void chooseAgeRank(List<AgeRank> ageRanks) {
        // The current age rank is passed so the chooser can mark it, and the slide transition is
        // applied straight after the start. The other two chooser methods work the same way.
        startActivityForResult(IntentFactory.createAgeRankChoiceIntent(getContext(), ageRanks, mAgeRankView.getAgeRank(), false),
                REQUEST_CODE_FOR_CHOOSE_AGERANK);
        this.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void chooseBradeLiaType(List<BradeLiaType> cardTypes) {
        startActivityForResult(IntentFactory.createBradeLiaChoiceIntent(getContext(),
                        cardTypes, mBradeLiaView.getBradeLiaType(), false
                ),
                REQUEST_CODE_FOR_CHOOSE_CARD_TYPE);
        this.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void chooseFidelityProgram(List<FidelityProgram> mFidelityPrograms) {
        startActivityForResult(IntentFactory.createFidelityProgramChoiceIntent(getContext(), mFidelityPrograms, mFidelityProgramView.getFidelityProgram(), false),
                REQUEST_CODE_FOR_CHOOSE_FIDELITY_PROGRAM);
        this.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBradeLiaNumberChanged(String cardNumber) {
        presenter.setBradeLiaNumber(cardNumber);
    }

    @Override
    public void hideProgress() {
        UiHelper.dismissProgressDialog(getActivity());
    }

    @Override
    public void showPushProgress() {
        UiHelper.showProgressDialog(getActivity(), R.string.my_account_pushing_compagnon_infos);
    }

    @Override
    public void pushPublicCompanion(PublicCompanionWithPhoto aPublicCompanion) {
        // The task gets this fragment as its callback, so its result arrives in
        // onPublicCompanionPushed or onPublicCompanionPushFailed.
        PutPublicCompanions request = new PutPublicCompanions(getActivity(), aPublicCompanion, this);
        request.execute();
    }

    @Override
    public void pushPrivateCompanion(Companion aPrivateCompanion) {
        // Here the companion is passed to execute rather than to the constructor. The result
        // arrives in the private push callbacks.
        PutPrivateCompanions request = new PutPrivateCompanions(getActivity(), this);
        request.execute(aPrivateCompanion);
    }

    @Override
    public void onCompanionSaved() {
        listener.onCompanionUpdated(presenter.getCompanion());
    }

    @Override
    public void showRuntimeError(RuntimeException ex) {
        // The progress dialog is hidden first so that the error isn't shown behind it.
        hideProgress();
        errorHandler.handleRuntimeException(getActivity(), ex, "MAM");
    }

    private boolean isChildOnKnees(UserBradeLia userBradeLia) {
        // A null card counts as not a child on knees. Calling equals on the constant handles a
        // null type without throwing.
        return userBradeLia != null && BradeLiaType.CHILD_ON_KNEES.equals(userBradeLia.type);
    }

    private boolean isChildUnderFour(AgeRank ageRank) {
        return ageRank == AgeRank.CHILD_UNDER_FOUR;
    }

    private void initPassengerViews(Companion companion) {
        // Binds the age rank, card and fidelity views from the companion's profile, deriving the
        // two child flags from its rank and card.
        mAgeRankView.bind(companion.profile.ageRank, isChildUnderFour(companion.profile.ageRank), isChildOnKnees(companion.profile.bradeLia), this);
        mBradeLiaView.bind(companion, this);
        mFidelityProgramView.bind(companion.profile.fidelityCard, companion.profile.fidelityProgramCardNumber, this);
    }

    private void initButtons() {
        // The picker is given avatarSize and this fragment, and its result comes back through
        // onAvatarSelected.
        mAvatarButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                UiHelper.hideKeyboard(view);
                AvatarPickerHelper.pickAvatar(avatarSize, MyAccountCompanionFragment
                        .this);
            }
        });

        mOkButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                UiHelper.hideKeyboard(view);
                // A boolean resource decides whether validation accepts international phone
                // numbers.
                boolean isInternationalPhoneNumberAccepted = getResources().getBoolean(R.bool.module__check_international_phone_number);
                // The form must be copied into the presenter before validate, or validation would
                // check stale values.
                fillPresenter();
                if (presenter.validate(isInternationalPhoneNumberAccepted)) {
                    // Saving only happens after validation passes, and the avatar fields are
                    // passed exactly as they stand.
                    presenter.save(newPicture, noPicture, avatar);
                }
            }
        });
    }

    /**
     * Clears the image before recycling the bitmap, because a recycled bitmap can't be drawn. The
     * reference is then dropped so the bitmap is never reused, and the default icon is shown.
     */
    void removeAvatar() {
        mAvatarButton.setImageBitmap(null);
        noPicture = true;
        newPicture = false;
        if (avatar != null) {
            avatar.recycle();
        }
        avatar = null;
        LogUtils.debug("The user doesn't want a photo so put the \"add photo\" background");
        mAvatarButton.setImageResource(R.drawable.ic_account_avatar);
    }

    private void initBirthday(final Companion companion) {
        // Marks the birthday as not required.
        mSlashedDateOfBirthEditText.setOptional(true);
        // gestion du focus dans le input text pour le changement de texte du
        // hint
        mSlashedDateOfBirthEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean haveFocus) {
                // Skips the hint change when the layout field is null, as ButterKnife leaves it
                // after unbinding.
                if (mBirthdayTextInputLayout != null) {
                    mBirthdayTextInputLayout.setHint(haveFocus
                            ? getString(R.string.common_birthday_focus)
                            : getString(R.string.common_birthday));
                }
            }
        });

        // On each valid date, the normalised date is written into the companion object that was
        // passed to displayCompanion, in place, and its age rank is recomputed.
        mSlashedDateOfBirthEditText.setValidDateEntryListener(new SlashedDateOfBirthEditText.ValidDateEntryListener() {
            @Override
            public void onValidDateEntered(Calendar calendar) {
                if (companion != null) {
                    if (mAgeRankView != null) {
                        Companion thisCompanion = companion;
                        thisCompanion.birthday = DateUtils.normalizeDate(calendar.getTime());
                        updateAgeRank(thisCompanion);
                    }
                }
            }
        });

        // A null companion or birthday leaves the field empty.
        if (companion == null || companion.birthday == null) {
            mSlashedDateOfBirthEditText.setDate(null);
        } else {
            mSlashedDateOfBirthEditText.setDate(companion.birthday);
        }
    }

    private void updateAgeRank(Companion companion) {
        // With no birthday, the rank shown is left unchanged. Only the view is updated here; the
        // presenter reads the rank from the view in fillPresenter.
        if (companion.birthday == null) {
            return;
        }
        Calendar now = Calendar.getInstance();
        // âge calculé à midi du jour courant
        now.set(Calendar.HOUR_OF_DAY, 12);
        now.set(Calendar.MINUTE, 0);
        now.set(Calendar.SECOND, 0);
        now.set(Calendar.MILLISECOND, 0);
        int age = AgeUtils.computeAge(companion.birthday, now.getTime());
        final AgeRank ageRank = AgeRank.computeAgeRank(age);
        // update takes isChildOnKnees before isChildUnderFour, an order that differs from bind.
        mAgeRankView.update(ageRank, isChildOnKnees(companion.profile.bradeLia), isChildUnderFour(ageRank));
    }

    private void fillPresenter() {
        // Every text field is trimmed, so " Ann " becomes "Ann" and an input of only spaces
        // becomes empty.
        String firstName = mFirstNameTextInputLayout.getEditText()
                .getText().toString().trim();
        String lastName = mLastNameTextInputLayout.getEditText()
                .getText().toString().trim();
        presenter.setName(firstName, lastName);

        String email = mEmailTextInputLayout.getEditText()
                .getText().toString().trim();
        presenter.setEmail(email);

        String phoneNumber = mPhoneNumberTextInputLayout.getEditText()
                .getText().toString().trim();
        presenter.setPhoneNumber(phoneNumber);

        // The cast in the else branch selects the Date overload of setBirthday for the null
        // argument.
        if (mSlashedDateOfBirthEditText.getDate() != null) {
            presenter.setBirthday(mSlashedDateOfBirthEditText.getDate().getTime());
        } else {
            presenter.setBirthday((Date) null);
        }

        // The rank comes from the view, which may have been changed by updateAgeRank or by a
        // chooser result.
        presenter.setAgeRank(mAgeRankView.getAgeRank());

        String cardNumber = mBradeLiaView.getBradeLiaNumber();
        presenter.setBradeLiaNumber(cardNumber);
        BradeLiaType cardType = mBradeLiaView.getBradeLiaType();
        presenter.setBradeLiaType(cardType);

        String fidelityCardNumber = mFidelityProgramView.getFidelityCardNumber();
        presenter.setFidelityCardNumber(fidelityCardNumber);
        FidelityProgram fidelityProgram = mFidelityProgramView.getFidelityProgram();
        presenter.setFidelityProgram(fidelityProgram);
    }

    /**
     * Sets the texts, then chooses the avatar. noPicture takes priority, then the companion's own
     * photo resized to avatarSize squared, and otherwise the default icon.
     */
    void fillForm(Companion companion) {
        mFirstNameTextInputLayout.getEditText().setText(companion.firstName);
        mLastNameTextInputLayout.getEditText().setText(companion.lastName);
        mEmailTextInputLayout.getEditText().setText(companion.email);
        mPhoneNumberTextInputLayout.getEditText().setText(companion.phoneNumber);
        // set avatar
        if (!noPicture) {
            if (companion.getAvatar() != null) {
                LogUtils.debug("With photo");
                final Bitmap avatarPhoto = BitmapUtils.resize(companion.getAvatar(), avatarSize, avatarSize);
                mAvatarButton.setImageBitmap(avatarPhoto);
            } else {
                mAvatarButton.setImageResource(R.drawable.ic_account_avatar);
            }
        } else {
            mAvatarButton.setImageResource(R.drawable.ic_account_avatar);
        }
    }

    @Override
    public void onAvatarSelected(Bitmap bitmap) {
        // A null bitmap is treated as a removal. Otherwise the old bitmap is recycled only after
        // the new one is displayed and handed to the presenter.
        if (bitmap != null) {
            mAvatarButton.setImageBitmap(bitmap);
            presenter.setAvatar(bitmap);
            if (avatar != null) {
                avatar.recycle();
            }
            avatar = bitmap;
            newPicture = true;
            noPicture = false;
            LogUtils.debug("With photo so remove the add photo background");
            mAvatarButton.setBackground(null);
        } else {
            removeAvatar();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled choices, and results with no extras, change nothing.
        if (resultCode != AppCompatActivity.RESULT_OK) {
            return;
        }
        if ((data == null) || (data.getExtras() == null)) {
            return;
        }
        // Each chooser returns its pick under its own key, and the pick goes to the presenter.
        // Unknown request codes are ignored.
        switch (requestCode) {
            case REQUEST_CODE_FOR_CHOOSE_CARD_TYPE:
                BradeLiaType card = (BradeLiaType) data.getExtras().getSerializable("selectedCard");
                presenter.setBradeLiaType(card);
                break;
            case REQUEST_CODE_FOR_CHOOSE_FIDELITY_PROGRAM:
                FidelityProgram selectedFidelityProgram = (FidelityProgram) data.getExtras().getSerializable("INTENT_EXTRA_SELECTED_FIDELITY_PROGRAM_KEY");
                presenter.setFidelityProgram(selectedFidelityProgram);
                break;
            case REQUEST_CODE_FOR_CHOOSE_AGERANK:
                AgeRank selectedAgeRank = (AgeRank) data.getExtras().getSerializable("INTENT_EXTRA_SELECTED_AGERANK_KEY");
                presenter.setAgeRank(selectedAgeRank);
                break;
        }
    }
}
