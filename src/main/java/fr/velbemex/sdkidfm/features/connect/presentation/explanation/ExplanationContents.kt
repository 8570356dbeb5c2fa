/*
 * Builds the pieces of the OpenID explanation screen: a body for each of several view actions, an
 * error text, and the buttons that start sign-in. Both the footer button and the retry button go
 * through login, which tracks the tap and then asks the view model for the sign-in intent.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.explanation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryButton
import kotlinx.coroutines.launch

/**
 * Starts the OpenID sign-in; its result comes back to the activity under connectionRequestCode.
 */
internal fun login(activity: ExplanationActivity) {
    // Tracked before the coroutine starts, so the tap is counted even when no intent comes back.
    activity.explanationTracker.trackConnection()
    // lifecycleScope ties the wait for the intent to the activity; destroying the activity cancels
    // the request, and nothing is started.
    activity.lifecycleScope.launch {
        // A null result starts nothing, and the user stays on this screen with no sign-in opened.
        activity.explanationViewModel.loginForResult()
            ?.let { activity.startActivityForResult(it, ExplanationActivity.connectionRequestCode) }
    }
}

/**
 * The explanation title and body, under the same triple-padding gap as the other bodies.
 */
@Composable
internal fun SuccessfullyLoggedInContent(action: ExplanationViewModel.ViewAction.SuccessfullyLoggedIn?) {
    Spacer(Modifier.height(dimens.triplePadding))
    Text(
        text = stringResource(R.string.nfc_idfm_navigoconnect_explication_title),
        style = MaterialTheme.typography.h3,
        modifier = Modifier.padding(horizontal = dimens.standardPadding)
    )
    Text(
        text = stringResource(R.string.nfc_idfm_navigoconnect_explication_body),
        modifier = Modifier.padding(dimens.standardPadding)
    )
}

@Composable
internal fun ReadyForItemPurchaseContent(action: ExplanationViewModel.ViewAction.CanGoToItemPurchase) {
    Spacer(Modifier.height(dimens.triplePadding))
    Text(
        text = stringResource(R.string.nfc_idfm_navigoconnect_connection_success),
        modifier = Modifier.padding(dimens.standardPadding)
    )
}

@Composable
internal fun LoggedInFailedContent() {
    Spacer(Modifier.height(dimens.triplePadding))
    Text(
        text = stringResource(R.string.nfc_idfm_navigoconnect_generic_error),
        modifier = Modifier.padding(dimens.standardPadding)
    )
}

@Composable
internal fun ExplanationFooterContent(activity: ExplanationActivity) {
    PrimaryButton(
        modifier = Modifier.fillMaxWidth().padding(dimens.standardPadding),
        text = stringResource(R.string.nfc_idfm_navigoconnect_connection_button),
        onClick = { login(activity) }
    )
}

/**
 * Shows the error text carried by the LoginError action as it is, with no string resource.
 */
@Composable
internal fun ErrorMessageContent(loginError: ExplanationViewModel.ViewAction.LoginError) {
    Text(text = loginError.error, modifier = Modifier.padding(dimens.standardPadding))
}

/**
 * Retry runs the same login path as the footer button, so the tap is tracked again.
 */
@Composable
internal fun ErrorActionContent(activity: ExplanationActivity) {
    PrimaryButton(
        modifier = Modifier.fillMaxWidth().padding(dimens.standardPadding),
        text = stringResource(R.string.nfc_idfm_common_retry),
        onClick = { login(activity) }
    )
}
