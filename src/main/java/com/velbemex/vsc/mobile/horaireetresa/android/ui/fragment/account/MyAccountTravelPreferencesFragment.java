/*
 * Shows and edits the preferred user's travel preferences (class, direct travel, seat placement
 * and favourite delivery mode) and sends them to the account service. onCreate loads the user from
 * shared preferences and keeps its TravelPreferences as working state. onActivityCreated wires the
 * listeners, then fills the widgets from that state or from a saved Bundle. Spinner listeners and
 * the placement switch write into the working copy, while the chosen delivery mode is held as the
 * tag of the follow-up text view. On validate, a fresh TravelPreferences is built from the
 * widgets, set on a freshly loaded user and sent by REST behind a progress dialog, and the host
 * activity is told on success.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.Callback;
import com.velbemex.resaclient.login.IdentifiedUser;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.TravelPreferences;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.error.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.DeliveryMode;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.SpaceComfort;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.UserTravelClass;
import com.velbemex.vsc.mobile.horaireetresa.android.restapi.RestClient;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountTravelPreferencesCallbacks;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.animation.Animations;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.Spinners;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.SwitchCompatibility;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ActivityUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.io.Serializable;
import java.util.Arrays;

public class MyAccountTravelPreferencesFragment extends Fragment {

    /**
     * validate reads only the first-class button's checked state; anything else is saved as
     * SECOND.
     */
    @BindView(R.id.app1_minutes_first_class_radio_button) RadioButton mFirstClassRadioButton;
    @BindView(R.id.app1_minutes_second_class_radio_button) RadioButton mSecondClassRadioButton;

    @BindView(R.id.app1_minutes_direct_travel_switch_compat) SwitchCompatibility mDirectTravelSwitch;
    @BindView(R.id.app1_minutes_choose_placement_switch) SwitchCompatibility mChoosePlacementSwitch;
    @BindView(R.id.app1_minutes_placement_forward_switch) SwitchCompatibility mPlacementForwardSwitch;
    /**
     * Holds FavouritePlacement items; the list offered depends on the selected travel class.
     */
    @BindView(R.id.app1_minutes_placement_sncf_options_spinner) Spinner mSncfOptionsSpinner;
    @BindView(R.id.app1_minutes_placement_space_options_spinner) Spinner mSpaceComfortOptionsSpinner;
    @BindView(R.id.app1_minutes_placement_layout) LinearLayout mPlacementLayout;

    /**
     * Its tag holds the selected DeliveryMode or null, and it is the value that validate and
     * onSaveInstanceState read.
     */
    @BindView(R.id.app1_minutes_delivery_mode_followup_text) TextView mDeliverymodesFollowupTextView;
    @BindView(R.id.app1_minutes_delivery_mode_extra_data) TextView mDeliveryModeExtraDataTextView;

    /**
     * Swapped in and out with mPlacementLayout by the collapsing animation when the placement
     * switch changes.
     */
    @BindView(R.id.app1_minutes_empty_text) TextView mEmptyTextView;
    @BindView(R.id.app1_minutes_validate_button) Button mValidateButton;
    /**
     * Working copy, seeded from the stored user in onCreate and replaced on restore; spinner
     * listeners and setPlacementSelection write into it, so it carries those choices through
     * onSaveInstanceState.
     */
    TravelPreferences mTravelPreferences;
    User mUser;

    ErrorMessageHandler errorMessageHandler;

    MyAccountTravelPreferencesCallbacks mCallback;

    public static MyAccountTravelPreferencesFragment newInstance() {
        return new MyAccountTravelPreferencesFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement MyAccountTravelPreferencesCallbacks, or this cast throws
        // ClassCastException during attach.
        mCallback = (MyAccountTravelPreferencesCallbacks) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onActivityCreated, so mTravelPreferences is set when
        // initWithLocalUserInformation or the listeners read it.
        mUser = SharedPreferencesBusinessService.getPreferredUser(getActivity());
        mTravelPreferences = mUser.travelPreferences;
        errorMessageHandler = new ErrorMessageHandler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView;
        // The finally block makes the tracking call run even if inflation or binding throws; any
        // such exception still propagates.
        try {
            parentView = inflater.inflate(2130968830, container, false);
            ButterKnife.bind(this, parentView);
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
        return parentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Listeners are attached before state is applied, so the setChecked calls that follow fire
        // them on a change; for example, checking the placement switch runs setPlacementSelection,
        // which fills the spinner lists that are then selected in.
        initializeListeners();

        if (savedInstanceState == null) {
            initWithLocalUserInformation();
        } else {
            restoreState(savedInstanceState);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled; a null "delivery-mode" extra
        // resets the display to no chosen mode.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            DeliveryMode dm = (DeliveryMode) data.getSerializableExtra("delivery-mode");
            setFavoriteDeliveryMode(dm);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Views are null if the state is saved before the view was bound, so each is checked
        // before reading.
        if (mDeliverymodesFollowupTextView != null) {
            // The tag may be null; the key is still written, so restoreState will call
            // setFavoriteDeliveryMode with null.
            outState.putSerializable("delivery-mode", (Serializable) mDeliverymodesFollowupTextView.getTag());
        }
        if (mChoosePlacementSwitch != null){
            outState.putBoolean("CHOOSE_PLACEMENT_PREFERENCES", mChoosePlacementSwitch.isChecked());
        }
        outState.putSerializable("travel-preferences", mTravelPreferences);
    }

    private void restoreState(Bundle savedInstanceState) {
        // The key exists even when no mode was chosen, in which case the no-mode text is shown.
        if (savedInstanceState.containsKey("delivery-mode"))
            setFavoriteDeliveryMode((DeliveryMode) savedInstanceState.getSerializable("delivery-mode"));
        // Replaces the copy loaded in onCreate; this must come before the switch is set, since
        // setChecked may fire setPlacementSelection, which writes hasPlacementPreferences into
        // this restored object.
        mTravelPreferences = (TravelPreferences) savedInstanceState.getSerializable("travel-preferences");
        mChoosePlacementSwitch.setChecked(savedInstanceState.getBoolean("CHOOSE_PLACEMENT_PREFERENCES"));
    }

    private void initializeListeners() {
        mDeliverymodesFollowupTextView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Passes the current tag, possibly null, so the host can start the picker with the
                // present choice.
                mCallback.onStartFavouriteDeliveryMode(MyAccountTravelPreferencesFragment.this, (DeliveryMode) view.getTag());
            }
        });

        mChoosePlacementSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean compoundButtonChecked) {
                setPlacementSelection(compoundButtonChecked);
            }
        });

        // Only the first-class button listens; its unchecked event (false) is what switches the
        // placement list to second-class values.
        mFirstClassRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean compoundButtonChecked) {
                updateAvailableSncfComforts(compoundButtonChecked);
            }
        });

        // Keeps the working copy's space comfort in step with the spinner so it survives a save
        // and restore.
        mSpaceComfortOptionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                mTravelPreferences.favouriteSpaceComfort = (SpaceComfort) mSpaceComfortOptionsSpinner.getItemAtPosition(position);
            }

            @Override public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        mSncfOptionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                mTravelPreferences.favouritePlacement = (TravelPreferences.FavouritePlacement) mSncfOptionsSpinner.getItemAtPosition(position);
            }

            @Override public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        mValidateButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                validate();
            }
        });
    }

    /**
     * First class offers every FavouritePlacement value; second class offers only
     * secondClassValues().
     */
    private void updateAvailableSncfComforts(boolean isFirstClass) {
        if (mSncfOptionsSpinner != null) {
            if (isFirstClass) {
                Spinners.setSpinnerList(getActivity(), mSncfOptionsSpinner, R.id.app1_minutes_placement_sncf_options_spinner, TravelPreferences.FavouritePlacement.values());
            } else {
                Spinners.setSpinnerList(getActivity(), mSncfOptionsSpinner, R.id.app1_minutes_placement_sncf_options_spinner, TravelPreferences.FavouritePlacement.secondClassValues());
            }
        }
    }

    /**
     * Records the flag in the working copy. When checked, it reveals the placement layout, loads
     * the three space-comfort choices and refreshes the placement list for the current class. When
     * unchecked, it only hides the layout and leaves the spinner contents as they are.
     */
    private void setPlacementSelection(boolean isChecked) {
        mTravelPreferences.hasPlacementPreferences = isChecked;
        if (isChecked) {
            Animations.collapsingSwitch(getActivity(), mEmptyTextView, mPlacementLayout);
            Spinners.setSpinnerList(getActivity(), getView(), R.id.app1_minutes_placement_space_options_spinner, Arrays.asList(SpaceComfort.DONT_CARE, SpaceComfort.ID_ZEN, SpaceComfort.ID_ZAP));
            updateAvailableSncfComforts(mFirstClassRadioButton.isChecked());
        } else {
            Animations.collapsingSwitch(getActivity(), mPlacementLayout, mEmptyTextView);
        }
    }

    private void initWithLocalUserInformation() {
        // Any class other than FIRST, including null, shows second class as selected.
        UserTravelClass userTravelClass = mTravelPreferences.travelClass;
        if (userTravelClass == UserTravelClass.FIRST) {
            mFirstClassRadioButton.setChecked(true);
            mSecondClassRadioButton.setChecked(false);
        } else {
            mFirstClassRadioButton.setChecked(false);
            mSecondClassRadioButton.setChecked(true);
        }

        boolean directTravel = mTravelPreferences.directTravel;
        mDirectTravelSwitch.setChecked(directTravel);

        mChoosePlacementSwitch.setChecked(mTravelPreferences.hasPlacementPreferences);
        // Spinner selections and the forward switch are set only when placement preferences exist;
        // otherwise those widgets keep their layout defaults.
        if (mTravelPreferences.hasPlacementPreferences) {
            ActivityUtils.setSelectionInSpinner(mSncfOptionsSpinner, mTravelPreferences.favouritePlacement);
            ActivityUtils.setSelectionInSpinner(mSpaceComfortOptionsSpinner, mTravelPreferences.favouriteSpaceComfort);
            mPlacementForwardSwitch.setChecked(mTravelPreferences.preferForward);
        }

        DeliveryMode favouriteDeliveryMode = mTravelPreferences.favouriteDeliveryMode;
        // A null mode is skipped, so the follow-up text keeps its inflated content.
        if (favouriteDeliveryMode != null) {
            setFavoriteDeliveryMode(favouriteDeliveryMode);
        }
    }

    /**
     * Stores the mode as the follow-up view's tag, then builds its text and left icon from the
     * mode. The top, right and bottom compound drawables are kept, and only the left one is
     * replaced. Called from onActivityResult, restoreState and initWithLocalUserInformation.
     */
    public void setFavoriteDeliveryMode(DeliveryMode deliveryMode) {
        // Compound drawables come back as left, top, right, bottom, so indices 1 to 3 are reused
        // below and index 0 is replaced.
        Drawable[] deliverymodesFollowupDrawables = mDeliverymodesFollowupTextView.getCompoundDrawables();
        if (deliveryMode == null) {
            mDeliverymodesFollowupTextView.setTag(null);
            mDeliverymodesFollowupTextView.setText(2131297777);
            mDeliverymodesFollowupTextView.setCompoundDrawablesWithIntrinsicBounds(null, deliverymodesFollowupDrawables[1], deliverymodesFollowupDrawables[2], deliverymodesFollowupDrawables[3]);
            mDeliveryModeExtraDataTextView.setText(2131297779);
        } else {
            // Reloads the stored user rather than using mUser, so EAD shows the delivery address
            // as currently stored.
            User preferredUser = SharedPreferencesBusinessService.getPreferredUser(getActivity());
            mDeliverymodesFollowupTextView.setTag(deliveryMode);
            String deliverymodesFollowup;
            int deliverymodeDrawableId;
            switch (deliveryMode) {
                case TOD:
                    deliverymodesFollowup = getString(2131297669);
                    deliverymodeDrawableId = 2130837995;
                    break;
                case BLS:
                    deliverymodesFollowup = getString(2131297663);
                    deliverymodeDrawableId = 2130837987;
                    break;
                case EAD:
                    String eadterm = getString(2131297665);
                    // For EAD, the address string is appended to the EAD text, or a fallback text
                    // when the user has no delivery address.
                    if (preferredUser.hasADeliveryAddress()) {
                        deliverymodesFollowup = eadterm + preferredUser.deliveryAddress.toAddressString();
                    } else {
                        deliverymodesFollowup = eadterm + getString(2131297667);
                    }
                    deliverymodeDrawableId = 2130837989;
                    break;
                case TKD:
                    deliverymodesFollowup = getString(2131297668);
                    deliverymodeDrawableId = 2130837988;
                    break;
                // Any other mode gets a generic text and id 0, which becomes a null left drawable
                // further down.
                default:
                    deliverymodesFollowup = getString(2131297779);
                    deliverymodeDrawableId = 0;
                    break;
            }

            // Highlight the first line (the delivery mode title)
            SpannableString spannableDeliverymodesFollowUpText = new SpannableString(deliverymodesFollowup);
            // brPos > 0 skips text with no newline and text starting with one; for "Title\nbody",
            // brPos is 5 and the span colours characters 0 to 5, "Title".
            int brPos = deliverymodesFollowup.indexOf('\n');
            if (brPos > 0) {
                spannableDeliverymodesFollowUpText.setSpan(
                        new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), 2131689706, null)),
                        0, brPos,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            mDeliverymodesFollowupTextView.setText(spannableDeliverymodesFollowUpText);
            Drawable deliverymodeDrawable = (0 == deliverymodeDrawableId) ? null : ResourcesCompat.getDrawable(getResources(), deliverymodeDrawableId, null);

            mDeliverymodesFollowupTextView.setCompoundDrawablesWithIntrinsicBounds(deliverymodeDrawable, deliverymodesFollowupDrawables[1], deliverymodesFollowupDrawables[2], deliverymodesFollowupDrawables[3]);
            // The extra-data text differs between the chosen and unchosen cases.
            mDeliveryModeExtraDataTextView.setText(2131297778);
        }
    }

    private void validate() {
        // Built fresh from the widgets, not from mTravelPreferences; when the placement switch is
        // off, placement, space comfort and forward keep TravelPreferences' defaults.
        TravelPreferences travelPreferences = new TravelPreferences();

        travelPreferences.travelClass = mFirstClassRadioButton.isChecked() ? UserTravelClass.FIRST : UserTravelClass.SECOND;
        travelPreferences.directTravel = mDirectTravelSwitch.isChecked();
        travelPreferences.hasPlacementPreferences = mChoosePlacementSwitch.isChecked();
        if (travelPreferences.hasPlacementPreferences) {
            travelPreferences.favouritePlacement = (TravelPreferences.FavouritePlacement) mSncfOptionsSpinner.getSelectedItem();
            travelPreferences.favouriteSpaceComfort = (SpaceComfort) mSpaceComfortOptionsSpinner.getSelectedItem();
            travelPreferences.preferForward = mPlacementForwardSwitch.isChecked();
        }
        // Null when no delivery mode has been chosen.
        travelPreferences.favouriteDeliveryMode = (DeliveryMode) mDeliverymodesFollowupTextView.getTag();

        updateAccount(travelPreferences);
    }

    private void updateAccount(TravelPreferences travelPreferences) {
        // The user is loaded again from shared preferences, and only its travelPreferences are
        // replaced before sending.
        User user = SharedPreferencesBusinessService.getPreferredUser(getContext());
        user.travelPreferences = travelPreferences;
        callUpdateAccount(user);
    }

    private void callUpdateAccount(final User user) {
        // Captured for the failure handler; onLoaded fetches the activity again because the
        // fragment may have been detached by the time the callback runs.
        final FragmentActivity activity = getActivity();
        ActivityHelper.showNonCancellableProgressDialog(activity, 2131297787);

        // The user is converted with User.CreateIdentifiedUser before sending; success and failure
        // both dismiss the dialog first, then notify the host or show the error.
        RestClient.instance().getAccountService().updateAccount(getContext(), Adapters.from(user, new User.CreateIdentifiedUser()), new Callback<IdentifiedUser>() {
            @Override public void success(IdentifiedUser identifiedUser) {
                onLoaded();
                mCallback.onTravelPreferencesUpdated();
            }

            @Override public void failure(RuntimeException error) {
                onLoaded();
                errorMessageHandler.handleException(activity, error);
            }

            private void onLoaded() {
                FragmentActivity activity = getActivity();
                // When the fragment has no activity or the activity is finishing, it returns
                // without dismissing the dialog.
                if (null == activity || activity.isFinishing()) {
                    Log.i("Activity was finishing, ignoring loader result");
                    return;
                }

                ActivityHelper.dismissProgressDialog(activity);
            }
        });
    }
}
