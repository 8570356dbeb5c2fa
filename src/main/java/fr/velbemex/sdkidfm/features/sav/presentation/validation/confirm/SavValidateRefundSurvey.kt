package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryLoadingButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton

/**
 * Holds taps that land on its content outside the buttons, so they do not reach what lies below.
 */
@Composable
internal fun DefaultEventsCutter(content: @Composable () -> Unit) {
    Box(modifier = Modifier.pointerInput(Unit) { detectTapGestures { } }) {
        content()
    }
}

/**
 * The refund question: yes refunds the product, no leads to a manual request. While [loading],
 * the yes button spins and takes no click.
 */
@Composable
internal fun SavValidateRefundSurvey(
    loading: Boolean,
    onYesClicked: () -> Unit,
    onNoClicked: () -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(id = R.drawable.sav_validate_refund), contentDescription = null)
        Spacer(modifier = Modifier.height(dimens.doublePadding))
        Text(
            text = stringResource(id = R.string.nfc_idfm_sav_problem_validation_ask_information),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(dimens.doublePadding))
        PrimaryLoadingButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.nfc_idfm_sav_other_popup_yes),
            loading = loading,
            onClick = onYesClicked
        )
        SecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.nfc_idfm_sav_other_popup_no),
            enabled = !loading,
            onClick = onNoClicked
        )
    }
}

/**
 * Back pressed on the read-phone permission dialog: without the permission the refund cannot
 * run, so the screen closes.
 */
internal class RequestPermissionAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
