/*
 * Shows a screen of entries that open web pages, a phone call or other app screens when tapped.
 * onCreateView inflates the layout, binds the thirteen entry views with ButterKnife and gives each
 * one a click listener. onActivityCreated then starts the presenter, so setPresenter must be
 * called before the activity is created. showEntries takes view ids and makes each of those views
 * visible. Six of the listeners first send a TrackEvent annotation, read from their own onClick
 * method, to TrackingManager and then navigate.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.TrackEvent;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.TrackingManager;
import com.velbemex.vsc.mobile.horaireetresa.android.core.services.availability.ServiceAvailability;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.AdvantageHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.BuildUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.WebNavigator;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import java.lang.annotation.Annotation;
import java.util.List;

/**
 * Serves as the view side of the OtherEntries contract: the presenter drives which entries appear,
 * and the fragment owns the click handling.
 */
public class OtherEntriesFragment extends BaseFragment implements OtherEntriesContract.ServiceView {

    /**
     * Each bound field is filled by OtherEntriesFragment_ViewBinding when ButterKnife.bind runs,
     * and is set back to null on unbind, so these fields are only usable between onCreateView and
     * unbinding.
     */
    @BindView(R.id.other_entries_card_and_subscription)
    View mCardAndSub;

    @BindView(R.id.other_entries_tgvmax)
    View mTGVMax;

    @BindView(R.id.other_entries_best_offers_calendar)
    View mBestOffersCalendar;

    @BindView(R.id.other_entries_bus_booking)
    View mBusBooking;

    @BindView(R.id.other_entries_services_rent_a_car)
    View mRentACar;

    @BindView(R.id.other_entries_services_hotel)
    View mHotel;

    @BindView(R.id.other_entries_myservices_idcab)
    View mIdcab;

    @BindView(R.id.other_entries_myservices_bagageadom)
    View mBagageADom;

    @BindView(R.id.other_entries_auto_train)
    View mAutoTrain;

    @BindView(R.id.other_entries_application_parameters)
    View mAppliParam;

    @BindView(R.id.other_entries_application_services_pmr)
    View mAppliServicesPMR;

    @BindView(R.id.other_entries_application_services_g30)
    View mAppliServicesG30;

    @BindView(R.id.other_entries_ui_catalog)
    View mUICatalog;

    /**
     * Injected from outside through setPresenter; it stays null until then, and onActivityCreated
     * dereferences it.
     */
    OtherEntriesContract.Presenter presenter;

    public static OtherEntriesFragment newInstance() {
        return new OtherEntriesFragment();
    }

    /**
     * If inflation or binding throws, the finally block still runs and the exception propagates,
     * so no view is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            view = inflater.inflate(R.layout.fragment_other_entries, container, false);
            // Binding must come before setupClickListeners, because the listeners are attached to
            // the fields that binding fills. The returned Unbinder is handed to setUnbinder.
            setUnbinder(ButterKnife.bind(this, view));
            setupClickListeners();
        } finally {
            EventBus.getInstance().unregister(this);
        }
        return view;
    }

    /**
     * Starts the presenter only once the host activity exists, because showView later looks views
     * up through getActivity().
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter.start();
    }

    /**
     * Each id is made visible in the order given; an empty list leaves every entry as it is, and a
     * null list throws NullPointerException.
     */
    @Override
    public void showEntries(List<Integer> integers) {
        for (Integer i : integers) {
            showView(i);
        }
    }

    @Override
    public void setPresenter(OtherEntriesContract.Presenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Looks the id up in the whole activity hierarchy rather than only in this fragment's view. An
     * id not found there gives null and a NullPointerException. Entries are only ever shown here,
     * never hidden again.
     */
    private void showView(int view) {
        getActivity().findViewById(view).setVisibility(View.VISIBLE);
    }

    private void setupClickListeners() {
        // Read once, when the listeners are set up, and captured by the rent-a-car listener, so a
        // change in availability after that is not seen at click time.
        final boolean available = ServiceAvailability.isAvailable(getContext());
        mCardAndSub.setOnClickListener(new View.OnClickListener() {
            // Per-listener cache of the annotation. getClass() is this anonymous class, so
            // getDeclaredMethod finds exactly this onClick(View).
            private Annotation cachedTrackEvent;

            @Override
            @TrackEvent("Menu_DebranchementCarteEtAbo")
            public void onClick(View v) {
                try {
                    // Reports the @TrackEvent of this method, looked up once by reflection
                    TrackingManager trackingManager = TrackingManager.getInstance();
                    Annotation annotation = cachedTrackEvent;
                    if (annotation == null) {
                        annotation = getClass().getDeclaredMethod("onClick", View.class)
                                .getAnnotation(TrackEvent.class);
                        cachedTrackEvent = annotation;
                    }
                    // Tracking happens before navigation, so the event is reported even if opening
                    // the page fails afterwards.
                    trackingManager.trackEvent((TrackEvent) annotation);

                    String cardAndSubUrl = getString(R.string.url_card_and_subscription);
                    WebNavigator.open(getActivity(), cardAndSubUrl, true);
                } catch (Throwable throwable) {
                    // The reflective lookup can throw the checked NoSuchMethodException, which
                    // onClick cannot declare; rethrow lets any throwable escape unchanged.
                    throw rethrow(throwable);
                }
            }

            // The cast to T is unchecked and erased, so the original throwable is thrown as-is
            // without being wrapped. The RuntimeException return type only lets callers write
            // "throw rethrow(...)" so the compiler sees the branch end.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Untracked entry: opens the configured URL directly, with no annotation lookup.
        mTGVMax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebNavigator.open(getActivity(), BuildUtils.getConfigString(R.string.config__tgv_max), true);
            }
        });

        mBestOffersCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AdvantageHelper picks between the two URL resources by id; which one it returns
                // is decided there, not here.
                String calendarUrl = AdvantageHelper.instance.chooseUrl(R.string.url_best_offers_calendar_fr, R.string.url_best_offers_calendar_eu);

                // In dev mode, a toast shows the URL that was chosen, before the web screen opens.
                if (BuildUtils.isDevMode()) {
                    Toast.makeText(getActivity(), "[DEV_MODE] CalendarUrl: " + calendarUrl, Toast.LENGTH_LONG).show();
                }

                // Opens the page in the app's web screen through an intent, titled with the
                // best-offers label, instead of going through WebNavigator.
                startActivity(IntentFactory.createWebIntent(getActivity(), calendarUrl, getString(R.string.common_best_offers_calendar), true, true));
            }
        });

        mBusBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String busBookingUrl = AdvantageHelper.instance.chooseUrl(R.string.url_bus_booking_fr, R.string.url_bus_booking_eu);

                if (BuildUtils.isDevMode()) {
                    Toast.makeText(getActivity(), "[DEV_MODE] BusBookingUrl: " + busBookingUrl, Toast.LENGTH_LONG).show();
                }

                startActivity(IntentFactory.createWebIntent(getActivity(), busBookingUrl, getString(R.string.common_bus), true, true));
            }
        });

        mRentACar.setOnClickListener(new View.OnClickListener() {
            // Same tracking and rethrow pattern as the card-and-subscription listener, with its
            // own cached annotation.
            private Annotation cachedTrackEvent;

            @Override
            @TrackEvent("MesServicesPlus_DebranchementAvis (Services+)")
            public void onClick(View v) {
                try {
                    TrackingManager trackingManager = TrackingManager.getInstance();
                    Annotation annotation = cachedTrackEvent;
                    if (annotation == null) {
                        annotation = getClass().getDeclaredMethod("onClick", View.class)
                                .getAnnotation(TrackEvent.class);
                        cachedTrackEvent = annotation;
                    }
                    trackingManager.trackEvent((TrackEvent) annotation);
                    // Builds the phone intent from the availability flag captured at setup and the
                    // phone-number resource; the last argument is passed as null.
                    getActivity().startActivity(IntentFactory.createPhoneIntent(getActivity(),
                            available,
                            getString(R.string.avis_phone_number),
                            null));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        mHotel.setOnClickListener(new View.OnClickListener() {
            private Annotation cachedTrackEvent;

            @Override
            @TrackEvent("MesServicesPlus_DebranchementHotel")
            public void onClick(View v) {
                try {
                    TrackingManager trackingManager = TrackingManager.getInstance();
                    Annotation annotation = cachedTrackEvent;
                    if (annotation == null) {
                        annotation = getClass().getDeclaredMethod("onClick", View.class)
                                .getAnnotation(TrackEvent.class);
                        cachedTrackEvent = annotation;
                    }
                    trackingManager.trackEvent((TrackEvent) annotation);

                    // The URL is the configured hotel address followed by "?&" and the referer
                    // text, so a config value "A" and a referer "r" give "A?&r".
                    StringBuilder urlBuilder = new StringBuilder(BuildUtils.getConfigString(R.string.config__agence_hotels_url))
                            .append("?&")
                            .append(getText(R.string.expedia_referer));

                    // Unlike the card and TGV entries, this one calls the two-argument form of
                    // WebNavigator.open.
                    WebNavigator.open(getActivity(), urlBuilder.toString());
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        mIdcab.setOnClickListener(new View.OnClickListener() {
            private Annotation cachedTrackEvent;

            @Override
            @TrackEvent("MesServicesPlus_DebranchementIDcab")
            public void onClick(View v) {
                try {
                    TrackingManager trackingManager = TrackingManager.getInstance();
                    Annotation annotation = cachedTrackEvent;
                    if (annotation == null) {
                        annotation = getClass().getDeclaredMethod("onClick", View.class)
                                .getAnnotation(TrackEvent.class);
                        cachedTrackEvent = annotation;
                    }
                    trackingManager.trackEvent((TrackEvent) annotation);
                    // The address comes from build configuration, so it can differ between builds.
                    WebNavigator.open(getActivity(), BuildUtils.getConfigString(R.string.config__idcab_url));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        mBagageADom.setOnClickListener(new View.OnClickListener() {
            private Annotation cachedTrackEvent;

            @Override
            @TrackEvent("MesServicesPlus_DebranchementBagageADom")
            public void onClick(View v) {
                try {
                    TrackingManager trackingManager = TrackingManager.getInstance();
                    Annotation annotation = cachedTrackEvent;
                    if (annotation == null) {
                        annotation = getClass().getDeclaredMethod("onClick", View.class)
                                .getAnnotation(TrackEvent.class);
                        cachedTrackEvent = annotation;
                    }
                    trackingManager.trackEvent((TrackEvent) annotation);
                    // Same pattern as the other tracked entries; only the event name and the
                    // configured URL change.
                    WebNavigator.open(getActivity(), BuildUtils.getConfigString(R.string.config__bagages_a_dom_url));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        mAutoTrain.setOnClickListener(new View.OnClickListener() {
            private Annotation cachedTrackEvent;

            @Override
            @TrackEvent("MesServicesPlus_autotrain")
            public void onClick(View v) {
                try {
                    TrackingManager trackingManager = TrackingManager.getInstance();
                    Annotation annotation = cachedTrackEvent;
                    if (annotation == null) {
                        annotation = getClass().getDeclaredMethod("onClick", View.class)
                                .getAnnotation(TrackEvent.class);
                        cachedTrackEvent = annotation;
                    }
                    trackingManager.trackEvent((TrackEvent) annotation);
                    // Tracked the same way before the configured auto-train page opens.
                    WebNavigator.open(getActivity(), BuildUtils.getConfigString(R.string.config__auto_train_url));
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Opens the in-app parameters screen, with no tracking and no URL.
        mAppliParam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(IntentFactory.createAppParametersIntent(getActivity()));
            }
        });

        mAppliServicesPMR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL comes from a plain string resource rather than from build configuration.
                // It is shown in a toast in dev mode and then handed to an external browser
                // intent.
                String servicesUrl = getString(R.string.url_services_pmr);

                if (BuildUtils.isDevMode()) {
                    Toast.makeText(getActivity(), "[DEV_MODE] PMRServicesUrl: " + servicesUrl, Toast.LENGTH_LONG).show();
                }
                startActivity(IntentFactory.createBrowserIntent(servicesUrl));
            }
        });
        mAppliServicesG30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the PMR entry, but with the G30 URL resource.
                String servicesUrl = getString(R.string.url_services_g30);

                if (BuildUtils.isDevMode()) {
                    Toast.makeText(getActivity(), "[DEV_MODE] G30ServicesUrl: " + servicesUrl, Toast.LENGTH_LONG).show();
                }
                startActivity(IntentFactory.createBrowserIntent(servicesUrl));
            }
        });
        mUICatalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses getContext() rather than getActivity() to build the catalog intent.
                startActivity(IntentFactory.createUiCatalogIntent(getContext()));
            }
        });
    }

}
