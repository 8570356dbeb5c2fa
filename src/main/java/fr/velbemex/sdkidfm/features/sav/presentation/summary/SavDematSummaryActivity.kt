/*
 * Shows a Compose list of the view model's Sav entries and sends each tapped row to a screen
 * chosen from its SavCode through NavigationManager. onCreate builds the scaffold and list,
 * subscribes to the view model's view actions and starts screen tracking. onResume repeats the
 * read-phone permission check and reloads the user picture that feeds the toolbar avatar. The
 * injected fields are available only after super.onCreate, so the lazily built view model must not
 * be read before that.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavItem
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Avatar
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hasReadPhonePermission
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Summary screen for Sav Nfc DEMAT titles
 */
@AndroidEntryPoint
class SavDematSummaryActivity : Hilt_SavDematSummaryActivity() {

    /**
     * Its trackScreen is launched once per onCreate, so a configuration change that recreates the
     * activity tracks the screen again.
     */
    @Inject
    lateinit var savSummaryTracker: SavSummaryTracker

    /**
     * Handles both the avatar click and every row click, always with this activity as the context.
     */
    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Receives the permission result forwarded from onRequestPermissionsResult as well as starting
     * the check in checkPermission.
     */
    @Inject lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavSummaryViewModel>

    /**
     * Created on first access, which happens inside setContent and the observers after injection.
     * ViewModelProvider hands back the same instance for this activity across configuration
     * changes, so the list and avatar state survive rotation.
     */
    private val viewModel: SavSummaryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavSummaryViewModel::class.java)
    }

    /**
     * One list row; the click handler sits on the outer Box so a tap anywhere in the row, not just
     * on the text, runs handleSavItemClick.
     */
    @Composable
    private fun SavEntryButton(
        savItem: SavItem
    ) {
        Box(
            modifier = Modifier
                .clickable { handleSavItemClick(savItem) }
        ) {
            Row(
                modifier = Modifier
                    .padding(dimens.standardPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The weight makes the title take the width left after the spacer and chevron, so
                // a long title wraps instead of pushing the chevron off screen.
                Text(
                    text = savItem.title,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.body1
                )

                Spacer(modifier = Modifier.width(dimens.standardPadding))

                Image(
                    painter = painterResource(id = R.drawable.ic_idfm_chevron),
                    contentDescription = stringResource(id = R.string.nfc_idfm_accessibility_question_mark)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Null until the LiveData first emits; the Avatar below covers that case by falling
            // back to an anonymous state.
            val avatarState by viewModel.avatarState.observeAsState()

            IdfmScaffold(
                title = stringResource(id = R.string.nfc_idfm_sav_header_title),
                onNavigationClick = { onBackPressed() },
                actions = {
                    Avatar(
                        state = avatarState ?: AvatarState.Anonymous(),
                        onClick = { navigationManager.goToUserAccount(this@SavDematSummaryActivity) }
                    )
                },
                content = {
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth(),
                        content = {
                            item {
                                // Leading spacer item so the first row does not touch the top bar.
                                Spacer(modifier = Modifier.height(dimens.standardPadding))
                            }

                            val items = viewModel.savList

                            items(items.size) { index ->
                                SavEntryButton(items[index])
                                // Dividers go only between rows: with three items lastIndex is 2,
                                // so dividers follow indices 0 and 1 and none follows the last
                                // row.
                                if (index < items.lastIndex) {
                                    Divider()
                                }
                            }
                        }
                    )
                }
            )
        }
        // Tied to this activity's lifecycle, so actions are delivered only while it is started; a
        // null value is ignored.
        viewModel.viewAction.observe(this) { viewAction ->
            viewAction?.let { handleViewAction(it) }
        }
        // Runs in lifecycleScope, so the tracking call is cancelled if the activity is destroyed
        // before it finishes.
        lifecycleScope.launch {
            savSummaryTracker.trackScreen()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On grant nothing more happens; on refusal the screen is closed through onBackPressed.
        permissionReadPhoneDialog.onRequestPermissionsResult(requestCode, grantResults, {}, { onBackPressed() })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the permission check and the avatar reload repeat each time the user
        // comes back. The check suspends, so it runs in a coroutine.
        lifecycleScope.launch { checkPermission() }
        // Refreshes avatarState, so a picture changed in the user account screen shows up on
        // return.
        viewModel.loadUserPicture()
    }

    private suspend fun checkPermission() {
        // The dialog is started only when the permission is missing and the view model reports
        // isSavOnly; otherwise nothing is shown.
        if (!hasReadPhonePermission() && viewModel.isSavOnly()) {
            permissionReadPhoneDialog.initPermissionCheck(this, this, { onBackPressed() }, true)
        }
    }

    private fun handleSavItemClick(savItem: SavItem) {
        // Each validation and refund code opens the same title verification screen with its own
        // code. SIM change, purchase proof and ticket-not-found open screens without a code. Any
        // code not listed falls to else, so tapping its row does nothing.
        when (val savCode = savItem.savCode) {
            SavCode.INSTALLATION -> navigationManager.goToSavInstallation(this, savCode)
            // missing device
            SavCode.LOST_OR_STOLEN -> navigationManager.goToSavLost(this, savCode)

            SavCode.VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE,
            SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS,
            SavCode.VALIDATION_MALFUNCTION_AUTO_REFUND_FAIL,
            SavCode.VALIDATION_MALFUNCTION_REFUNDABLE_OFFER -> navigationManager.goToSavTitleVerificationActivity(this, savCode)

            SavCode.SIM_CHANGE -> navigationManager.goToSavSimMobileActivity(this)

            // refund
            SavCode.REFUND_PASS_NO_OFFER_ON_DEVICE,
            SavCode.REFUND_PASS_AUTO_REFUND_SUCCESS,
            SavCode.REFUND_PASS_AUTO_REFUND_FAIL,
            SavCode.REFUND_PASS_REFUNDABLE_OFFER -> navigationManager.goToSavTitleVerificationActivity(this, savCode)

            SavCode.PURCHASE_PROOF -> navigationManager.goToSavPurchaseProofForm(this)

            SavCode.OTHER -> navigationManager.goToSavForm(this, savCode)
            // Unlike the other destinations, this one takes a third argument, passed here as null.
            SavCode.SECOND_CONTACT -> navigationManager.goToSavSecondContact(this, savCode, null)

            SavCode.TICKET_NOT_FOUND -> navigationManager.goToSavTicketNotFound(this)
            else -> {
                // no-op
            }
        }
    }

    private fun handleViewAction(viewAction: SavSummaryViewModel.ViewAction) {
        when (viewAction) {
            // Only NotConnected is acted on, closing the screen; every other action is ignored.
            SavSummaryViewModel.ViewAction.NotConnected -> onBackPressed()
            else -> {
                // no-op
            }
        }
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras, so the screen depends only on its view
         * model for data.
         */
        fun createIntent(context: Context) = Intent(context, SavDematSummaryActivity::class.java)
    }
}
