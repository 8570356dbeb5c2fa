/*
 * Builds the account settings screen: a calendar chooser spinner with two automatic calendar push
 * checkboxes, notification checkboxes and the current locale label. Calendars are read only when
 * both calendar permissions are held. Otherwise, touching the spinner requests them, and once they
 * are granted it loads the calendars, rebuilds the spinner and opens it. Each checkbox is first
 * set from the stored value and only then given a listener, so the initial setChecked writes
 * nothing back. The host must implement MyAccountParametersCallback, which receives the locale
 * chooser request.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.account;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.Ad4ScreenBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.MyAccountParametersCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.AgendasAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Localization;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionsChecker;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.permissions.PermissionsSet;

import java.util.Collections;
import java.util.List;

public class MyAccountParametersFragment extends Fragment {

    @BindView(R.id.account_automaticCalendarPush_travelCheckbox) CheckBox mAutomaticCalendarPushTravelCheckbox;
    @BindView(R.id.account_agenda_preference_spinner) Spinner mAgendaPreferenceSpinner;
    @BindView(R.id.selected_country_label) TextView mSelectedCountryLabel;
    @BindView(R.id.notification_option_expiration_checkbox) CheckBox mOptionExpirationNotificationCheckbox;
    @BindView(R.id.notification_commercial_checkbox) CheckBox mCommercialNotificationCheckbox;
    @BindView(R.id.account_automaticCalendarPush_optionCheckbox) CheckBox mAutomaticCalendarPushOptionCheckbox;
    @BindView(R.id.notification_train_departure_checkbox) CheckBox mTrainDepartureNotificationCheckbox;
    @BindView(R.id.select_country_title) TextView mSelectCountryTitle;

    /**
     * allOf means the calendar features need both read and write permissions.
     */
    private static PermissionsSet NEEDED_PERMISSIONS =  PermissionsSet.allOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);

    private PermissionsChecker mPermissionsChecker;
    /**
     * Starts as the shared empty list, which agendasLoaded detects by identity; it counts as
     * loaded only after loadAgendas assigns a different list.
     */
    private List<Agenda> mAgendas = Collections.emptyList();
    private MyAccountParametersCallback mCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            View mParentView = inflater.inflate(R.layout.fragment_my_account_parameters, container, false);
            ButterKnife.bind(this, mParentView);
            return mParentView;
        } finally {
            CrashlyticsTrackingAspect.aspectOf().onFragmentDisplayed(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built with this fragment so permission results, forwarded by onRequestPermissionsResult
        // below, reach the checker.
        mPermissionsChecker = PermissionsChecker.create(this);

        if (mPermissionsChecker.checkSelfPermissions(NEEDED_PERMISSIONS)) {
            loadAgendas();
        } else {
            // The touch listener is installed only when permissions are missing; with permissions
            // granted, the spinner behaves normally.
            mAgendaPreferenceSpinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View v, final MotionEvent event) {
                    // A new detector is created for each touch event; only onDown is overridden,
                    // so the permission request starts when a finger goes down.
                    return new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDown(final MotionEvent e) {
                            // When the checker reports the permissions granted, the calendars are
                            // loaded, the adapter is rebuilt around them and the spinner is
                            // opened, so the user does not have to tap again.
                            mPermissionsChecker.executeWithPermission(new PermissionsChecker.PermissionGranted() {
                                @Override
                                public void onPermissionGranted() {
                                    loadAgendas();
                                    initAgendaStuff();
                                    mAgendaPreferenceSpinner.performClick();
                                }
                            }, NEEDED_PERMISSIONS);
                            // Returning false leaves the down event unclaimed by this listener.
                            return false;
                        }
                    }).onTouchEvent(event);
                }
            });
        }
        // Runs in both branches; without permissions, the adapter wraps the empty list and the
        // checkboxes stay hidden.
        initAgendaStuff();
        initVscNotificationStuff();
        initCommercialNotificationStuff();
        initLanguage();
    }

    private void initLanguage() {
        mSelectedCountryLabel.setVisibility(View.VISIBLE);
        Localization localization = SharedPreferencesBusinessService.getLocalization(getActivity());
        // Shows the stored locale's name and its icon to the left of the text.
        mSelectedCountryLabel.setText(localization.getNameResId());
        mSelectedCountryLabel.setCompoundDrawablesWithIntrinsicBounds(localization.getIconResId(), 0, 0, 0);
        mSelectedCountryLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Choosing a locale is handled by the host through the callback.
                mCallback.onLaunchChooseLocale();
            }
        });
        mSelectCountryTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(final Context activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host does not implement the callback interface.
        mCallback = (MyAccountParametersCallback) activity;
    }

    private void initAgendaStuff() {
        // The adapter wraps the list current at this call, so after loadAgendas this method must
        // run again for the spinner to show the new calendars.
        final AgendasAdapter adapter = new AgendasAdapter(getActivity(), mAgendas);
        mAgendaPreferenceSpinner.setAdapter(adapter);
        mAgendaPreferenceSpinner.setPrompt(getString(R.string.MYVSC_MENU_CHOICE_AGENDA_PREFERENCE));
        TextView noAgenda = new TextView(getActivity());
        noAgenda.setText(R.string.no_agenda);
        mAgendaPreferenceSpinner.setEmptyView(noAgenda);

        // Starts at position 1, so position 0 is never preselected here. The first calendar
        // reporting isFavorite is selected; if none does, the spinner keeps its default selection.
        for (int i = 1; i < mAgendaPreferenceSpinner.getCount(); i++) {
            final Agenda agenda = ((Agenda) mAgendaPreferenceSpinner.getItemAtPosition(i));
            if (agenda.isFavorite(getActivity())) {
                mAgendaPreferenceSpinner.setSelection(i);
                break;
            }
        }

        mAgendaPreferenceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Selections are ignored until the calendars are loaded, so the empty list never
                // writes a favorite.
                if (agendasLoaded()) {
                    final Agenda selectedAgenda = (Agenda) adapter.getItem(position);
                    final Context context = getActivity();
                    final Agenda currentFavorite = Agenda.getFavorite(context);
                    // Writes a favorite only when the pick differs from the current one. Example:
                    // with favorite id 5, picking id 5 writes nothing. Picking id 0 while no
                    // favorite exists also writes nothing. Picking id 0 while id 5 is the favorite
                    // makes id 0 the favorite.
                    if ((selectedAgenda.id != 0 || currentFavorite != null) && !selectedAgenda.equals(currentFavorite)) {
                        selectedAgenda.setFavorite();
                    }

                    updateAgendaCheckboxes();
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
                // With nothing selected, the stored favorite is cleared and the push checkboxes
                // are hidden again.
                Agenda.unsetFavorite();
                updateAgendaCheckboxes();
            }
        });

        // Sets the checkbox visibility once, before the user makes any selection.
        updateAgendaCheckboxes();

        mAutomaticCalendarPushTravelCheckbox.setChecked(Agenda.isAutomaticPushTravel());
        mAutomaticCalendarPushTravelCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                Agenda.setAutomaticPushTravel(isChecked);
            }
        });

        mAutomaticCalendarPushOptionCheckbox.setChecked(Agenda.isAutomaticPushOptions());
        mAutomaticCalendarPushOptionCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                Agenda.setAutomaticPushOptions(isChecked);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is needed so the checker can run the action waiting in executeWithPermission.
        mPermissionsChecker.handleOnRequestPermissionResult(requestCode, permissions, grantResults);
    }

    private void updateAgendaCheckboxes() {
        // The push checkboxes are shown only when calendars are loaded and a favorite exists.
        if (agendasLoaded() && Agenda.getFavorite(getActivity()) != null) {
            mAutomaticCalendarPushTravelCheckbox.setVisibility(View.VISIBLE);
            mAutomaticCalendarPushOptionCheckbox.setVisibility(View.VISIBLE);
        } else {
            mAutomaticCalendarPushTravelCheckbox.setVisibility(View.GONE);
            mAutomaticCalendarPushOptionCheckbox.setVisibility(View.GONE);
        }
    }

    private void loadAgendas() {
        // Only replaces the list; the spinner changes only after initAgendaStuff builds a new
        // adapter.
        mAgendas = Agenda.getAll();
    }

    private boolean agendasLoaded() {
        // Compares references, not contents, against the constant that Collections.emptyList
        // returns.
        return mAgendas != Collections.EMPTY_LIST;
    }

    private void initVscNotificationStuff() {
        mOptionExpirationNotificationCheckbox.setChecked(SharedPreferencesBusinessService.isNotificationForOptionExpirationAllowed(getActivity()));
        mOptionExpirationNotificationCheckbox
            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                    SharedPreferencesBusinessService.setNotificationForOptionExpiration(getActivity(), isChecked);
                }
            });

        mTrainDepartureNotificationCheckbox.setChecked(SharedPreferencesBusinessService.isNotificationForTrainDepartureAllowed(getActivity()));
        mTrainDepartureNotificationCheckbox
            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                    SharedPreferencesBusinessService.setNotificationForTrainDeparture(getActivity(), isChecked);
                }
            });
    }

    private void initCommercialNotificationStuff() {
        mCommercialNotificationCheckbox.setChecked(SharedPreferencesBusinessService.isCommercialNotificationAllowed(getActivity()));
        mCommercialNotificationCheckbox
            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                    // The marketing service is updated before the local preference is stored, so
                    // both hold the new choice after each toggle.
                    Ad4ScreenBusinessService.getInstance().updateNotificationActivationPreference(getActivity(), isChecked);
                    SharedPreferencesBusinessService.setCommercialNotificationWishes(getActivity(), isChecked);
                }
            });
    }
}
