/*
 * Shows the user avatar in a row, falling back to an anonymous avatar while the state holds null,
 * and opens the account or connection screen on click.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Avatar
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.AvatarState
import kotlinx.coroutines.launch

private class ContentAvatarSlot(
    private val state: State<AvatarState?>,
    private val activity: PurchaseOfferActivity
) {
    @Composable
    private fun RowScope.ContentAvatarSlot() {
        Avatar(
            state = state.value ?: AvatarState.Anonymous(),
            onClick = {
                activity.lifecycleScope.launch {
                    // Launched in the activity's lifecycleScope, so this coroutine is cancelled
                    // when the activity is destroyed.
                    activity.navigationManager.goToUserAccountOrConnection(activity, 0)
                }
            }
        )
    }
}
