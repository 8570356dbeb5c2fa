/*
 * Activity helpers that start screens with chosen enter and exit animations, hide the keyboard,
 * check phone-state permission and obtain ViewModels through the injected factory. The transition
 * helpers call overridePendingTransition, which affects the activity start or finish just
 * requested, so they belong right after startActivity or finish.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory

internal fun Activity.startActivityWithTranstion(intent: Intent) {
    startActivity(intent)
    slideInTransition()
}

internal fun Activity.startActivityWithNoTransition(intent: Intent) {
    startActivity(intent)
    // Zero resource ids turn off both the enter and the exit animation.
    overridePendingTransition(0, 0)
}

internal fun Activity.slideInTransition() {
    overridePendingTransition(
        R.anim.slide_in_right,
        R.anim.slide_out_left
    )
}

internal fun Activity.slideOutTransition() {
    overridePendingTransition(
        R.anim.slide_in_left,
        R.anim.slide_out_right
    )
}

internal fun Activity.fadeInTransition() {
    overridePendingTransition(
        R.anim.fade_in,
        R.anim.fade_out
    )
}

internal fun Activity.slideInBottomTransition() {
    overridePendingTransition(
        R.anim.slide_in_bottom,
        android.R.anim.fade_out
    )
}

internal fun Activity.slideOutBottomTransition() {
    overridePendingTransition(
        android.R.anim.fade_in,
        R.anim.slide_out_bottom
    )
}

/**
 * ViewModelProvider keeps one instance per activity, so the factory is only asked on the first
 * request for T; later calls return the stored ViewModel.
 */
inline fun <reified T : ViewModel> FragmentActivity.viewModelProvider(viewModelFactory: ViewModelFactory<T>) =
    ViewModelProvider(this, viewModelFactory).get(T::class.java)


internal fun Activity.hasReadPhonePermission(): Boolean {
    return checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
}

@SuppressLint("NewApi")
internal fun Activity.hideSoftInput(): View? {
    // Returns the focused view after hiding the keyboard from its window, or null without doing
    // anything when nothing has focus.
    return this.currentFocus?.let {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(it.windowToken, 0)
        it
    }
}
