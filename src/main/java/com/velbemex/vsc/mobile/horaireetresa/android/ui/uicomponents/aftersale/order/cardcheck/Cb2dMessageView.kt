/*
 * Builds the content view for a passenger ticket that has no barcode image to show.
 * createContentView inflates the binding, points the base-class name and placement fields at its
 * views, and then lets setupView choose a layout. The four modes that isDownloadable accepts get
 * the import block; every other mode gets the warning with a show button. The title from
 * getTitleResId is the message text in both layouts. The click listeners cast the view's context
 * to an Activity, so the view must be built with an Activity context.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.aftersale.order.cardcheck

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.binding.Cb2dMessageViewBinding
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ConsultOrderLoader
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d.CB2DActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d.CB2DFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d.CB2DMetricsObserver
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d.CB2DSegmentActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d.CB2DSegmentFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata.Cb2dViewData
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents

/** Display when there is no CB2D View. It can be no CB2D in database or FID card. */
class Cb2dMessageView(context: Context) : BaseCb2dTicketView(context) {

    /**
     * All four FID modes share one title, MESSAGE takes its message from the data, and any other
     * mode falls back to the not-downloaded text.
     */
    @StringRes private fun getTitleResId(data: Cb2dViewData) =
        when (data.displayMode) {
            Cb2dViewData.DisplayMode.FID_CCL_MISMATCH,
            Cb2dViewData.DisplayMode.FID_CCL_NO_CB2D,
            Cb2dViewData.DisplayMode.FID_NO_CCL,
            Cb2dViewData.DisplayMode.FID_MARKET_LANG_NA -> R.string.fid_card_CB2D
            // The id comes straight from the data, so it must name a real string resource. An
            // invalid id makes the later getString or setText call throw
            // Resources.NotFoundException.
            Cb2dViewData.DisplayMode.MESSAGE -> data.messageResId
            else -> R.string.cb2d_not_downloaded
        }

    // show the warning message, without download button
    private fun showWarningMessage(binding: Cb2dMessageViewBinding, @StringRes messageResId: Int) {
        // Hiding the import layout and its button leaves only the warning body and the action
        // button on screen.
        binding.layout.visibility = View.GONE
        binding.importButton.visibility = View.GONE
        binding.warningMessage.visibility = View.VISIBLE
        binding.warningMessage.setupBody(context.getString(messageResId))
        // The listener is an inner class, so at click time it reads this view's context to find
        // the hosting activity.
        binding.actionButton.setOnClickListener(ShowCb2dClickListener())
        binding.actionButton.visibility = View.VISIBLE
    }

    /**
     * FID_CCL_NO_CB2D is left out, so it gets the warning with the show button rather
     * than the import block. Every other mode not listed here also goes to the warning.
     */
    private fun isDownloadable(data: Cb2dViewData) =
        when (data.displayMode) {
            Cb2dViewData.DisplayMode.FID_CCL_MISMATCH,
            Cb2dViewData.DisplayMode.FID_NO_CCL,
            Cb2dViewData.DisplayMode.FID_MARKET_LANG_NA,
            Cb2dViewData.DisplayMode.MESSAGE -> true
            else -> false
        }

    /**
     * Only MESSAGE and FID_NO_CCL get an import button. FID_CCL_MISMATCH and FID_MARKET_LANG_NA
     * hide it. The else branch is not reached from setupView, because isDownloadable only
     * passes the four modes handled here.
     */
    private fun setupImportAction(binding: Cb2dMessageViewBinding, displayMode: Cb2dViewData.DisplayMode, @StringRes messageResId: Int) {
        binding.warning.visibility = View.VISIBLE
        // The message shows the title id from getTitleResId. For example, FID_NO_CCL shows
        // R.string.fid_card_CB2D here.
        binding.message.setText(messageResId)
        when (displayMode) {
            Cb2dViewData.DisplayMode.FID_CCL_MISMATCH,
            Cb2dViewData.DisplayMode.FID_MARKET_LANG_NA -> {
                // Only the button is hidden in these modes; the warning and message above stay
                // visible.
                binding.importButton.visibility = View.GONE
            }
            Cb2dViewData.DisplayMode.MESSAGE -> {
                binding.importButton.setText(context.getString(R.string.my_account_welcome_activate))
                // Clicking opens the user screen in the LOGIN_NO_REDIRECT flow.
                binding.importButton.setOnClickListener(LoginClickListener())
            }
            Cb2dViewData.DisplayMode.FID_NO_CCL -> {
                binding.importButton.setText(context.getString(R.string.fid_card_CB2D_download))
                // FidRetrieveClickListener is a nested class, not an inner one, so it needs the
                // context passed in.
                binding.importButton.setOnClickListener(FidRetrieveClickListener(context))
            }
            else -> {}
        }
    }

    /**
     * Example: FID_CCL_NO_CB2D is not downloadable, so it shows the warning with the fid_card_CB2D
     * text and the show button. A mode that no when branch lists, such as CB2D_OUIGO_IMAGE, also
     * gets the warning, with cb2d_not_downloaded.
     */
    private fun setupView(binding: Cb2dMessageViewBinding, data: Cb2dViewData) {

        val hasAction = isDownloadable(data)
        @StringRes val titleResId = getTitleResId(data)
        if (hasAction) {
            setupImportAction(binding, data.displayMode, titleResId)
        } else {
            showWarningMessage(binding, titleResId)
        }
    }

    override fun createContentView(data: Cb2dViewData): View {
        // The layout is inflated without a parent; the root returned at the end is what the caller
        // receives.
        val binding = Cb2dMessageViewBinding.inflate(LayoutInflater.from(context), null, false)
        // These base-class fields are set before setupName and setupPlacementView run below, so
        // they refer to this binding's views.
        passengerName = binding.passengerName
        passengerPlacement = binding.passengerPlacement
        setupView(binding, data)
        setupName(data.passenger)
        setupPlacementView(data.placement)

        return binding.root
    }

    // No CB2D in database, check the fid card
    private class FidRetrieveClickListener(private val context: Context) : View.OnClickListener {

        override fun onClick(v: View) {
            // The entry metric is recorded before navigation starts.
            CB2DMetricsObserver.trackCb2dEntry()

            val intent = NavigationIntents.openHomeScreen(context)
            // The home screen intent is reused with a custom action string. The cast throws
            // ClassCastException if the context is not an Activity.
            intent.action = "cb2d-retrieve-fid-action"
            (context as Activity).startActivityForResult(intent, 1000)
        }
    }

    private inner class ShowCb2dClickListener : View.OnClickListener {

        override fun onClick(view: View) {

            // The exit metric fires on every click, even when the host matches neither activity
            // below and nothing reloads.
            CB2DMetricsObserver.trackCb2dExit()
            // Copying the context into a local val allows the smart casts in the branches.
            when (val context = context) {
                is CB2DActivity -> {
                    // The nullable cast skips the reload when there is no fragment. It throws if
                    // the fragment is some other non-null type.
                    val cb2dFragment = context.fragment as CB2DFragment?
                    cb2dFragment?.let {
                        // restartLoader throws away any loader under this id and starts a new one,
                        // with the fragment as callbacks, so the order is fetched again.
                        context.supportLoaderManager.restartLoader(ConsultOrderLoader.TAG, null, it)
                    }
                }
                is CB2DSegmentActivity -> {
                    val cb2dSegmentFragment = context.fragment as CB2DSegmentFragment?
                    cb2dSegmentFragment?.let {
                        context.supportLoaderManager.restartLoader(ConsultOrderLoader.TAG, null, it)
                    }
                }
            }
        }
    }

    private inner class LoginClickListener : View.OnClickListener {

        override fun onClick(view: View) {
            // The cast throws ClassCastException unless the view was built inside an
            // AppCompatActivity.
            val activity = context as AppCompatActivity
            // The same request code is passed to both the intent builder and
            // startActivityForResult.
            activity.startActivityForResult(
                NavigationIntents.openUserScreenWithIndex(
                    activity, null, LoginFlow.LOGIN_NO_REDIRECT, 1000
                ), 1000
            )
        }
    }
}
