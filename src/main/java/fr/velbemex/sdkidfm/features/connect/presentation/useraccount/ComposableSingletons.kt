/*
 * Holds two prebuilt composable lambdas for the user-account save and edit buttons, each with a
 * localized accessibility label read from string resources.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount

import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.features.connect.R

internal object ComposableSingletons {
  /**
   * The check icon takes the primary color of whichever MaterialTheme surrounds the call site,
   * read only when the lambda is composed.
   */
  val saveButtonIcon: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.Check, contentDescription = stringResource(id = R.string.nfc_idfm_accessibility_user_account_save_personal_data), tint = MaterialTheme.colors.primary) }

  /**
   * Image is used instead of Icon, so the drawable keeps its own colors with no tint.
   */
  val editButtonIcon: @Composable () -> Unit = { Image(painter = painterResource(id = R.drawable.ic_idfm_edit_personal_space), contentDescription = stringResource(id = R.string.nfc_idfm_accessibility_user_account_edit_personal_data)) }
}
