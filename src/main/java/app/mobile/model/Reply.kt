package app.mobile.model

import kotlinx.serialization.Serializable

// Abstract, so it is serialized polymorphically.
@Serializable
abstract class Reply {
    abstract val style: ButtonStyle?
    abstract val disposable: Boolean
}
