/*
 * Books a calendar outward proposal, with its inward proposal, for the user's travel wishes
 * through BookingBusinessService on a background thread. It wraps the booking result and its
 * alerts, or the ServiceException, in a ServiceLoaderResult. Start and caching behaviour are those
 * of CachedLoader.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.loader;

import android.content.Context;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.BookingBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.BookingResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CalendarProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

public class SuperCalendarBookingLoader extends CachedLoader<ServiceLoaderResult<BookingResult>> {
    private UserWishes mUserWishes;
    private CalendarProposal mOutwardProposal;
    private CalendarProposal mInwardProposal;

    /**
     * Constructor for SuperCalendarBookingLoader
     *
     * @param context
     * @param outward
     * @param inward
     */
    public SuperCalendarBookingLoader(Context context, CalendarProposal outward, CalendarProposal inward, UserWishes userWishes) {
        super(context);
        this.mOutwardProposal = outward;
        this.mInwardProposal = inward;
        this.mUserWishes = userWishes;
    }

    @Override
    public ServiceLoaderResult<BookingResult> loadInBackground() {
        ServiceLoaderResult<BookingResult> result;

        try {
            // The three fields are passed exactly as given to the constructor; nothing here checks
            // them first.
            ReturnType<BookingResult> returnType = BookingBusinessService.bookCalendarTravel(mOutwardProposal, mInwardProposal, mUserWishes);
            result = new ServiceLoaderResult<>(returnType.value, returnType.alerts);
        } catch (ServiceException e) {
            Log.e("Error while booking calendar", e);
            // Only ServiceException is converted into a result; any other exception is left to
            // propagate.
            result = new ServiceLoaderResult<BookingResult>(e);
        }

        return result;
    }
}
