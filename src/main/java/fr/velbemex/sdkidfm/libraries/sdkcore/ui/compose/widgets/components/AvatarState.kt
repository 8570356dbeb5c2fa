/*
 * Avatar model: anonymous with an optional color, or connected with an optional photo URI and
 * placeholder color.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components

import android.net.Uri
import androidx.compose.ui.graphics.Color

sealed class AvatarState {
    data class Anonymous(val color: Color? = null) : AvatarState()
    data class Connected(val photoUri: Uri?, val placeholderColor: Color? = null) : AvatarState()
}
