package app.viewmodel.base

import kotlinx.serialization.Serializable

/**
 * Base for actions with parameters, an action name and a delay.
 */
@Serializable
abstract class ParameterizedAction : BotAction {
    abstract val parameters: Map<String, Any?>
    abstract val action: String
    abstract val delay: Long
}
