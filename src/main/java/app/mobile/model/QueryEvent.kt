/*
 * Serializable named event with string parameters and an input source defaulting to EVENT; two
 * events are equal only when name, parameter map and input source all match, and the hash combines
 * the same three.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("QueryEvent")
class QueryEvent(val name: String, val parameters: Map<String,String> = mapOf(), override val inputSource: InputMethod = InputMethod.EVENT): ModelBase() {
    /**
     * Shows only the name, leaving out parameters and input source.
     */
    override fun toString() = "Event $name"

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is QueryEvent -> false

        name != other.name -> false
        parameters != other.parameters -> false
        inputSource != other.inputSource -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + inputSource.hashCode()
        return result
    }
}
