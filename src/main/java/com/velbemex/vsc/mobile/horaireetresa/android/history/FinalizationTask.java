/*
 * Runs one step of order finalization on a background thread and hands the outcome to the calling
 * screen. doInBackground picks start, retry or one of two resume paths from the inputs' state and
 * finalization ID. It returns a Bundle that asks for 3DS bank authentication, reports a
 * recoverable payment error, or, on completion, carries the order after agenda push, folder
 * re-fetch, local storage and shortcut creation. The agenda flags and any caught ServiceException
 * are written on the worker thread and read by onPostExecute, which shows agenda toasts and calls
 * the callback's result or error method.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.history;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.velbemex.core.model.Error;
import com.velbemex.core.model.ErrorCodes;
import com.velbemex.core.model.Result;
import com.velbemex.core.model.aftersale.AftersaleFolder;
import com.velbemex.core.model.aftersale.AftersaleFolderKt;
import com.velbemex.core.model.aftersale.order.AftersaleOrder;
import com.velbemex.core.model.finalization.FinalizationInputs;
import com.velbemex.core.model.finalization.FinalizationResult;
import com.velbemex.core.model.finalization.FinalizationState;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Agenda;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util.AftersaleOrderHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.business.alerts.AlertHolder;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.CalendarBusiness;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.FinalizationService;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ConsultOrderCall;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.StoreFoldersCall;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FolderDescriptor;
import com.velbemex.vsc.mobile.horaireetresa.android.model.coremodelconvert.aftersale.FolderHolderExt;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.CreditCardCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.AftersaleFolderMapper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.FolderViewData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.ShortcutUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;

import events.error.ErrorEvent;
import events.error.ErrorTrackerKt;
import app.booking.confirmation.ConfirmationEvents;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;
import app.aftersale.rules.AftersaleRules;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FinalizationTask extends AsyncTask<FinalizationInputs, Integer, Bundle> {
    private Activity activity;
    private CreditCardCallback callback;
    /**
     * Set only when doInBackground catches a ServiceException; onPostExecute forwards it when the
     * result Bundle is null.
     */
    private ServiceException serviceException;
    /**
     * Attempted turns true once pushToAgenda decides to write to a calendar, and succeeded is true
     * if any write reported success; together they choose which toast onPostExecute shows, if any.
     */
    private boolean agendaPushAttempted = false;
    private boolean agendaPushSucceeded = false;

    public FinalizationTask(CreditCardCallback callback) {
        this.callback = callback;
        // The callback must itself be an Activity, or this cast throws ClassCastException; the
        // same object is the Context for calendar, shortcut and toast calls.
        this.activity = (Activity) callback;
    }

    /**
     * Re-fetches each eligible folder from the server and swaps the results into the given order;
     * returns null when the order is null, has no folders or has no eligible folders, and
     * otherwise returns the same, possibly mutated, order object.
     */
    private AftersaleOrder retrieveFolders(AftersaleOrder finalizationOrder) {
        if (finalizationOrder == null || CollectionUtils.isNullOrEmpty(finalizationOrder.getFolders())) {
            Logger2.logDebug("Finalization - FinalizationOrder is null or without folders");
            return null;
        }
        List<AftersaleFolder> finalizationFolders = AftersaleOrderHelper.INSTANCE.getEligibleFolders(finalizationOrder);
        if (CollectionUtils.isNullOrEmpty(finalizationFolders)) {
            Logger2.logDebug("Finalization - FinalizationOrder without travels");
            return null;
        }
        List<AftersaleFolder> retrievedFolders = new ArrayList<>();
        for (int i = 0; i < finalizationFolders.size(); i++) {
            AftersaleFolder afterSaleFolder = finalizationFolders.get(i);
            String pnr = afterSaleFolder.getPnr();
            boolean is2Play = AftersaleRules.isEligibleForRebooking(afterSaleFolder);
            // Each consult call blocks the worker thread until it completes, so N eligible folders
            // cost N sequential requests.
            Result<AftersaleOrder> retrieveResult = (Result) new ConsultOrderCall(pnr, afterSaleFolder.getName(), is2Play, false, false).callRunBlocking();
            // A failed lookup is logged and tracked but does not stop the loop; that folder simply
            // contributes nothing.
            if (retrieveResult instanceof Result.Failure) {
                Error error = ((Result.Failure) retrieveResult).getError();
                Logger2.logErrorWithThrowable("Finalisation - Failed to retrieve Folder", error);
                ErrorTrackerKt.trackError(new ErrorEvent(error.getCode(), error.getService(), true, error.getThrowable(), "Finalization", ErrorCodes.INSTANCE.getErrorCategoryFromCode(error.getCode())));
            } else if (retrieveResult instanceof Result.Success) {
                retrievedFolders.addAll(((AftersaleOrder) ((Result.Success) retrieveResult).getData()).getFolders());
            }
        }
        // The folder list is replaced in place only if at least one lookup succeeded, with
        // duplicates by ID removed: two eligible folders, one failing and one returning three
        // folders, leave exactly those three. If every lookup fails, the original folders stay.
        if (retrievedFolders.size() > 0) {
            finalizationOrder.getFolders().clear();
            finalizationOrder.getFolders().addAll(AftersaleRules.INSTANCE.distinctById(retrievedFolders));
        }
        return finalizationOrder;
    }

    /**
     * Records pending tickets and folder descriptors in preferences, then stores the order's
     * folders locally and clears the descriptors that the store covered.
     */
    private void persistFolders(AftersaleOrder finalizationResult) {
        if (finalizationResult != null && !CollectionUtils.isNullOrEmpty(finalizationResult.getFolders())) {
            List<AftersaleFolder> finalizationFolders = AftersaleOrderHelper.INSTANCE.getEligibleFolders(finalizationResult);
            if (CollectionUtils.isNullOrEmpty(finalizationFolders)) {
                Logger2.logDebug("Finalization - FinalizationOrder without travels");
                return;
            }
            Logger2.logDebug("Finalization - Inc pending Folders");
            // The pending count grows by the number of eligible folders before any store runs.
            AppPreferences2.addPendingAftersaleTickets(finalizationFolders.size());
            // Keyed by PNR, so two eligible folders with the same PNR yield one descriptor, the
            // later one winning.
            Map<String, FolderDescriptor> folderDescriptors = new HashMap<>();
            for (AftersaleFolder afterSaleFolder : finalizationFolders) {
                FolderDescriptor folderDescriptor = FolderDescriptor.builder().pnr(afterSaleFolder.getPnr()).name(afterSaleFolder.getName()).id(afterSaleFolder.getId()).key(AftersaleFolderKt.getKey(afterSaleFolder)).build();
                folderDescriptors.put(afterSaleFolder.getPnr(), folderDescriptor);
            }
            AppPreferences2.saveFolderDescriptors(new ArrayList<>(folderDescriptors.values()));
            Logger2.logDebug("Finalization - Retrieving folders: " + folderDescriptors);
            for (AftersaleFolder persistedFolder : finalizationFolders) {
                String pnr = persistedFolder.getPnr();
                // After the first store, descriptors for every PNR in the order's folder list are
                // dropped from the map and from preferences, so later eligible folders with those
                // PNRs skip another store; descriptors left saved are those whose PNR never
                // appeared in the stored order.
                if (folderDescriptors.containsKey(pnr)) {
                    List<AftersaleFolder> folders = finalizationResult.getFolders();
                    Logger2.logDebug("Finalization - Persist folders");
                    // Stores folders built from the whole order, not just the current folder.
                    new StoreFoldersCall(FolderHolderExt.createNewFoldersFromAftersaleOrder(finalizationResult)).callRunBlocking();
                    for (AftersaleFolder afterSaleFolder2 : folders) {
                        Logger2.logDebug("Finalization - Removing folder to be retrieved: " + AftersaleFolderKt.getKey(afterSaleFolder2));
                        folderDescriptors.remove(afterSaleFolder2.getPnr());
                        AppPreferences2.removeFolderDescriptors(Collections.singletonList(AftersaleFolderKt.getKey(afterSaleFolder2)));
                    }
                }
            }
            return;
        }
        Logger2.logDebug("Finalization - FinalizationOrder is null or without folders");
    }

    /**
     * Adds the tickets shortcut and syncs the other shortcut only when the order has eligible
     * folders; the order is passed to getEligibleFolders without its own null check.
     */
    private void addMyTicketsShortcut(AftersaleOrder finalizationResult) {
        List<AftersaleFolder> finalizationFolders = AftersaleOrderHelper.INSTANCE.getEligibleFolders(finalizationResult);
        if (CollectionUtils.isNullOrEmpty(finalizationFolders)) {
            Logger2.logDebug("Finalization - FinalizationOrder without travels");
            return;
        }
        Activity activity = this.activity;
        ShortcutUtils.addShortcut(activity, R.drawable.ic_shortcut_my_tickets, "MY_TICKETS", activity.getString(R.string.shortcuts_my_tickets), NavigationIntents.openExternalScreen(this.activity));
        ShortcutUtils.updateCB2DShortcutSync(this.activity);
    }

    @Override // android.os.AsyncTask
    protected Bundle doInBackground(FinalizationInputs... params) {
        Bundle bundle = new Bundle();
        try {
            FinalizationInputs inputs = params[0];
            // The callback URL is overwritten on every run, whatever the caller set.
            inputs.setCallBackUrl("hra://callback_3ds");
            boolean isFirstFinalization = StringUtils.isEmpty(inputs.getFinalizationId());
            Logger2.logDebug("Finalization - State:" + inputs.getState());
            Logger2.logDebug("Finalization - FinalisationId:" + inputs.getFinalizationId());
            AlertHolder finalizationResultHolder = null;
            // State is tested before the ID, so either 3DS resume is chosen even with an empty
            // finalization ID; only otherwise does an empty ID mean a fresh start and a non-empty
            // one a retry.
            if (FinalizationState.WAITING_CLIENT_FOR_REDIRECT == inputs.getState()) {
                Logger2.logDebug("Finalization - Resume after 3DS step with VMC");
                finalizationResultHolder = FinalizationService.INSTANCE.resumeFinalization(inputs);
            } else if (FinalizationState.LEGACY_RESULT == inputs.getState()) {
                Logger2.logDebug("Finalization - Resume after 3DS step with LEGACY");
                finalizationResultHolder = FinalizationService.INSTANCE.resumeLegacyFinalization(inputs);
            } else if (isFirstFinalization) {
                Logger2.logDebug("Finalization - Start from nothing");
                finalizationResultHolder = FinalizationService.INSTANCE.startFinalization(inputs);
            } else {
                Logger2.logDebug("Finalization - Retry after a recoverable error with VMC");
                finalizationResultHolder = FinalizationService.INSTANCE.retryFinalization(inputs);
            }
            FinalizationResult finalizationResult = (FinalizationResult) finalizationResultHolder.value;
            // The returned ID and state are copied into the inputs, which go into the Bundle: if
            // the result state is WAITING_CLIENT_FOR_REDIRECT, handing these inputs to a new task
            // takes the resume branch.
            inputs.setFinalizationId(finalizationResult.getFinalizationId());
            inputs.setState(finalizationResult.getFinalizationState());
            AftersaleOrder aftersaleOrder = finalizationResult.getOrder();
            bundle.putSerializable("finalizationType", finalizationResult.getFinalizationType());
            if (CollectionUtils.isNotNullOrEmpty(finalizationResultHolder.alerts)) {
                bundle.putSerializable("bundle_warnings", (Serializable) finalizationResultHolder.alerts);
            }
            bundle.putSerializable("FINALIZATION_INPUTS", inputs);
            // The three outcomes are checked in this order and are exclusive; the first two return
            // early without touching agenda, local storage or shortcuts.
            if (FinalizationService.INSTANCE.isAuthenticationNeeded(finalizationResultHolder)) {
                Logger2.logDebug("Need to go to the Bank for 3DS");
                bundle.putString("AUTHENTICATION_URL_3DS", finalizationResult.getAuthenticationUrl());
                return bundle;
            } else if (FinalizationService.INSTANCE.isWaitingForRetryPayment(finalizationResultHolder)) {
                Logger2.logDebug("Payment recoverable error");
                bundle.putString("bundle_error", finalizationResult.getErrorCode());
                bundle.putSerializable("bundle_order_items_in_error", finalizationResult.getOrderItemsInError());
                return bundle;
            } else {
                if (inputs.getPaymentInputs() != null) {
                    bundle.putString("maskedCreditCardNumber", inputs.getPaymentInputs().getMaskedCardNumber());
                }
                // The agenda push uses the order as returned by finalization, before folders are
                // re-fetched; it swallows its own exceptions, so a calendar failure never fails
                // the finalization.
                pushToAgenda(inputs, aftersaleOrder);
                AftersaleOrder resultOrder = retrieveFolders(aftersaleOrder);
                // Null means no usable or eligible folders, so the unmodified order is kept.
                if (resultOrder == null) {
                    resultOrder = aftersaleOrder;
                }
                bundle.putSerializable("orders", resultOrder);
                persistFolders(resultOrder);
                addMyTicketsShortcut(resultOrder);
                AppPreferences2.clearTravelers();
                ConfirmationEvents.trackFinalizedOrderEmail(inputs.getOrderOwner().getEmail());
                return bundle;
            }
        } catch (ServiceException exception) {
            // Only ServiceException is caught; it is tagged and kept for onPostExecute, and the
            // null return is the error signal.
            exception.service = "MFO";
            this.serviceException = exception;
            return null;
        }
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Bundle result) {
        // Nothing is delivered if the activity is finishing; a null Bundle comes only from the
        // ServiceException path.
        Activity activity = (Activity) this.callback;
        if (activity != null && !activity.isFinishing()) {
            if (result == null) {
                this.callback.onServiceError(this.serviceException);
                return;
            }
            // Success wins over attempt: at least one successful write shows the confirmation
            // toast, an attempt with none shows the error toast, and no attempt shows nothing.
            if (this.agendaPushSucceeded) {
                Toast.makeText(activity, R.string.confirm_agenda_push_toast, Toast.LENGTH_LONG).show();
            } else if (this.agendaPushAttempted) {
                Toast.makeText(activity, R.string.confirm_agenda_error_while_pushing, Toast.LENGTH_LONG).show();
            }
            this.callback.onResultReceived(result);
        }
    }

    /**
     * Chooses one of three calendar strategies: update existing events when the descriptor's PNR
     * already has some, push option folders when the first folder has an option, or otherwise
     * optionally clear events for the first PNR and push agenda-eligible folders. Each push needs
     * its matching automatic-push setting, and the folder pushes also need a favorite agenda.
     */
    void pushToAgenda(FinalizationInputs inputs, AftersaleOrder aftersaleOrder) {
        try {
            FolderDescriptor folderDescriptor = ConverterExt.toLegacyModel(inputs.getAfterSaleFolderDescriptor());
            if (folderDescriptor != null && CalendarBusiness.hasEventsForPnr(this.activity, folderDescriptor.getPnr())) {
                // Travel already in the agenda: update its events
                if (Agenda.isAutomaticPushTravel()) {
                    this.agendaPushAttempted = true;
                    this.agendaPushSucceeded = CalendarBusiness.pushAftersaleOrder(this.activity, folderDescriptor, aftersaleOrder);
                }
            } else if (AftersaleRules.hasOption(aftersaleOrder.getFolders().get(0))) {
                Agenda favoriteAgenda = Agenda.getFavorite(this.activity);
                if (Agenda.isAutomaticPushOptions() && favoriteAgenda != null) {
                    this.agendaPushAttempted = true;
                    for (AftersaleFolder folder : aftersaleOrder.getFolders()) {
                        FolderViewData folderViewData = AftersaleFolderMapper.toViewData(folder);
                        boolean previousResult = this.agendaPushSucceeded;
                        // OR-ing with the previous value makes success sticky: per-folder results
                        // true then false leave agendaPushSucceeded true.
                        this.agendaPushSucceeded = CalendarBusiness.pushAgendaFolder(this.activity, favoriteAgenda, folderViewData, true) | previousResult;
                    }
                }
            } else {
                Agenda favoriteAgenda = Agenda.getFavorite(this.activity);
                // For an option payment or an exchange, events for the first folder's PNR are
                // removed even when no new push follows.
                if (inputs.isOptionPayment() || inputs.isExchange()) {
                    String pnr = aftersaleOrder.getFolders().get(0).getPnr();
                    CalendarBusiness.removeEventsForPnr(this.activity, pnr);
                }
                if (Agenda.isAutomaticPushTravel() && favoriteAgenda != null) {
                    // Attempted is set before the loop, so if no folder is agenda-eligible the
                    // error toast still appears.
                    this.agendaPushAttempted = true;
                    for (AftersaleFolder folder : aftersaleOrder.getFolders()) {
                        if (AftersaleRules.isAgendaEligible(folder)) {
                            FolderViewData folderViewData = AftersaleFolderMapper.toViewData(folder);
                            boolean previousResult = this.agendaPushSucceeded;
                            this.agendaPushSucceeded = CalendarBusiness.pushAgendaFolder(this.activity, favoriteAgenda, folderViewData, false) | previousResult;
                        }
                    }
                }
            }
        } catch (Exception exception) {
            // Any exception, including get(0) on an empty folder list, is logged and dropped; the
            // flags keep their values, so an attempt interrupted before any success yields the
            // error toast.
            Logger2.logErrorWithThrowable("Error while removing option event from agenda. Continuing anyway...", exception);
        }
    }
}
