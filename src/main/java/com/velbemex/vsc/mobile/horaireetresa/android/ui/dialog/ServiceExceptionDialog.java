/*
 * Shows a ServiceException in a generic dialog. newInstance puts the dialog data and the exception
 * into the arguments Bundle. onViewCreated reads the exception back from the arguments and
 * installs a click listener. On a positive click, the listener dismisses the dialog, launches one
 * of two targets, and then finishes the host activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.dialog.DialogData;
import app.dialog.GenericDialogFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.ActivityHelper;

public class ServiceExceptionDialog extends GenericDialogFragment {
    /**
     * Stays null when the fragment has no arguments; in that case the positive click always takes
     * the gotoPlayStore branch.
     */
    private ServiceException serviceException;

    public static ServiceExceptionDialog newInstance(DialogData dialogData, ServiceException exception) {
        ServiceExceptionDialog dialog = new ServiceExceptionDialog();

        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_KEY_DATA", dialogData);
        // This key must match the one read in onViewCreated, and the exception must be
        // Serializable for putSerializable.
        bundle.putSerializable("EXCEPTION_ERROR_BUNDLE_KEY", exception);
        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Guarded because arguments exist only when newInstance (or another caller) set them.
            serviceException = (ServiceException) getArguments().getSerializable("EXCEPTION_ERROR_BUNDLE_KEY");
        }
        setListener(new Listener() {
            @Override
            public void onPositiveClick(GenericDialogFragment fragment, int requestCode, boolean isCheckboxChecked) {
                ServiceExceptionDialog.this.dismissAllowingStateLoss();
                // UPE_0101 errors carry a URL to open; otherwise the application page is shown
                if (serviceException != null && "UPE_0101".equals(serviceException.code)) {
                    ServiceExceptionDialog.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(serviceException.detail)));
                } else {
                    ActivityHelper.gotoPlayStore(ServiceExceptionDialog.this.getActivity(), "com.velbemex.vsc.mobile.horaireetresa.android");
                }
                // Runs after either branch, so the host activity closes whichever target was
                // launched.
                ServiceExceptionDialog.this.getActivity().finish();
            }

            @Override
            public void onNegativeClick(GenericDialogFragment fragment, int requestCode, boolean isCheckboxChecked) {

            }
        });
    }
}
