/*
 * Renders a fixed sample of FileList inside a Box that is filled with the theme background colour
 * and inset on every side by the standard padding from dimens.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

// Sample file list shown on the theme background.
internal val formFileListLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .padding(dimens.standardPadding)
    ) {
        // FileList receives null as its first argument, a list of two fixed file URIs, and an
        // empty lambda last, so calling that last parameter does nothing.
        FileList(
            null,
            listOf(
                Uri.parse("file://sdcard/toto.png"),
                Uri.parse("file://sdcard/DCIM/photo_toto.png")
            ),
            {}
        )
    }
}
