/*
 * Holds three fixed pieces of Compose UI for the second-contact support screen as lambdas stored
 * in an object, so each is created once and reused. The title asks for a case number, the row
 * pairs an attachment icon with a request for scan data, and the spacer separates content. All
 * spacing comes from getDimens().standardPadding.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.secondcontact

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

// Shared composable content used by the second-contact screen.
public object ComposableSingletonsSavSecondContactActivityKt {
	// Title asking for the case number.
	internal val lambda1: @Composable () -> Unit = {
		Text(
			text = stringResource(id = R.string.nfc_idfm_sav_second_contact_request_case_number),
			style = MaterialTheme.typography.subtitle1,
		)
	}

	// Row with an attachment icon and the scan data request text.
	internal val lambda2: @Composable () -> Unit = {
		Row(
			modifier = Modifier.padding(getDimens().standardPadding),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top,
		) {
			// The null content description marks the icon as decorative for accessibility
			// services, since the text beside it carries the meaning.
			Image(
				painterResource(id = R.drawable.ic_attach),
				contentDescription = null,
			)
			// The gap equals the row's padding, so the icon-to-text space matches the row's edges.
			Spacer(Modifier.width(getDimens().standardPadding))
			// No style is passed, so this text uses the ambient text style rather than the
			// subtitle1 style of the title.
			Text(text = stringResource(id = R.string.nfc_idfm_sav_list_problem_other_request_scan_data))
		}
	}

	// Vertical spacer of standard padding height.
	internal val lambda3: @Composable () -> Unit = {
		Spacer(Modifier.height(getDimens().standardPadding))
	}
}
