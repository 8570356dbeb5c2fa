/*
 * Shows a list of after-sales entries for top-ups inside a scaffold whose header has a back action
 * and a user avatar, and sends each tapped entry to its next screen through NavigationManager. The
 * view model supplies the entries, the avatar LiveData and view actions; a NotConnected action
 * closes the screen. Each time the screen resumes, it checks the phone-read permission, the
 * connection and the user picture again. If that permission is refused, or the dialog's own
 * callback fires, the screen closes.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Avatar
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hasReadPhonePermission
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavTopUpSummaryActivity : Hilt_SavTopUpSummaryActivity() {

    companion object {
        /**
         * The intent carries no extras, so this screen gets all of its data from the view model
         * and not from the caller.
         */
        fun createIntent(context: Context) = Intent(context, SavTopUpSummaryActivity::class.java)
    }

    @Inject lateinit var savSummaryTracker: SavSummaryTracker
    @Inject lateinit var navigationManager: NavigationManager
    @Inject lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject lateinit var viewModelFactory: ViewModelFactory<SavSummaryViewModel>
    /**
     * The view model is built on first access, which happens inside setContent or observe. Both
     * run after super.onCreate, where Hilt sets viewModelFactory; reading it any earlier would hit
     * an uninitialized lateinit.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SavSummaryViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {

            // The value is null until the LiveData emits, so the avatar falls back to Anonymous
            // until the user picture loads.
            val avatarState by viewModel.avatarState.observeAsState()

            IdfmScaffold(
                title = stringResource(R.string.nfc_idfm_sav_header_title),
                onNavigationClick = { onBackPressed() },
                actions = {
                    Avatar(
                        state = avatarState ?: AvatarState.Anonymous(),
                        onClick = {
                            navigationManager.goToUserAccount(this@SavTopUpSummaryActivity)
                        },
                    )
                },
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                ) {

                    // The first lazy item is only top padding, so the entries start below it.
                    item {
                        Spacer(Modifier.height(getDimens().mediumPadding))
                    }

                    // The list is read when the LazyColumn content is built; it is a plain
                    // property here, not observed state.
                    val summaryItems = viewModel.savList
                    items(summaryItems.size) { index ->

                        SavEntryButton(summaryItems[index])

                        // Dividers go between entries only. With 3 entries, lastIndex is 2, so
                        // dividers follow indices 0 and 1 and none follows the last entry.
                        if (index < summaryItems.lastIndex) {
                            Divider()
                        }
                    }
                }
            }
        }

        // Observation is tied to the activity lifecycle, and null values are skipped before they
        // reach handleViewAction.
        viewModel.viewAction.observe(this) { viewAction ->
            viewAction?.let {
                handleViewAction(viewAction)
            }
        }

        // The screen is tracked once per onCreate, so a recreated activity tracks it again.
        lifecycleScope.launch {
            savSummaryTracker.trackScreen(
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dialog's result handling runs here; a grant needs no further step, while a refusal
        // leaves the screen.
        permissionReadPhoneDialog.onRequestPermissionsResult(
            requestCode = requestCode,
            grantResults = grantResults,
            blockGranted = {},
            blockRefused = {
                onBackPressed()
            },
        )
    }

    /**
     * This runs each time the screen returns to the foreground, so a permission, connection or
     * picture change made elsewhere is picked up.
     */
    override fun onResume() {
        super.onResume()
        checkPermission()
        viewModel.checkConnection()
        viewModel.loadUserPicture()
    }

    /**
     * A request is shown only when the permission is missing and the view model reports SAV-only
     * mode; in every other case nothing happens.
     */
    fun checkPermission() {
        lifecycleScope.launch {
            when {
                this@SavTopUpSummaryActivity.hasReadPhonePermission() -> {
                    // permission already granted, nothing to do
                }
                viewModel.isSavOnly() -> {
                    // The third argument makes the screen go back when that callback fires.
                    permissionReadPhoneDialog.initPermissionCheck(this@SavTopUpSummaryActivity, this@SavTopUpSummaryActivity, { onBackPressed() }, true)
                }
            }
        }
    }

    @Composable
    private fun SavEntryButton(item: SavItem) {
        // The whole row is the tap target, not just the text or the chevron.
        Box(
            modifier = Modifier.clickable {
                navigateToSavItem(item)
            },
        ) {
            Row(
                modifier = Modifier.padding(getDimens().mediumPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.body1,
                )
                Spacer(Modifier.width(getDimens().mediumPadding))
                Image(
                    painterResource(R.drawable.ic_idfm_chevron),
                    contentDescription = stringResource(id = R.string.nfc_idfm_accessibility_question_mark),
                )
            }
        }
    }

    private fun handleViewAction(viewAction: SavSummaryViewModel.ViewAction) {
        when (viewAction) {
            // Only NotConnected has an effect; all other actions are ignored here.
            SavSummaryViewModel.ViewAction.NotConnected -> onBackPressed()
            else -> {}
        }
    }

    private fun navigateToSavItem(savItem: SavItem) {
        val code = savItem.savCode
        // A null code opens the top-up SAV screen, PURCHASE_PROOF opens the catalog for the Topup
        // feature, and OTHER or SECOND_CONTACT opens the form with that code. Any other code does
        // nothing when tapped.
        when (code) {
            null -> {
                navigationManager.goToSavTopup(this)
            }
            SavCode.PURCHASE_PROOF -> {
                navigationManager.goToCatalog(this, NfcSelectedFeature.Topup)
            }
            SavCode.OTHER,
            SavCode.SECOND_CONTACT,
            -> {
                navigationManager.goToSavForm(this, code)
            }
            else -> {}
        }
    }
}
