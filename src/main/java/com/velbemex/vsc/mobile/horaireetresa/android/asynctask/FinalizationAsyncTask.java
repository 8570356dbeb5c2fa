/*
 * Finalizes an order on a background thread and hands the UI a Bundle holding the finalized order,
 * its alerts and the inputs used. When the alerts call for 3DS authentication, only the
 * authentication URL is added and the local side effects are skipped. Otherwise the task also
 * updates device calendars, stores the order among saved tickets, clears the basket flag and
 * updates the order e-mail preference. Calendar flags set in the background decide which toast
 * onPostExecute shows before it calls onFinalizationSuccess. A ServiceException yields a null
 * Bundle and onFinalizationError instead.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.asynctask;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.velbemex.vsc.mobile.horaireetresa.android.HRA;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.FinalizationInputs;
import com.velbemex.vsc.mobile.horaireetresa.android.business.bean.ReturnType;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.Ad4ScreenBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CalendarBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.ConfirmationEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FinalizationResult;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileFolder;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileOrder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.FinalizationCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Log;

import java.io.Serializable;
import java.util.List;

/**
 * An {@link android.os.AsyncTask} for order finalization.
 */
public class FinalizationAsyncTask extends AsyncTask<FinalizationInputs, Integer, Bundle> {

    // ==============================
    // ATTRIBUTES
    // ==============================
    FinalizationCallback mFinalizableCallback;
    /** ServiceException that can happen during background work. */
    ServiceException mServiceException;

    /** Activity that instantiates the asyncTask. */
    Activity mActivity;

    /** Boolean set to true if the calendar should be updated. */
    boolean  mShouldUpdateCalendars = false;
    /**
     * Becomes true once at least one calendar push or transform reports success. Together with
     * mShouldUpdateCalendars, it selects the toast in onPostExecute.
     */
    boolean  mUpdatedCalendars = false;


    // ==============================
    // CONSTRUCTORS
    // ==============================
    /**
     * Constructor.
     * @param callbackActivity the {@link FinalizationCallback} implementation, used to validate the result on post
     *                         execute.<br/>
     *                         This callback <i>must</i> be instantiated by an activity.
     */
    public FinalizationAsyncTask(final FinalizationCallback callbackActivity) {
        super();
        this.mFinalizableCallback = callbackActivity;
        // The callback is cast here, so passing a FinalizationCallback that is not an Activity
        // throws ClassCastException at construction.
        this.mActivity = (Activity) this.mFinalizableCallback;
    }


    // ==============================
    // OVERRIDDEN METHODS
    // ==============================
    @Override
    protected Bundle doInBackground(final FinalizationInputs... finalizationInputs) {
        Bundle bundle = new Bundle();
        try {
            FinalizationInputs tempFinalizationInputs = finalizationInputs[0];
            // use disambiguation with AspectJ for metrics
            ConfirmationEvents.aspectOf().finalizeOrder(tempFinalizationInputs);
            // main business call
            ReturnType<FinalizationResult> returnTypeOrder = FinalizationBusinessService.finalizeOrder(tempFinalizationInputs);
            // use disambiguation with AspectJ for metrics
            ConfirmationEvents.aspectOf().onFinalizationResult(returnTypeOrder);
            MobileOrder mobileOrder = returnTypeOrder.value.order;
            // Dates are copied onto the folders before the order is bundled and saved, so the
            // saved tickets carry the order's finalization date.
            setFinalizationDate(mobileOrder);
            // bundling finalized order and metadata as a single response
            bundle.putSerializable("orders", mobileOrder);
            // The alerts list is stored as is; the cast requires its runtime type to be
            // Serializable.
            bundle.putSerializable("bundle_warnings", (Serializable) returnTypeOrder.alerts);
            bundle.putSerializable("FINALIZATION_INPUTS", tempFinalizationInputs);
            // In this branch the UI receives only the 3DS URL. Calendars, saved tickets, the
            // basket flag and the e-mail preference are all left untouched.
            if (FinalizationBusinessService.requires3DSAuth(returnTypeOrder.alerts)) {
                bundle.putString("AUTHENTICATION_URL_3DS", returnTypeOrder.value.authenticationUrl);
            } else {
                // Payment inputs may be null; the masked card number is then left out of the
                // Bundle.
                if(tempFinalizationInputs.paymentInputs != null) {
                    bundle.putString("maskedCreditCardNumber",
                                     tempFinalizationInputs.paymentInputs.getMaskedCardNumber());
                }
                // Calendar failures of any kind are logged and swallowed, so they never block
                // saving the ticket or clearing the basket.
                try {
                    this.updateCalendars(tempFinalizationInputs, mobileOrder);
                } catch (Exception e) {
                    Log.e("Error while removing option event from agenda. Continuing anyway...", e);
                }
                //save into mobile Order into sharedPref
                saveIntoSharedPreferences(mobileOrder);
                //reinit basket state
                SharedPreferencesBusinessService.unsetBasketAvailable(this.mActivity);

                // update ad4screen user email to identify user
                updateAd4ScreenEmailUserPreferences(tempFinalizationInputs);
            }
        } catch (ServiceException e) {
            // Any ServiceException from the business call or the steps after it discards the
            // partial Bundle. The null return is what makes onPostExecute call
            // onFinalizationError.
            this.mServiceException = e;
            return null;
        }

        return bundle;
    }

    private void updateAd4ScreenEmailUserPreferences(FinalizationInputs finalizationInputs) {
        // Uses the order owner's e-mail from the inputs, not from the server result.
        Ad4ScreenBusinessService.getInstance().updateOrderEmailUserPreferences(this.mActivity, finalizationInputs.orderOwner.email);
    }

    /**
     * Copies the order-level finalizationDate onto every non-null folder; a null or empty order is
     * left as is.
     */
    private static void setFinalizationDate(final MobileOrder mobileOrder) {
        if ((mobileOrder == null) || (mobileOrder.isEmpty())) {
            return;
        } // else
        List<MobileFolder> mobileFolders = mobileOrder.getAllFolders();
        for (MobileFolder mobileFolder : mobileFolders) {
            if (mobileFolder != null) {
                mobileFolder.finalizationDate = mobileOrder.finalizationDate;
            }
        }
    }

    /**
     * Follows one of three calendar paths. If the order's stored original ticket is
     * agenda-synchronized, its events are transformed, but only when automatic travel push is on.
     * Otherwise an option order pushes each folder as an option event, and any other order pushes
     * each folder as a travel event. Both of these pushes need the matching automatic-push setting
     * and a favorite agenda.
     */
    void updateCalendars (final FinalizationInputs finalizationInputs, final MobileOrder mobileOrder) {
        // The stored ticket is looked up by the after-sale descriptor's PNR; with no descriptor,
        // this path is skipped.
        MobileFolder afterSaleFolderWithEvent = finalizationInputs.afterSaleFolderDescriptor == null ? null
                : SharedPreferencesBusinessService.getMyTicket(this.mActivity, finalizationInputs.afterSaleFolderDescriptor.getPnr());
        if ((afterSaleFolderWithEvent != null) && afterSaleFolderWithEvent.isAgendaSynchronized()) {
            if (Agenda.isAutomaticPushTravel()) {
                this.mShouldUpdateCalendars = true;
                this.mUpdatedCalendars = CalendarBusinessService.transformAftersaleFolderEvents(this.mActivity, afterSaleFolderWithEvent, mobileOrder);
            }
        } else {
            if (mobileOrder.isOption()) {
                Agenda favoriteAgenda = Agenda.getFavorite(mActivity);
                if (Agenda.isAutomaticPushOptions() && (favoriteAgenda != null)) {
                    this.mShouldUpdateCalendars = true;
                    for (MobileFolder folder : mobileOrder.getAllFolders()) {
                        // The |= operator does not short-circuit, so every folder is pushed even
                        // after one succeeds. For example, results false, true, false leave the
                        // flag true.
                        this.mUpdatedCalendars |= CalendarBusinessService.pushEventToCalendar(this.mActivity, favoriteAgenda, folder, true);
                    }
                }
            } else {
                Agenda favoriteAgenda = Agenda.getFavorite(mActivity);

                // paying an option: remove the option's events from the calendar
                if (finalizationInputs.isOptionPayment) {
                    List<MobileFolder> folders = mobileOrder.getAllFolders();
                    // Looked up by the first folder's PNR. Removal runs before the travel push
                    // below, and it runs whether or not that push follows.
                    MobileFolder myTicket = SharedPreferencesBusinessService.getMyTicket(mActivity, folders.get(0).pnr);
                    if (myTicket != null ) {
                        CalendarBusinessService.removeEvents(mActivity, myTicket);
                    }
                }
                if (Agenda.isAutomaticPushTravel() && favoriteAgenda != null) {
                    this.mShouldUpdateCalendars = true;
                    for (MobileFolder folder : mobileOrder.getAllFolders()) {
                        this.mUpdatedCalendars |= CalendarBusinessService.pushEventToCalendar(this.mActivity, favoriteAgenda, folder, false);
                    }
                }
            }
        }
    }

    private void saveIntoSharedPreferences(MobileOrder mobileOrder) {
        SharedPreferencesBusinessService.putIntoMyTickets((Activity) this.mFinalizableCallback, mobileOrder);
        // Adds the folder count to the pending aftersale counter; for example, an order of three
        // folders raises it by 3.
        SharedPreferencesBusinessService.incrementPendingAftersaleTickets(HRA.getContext(), mobileOrder.getAllFolders().size());
    }

    @Override
    protected void onPostExecute(final Bundle result) {
        Activity uiActivity = (Activity) this.mFinalizableCallback;
        // If the activity is null or finishing, neither the callback nor a toast runs, and the
        // result is dropped.
        if ((uiActivity == null) || (uiActivity.isFinishing())) {
            return;
        }
        if (result == null) {
            this.mFinalizableCallback.onFinalizationError(this.mServiceException);
        } else {
            // A successful update shows the update toast, an attempted but failed update shows the
            // error toast, and no attempt shows nothing.
            if (mUpdatedCalendars) {
                Toast.makeText(uiActivity, R.string.toast_calendar_update, Toast.LENGTH_LONG).show();
            } else if (this.mShouldUpdateCalendars) {
                Toast.makeText(uiActivity, R.string.toast_calendar_error_update, Toast.LENGTH_LONG).show();
            }
            this.mFinalizableCallback.onFinalizationSuccess(result);
        }
    }
}
