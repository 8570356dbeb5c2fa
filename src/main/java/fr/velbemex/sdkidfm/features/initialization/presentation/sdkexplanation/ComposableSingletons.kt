/*
 * Holds four fixed Compose UI blocks as stored lambda values: the card content, the network
 * illustration, the copy icon and the tickets section. Each block is built once as a value and
 * only draws when a caller invokes it inside a composition. Three of them take a ColumnScope
 * receiver, which is what lets them call align to center children horizontally, so they can only
 * run inside a Column. Text and spacing come from string resources and getDimens(), so they follow
 * the app's strings and dimension set.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.HeaderNotCompatibleCardIcon

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object ComposableSingletons {
    /**
     * Nesting the lambdas in a plain object keeps one instance of each for the life of the
     * process, and because they capture nothing, every caller shares the same value.
     */
    object SdkExplanationActivityLambdas {
        // Content of the card asking for a new Navigo pass
        internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
            HeaderNotCompatibleCardIcon(
                70.dp,
                Modifier.align(alignment = Alignment.CenterHorizontally),
            )
            Spacer(modifier = Modifier.height(getDimens().standardPadding))
            Text(
                text = stringResource(id = R.string.nfc_buy_ask_new_navigo_pass),
                style = MaterialTheme.typography.subtitle1,
            )
        }

        /**
         * The vertical standardPadding separates the network image from the content above and
         * below it, and fillMaxWidth lets the image use the column's full width.
         */
        internal val `lambda-2`: @Composable ColumnScope.() -> Unit = {
            Image(
                painter = painterResource(id = R.drawable.idfm_network),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(vertical = getDimens().standardPadding),
            )
        }

        /**
         * This lambda has no ColumnScope receiver, so it fits any slot that expects a plain
         * composable. Unlike the decorative images it has a content description, because the icon
         * carries meaning on its own for accessibility services.
         */
        internal val `lambda-3`: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_content_copy),
                contentDescription = stringResource(id = R.string.nfc_idfm_page_transporteur_calypso_id_copy_a11y),
            )
        }

        /**
         * Builds two sections with the same layout, tickets first and top-up second: a centered
         * 100 dp illustration, an h3 title, a halfPadding gap and a body2 explanation. A
         * standardPadding spacer separates the two sections, but none follows the last one.
         */
        internal val `lambda-4`: @Composable ColumnScope.() -> Unit = {
            Image(
                painter = painterResource(id = R.drawable.ic_illustration_tickets),
                contentDescription = null,
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .size(100.dp),
            )
            Text(
                text = stringResource(id = R.string.nfc_buy_and_validate_your_tickets),
                style = MaterialTheme.typography.h3,
            )
            Spacer(modifier = Modifier.height(getDimens().halfPadding))
            Text(
                text = stringResource(id = R.string.nfc_buy_ticket_to_have_it),
                style = MaterialTheme.typography.body2,
            )
            Spacer(modifier = Modifier.height(getDimens().standardPadding))
            Image(
                painter = painterResource(id = R.drawable.ic_illustration_topup),
                contentDescription = null,
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .size(100.dp),
            )
            Text(
                text = stringResource(id = R.string.nfc_reload_your_navigo_pass),
                style = MaterialTheme.typography.h3,
            )
            Spacer(modifier = Modifier.height(getDimens().halfPadding))
            Text(
                text = stringResource(id = R.string.nfc_buy_how_to_use_ticket_on_navigo_pass),
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
