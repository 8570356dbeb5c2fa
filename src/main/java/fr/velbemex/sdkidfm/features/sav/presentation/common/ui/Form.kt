/*
 * Stateless Compose pieces for a support request form: a list of attached files with per-file
 * delete, an attach button, an info card and a free-text input. AttachedFiles hands the context
 * and the Uri list to FileList, which draws one File row per Uri. Each row resolves its display
 * name through the context and reports its own Uri when its delete button is tapped. The caller
 * owns the file list and the text value, so it must rebuild these composables with updated data
 * after each delete, attach or edit callback.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.ui

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.FontScalePreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.InfoMessageCard
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.Severity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.IconButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.InputField
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.SecondaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getFileName

/**
 * The list, button and info card are emitted straight into the caller's layout without a wrapping
 * container, so how they stack depends on the parent composable.
 */
@Composable
internal fun AttachedFiles(
    context: Context,
    files: List<Uri>?,
    onFileDeleted: (Uri) -> Unit,
    onAttachFile: () -> Unit
) {
    // The delete lambda forwards the tapped Uri unchanged to onFileDeleted.
    FileList(
        context = context,
        files = files,
        onDelete = { uri -> onFileDeleted(uri) }
    )
    Spacer(modifier = Modifier.height(getDimens().standardPadding))
    // Tapping only calls onAttachFile; choosing a file and adding it to the list passed back in is
    // left to the caller.
    SecondaryButton(
        text = stringResource(id = R.string.nfc_idfm_sav_other_request_join_document_link),
        leadingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_attach),
                contentDescription = null
            )
        },
        onClick = { onAttachFile() }
    )
    Spacer(modifier = Modifier.height(getDimens().standardPadding))
    InfoMessageCard(
        severity = Severity.INFO_MESSAGE,
        message = stringResource(id = R.string.nfc_idfm_sav_other_request_join_document_body)
    )
}

/**
 * One attachment row: icon, then the file name taking the remaining width through weight(1f), then
 * the delete button at the end.
 */
@Composable
fun File(
    context: Context?,
    uri: Uri,
    onDelete: (Uri) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_attach),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(getDimens().standardPadding))
        // Falls back to an empty name when no context is given or the name cannot be resolved
        Text(
            text = context?.let { uri.getFileName(it) } ?: "",
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body2
        )
        // The row's own Uri is passed back, so two rows holding equal Uris report the same value.
        IconButton(
            icon = R.drawable.ic_delete,
            contentDescription = stringResource(id = R.string.nfc_idfm_accessibility_remove_document),
            onClick = {
                onDelete(uri)
            }
        )
    }
}

/**
 * A null or empty list renders an empty Column, so no rows appear.
 */
@Composable
fun FileList(
    context: Context?,
    files: List<Uri>?,
    onDelete: (Uri) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Rows follow list order and are given no keys, so Compose tracks each row by its
        // position.
        files?.forEach { uri ->
            File(context = context, uri = uri, onDelete = onDelete)
        }
    }
}

@DarkAndLightPreviews
@FontScalePreviews
@Composable
fun PreviewFileList() {
    // The preview shows a single row built from Uri.EMPTY inside IdfmTheme, using the preview's
    // LocalContext for name lookup.
    IdfmTheme {
        FileList(
            context = LocalContext.current,
            files = listOf(Uri.EMPTY),
            onDelete = {}
        )
    }
}

/**
 * The text is held by the caller through value and onValueChange, and the empty label lambda shows
 * no label.
 */
@Composable
internal fun UserMessageInputField(
    value: String,
    onValueChange: (String) -> Unit
) {
    InputField(
        modifier = Modifier.fillMaxWidth(),
        value = value,
        onValueChange = onValueChange,
        label = {}
    )
}
