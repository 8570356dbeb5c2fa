/*
 * Sorts incoming alerts and errors before anything is shown. Alert lists, from either the app
 * model or the core model, are reduced to codes. Version codes trigger a new-version notification,
 * business-rule and non-displayable codes are dropped, and the rest are shown together through
 * ErrorHandler.showAggregatedErrors. Errors and service exceptions whose code starts with UPE open
 * an upgrade dialog unless the forced-upgrade rule suppresses it. All other errors go to the
 * ErrorHandler held in errorDisplayer, and REST failures are first converted into a
 * ServiceException.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.error.handler;

import android.content.Context;

import com.velbemex.resaclient.Adapters;
import com.velbemex.resaclient.retrofit.ResaRestError;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.login.ResaServices;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.FeatureFlags;

import app.crashlytics.CrashlyticsLogger;
import app.error.model.Destination;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;
import app.ui.dimens.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ErrorMessageHandler {

    /**
     * Each handler instance has its own ErrorHandler, used only by the instance methods.
     */
    ErrorHandler errorDisplayer = new ErrorHandler();

    public static void handleAlerts(Context context, List<Alert> alerts) {

        if (CollectionUtils.isNullOrEmpty(alerts)) {
            return;
        }

        // Null alerts are skipped, but an alert with a null code is kept and filtered out later in
        // handleAlertCodes.
        List<String> codes = new ArrayList<>();
        for (Alert alert : alerts) {
            if (alert != null) {
                codes.add(alert.code);
            }
        }
        handleAlertCodes(context, codes);
    }

    public static void handleAlertCodes(Context context, List<String> codes) {

        if (CollectionUtils.isNullOrEmpty(codes)) {
            return;
        }

        List<String> displayableAlerts = new ArrayList<>();
        List<String> versionAlertCodes = new ArrayList<>();

        // Order matters: version codes are pulled out before the BRP and not-displayable checks,
        // so a UPW code is never dropped by those lists. Example: for UPW_0001, BRP_5 and ERR_1,
        // versionAlertCodes becomes [UPW_0001] and ERR_1 is shown. BRP_5 is dropped unless it is
        // listed in brps_to_keep_displayable.
        for (String code : codes) {
            if (StringUtils.isEmpty(code)) {
                CrashlyticsLogger.log("code == null or empty in alerts");
                continue;
            }

            if (VersionErrorHelper.isVersionAlertCode(code)) {
                Logger2.logDebug("VersionCompatibilityAlert with code " + code);
                versionAlertCodes.add(code);
                continue;
            }

            //if alert is business rule process and not included in brps_to_keep_displayable => don't display this message
            if (isBusinessRuleAlert(context, code)) {
                Logger2.logDebug("BusinessRuleProcessAlert '" + code + "' so don't display anything");
                continue;
            }

            //if alert is not displayable => don't display this message
            if (isNotDisplayable(context, code)) {
                Logger2.logDebug("NotDisplayableAlert '" + code + "' so don't display anything");
                continue;
            }

            displayableAlerts.add(code);
        }

        //if there are other alerts besides the version ones
        if (CollectionUtils.isNotNullOrEmpty(displayableAlerts)) {
            ErrorHandler.showAggregatedErrors(context, displayableAlerts);
        }

        // version alerts notify that a new version is available
        if (CollectionUtils.isNotNullOrEmpty(versionAlertCodes)) {
            // The full input list is passed, but notifyUpgradeIfNeeded only checks that it is
            // non-empty. The notification then shows at most once while the status stays
            // SHOULD_UPDATE.
            VersionErrorHelper.notifyUpgradeIfNeeded(context, codes);
        }
    }

    public static void handleCoreAlerts(Context context, List<com.velbemex.core.model.Alert> alerts) {
        if (CollectionUtils.isNullOrEmpty(alerts)) {
            return;
        }

        List<String> codes = new ArrayList<>();
        for (com.velbemex.core.model.Alert coreAlert : alerts) {
            if (coreAlert != null) {
                codes.add(coreAlert.getCode());
            }
        }
        handleAlertCodes(context, codes);
    }

    /**
     * Returns true for the forced upgrade code, after flagging it in the preferences.
     */
    private boolean handleForcedUpgradeCode(String code) {
        // Exact match only, so the hyphenated form UPE-0001 does not set the forced-upgrade flag.
        if ("UPE_0001".equals(code)) {
            AppPreferences2.setForcedUpgradeState(true);
            return true;
        }
        return false;
    }

    private static boolean isNotDisplayable(Context context, String code) {
        // The resource array is read again on every call, once per alert code.
        List<String> notDisplayablesErrors = Arrays.asList(context.getResources().getStringArray(R.array.errors_not_displayable));
        return notDisplayablesErrors.contains(code);
    }

    private static boolean isBusinessRuleAlert(Context context, String code) {
        List<String> keptBRPs = Arrays.asList(context.getResources().getStringArray(R.array.brps_to_keep_displayable));
        // Only codes beginning with BRP are affected, and a BRP code listed in
        // brps_to_keep_displayable stays displayable.
        return code.startsWith("BRP") && !keptBRPs.contains(code);
    }

    /**
     * True when the code is the forced upgrade code and the service is listed in
     * services_not_eligible_to_forced_upgrade.
     */
    private boolean isForcedUpgradeEligible(Context context, String code, String service) {
        List<String> nonEligibleServices = Arrays.asList(context.getResources().getStringArray(R.array.services_not_eligible_to_forced_upgrade));
        // handleForcedUpgradeCode runs first, so the forced-upgrade preference is set for UPE_0001
        // whatever the service; the service list is checked only after that.
        return handleForcedUpgradeCode(code) && nonEligibleServices.contains(service);
    }


    /**
     * An upgrade error returns silently when isForcedUpgradeEligible holds and the force-upgrade
     * feature flag is off. In every other upgrade case, the upgrade dialog is shown with no
     * exception attached. Non-upgrade errors go to ErrorHandler.handleCoreError.
     */
    public void handleCoreError(Context context, com.velbemex.core.model.Error error) {

        if (VersionErrorHelper.isUpgradeError(error)) {
            if (isForcedUpgradeEligible(context, error.getCode(), error.getService())
                    && !FeatureFlags.getInstance().getForceUpgradeMode()) {
                return;
            }
            VersionErrorHelper.showUpgradeDialog(context, error.getCode(), null);
        } else {
            errorDisplayer.handleCoreError(context, error);
        }
    }

    /**
     * Same decision as handleCoreError; the destination only reaches ErrorHandler, since the
     * upgrade dialog takes none.
     */
    public void handleCoreErrorWithCallback(Context context, com.velbemex.core.model.Error error, Destination destinationType) {

        if (VersionErrorHelper.isUpgradeError(error)) {
            if (isForcedUpgradeEligible(context, error.getCode(), error.getService())
                    && !FeatureFlags.getInstance().getForceUpgradeMode()) {
                return;
            }
            VersionErrorHelper.showUpgradeDialog(context, error.getCode(), null);
        } else {
            errorDisplayer.handleCoreErrorWithCallback(context, error, destinationType);
        }
    }

    public void handleServiceException(Context context, ServiceException exception) {

        // Upgrade exceptions pass the exception to the dialog, unlike the core-error paths, which
        // pass null.
        if (VersionErrorHelper.isUpgradeServiceError(exception)) {
            if (isForcedUpgradeEligible(context, exception.code, exception.service)
                    && !FeatureFlags.getInstance().getForceUpgradeMode()) {
                return;
            }
            VersionErrorHelper.showUpgradeDialog(context, exception.getCode(), exception);
        } else {
            errorDisplayer.handleServiceException(context, exception);
        }

    }

    public void handleRuntimeException(Context context, RuntimeException exception) {
        handleRestException(context, exception, null);
    }

    /**
     * A ResaRestError is converted into a ServiceException, tagged with the given service, and
     * handled as a service exception; from handleRuntimeException the service is null. Any other
     * non-null exception is rethrown wrapped, and a null exception is ignored.
     */
    public void handleRestException(Context context, RuntimeException exception, String service) {

        if (exception instanceof ResaRestError) {
            ServiceException sException = Adapters.from((ResaRestError) exception, new ResaServices.ServiceExceptionConverter());
            sException.service = service;
            handleServiceException(context, sException);
        } else if (exception != null) {
            throw new RuntimeException("ErrorMessageHandler#handleException(): Not a ResaRestError !", exception);
        }

    }
}
