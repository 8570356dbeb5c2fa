/*
 * Static helpers for Android screens: showing and hiding the soft keyboard, showing and dismissing
 * a loading dialog fragment, status bar styling, scrolling to the top, and a one-shot vibration.
 * The dialog helpers first check the activity with canShowDialog. The show methods then remove any
 * fragment already held under progressDialogTag and add the new one in the same transaction.
 * Dismissal goes through dismissDialogByTag, which looks the fragment up by tag and removes it.
 */
package app.ui.pass

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.dialog.LoadingDialogFragment
import app.res.ResourceIds
import app.ui.dimens.Logger2
import app.ui.text.canShowDialog
import app.ui.text.isFinishingActivity

object UiHelper {

    /**
     * Shared tag under which showProgressDialog and showDialog add the loading fragment and under
     * which dismissProgressDialog finds it.
     */
    @JvmField
    val progressDialogTag = "PROGRESSDIALOG_TAG"

    /**
     * Hides the keyboard for the window the view is attached to. A null view or a missing service
     * makes this a no-op.
     */
    @JvmStatic
    fun hideKeyboard(view: View?) {
        (view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Targets the tag "dialog-fragment-tag", not progressDialogTag. dismissDialogByTag repeats the
     * null and canShowDialog checks before removing.
     */
    @JvmStatic
    fun dismissDialogFragment(activity: FragmentActivity?) {
        if (activity != null || !canShowDialog(activity)) {
            dismissDialogByTag(activity, "dialog-fragment-tag")
        }
    }

    @JvmStatic
    fun setLightStatusBar(activity: Activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so older versions are left
        // unchanged. Assigning the flag replaces any other system UI flags on the decor view.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    @JvmStatic
    fun showKeyboard(view: View?) {
        (view?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Removes the fragment under progressDialogTag. If the activity is null or canShowDialog is
     * false, dismissDialogByTag logs an error instead.
     */
    @JvmStatic
    fun dismissProgressDialog(activity: FragmentActivity?) {
        if (activity != null || !canShowDialog(activity)) {
            dismissDialogByTag(activity, progressDialogTag)
        }
    }

    @JvmStatic
    fun scrollToTop(activity: Activity?) {
        if (activity != null && canShowDialog(activity)) {
            // If the current layout has no view with this id, findViewById returns null and
            // nothing scrolls.
            val scrollView = activity.findViewById<ScrollView>(ResourceIds.scrollView)
            scrollView?.smoothScrollTo(0, 0)
        }
    }

    @JvmStatic
    fun showProgressDialog(activity: FragmentActivity?, messageId: Int) {
        // Nothing is shown for a null activity or when canShowDialog is false; an error is logged
        // and the call returns.
        if (activity == null || !canShowDialog(activity)) {
            Logger2.logError("Activity was null or finishing, then dialog was not shown.")
            return
        }
        val fm = activity.supportFragmentManager
        val ft = fm.beginTransaction()
        val prev = fm.findFragmentByTag(progressDialogTag)
        // The removal and the add share one transaction, which leaves a single fragment under the
        // tag.
        if (prev != null) {
            ft.remove(prev)
        }
        val loadingDialogFragment = LoadingDialogFragment.newInstance(messageId)
        // Not cancelable, so back or an outside touch does not close it; it stays until
        // dismissProgressDialog removes it.
        loadingDialogFragment.isCancelable = false
        // If the activity is finishing by this point, the transaction is never committed, so the
        // earlier removal is not applied either.
        if (isFinishingActivity(activity)) {
            Logger2.logVerbose("Activity was finishing, then dialog was not shown")
        } else {
            ft.add(loadingDialogFragment, progressDialogTag)
            ft.commit()
        }
    }

    @JvmStatic
    fun showDialog(activity: FragmentActivity?, messageId: Int, cancelListener: DialogInterface.OnCancelListener?) {
        if (activity == null || !canShowDialog(activity)) {
            Logger2.logError("Activity was null or finishing, then dialog was not shown.")
            return
        }
        val fm = activity.supportFragmentManager
        val ft = fm.beginTransaction()
        fm.findFragmentByTag(progressDialogTag)?.let {
            ft.remove(it)
        }
        val loadingDialogFragment = LoadingDialogFragment.newInstance(messageId)
        // Unlike showProgressDialog, this dialog is cancelable and takes an optional cancel
        // listener. It uses the same tag, so it replaces a progress dialog, and
        // dismissProgressDialog also removes it.
        cancelListener?.let {
            loadingDialogFragment.cancelListener = it
        }
        loadingDialogFragment.isCancelable = true
        if (!isFinishingActivity(activity)) {
            ft.add(loadingDialogFragment, progressDialogTag)
            ft.commit()
        } else {
            Logger2.logVerbose("Activity was finishing, then dialog was not shown")
        }
    }

    @JvmStatic
    private fun dismissDialogByTag(activity: FragmentActivity?, tag: String) {
        // commit is asynchronous, so the fragment is removed on a later main-thread pass rather
        // than before this method returns.
        if (activity != null && canShowDialog(activity)) {
            activity.supportFragmentManager.findFragmentByTag(tag)?.let {
                activity.supportFragmentManager.beginTransaction().remove(it).commit()
            }
        } else {
            Logger2.logError("Activity was null or finishing, then dialog was not closed.")
        }
    }

    @JvmStatic
    fun vibrate(context: Context, milliseconds: Long) {
        val vibrator = (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        // Vibrates only when the device reports a vibrator. API 26 and up use a one-shot effect at
        // default amplitude; older versions use the deprecated duration call.
        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(milliseconds)
            }
        }
    }

    fun applyStatusBarColor(activity: Activity, @ColorRes color: Int) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = ContextCompat.getColor(activity, color)
    }
}
