/*
 * Compose dropdown field. A read-only outlined field with a transparent clickable overlay opens a
 * DropdownMenu of the items; choosing one closes the menu and reports the item's index. The value
 * shown is always the selected text that the caller passes in.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * A read-only field showing [selected]; a tap opens the list of [items], each with its price from
 * [prices] when given, and choosing one reports its position to [onSelect]. [error] shows under it.
 */
@Composable
fun DropDownExposedMenu(
    modifier: Modifier = Modifier,
    @StringRes label: Int,
    items: List<String>,
    prices: List<String>? = null,
    selected: String,
    error: String? = null,
    onSelect: (Int) -> Unit
) {
    // The open or closed state survives recomposition; it starts closed, and only this composable
    // changes it.
    var expanded by remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        // The Box gives the overlay and the menu the field's bounds, so the menu opens anchored to
        // the field.
        Box {
            // onValueChange does nothing: the text changes only when the caller passes a new
            // selected value after onSelect.
            OutlinedTextField(
                value = selected,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                label = { Text(stringResource(label)) },
                isError = error != null
            )
            // Over the field, so a tap anywhere on it opens the list.
            Box(modifier = Modifier.matchParentSize().clickable { expanded = items.isNotEmpty() })
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // The index passed to onSelect is the item's position in items, the same position
                // used to look up its price.
                items.forEachIndexed { index, item ->
                    DropdownMenuItem(onClick = {
                        expanded = false
                        onSelect(index)
                    }) {
                        Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
                            Text(item)
                            // getOrNull leaves an item without a price when prices is shorter than
                            // items, instead of throwing.
                            prices?.getOrNull(index)?.let { Text(it) }
                        }
                    }
                }
            }
        }
        // Nothing is shown when error is null; a non-null error also turns on the field's error
        // colouring.
        error?.let { Text(it, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption) }
    }
}
