/*
 * Describes a chosen intent with an optional step, string parameters, a contact channel that
 * defaults to TEXT and an input method that defaults to CLICK, serialized under the name
 * "QueryChoice" as a ModelBase subtype.
 */
package app.mobile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("QueryChoice")
class QueryChoice(
    val intent: String,
    val step: String? = null,
    val parameters: Map<String, String> = emptyMap(),
    val choiceType: ContactChannel? = ContactChannel.TEXT,
    override val inputSource: InputMethod = InputMethod.CLICK,
) : ModelBase() {

    /**
     * Leaves out step, channel and input method, so two unequal choices can print the same text.
     */
    override fun toString(): String {
        return "Choice $intent ($parameters)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QueryChoice) return false

        return intent == other.intent &&
                step == other.step &&
                parameters == other.parameters &&
                choiceType == other.choiceType &&
                inputSource == other.inputSource
    }

    /**
     * Hashes the same five fields that equals compares, so equal choices always hash alike; a null
     * step or channel adds 0.
     */
    override fun hashCode(): Int {
        var result = intent.hashCode()
        result = 31 * result + (step?.hashCode() ?: 0)
        result = 31 * result + parameters.hashCode()
        result = 31 * result + (choiceType?.hashCode() ?: 0)
        result = 31 * result + inputSource.hashCode()
        return result
    }

}
