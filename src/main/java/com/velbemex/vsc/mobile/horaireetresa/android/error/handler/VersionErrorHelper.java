/*
 * Decides how version problems reach the user: UPW-prefixed alert codes lead to a new-version
 * notification, and UPE-prefixed error codes lead to an upgrade dialog. The notification state
 * lives in the shared Environment application status, so the notification shows again only if
 * something else resets that status. The dialog content depends on whether the code is one of the
 * two forced-upgrade spellings or another UPE code with its own string resource.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.error.handler;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ApplicationStatus;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.NotificationHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.NotifData;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.NotifType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ServiceExceptionDialog;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import app.dialog.DialogData;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

public class VersionErrorHelper {
    /**
     * Both the underscore and the hyphen forms count as the forced-upgrade code when choosing
     * dialog text.
     */
    private static final List<String> upgradeCodes = Arrays.asList("UPE_0001",
                                                                   "UPE-0001");


    private static void notifyNewVersionAvailable(Context context) {
        ApplicationStatus applicationStatus = Environment.get().applicationStatus;

        // Setting SHOULD_UPDATE before notifying turns later calls into no-ops while that status
        // stays.
        if (!ApplicationStatus.UpdateVersionStatus.SHOULD_UPDATE.equals(applicationStatus.currentStatus)) {
            applicationStatus.currentStatus = ApplicationStatus.UpdateVersionStatus.SHOULD_UPDATE;
            NotificationHelper.showNotification(context, NotifData.builder()
                    .type(NotifType.new_version_available)
                    .message(context.getString(R.string.UPW_0001))
                    .build());
        }
    }

    /**
     * Requires a FragmentActivity context, since the context is cast to reach the fragment
     * manager. exception may be null, as the core-error paths pass it.
     */
    public static void showUpgradeDialog(Context context, String code, ServiceException exception) {
        boolean isUpgradeV1 = upgradeCodes.contains(code);
        // For a non-listed code, the message is the string resource with exactly the code's name
        // in the resources package, or the upgrade description when there is none.
        int ml = isUpgradeV1 ? R.string.upgrade_version_pop_up_description : context.getResources().getIdentifier(code, "string", Environment.get().getResourcesPackageName(context));
        // getIdentifier returns 0 when no string named after the code exists. For example,
        // UPE_0042 with no matching resource shows the upgrade description.
        if (ml == 0) {
            ml = R.string.upgrade_version_pop_up_description;
        }
        String ti = isUpgradeV1 ? context.getString(R.string.upgrade_version_pop_up_title) : context.getString(R.string.alertResa_popup_ko);
        // Only forced-upgrade dialogs get a close button; other codes have a null close text and a
        // yes button.
        String bc = isUpgradeV1 ? context.getString(R.string.common_errorpopup_close) : null;
        String bo = isUpgradeV1 ? context.getString(R.string.upgrade_version_pop_up_button) : context.getString(R.string.common_yes);


        DialogData.Builder builder = new DialogData.Builder();
        builder.setTitle(ti);
        builder.setMessage(context.getString(ml));
        builder.setCloseButtonText(bc);
        builder.setPositiveButtonText(bo);

        ServiceExceptionDialog dialog = ServiceExceptionDialog.newInstance(builder.build(), exception);
        // Shown under the same tag that ErrorHandler's popups check, so no error popup is added
        // while this dialog is present.
        dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "dialog-fragment-tag");

    }

    /**
     * The codes' values are not read; any non-empty list leads to notifyNewVersionAvailable.
     */
    public static void notifyUpgradeIfNeeded(Context context, List<String> codes) {
        if (CollectionUtils.isNotNullOrEmpty(codes)) {
            notifyNewVersionAvailable(context);
        }
    }

    /**
     * Code for alerts
     */
    public static boolean isVersionAlertCode(String code) {
        // Null or empty codes give false.
        return StringUtils.isNotEmpty(code) && code.startsWith("UPW");
    }


    /**
     * Code for errors
     */
    public static boolean isUpgradeError(com.velbemex.core.model.Error error) {
        // Prefix check only, so UPE_0001 and any other UPE code count as upgrade errors.
        return StringUtils.isNotEmpty(error.getCode()) && error.getCode().startsWith("UPE");
    }

    /**
     * Code for services errors
     */
    public static boolean isUpgradeServiceError(ServiceException serviceException) {
        return StringUtils.isNotEmpty(serviceException.code) && serviceException.code.startsWith("UPE");
    }

}
