/*
 * Keeps at most one progress dialog per activity and hides or shows the soft keyboard. For
 * androidx FragmentActivity screens, showProgressDialog dismisses any earlier dialog and builds a
 * LoadingDialogFragment. It then either shows it under a fixed tag or, when the fragment manager
 * has already saved its state, parks it in pending until showPendingDialogs is called. Screens on
 * the support library are routed to ActivityHelper's static methods instead. dismissProgressDialog
 * clears every route: the parked request, the dialog recorded in shown, the ActivityHelper one and
 * any fragment found under the tag. Both maps are static WeakHashMaps, so an entry disappears once
 * its activity is otherwise unreachable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog.LoadingDialogFragment;
import app.ui.pass.UiHelper;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One progress dialog per activity, and the soft keyboard. The callers name the same two jobs
 * several ways (showProgress, showWaitingDialog, hideProgressDialog, dismissWaitDialog...), so
 * each of those names leads to the same method.
 */
public final class DialogHelper {

    /**
     * Besides tagging the shown dialog, this lets dismissProgressDialog find one that shown has no
     * entry for, such as a dialog the fragment manager restored into a new activity instance.
     */
    private static final String PROGRESS_TAG = "DialogHelper.progress";

    /** A progress dialog asked for while the activity's state was saved, shown by showPendingDialogs. */
    private static final Map<Activity, LoadingDialogFragment> pending = new WeakHashMap<>();

    /** The progress dialog last shown per activity, dismissed even while its show is not yet committed. */
    private static final Map<Activity, LoadingDialogFragment> shown = new WeakHashMap<>();

    private DialogHelper() {
    }

    /**
     * A null cancelListener makes the dialog non-cancellable. A finishing activity gets no dialog,
     * and so does one that is neither kind of FragmentActivity.
     */
    public static void showProgressDialog(Activity activity, int messageRes, DialogInterface.OnCancelListener cancelListener) {
        if (activity instanceof android.support.v4.app.FragmentActivity) {
            // The legacy (support) screens keep their progress dialog on the support manager.
            if (cancelListener != null) {
                ActivityHelper.showProgressDialog((android.support.v4.app.FragmentActivity) activity, messageRes, cancelListener);
            } else {
                ActivityHelper.showNonCancellableProgressDialog((android.support.v4.app.FragmentActivity) activity, messageRes);
            }
            return;
        }
        // A plain Activity lands here and silently gets nothing, since a DialogFragment needs a
        // fragment manager.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        // Dismissing first keeps one dialog per activity: a second call with another message
        // replaces the first instead of stacking two fragments under the same tag.
        dismissProgressDialog(activity);
        final LoadingDialogFragment dialog = LoadingDialogFragment.newInstance(messageRes);
        dialog.setCancelListener(cancelListener);
        // Back or an outside touch cancels the dialog only when there is a listener to tell about
        // it.
        dialog.setCancelable(cancelListener != null);
        final FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        // DialogFragment.show commits a transaction, which throws once state is saved. The dialog
        // is parked instead, replacing any request parked before, and it enters shown only once it
        // is really shown.
        if (fm.isStateSaved()) {
            pending.put(activity, dialog);
        } else {
            dialog.show(fm, PROGRESS_TAG);
            shown.put(activity, dialog);
        }
    }

    public static void showProgressDialog(Activity activity, int messageRes) {
        showProgressDialog(activity, messageRes, null);
    }

    public static void showProgress(Activity activity, int messageRes, DialogInterface.OnCancelListener cancelListener) {
        showProgressDialog(activity, messageRes, cancelListener);
    }

    public static void show(Activity activity, int messageRes, DialogInterface.OnCancelListener cancelListener) {
        showProgressDialog(activity, messageRes, cancelListener);
    }

    public static void showLoading(Activity activity, int messageRes) {
        showProgressDialog(activity, messageRes, null);
    }

    public static void showWaitingDialog(Activity activity, int messageRes, DialogInterface.OnCancelListener cancelListener) {
        showProgressDialog(activity, messageRes, cancelListener);
    }

    public static void showWaitingDialog(Activity activity, int messageRes) {
        showProgressDialog(activity, messageRes, null);
    }

    /** Shows the progress dialog asked for while the activity could not show it. */
    public static void showPendingDialogs(Activity activity) {
        // Removing first means a parked dialog is shown at most once. If the state is still saved,
        // it is put back for a later call, so the caller must call again once the activity can
        // commit transactions.
        final LoadingDialogFragment dialog = pending.remove(activity);
        if (dialog != null && activity instanceof FragmentActivity) {
            final FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            if (!fm.isStateSaved()) {
                dialog.show(fm, PROGRESS_TAG);
                shown.put(activity, dialog);
            } else {
                pending.put(activity, dialog);
            }
        }
    }

    /**
     * A null activity does nothing, and a call with no dialog up is harmless. The pending request
     * is dropped so that a later showPendingDialogs cannot bring it back. dismissAllowingStateLoss
     * works even after onSaveInstanceState.
     */
    public static void dismissProgressDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        pending.remove(activity);
        final LoadingDialogFragment shownDialog = shown.remove(activity);
        // A dialog no longer tied to a fragment manager (activity destroyed) has nothing to remove.
        if (shownDialog != null && shownDialog.getFragmentManager() != null) {
            shownDialog.dismissAllowingStateLoss();
        }
        if (activity instanceof android.support.v4.app.FragmentActivity) {
            ActivityHelper.dismissProgressDialog((android.support.v4.app.FragmentActivity) activity);
        }
        if (activity instanceof FragmentActivity) {
            final Fragment dialog = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(PROGRESS_TAG);
            if (dialog instanceof LoadingDialogFragment) {
                ((LoadingDialogFragment) dialog).dismissAllowingStateLoss();
            }
        }
    }

    public static void hideProgressDialog(Activity activity) {
        dismissProgressDialog(activity);
    }

    public static void hideProgress(Activity activity) {
        dismissProgressDialog(activity);
    }

    public static void hideLoading(Activity activity) {
        dismissProgressDialog(activity);
    }

    public static void dismiss(Activity activity) {
        dismissProgressDialog(activity);
    }

    public static void dismissDialog(Activity activity) {
        dismissProgressDialog(activity);
    }

    public static void dismissDialogs(Activity activity) {
        dismissProgressDialog(activity);
    }

    public static void hideDialog(Activity activity) {
        dismissProgressDialog(activity);
    }

    public static void dismissWaitDialog(Activity activity) {
        dismissProgressDialog(activity);
    }

    public static void dismissWaitingDialog(Activity activity) {
        dismissProgressDialog(activity);
    }

    public static void hideWaitingDialog(Activity activity) {
        dismissProgressDialog(activity);
    }

    /** A short vibration tells the user that the form was refused. */
    public static void notifyValidationFailed(Activity activity) {
        if (activity != null) {
            UiHelper.vibrate(activity, 100L);
        }
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            final View focus = activity.getCurrentFocus();
            // With no focused view, the decor view's window token is used, so the activity
            // window's keyboard is still closed.
            hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
        }
    }

    public static void hideSoftKeyboard(View view) {
        hideKeyboard(view);
    }

    public static void closeKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void showKeyboard(View view) {
        if (view != null) {
            // Focus comes first because showSoftInput acts on the focused view. SHOW_IMPLICIT
            // marks the request as not made directly by the user, so the system may decline to
            // show the keyboard.
            view.requestFocus();
            final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
