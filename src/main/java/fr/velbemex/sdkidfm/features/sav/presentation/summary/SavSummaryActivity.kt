/*
 * Shows the after-sales (SAV) request menu as a Compose screen and sends each tapped entry to its
 * own destination. The list appears only while the view model's avatar state is Connected. Each
 * tap dispatches on the item's SavCode to NavigationManager, records tracker events, and for two
 * codes first asks through a yes/no dialog. A NotConnected view action closes the screen. Every
 * resume re-checks the phone-read permission, the connection and the user picture, so the screen
 * is re-validated after returning from a sub-screen.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary

import android.content.DialogInterface
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavItem
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hasReadPhonePermission
import javax.inject.Inject

/**
 * Renders the summary title, centered, with double vertical padding; it is typed as a lazy-list
 * item content lambda.
 */
internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(vertical = dimens.doublePadding).fillMaxWidth(),
        text = stringResource(R.string.nfc_idfm_sav_summary_title),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Center
    )
}

@AndroidEntryPoint
class SavSummaryActivity : Hilt_SavSummaryActivity() {

    @Inject
    lateinit var savSummaryTracker: SavSummaryTracker

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavSummaryViewModel>

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    /**
     * Built lazily because viewModelFactory is only set after injection; its first real use is
     * inside onCreate, after super.onCreate.
     */
    private val viewModel: SavSummaryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavSummaryViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The state starts null until the LiveData emits, so no entries are drawn until a
            // Connected avatar state arrives.
            val avatarState = viewModel.avatarState.observeAsState()
            IdfmScaffold(
                title = stringResource(id = R.string.nfc_idfm_sav_header_title),
                onNavigationClick = this@SavSummaryActivity::onBackPressed,
                content = {
                    if (avatarState.value is AvatarState.Connected) {
                        // Coded entries come first, each followed by a spacer; the single entry
                        // with a null code is always drawn last with no spacer after it. For
                        // example, [PURCHASE_PROOF, null, OTHER] renders PURCHASE_PROOF, spacer,
                        // OTHER, spacer, null-entry.
                        viewModel.savList.filter { it.savCode != null }.forEach {
                            SavEntryButton(it)
                            Spacer(modifier = Modifier.height(dimens.standardPadding))
                        }
                        // first throws NoSuchElementException if savList has no null-code item, so
                        // while connected the list must contain one.
                        SavEntryButton(viewModel.savList.first { it.savCode == null })
                    }
                },
                actions = {
                    Button(onClick = { finish() }) {
                        Text(text = stringResource(id = R.string.nfc_idfm_sav_header_close))
                    }
                }
            )
        }
        // Bound to the activity lifecycle; null emissions are skipped by the safe call.
        viewModel.viewAction.observe(this, Observer {
            it?.apply { handleAction(this) }
        })
        // Runs on every onCreate, so a recreated activity, for example after a rotation, reports
        // the screen again.
        savSummaryTracker.trackScreen()
    }

    /**
     * NotConnected is the only action handled; it leaves the screen the same way the back arrow
     * does.
     */
    private fun handleAction(action: ViewAction) {
        when (action) {
            ViewAction.NotConnected -> {
                onBackPressed()
            }
        }
    }

    @Composable
    private fun SavEntryButton(item: SavItem) {
        // The Box makes the whole padded row the click target, not just the text.
        Box(
            modifier = Modifier
                .clickable(onClick = { onItemClick(item) })
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.standardPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the title take all leftover width, which pushes the chevron to
                // the row's end.
                Text(
                    text = item.title,
                    style = MaterialTheme.typography.body2,
                    modifier = Modifier
                        .weight(1f)
                )
                Spacer(modifier = Modifier.width(dimens.standardPadding))
                Image(
                    painter = painterResource(id = R.drawable.ic_idfm_chevron),
                    contentDescription = stringResource(R.string.nfc_idfm_accessibility_question_mark)
                )
            }
        }
    }

    /**
     * Routes by code: some branches record a tracker event before navigating and others navigate
     * silently. Every call passes this activity as callingActivity.
     */
    private fun onItemClick(savItem: SavItem) {
        when (val savCode = savItem.savCode) {
            SavCode.PURCHASE_PROOF -> {
                savSummaryTracker.trackEventSavProof()
                navigationManager.goToPurchaseHistory(callingActivity = this)
            }
            // Unlike the purchase-proof branch, this one records no tracker event.
            SavCode.TICKET_NOT_FOUND -> navigationManager.goToSavTicketNotFound(callingActivity = this)
            SavCode.LOST_OR_STOLEN -> {
                navigationManager.goToSavLostExplanation(
                    callingActivity = this,
                    savCode = savCode
                )
            }
            // The event is recorded when the entry is tapped, before the dialog, so it counts even
            // if the user then dismisses the dialog.
            SavCode.OTHER -> {
                savSummaryTracker.trackEventSavOtherRequest()
                showConfirmDialog(
                    code = savCode,
                    title = getString(R.string.nfc_idfm_sav_other_popup_title),
                    positiveAction = {
                        navigationManager.goToTopupDump(
                            callingActivity = this,
                            savCode = savCode
                        )
                    },
                    negativeAction = {
                        navigationManager.goToSavForm(
                            callingActivity = this,
                            savCode = savCode
                        )
                    }
                )
            }
            SavCode.SIM_CHANGE -> {
                navigationManager.goToSavSimMobileActivity(callingActivity = this)
            }
            // Same dialog and destinations as OTHER but with a different title and no tap-time
            // event; the yes/no choice is still tracked inside showConfirmDialog.
            SavCode.SECOND_CONTACT -> {
                showConfirmDialog(
                    code = savCode,
                    title = getString(R.string.nfc_idfm_sav_list_problem_second_demand),
                    positiveAction = {
                        navigationManager.goToTopupDump(
                            callingActivity = this,
                            savCode = savCode
                        )
                    },
                    negativeAction = {
                        navigationManager.goToSavForm(
                            callingActivity = this,
                            savCode = savCode
                        )
                    }
                )
            }
            // All four validation codes share one tracker event and one destination; the code is
            // passed on so the next screen receives the exact case.
            SavCode.VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE,
            SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS,
            SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_FAIL,
            SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER -> {
                savSummaryTracker.trackEventSavValidationProblem()
                navigationManager.goToSavInstallation(callingActivity = this, savCode = savCode)
            }
            // Same grouping pattern as above, with the refund tracker event instead.
            SavCode.REFUND_PASS_NO_OFFER_ON_DEVICE,
            SavCode.REFUND_PASS_AUTO_REFUND_SUCCESS,
            SavCode.REFUND_PASS_AUTO_REFUND_FAIL,
            SavCode.REFUND_PASS_REFUNDABLE_OFFER -> {
                savSummaryTracker.trackEventSavRefundForfait()
                navigationManager.goToSavInstallation(callingActivity = this, savCode = savCode)
            }
            SavCode.INSTALLATION -> {
                navigationManager.goToSavInformationActivity(callingActivity = this)
            }
            // The null code is the entry rendered last in the list and leads to the top-up flow.
            null -> {
                savSummaryTracker.trackEventSavTopup()
                navigationManager.goToSavTopup(callingActivity = this)
            }
            // Deliberately inert: tapping this entry neither tracks nor navigates, and the else
            // branch likewise ignores any remaining codes.
            SavCode.ACCOUNT_DELETION -> {
                // Do nothing
            }
            else -> Unit
        }
    }

    /**
     * The message and button labels are shared by every caller; only the title varies. Each button
     * records its choice with the given code before running its action. Cancelling the dialog with
     * back or an outside tap runs neither action.
     */
    fun showConfirmDialog(
        code: SavCode,
        title: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit
    ) {
        val confirmDialogBuilder = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(getString(R.string.nfc_idfm_sav_other_popup_message))
            .setPositiveButton(
                getString(R.string.nfc_idfm_sav_other_popup_yes),
                DialogInterface.OnClickListener { _, _ ->
                    savSummaryTracker.trackEventSavPopupYes(code)
                    positiveAction()
                }
            )
            .setNegativeButton(getString(R.string.nfc_idfm_sav_other_popup_no),
                DialogInterface.OnClickListener { _, _ ->
                    savSummaryTracker.trackEventSavPopupNo(code)
                    negativeAction()
                })
        // show() both creates and displays the dialog; the builder is not kept afterwards.
        confirmDialogBuilder.show()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a permission revoked in system settings is caught when the
        // user comes back.
        val hasReadPhonePermission = this.hasReadPhonePermission()
        // The permission flow starts only when the permission is missing and the view model
        // reports isSavOnly; its given callback backs out of the screen.
        if (!hasReadPhonePermission && viewModel.isSavOnly()) {
            permissionReadPhoneDialog.initPermissionCheck(
                this,
                this,
                { onBackPressed() },
                true
            )
        }
        // Runs after the permission check on every resume; a lost connection surfaces as a
        // NotConnected action, which closes the screen.
        viewModel.checkConnection()
        viewModel.loadUserPicture()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the same dialog helper that started the request; granting changes
        // nothing on screen, while refusing backs out of the screen.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode = requestCode,
            grantResults = grantResults,
            blockGranted = {},
            blockRefused = { onBackPressed() }
        )
    }
}
