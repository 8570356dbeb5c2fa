// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: a setting row's checked state, title and status text.
package io.didomi.sdk.adapters

data class CheckboxItem(val checked: Boolean, val title: String, val status: String)
