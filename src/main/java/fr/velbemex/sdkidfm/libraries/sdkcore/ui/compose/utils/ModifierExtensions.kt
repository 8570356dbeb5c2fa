/*
 * Adds a click modifier that sends each click through a MultipleEventsCutter before the caller's
 * action runs. The cutter, not the modifier, decides whether and when onClick is invoked.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role

fun Modifier.clickableSingle(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // remember keeps one cutter for this call site across recompositions, so any state it holds
    // lasts between clicks; get() alone would build a fresh one each time.
    val multipleEventsCutter = remember { MultipleEventsCutter.get() }
    // The names are crossed: interactionSource holds the current indication and indication holds
    // the remembered interaction source, and each goes to the matching clickable parameter.
    val interactionSource = LocalIndication.current
    val indication = remember { MutableInteractionSource() }
    Modifier.clickable(
        interactionSource = indication,
        indication = interactionSource,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = { multipleEventsCutter.processEvent { onClick() } }
    )
}

/**
 * Builds a new MultipleEventsCutterImpl on every call.
 */
fun MultipleEventsCutter.Companion.get(): MultipleEventsCutter = MultipleEventsCutterImpl()
