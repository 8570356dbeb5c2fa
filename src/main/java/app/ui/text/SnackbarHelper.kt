/*
 * Builds and styles Material snackbars. Public factories create a Snackbar from a resource or
 * plain-string message and may add an action with a single-space label. Styling then goes through
 * applyColors, which resolves color resources against the Context and writes them onto the
 * snackbar view and its message TextView. The show* methods display the snackbar at once. The
 * make* methods return it unshown, so the caller can adjust it (for example with setMaxLines) and
 * must call show().
 */
package app.ui.text

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import app.ui.R
import com.google.android.material.R as MaterialR
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {

    private fun applyDefaultColors(context: Context?, snackbar: Snackbar) {
        applyColors(context, snackbar, R.color.snackbar_primary, android.R.color.white)
    }

    /**
     * The accent look reverses the default: a snackbar_accent background with message text in
     * snackbar_primary.
     */
    private fun applyAccentColors(context: Context?, snackbar: Snackbar) {
        applyColors(context, snackbar, R.color.snackbar_accent, R.color.snackbar_primary)
    }

    /**
     * Sets an error background with white text. When showDrawable is true, it also puts
     * ic_snackbar_action at the right of the action view.
     */
    private fun applyLinkStyle(context: Context?, snackbar: Snackbar, showDrawable: Boolean) {
        applyColors(context, snackbar, R.color.snackbar_error, android.R.color.white)
        if (showDrawable) {
            snackbar.view.findViewById<TextView>(MaterialR.id.snackbar_action)!!
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_snackbar_action, 0)
        }
    }

    private fun applyColors(
        context: Context?,
        snackbar: Snackbar,
        backgroundColor: Int,
        textColor: Int
    ) {
        // With a null context nothing is styled, and the snackbar keeps Material's default colors.
        // Otherwise the action text is always snackbar_tint, whatever colors are passed in.
        context?.let { ctx ->
            snackbar.setActionTextColor(ContextCompat.getColor(ctx, R.color.snackbar_tint))
            snackbar.view.setBackgroundColor(ContextCompat.getColor(ctx, backgroundColor))
            // The message view is found by Material's snackbar_text id, and the !! makes a missing
            // view throw.
            snackbar.view.findViewById<TextView>(MaterialR.id.snackbar_text)!!.setTextColor(
                ResourcesCompat.getColor(ctx.resources, textColor, ctx.theme)
            )
        }
    }

    fun showStyledSnackbar(context: Context, parentView: View, message: Int, showDrawable: Boolean) {
        val snackBar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)
        // The single-space label gives the icon from applyLinkStyle an action view to sit in.
        // Because the listener is empty, a tap on it only dismisses the snackbar.
        if (showDrawable) snackBar.setAction(" ") {}
        applyLinkStyle(context, snackBar, showDrawable)
        snackBar.show()
    }

    fun makeTextActionSnackbar(
        context: Context?,
        parentView: View,
        message: String,
        @ColorRes backgroundColor: Int,
        duration: Int,
        listener: View.OnClickListener?
    ): Snackbar {
        val snackbar = Snackbar.make(parentView, message, duration)
        // A null listener adds no action. Otherwise the action label is a single space rather than
        // readable text.
        listener?.let { snackbar.setAction(" ", it) }
        applyColors(context, snackbar, backgroundColor, android.R.color.white)
        return snackbar
    }

    /**
     * Works like makeColoredActionSnackbar, but the caller picks the message text color instead of
     * white.
     */
    fun makeActionSnackbar(
        context: Context?,
        parentView: View,
        @StringRes message: Int,
        @ColorRes backgroundColorRes: Int,
        @ColorRes textColorRes: Int,
        duration: Int,
        listener: View.OnClickListener?
    ): Snackbar {
        val snackbar = Snackbar.make(parentView, message, duration)
        listener?.let { snackbar.setAction(" ", it) }
        applyColors(context, snackbar, backgroundColorRes, textColorRes)
        return snackbar
    }

    fun makeColoredActionSnackbar(
        context: Context?,
        parentView: View,
        @StringRes message: Int,
        @ColorRes backgroundColor: Int,
        duration: Int,
        listener: View.OnClickListener?
    ): Snackbar {
        val snackbar = Snackbar.make(parentView, message, duration)
        listener?.let { snackbar.setAction(" ", it) }
        applyColors(context, snackbar, backgroundColor, android.R.color.white)
        return snackbar
    }

    /**
     * Uses LENGTH_INDEFINITE, so the snackbar stays up until it is dismissed or its action is
     * tapped. It shows the action icon through makeIconActionSnackbar.
     */
    fun makeErrorActionSnackbar(
        context: Context?,
        parentView: View,
        @StringRes message: Int,
        clickListener: View.OnClickListener
    ): Snackbar {
        return makeIconActionSnackbar(context, parentView, message, R.color.snackbar_error, Snackbar.LENGTH_INDEFINITE, clickListener)
    }

    fun makeIconActionSnackbar(
        context: Context?,
        parentView: View,
        @StringRes message: Int,
        @ColorRes backgroundColor: Int,
        duration: Int,
        listener: View.OnClickListener?
    ): Snackbar {
        val snackbar = makeColoredActionSnackbar(context, parentView, message, backgroundColor, duration, listener)
        // The icon is placed at the right of the action view, and it is set even when listener is
        // null and no action was added.
        snackbar.view.findViewById<TextView>(MaterialR.id.snackbar_action)!!
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_snackbar_action, 0)
        return snackbar
    }

    @JvmStatic
    fun makeIconSnackbar(
        context: Context?,
        parentView: View,
        @StringRes message: Int,
        @DrawableRes iconRes: Int
    ): Snackbar {
        val snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)
        val textView = snackbar.view.findViewById<TextView>(MaterialR.id.snackbar_text)!!
        textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
        // The text appearance is applied before applyAccentColors, so the accent text color wins
        // over any color the style sets.
        TextViewCompat.setTextAppearance(textView, R.style.SnackbarIconText)
        applyAccentColors(context, snackbar)
        // The icon padding is applied only when a context is there to resolve the dimension.
        context?.let {
            textView.compoundDrawablePadding = it.resources.getDimensionPixelOffset(R.dimen.snackbar_icon_padding)
        }
        return snackbar
    }

    /**
     * Lets the message of a snackbar whose whole view is the click target show in full, with no
     * line cap.
     */
    fun configureView(snackbarView: View) {
        snackbarView.findViewById<TextView>(MaterialR.id.snackbar_text)?.maxLines = Int.MAX_VALUE
    }

    fun setMaxLines(snackbar: Snackbar, maxLines: Int) {
        val textView = snackbar.view.findViewById<TextView>(MaterialR.id.snackbar_text)!!
        textView.maxLines = maxLines
    }

    fun showInfoSnackbar(context: Context?, parentView: View, @StringRes message: Int) {
        val snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)
        applyDefaultColors(context, snackbar)
        snackbar.show()
    }

    fun showInfoMessage(context: Context?, parentView: View, message: String) {
        val snackbar = Snackbar.make(parentView, message, Snackbar.LENGTH_LONG)
        applyDefaultColors(context, snackbar)
        snackbar.show()
    }
}
