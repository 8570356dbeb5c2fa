/*
 * Sends a homepage view to both tracking helpers whenever the booking screen resumes. The static
 * helper calls go through an inner delegate instance held in a field. The inherited app-loading
 * delay is sent once and then replaced by -1.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.DeepLinkSource;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity;

import org.aspectj.lang.NoAspectBoundException;

public class BookingEvents extends HRATrackingAspect<BookingActivity> {

    // AspectJ singleton aspect instance
    public static BookingEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;
    /**
     * Created per aspect instance; onActivityResumed calls the helpers only through it.
     */
    DelegateForStaticMethod delegateForStaticMethod = new DelegateForStaticMethod();

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new BookingEvents();
    }

    public static BookingEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.BookingEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(final BookingActivity activity) {
        delegateForStaticMethod.eulerianHelperPushHomepage(activity);
        delegateForStaticMethod.dorrivanHelperPushHomepage(mAppLoadingDelay, activity);
        // Reset after sending, so later resumes pass -1 instead of repeating the first measured
        // delay; the read on the line above must come before this reset.
        mAppLoadingDelay = -1;
    }

    /**
     * Inner, not static, so its methods can read the enclosing aspect's exchange-mode field.
     */
    class DelegateForStaticMethod {

        public void eulerianHelperPushHomepage(final BookingActivity activity) {
            EulerianHelper.pushHomepage(mIsExchangeMode, DeepLinkSource.get(activity.getIntent()));
        }

        public void dorrivanHelperPushHomepage(long appLoadingDelay, final BookingActivity activity) {
            DorrivanHelper.pushHomepage(appLoadingDelay, HRA.getContext(), DeepLinkSource.get(activity.getIntent()), mIsExchangeMode);
        }
    }

}
