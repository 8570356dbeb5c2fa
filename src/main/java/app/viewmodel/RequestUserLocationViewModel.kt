/*
 * Models a serializable request for the user's location, shown as a button and a label, with a
 * delay that defaults to zero.
 */
package app.viewmodel

import kotlinx.serialization.Serializable

@Serializable
data class RequestUserLocationViewModel (
    val buttonText: String,
    val labelText: String?,
    override val delay:Long = 0,
    override val contentDescription: String? = "",
    override var storable: Boolean = true
 ) : StorableModel,
        DelayedContent
