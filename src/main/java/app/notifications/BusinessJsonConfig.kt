/*
 * Supplies this store's Json through getJson: polymorphic values use array form, unknown keys fail
 * decoding, and the inherited serializers module is joined with a local one for
 * ParameterizedAction.
 */
package app.notifications

import app.viewmodel.base.ParameterizedAction
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import kotlinx.serialization.modules.polymorphic
import sncf.oui.bot.business.CommonTimelineStore

class BusinessJsonConfig : CommonTimelineStore() {
    private val module = SerializersModule {
        polymorphic(ParameterizedAction::class) {
        }
    }

    private val json = Json {
        isLenient = true
        ignoreUnknownKeys = false
        allowStructuredMapKeys = false
        prettyPrint = false
        useArrayPolymorphism = true
        // plus throws if both modules register a serializer for the same class.
        serializersModule = getSerializersModule + module
    }

    override val getJson: Json
        get() = json
}
