/*
 * Draws the introduction with Compose inside a scaffold whose navigation click exits the SDK.
 * Header content and spacing sit above a full-width start button that opens the SDK interstitial
 * screen. Hilt fills the three injected members during super.onCreate, so they must not be read
 * before that call; onCreate uses tracker only after it.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.navigation.IdfmScaffold
import javax.inject.Inject

/**
 * The SDK's introduction, opened by the anchor screen: its button starts the compatibility test
 * (the interstitial screen), and closing it leaves the SDK.
 */
@AndroidEntryPoint
class SdkOnBoardingActivity : Hilt_SdkOnBoardingActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: SdkOnBoardingTracker

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { Content() }
        tracker.trackScreen()
    }

    @Composable
    private fun Content() {
        IdfmScaffold(onNavigationClick = { navigationManager.exitSdk(this) }) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = getDimens().standardPadding)) {
                HeaderContent()
                SpacerContent()
                // Inside Column's content lambda, this would be the ColumnScope receiver, so the
                // click passes the activity through the labelled this@SdkOnBoardingActivity.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.nfc_idfm_onboarding_cta_start),
                    onClick = { navigationManager.goToSdkInterstitial(this@SdkOnBoardingActivity) }
                )
            }
        }
    }

    /**
     * Callers build the launch intent here. It carries no extras, because onCreate reads none.
     */
    companion object {
        fun intent(context: Context) = Intent(context, SdkOnBoardingActivity::class.java)
    }
}
