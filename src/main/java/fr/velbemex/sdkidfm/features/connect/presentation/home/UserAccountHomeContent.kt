/*
 * Builds the account home content: a column of navigation cards and a logout button, plus helpers
 * for the back arrow and for reporting a failed logout. The caller supplies the logout click, and
 * the spinner appears when the caller passes ShowLoading.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.home

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.NavigationCard
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton

/**
 * Tells that the logout failed, in the scaffold's snackbar.
 */
internal suspend fun SnackbarErrorEffect(scaffoldState: ScaffoldState, context: Context) {
    // showSnackbar suspends until the snackbar is dismissed, so the calling coroutine waits for
    // it.
    scaffoldState.snackbarHostState.showSnackbar(context.getString(R.string.disconnect_error))
}

/**
 * The top bar's back arrow closes the screen like the system back.
 */
internal class BackClickHandler(private val context: Context) : () -> Unit {
    /**
     * A context that is not an Activity, such as an application context, makes the click do
     * nothing.
     */
    override fun invoke() {
        (context as? Activity)?.onBackPressed()
    }
}

/**
 * The account home: one card per part of the account, then the logout button. A spinner shows
 * while a logout runs.
 */
@Composable
internal fun ScaffoldContent(viewAction: ViewAction?, activity: UserAccountHomeActivity, onLogoutClick: () -> Unit) {
    val navigationManager = activity.navigationManager
    Column(
        modifier = Modifier.fillMaxWidth().padding(dimens.standardPadding),
        verticalArrangement = Arrangement.spacedBy(dimens.standardPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spinner is added above the cards, which stay shown and clickable while the logout
        // runs.
        if (viewAction == ViewAction.ShowLoading) {
            CircularProgressIndicator()
        }
        // Each card hands the activity to the navigation manager for its target screen.
        NavigationCard(
            title = stringResource(R.string.my_information),
            onClick = { navigationManager.goToUserAccount(activity) }
        )
        NavigationCard(
            title = stringResource(R.string.nfc_idfm_navigoconnect_photo_title),
            onClick = { navigationManager.goToUserProof(activity) }
        )
        NavigationCard(
            title = stringResource(R.string.nfc_idfm_purchase_history_title),
            onClick = { navigationManager.goToPurchaseHistory(activity) }
        )
        // The logout itself is the caller's onLogoutClick; this composable only wires it to the
        // button.
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.disconnect),
            onClick = onLogoutClick
        )
    }
}
