package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import fr.velbemex.sdkidfm.libraries.sdkcore.R

/**
 * The brand colour, read from resources like [appBar] and [subtitle].
 */
val Colors.idfm: Color
    @Composable
    get() = colorResource(R.color.idfmPrimary)

val Colors.link: Color
    @Composable
    get() = colorResource(R.color.link_color)
