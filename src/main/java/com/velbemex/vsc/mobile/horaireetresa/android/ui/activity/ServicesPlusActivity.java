/*
 * Screen listing extra services that hosts one ServicesPlusFragment and handles its callbacks.
 * Each callback first sends a click event through TrackAspect, using the method's own Track
 * annotation, which is read by reflection once and cached in a static field. It then starts a
 * phone-call intent or opens a configured URL in an external browser. Any throwable, checked ones
 * included, is passed on unchanged through rethrow.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.Track;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.TrackAspect;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.ServicesPlusFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.EnvConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intent.IntentFactory;

import java.lang.annotation.Annotation;

public class ServicesPlusActivity extends HRANavigationDrawerActivity implements ServicesPlusFragment.ServicesPlusCallbacks {

    // Cached tracking annotations, looked up once per method
    private static Annotation sAvisAnnotation;
    private static Annotation sHotelAnnotation;
    private static Annotation sIdCabAnnotation;
    private static Annotation sBagagesADomAnnotation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_placeholder);
        FragmentManager fm = this.getSupportFragmentManager();
        // The fragment is added only when the tagged one is absent, so a restored instance is not
        // duplicated.
        if (fm.findFragmentByTag("TAG_MONO_FRAGMENT") == null) {

            //fragment
            ServicesPlusFragment fragment = ServicesPlusFragment.newInstance();

            //transaction
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_placeholder, fragment, "TAG_MONO_FRAGMENT");
            transaction.commit();
        }
    }

    @Override
    @Track(clickName = "MesServicesPlus_DebranchementAvis (Services+)")
    public void onAvisClicked() {
        try {
            // Gets the aspect's shared instance to which the tracking event is passed.
            TrackAspect tracker = TrackAspect.aspectOf();
            Annotation annotation = sAvisAnnotation;
            // The first call reads the annotation from this class's own method; later calls reuse
            // the cached value. Renaming the method breaks this lookup with NoSuchMethodException.
            if (annotation == null) {
                annotation = ServicesPlusActivity.class.getDeclaredMethod("onAvisClicked").getAnnotation(Track.class);
                sAvisAnnotation = annotation;
            }
            tracker.track((Track) annotation);
            // Builds a call intent for the phone number stored as a string resource.
            Intent intentAvis = IntentFactory.createCallIntent(this.getString(R.string.avis_phone_number));
            startActivity(intentAvis);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    @Track(clickName = "MesServicesPlus_DebranchementHotel")
    public void onLaunchPushHotel() {
        try {
            TrackAspect tracker = TrackAspect.aspectOf();
            Annotation annotation = sHotelAnnotation;
            if (annotation == null) {
                annotation = ServicesPlusActivity.class.getDeclaredMethod("onLaunchPushHotel").getAnnotation(Track.class);
                sHotelAnnotation = annotation;
            }
            tracker.track((Track) annotation);
            final StringBuilder urlBuilder = new StringBuilder(EnvConfig.getString(R.string.config__agence_hotels_url));
            // Appends a query string to the configured base URL; with base URL U and referer text
            // R the result is "U?&R".
            urlBuilder.append("?").append("&").append(getText(R.string.expedia_referer));
            startActivity(Intents.openExternalWebBrowser(this, urlBuilder.toString()));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    @Track(clickName = "MesServicesPlus_DebranchementIDcab")
    public void onLaunchPushIdCab() {
        try {
            TrackAspect tracker = TrackAspect.aspectOf();
            Annotation annotation = sIdCabAnnotation;
            if (annotation == null) {
                annotation = ServicesPlusActivity.class.getDeclaredMethod("onLaunchPushIdCab").getAnnotation(Track.class);
                sIdCabAnnotation = annotation;
            }
            tracker.track((Track) annotation);
            // Opens the configured IdCab URL with no added query parameters.
            startActivity(Intents.openExternalWebBrowser(this, EnvConfig.getString(R.string.config__idcab_url)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    @Track(clickName = "MesServicesPlus_DebranchementBagageADom")
    public void onLaunchPushBagagesADom() {
        try {
            TrackAspect tracker = TrackAspect.aspectOf();
            Annotation annotation = sBagagesADomAnnotation;
            if (annotation == null) {
                annotation = ServicesPlusActivity.class.getDeclaredMethod("onLaunchPushBagagesADom").getAnnotation(Track.class);
                sBagagesADomAnnotation = annotation;
            }
            tracker.track((Track) annotation);
            // Opens the configured URL as is, like the IdCab callback.
            startActivity(Intents.openExternalWebBrowser(this, EnvConfig.getString(R.string.config__bagages_a_dom_url)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked exceptions included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass through
        // without being declared; the return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
