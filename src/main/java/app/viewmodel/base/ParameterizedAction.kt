package app.viewmodel.base

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

/**
 * Base for actions with parameters, a prompt and a delay. Parameter values are serialized
 * polymorphically.
 */
@Serializable
abstract class ParameterizedAction : BotAction {
    abstract val parameters: Map<String, @Polymorphic Any>
    abstract val prompt: String
    abstract val delay: Long
}
