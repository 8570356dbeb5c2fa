/*
 * Provides a radio button with a text label laid out in one row, plus a sample layout showing two
 * groups of choices under the app theme.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme

/**
 * Sample content only: each group has one selected and one unselected choice, and the empty
 * lambdas mean tapping changes nothing.
 */
@Composable
private fun PreviewButtons() {
    IdfmTheme {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(text = "Light Navigo")
            RadioChoice(text = "Navigo Actif", selected = true) {}
            RadioChoice(
                text = "Navigo Annuel",
                selected = false
            ) {}

            Text(text = "NFC")
            RadioChoice(
                text = "LOC student pass",
                selected = true
            ) {}
            RadioChoice(
                text = "No LOC student pass",
                selected = false
            ) {}
        }
    }
}

/**
 * Only the radio button reacts to clicks, through onSelectionChanged, and the label is not
 * clickable. The caller must keep the selected state and pass it back in.
 */
@Composable
fun RadioChoice(
    text: String,
    selected: Boolean,
    modifier : Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.body1,
    onSelectionChanged : () -> Unit) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        RadioButton(selected = selected, onClick = onSelectionChanged)
        Text(text = text, style = style)
    }
}
