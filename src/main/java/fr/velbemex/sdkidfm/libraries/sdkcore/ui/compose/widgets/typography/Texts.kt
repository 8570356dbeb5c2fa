/*
 * Wraps Material Text so titles use the theme's body1 typography style.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.typography

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
fun Title(text: String) = Text(text, style = MaterialTheme.typography.body1)
