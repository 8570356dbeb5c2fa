/*
 * Lets the user pick a reduction card type in a spinner and, for types that carry validity dates,
 * enter begin and end dates through spinner-style date dialogs. The constructor inflates the
 * layout and wires the date buttons. initSpinner (or initSpinnerWithUserAccount) must then run to
 * set mBradeLia and the spinner, since readProfile, isValid and the listeners read them. Each
 * spinner selection clears the dates when the type changes, expands or collapses the date section,
 * and replaces mBradeLia with the card built by readProfile. isValid puts error text on the date
 * buttons, and mBradeLia is kept across state saves through SavedState.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Profile;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.AgeRankEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.animation.Animations;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DateDisplayButton;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.datepickers.DatePickerDialogConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ViewUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ValidationUtils;

import java.util.Calendar;

/**
 * Vertical block for editing a user's commercial card type and its validity dates. mBradeLia
 * holds the card being edited, and the date pickers write into it.
 */
public class MyAccountBradeLiaView extends LinearLayout {

    /**
     * Holds the UI-side BradeLiaType values allowed for the age rank; readProfile takes the card
     * type from its selected item.
     */
    private Spinner mBradeLiaSpinner;
    private UserBradeLia mBradeLia; // carte de réduction
    private DateDisplayButton mValidityBeginsDTB; // début de validité de la carte de réduction
    private DateDisplayButton mValidityEndsDTB; // fin de validité de la carte de réduction

    public MyAccountBradeLiaView(Context context) {
        this(context, null);
    }

    public MyAccountBradeLiaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The block fills the parent's width and wraps its content's height.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        setOrientation(VERTICAL);

        // The layout is inflated into this view, so every findViewById here searches its children;
        // initCalendars must come after this line or the date buttons would not be found.
        inflate(context, R.layout.myaccount_item_commercial_card, this);

        initCalendars();
        ViewUtils.inflateHappyCardNotice(getContext(), this, R.id.container);
    }

    public void initSpinnerWithUserAccount(UserAccount userAccount) {
        // Age rank is converted between the two enum types by constant name, so valueOf throws
        // IllegalArgumentException if AgeRankEnum has no constant of that name.
        initSpinner(userAccount.getBradeLia(), AgeRankEnum.valueOf(userAccount.getAgeRank().name()));
    }

    /**
     * Call this before readProfile, isValid or updateValidityDatesLayout, since those read
     * mBradeLia. bradeLia must not be null, because its type is read when the spinner
     * selection is set.
     */
    public void initSpinner(UserBradeLia bradeLia, AgeRankEnum ageRank) {
        mBradeLia = bradeLia;

        mBradeLiaSpinner = (Spinner) findViewById(R.id.commercial_card_spinner);

        Spinners.setBradeLiaAdapterForAgeRank(getContext(), mBradeLiaSpinner, ageRank);

        mBradeLiaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                // The spinner holds UI-side BradeLiaType values while mBradeLia.type is of the
                // core model's enum, so the two are compared by name().
                BradeLiaType bradeLia = (BradeLiaType) parentView.getItemAtPosition(position);

                // Dates and their error texts are cleared only when the card has no type or the
                // chosen type differs from it; reselecting the same type keeps the dates already
                // entered.
                if (mBradeLia.type == null || !bradeLia.name().equals(mBradeLia.type.name())) {
                    mBradeLia.validityBegins = null;
                    mBradeLia.validityEnds = null;
                    mValidityBeginsDTB.setError(null);
                    mValidityEndsDTB.setError(null);
                }

                updateValidityDatesLayout(bradeLia);

                // After this line mBradeLia is the card of a freshly read profile, not the
                // object passed to initSpinner. readProfile has already copied the dates, so they
                // are kept.
                mBradeLia = readProfile().bradeLia;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        // The card's type is mapped by name onto the spinner's enum, so a null type throws
        // NullPointerException here and a name the spinner's enum lacks throws
        // IllegalArgumentException.
        ActivityUtils.setSelectionInSpinner(mBradeLiaSpinner, BradeLiaType.valueOf(mBradeLia.type.name()));
    }

    private BradeLiaType getBradeLiaType() {
        // Callers dereference the result, so the spinner must already hold an adapter with a
        // selected item, which initSpinner sets up.
        return (BradeLiaType) mBradeLiaSpinner.getSelectedItem();
    }

    /**
     * Starts from the stored account's profile, or a blank one if none is stored, and sets the
     * selected type; types with validity dates get the edited dates, other types get null dates.
     * It also sets the info line under the dates, judged from the stored account's card rather
     * than the one being edited.
     */
    public Profile readProfile() {
        UserAccount userAccount = new UserAccount(getContext());
        Profile profile = userAccount.getProfile();
        if (profile == null) {
            profile = new Profile();
        }

        // Maps the spinner's enum onto the core model's enum by constant name.
        profile.bradeLia.type = com.velbemex.core.model.common.BradeLiaType.valueOf(getBradeLiaType().name());
        if (getBradeLiaType().withValidityDates) {
            profile.bradeLia.validityBegins = mBradeLia.validityBegins;
            profile.bradeLia.validityEnds = mBradeLia.validityEnds;

            TextView infoTextView = (TextView) findViewById(R.id.validity_info);
            // An expired card takes priority over the about-to-expire bullet; the plain info text
            // shows only when neither applies.
            if (BradeLiaHelper.INSTANCE.isCardExpired(userAccount.getBradeLia())) {
                infoTextView.setText(R.string.profile_carte_commerciale_expired);
                infoTextView.setTextAppearance(getContext(), R.style.Text_Error);
            } else if (userAccount.getBradeLiaExpirationBullet() == BulletView.BulletMode.INFO) {
                infoTextView.setText(R.string.profile_carte_commerciale_about_to_expire);
                infoTextView.setTextAppearance(getContext(), R.style.Text_Strong);
            } else {
                infoTextView.setText(R.string.profile_carte_commerciale_info);
            }

        } else {
            profile.bradeLia.validityBegins = null;
            profile.bradeLia.validityEnds = null;
        }

        return profile;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Clicks are routed to the header view alone, not to the whole block, so the spinner and
        // the date buttons keep their own handling.
        findViewById(R.id.carte_reduction_header).setOnClickListener(l);
    }

    /**
     * Looks up both date buttons and attaches a dialog to each. It runs from the constructor
     * before mBradeLia is set, and again after a state restore.
     */
    public void initCalendars() {
        // date begins picker
        mValidityBeginsDTB = (DateDisplayButton) findViewById(R.id.validity_begins_date_picker);
        mValidityBeginsDTB.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // The dialog opens on the card's current begin date, or with no date when there is
                // no card yet; unlike the end dialog, past days may be chosen.
                new DatePickerDialogConfig.Builder()
                        .setDate(mBradeLia != null ? mBradeLia.validityBegins : null)
                        .setCalendarView(false)
                        .setSpinnerMode(true)
                        .create()
                        .show((FragmentActivity) getContext(), new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                // Choosing a date removes any error that isValid put on this
                                // button.
                                mValidityBeginsDTB.setError(null);

                                // Calendar.getInstance starts at the current moment, so every time
                                // field is pinned to 12:00:00.000 and two picks of the same day
                                // give equal Date values. monthOfYear is zero-based like
                                // Calendar.MONTH, so the third month arrives as 2 and is passed
                                // through unchanged.
                                Calendar cal = Calendar.getInstance();
                                cal.set(Calendar.YEAR, year);
                                cal.set(Calendar.MONTH, monthOfYear);
                                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                cal.set(Calendar.HOUR_OF_DAY, 12);
                                cal.set(Calendar.MINUTE, 0);
                                cal.set(Calendar.SECOND, 0);
                                cal.set(Calendar.MILLISECOND, 0);

                                // Written into mBradeLia, the object that readProfile copies from
                                // and isValid checks.
                                mBradeLia.validityBegins = cal.getTime();
                                mValidityBeginsDTB.setText(mBradeLia.validityBegins);
                            }
                        });
            }
        });

        // date ends picker
        mValidityEndsDTB = (DateDisplayButton) findViewById(R.id.validity_ends_date_picker);
        mValidityEndsDTB.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Same dialog as for the begin date, except that days in the past are not allowed.
                new DatePickerDialogConfig.Builder()
                        .setDate(mBradeLia != null ? mBradeLia.validityEnds : null)
                        .setPastDateNotAllowed()
                        .setSpinnerMode(true)
                        .setCalendarView(false)
                        .create()
                        .show((FragmentActivity) getContext(),
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                                        mValidityEndsDTB.setError(null);

                                        Calendar cal = Calendar.getInstance();
                                        cal.set(Calendar.YEAR, year);
                                        cal.set(Calendar.MONTH, monthOfYear);
                                        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                        cal.set(Calendar.HOUR_OF_DAY, 12);
                                        cal.set(Calendar.MINUTE, 0);
                                        cal.set(Calendar.SECOND, 0);
                                        cal.set(Calendar.MILLISECOND, 0);

                                        mBradeLia.validityEnds = cal.getTime();
                                        mValidityEndsDTB.setText(mBradeLia.validityEnds);
                                    }
                                });

            }
        });
    }

    /**
     * Refreshes both buttons from mBradeLia, then shows the date section only for types with
     * validity dates. A null type collapses it.
     */
    public void updateValidityDatesLayout(BradeLiaType bradeLia) {
        View bradeLiaView = findViewById(R.id.carte_reduction_gone_content);
        // Both buttons are refreshed even when the section collapses, so their text matches
        // mBradeLia whenever it is shown again.
        mValidityBeginsDTB.setText(mBradeLia.validityBegins);
        mValidityEndsDTB.setText(mBradeLia.validityEnds);
        if (bradeLia != null && bradeLia.withValidityDates) {
            Animations.expand(getContext(), bradeLiaView);
        } else {
            Animations.collapse(getContext(), bradeLiaView);
        }
    }

    /**
     * Vérifie les dates de validité de la carte de réduction.
     * Si elles ne sont pas valides, une erreur est affichée sur le champ concerné.
     */
    public boolean isValid() {
        boolean valid = true;

        // Types without validity dates drop any dates and pass; mBradeLia.type must be set because
        // it is mapped by name.
        if (!BradeLiaType.valueOf(mBradeLia.type.name()).withValidityDates) {
            mBradeLia.validityBegins = null;
            mBradeLia.validityEnds = null;

        } else {
            // Each rejected state marks the field it concerns and sets valid to false; any other
            // state returned leaves the card valid.
            ValidationUtils.BradeLiaDatesValidityState bradeLiaDatesValidityState = ValidationUtils.isBradeLiaDatesValid(mBradeLia.validityBegins, mBradeLia.validityEnds);
            if (ValidationUtils.BradeLiaDatesValidityState.DATE_MANDATORY.equals(bradeLiaDatesValidityState)) {
                // Only the date or dates still empty get the mandatory error; a date already
                // chosen keeps whatever error state it has.
                if (mBradeLia.validityBegins == null) {
                    mValidityBeginsDTB.setError(getResources().getText(R.string.commercial_card_begin_date_mandatory));
                }
                if (mBradeLia.validityEnds == null) {
                    mValidityEndsDTB.setError(getResources().getText(R.string.commercial_card_begin_date_mandatory));
                }
                valid = false;
            } else if (ValidationUtils.BradeLiaDatesValidityState.END_BEFORE_BEGIN.equals(bradeLiaDatesValidityState)) {
                mValidityEndsDTB.setError(getResources().getText(R.string.commercial_card_dates_not_valid));
                valid = false;
            } else if (ValidationUtils.BradeLiaDatesValidityState.BEGIN_KO.equals(bradeLiaDatesValidityState)) {
                mValidityBeginsDTB.setError(getResources().getText(R.string.commercial_card_begin_date_not_valid));
                valid = false;
            } else if (ValidationUtils.BradeLiaDatesValidityState.END_KO.equals(bradeLiaDatesValidityState)) {
                mValidityEndsDTB.setError(getResources().getText(R.string.commercial_card_end_date_not_valid));
                valid = false;
            }
        }

        return valid;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superSate = super.onSaveInstanceState();
        // Only mBradeLia is added to the superclass state; the spinner listener and the date
        // buttons' text are not saved here.
        return new SavedState(superSate, mBradeLia);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state was produced by onSaveInstanceState above; any other
        // Parcelable throws ClassCastException.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        mBradeLia = savedState.getBradeLia();
        // Re-attaches both date dialogs so they read and write the restored card; the buttons'
        // text is not refreshed here.
        initCalendars();
    }

    /**
     * Stores the card through Serializable, so UserBradeLia must stay serializable.
     */
    static class SavedState extends BaseSavedState {

        /**
         * Parcelable requires this static CREATOR so the framework can rebuild the state from a
         * parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };

        UserBradeLia bradeLia;

        public SavedState(Parcelable superState, UserBradeLia bradeLia) {
            super(superState);
            this.bradeLia = bradeLia;
        }

        private SavedState(Parcel in) {
            super(in);
            // Read in the order writeToParcel wrote it: the superclass state first, then the card.
            this.bradeLia = (UserBradeLia) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSerializable(bradeLia);
        }

        public UserBradeLia getBradeLia() {
            return bradeLia;
        }
    }
}
