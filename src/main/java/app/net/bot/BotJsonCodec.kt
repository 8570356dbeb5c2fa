/*
 * Builds one Json instance whose serializers module registers the model's polymorphic hierarchies
 * plus a module supplied by the caller, then uses it to encode outgoing MobileRequest objects and
 * decode incoming MobileResponse text, logging both. The serialModule property must be initialized
 * before json, since json reads it at construction; both stay fixed for the codec's lifetime.
 */
package app.net.bot

import app.mobile.model.AskGeoloc
import app.mobile.model.DelayedResult
import app.mobile.model.Event
import app.mobile.model.ExpandableMessage
import app.mobile.model.ModelBase
import app.mobile.model.MobileCredentials
import app.mobile.model.MobileImage
import app.mobile.model.MobileQueryCredentials
import app.mobile.model.MobileQuickReplyChoice
import app.mobile.model.MobileQuickReplyDeepLink
import app.mobile.model.MobileQuickReplyUrl
import app.mobile.model.MobileRequest
import app.mobile.model.MobileResponse
import app.mobile.model.QueryChoice
import app.mobile.model.QueryEvent
import app.mobile.model.QueryText
import app.mobile.model.QuickReplies
import app.mobile.model.QuickReplyChoice
import app.mobile.model.Reply
import app.mobile.model.Sentence
import app.mobile.model.Url
import app.travel.format.AppLogger
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import kotlinx.serialization.modules.polymorphic

/**
 * JSON (de)serialization of the bot's requests and responses.
 *
 * The polymorphic hierarchies of the model are registered here and combined with
 * [customSerialModule].
 */
class BotJsonCodec(
    private val customSerialModule: SerializersModule
) {

    /**
     * Each polymorphic block lists the concrete classes accepted where that base type appears; a
     * subtype registered neither here nor in the custom module fails when it is serialized or
     * deserialized polymorphically.
     */
    private val serialModule = SerializersModule {

        polymorphic(ModelBase::class) {
            subclass(QueryText::class, QueryText.serializer())
            subclass(QueryChoice::class, QueryChoice.serializer())
            subclass(QueryEvent::class, QueryEvent.serializer())
            subclass(MobileQueryCredentials::class, MobileQueryCredentials.serializer())
        }

        polymorphic(DelayedResult::class) {
            subclass(Sentence::class, Sentence.serializer())
            subclass(Event::class, Event.serializer())
            subclass(QuickReplyChoice::class, QuickReplyChoice.serializer())
            subclass(QuickReplies::class, QuickReplies.serializer())
            subclass(AskGeoloc::class, AskGeoloc.serializer())
            subclass(Url::class, Url.serializer())
            subclass(ExpandableMessage::class, ExpandableMessage.serializer())
            subclass(MobileImage::class, MobileImage.serializer())
            subclass(MobileCredentials::class, MobileCredentials.serializer())
        }

        // These three subclasses serve both fields typed as polymorphic Reply and, through the
        // contextual entry below, fields marked contextual.
        polymorphic(Reply::class) {
            subclass(MobileQuickReplyChoice::class, MobileQuickReplyChoice.serializer())
            subclass(MobileQuickReplyDeepLink::class, MobileQuickReplyDeepLink.serializer())
            subclass(MobileQuickReplyUrl::class, MobileQuickReplyUrl.serializer())
        }
        // Journey and alert replies name their actions as contextual.
        contextual(Reply::class, PolymorphicSerializer(Reply::class))
    }

    private val json = Json {
        // Properties still holding their default value are written too, so every field appears in
        // the request JSON.
        encodeDefaults = true
        isLenient = false
        allowStructuredMapKeys = false
        prettyPrint = false
        // Response keys with no matching property are skipped instead of failing the decode, so
        // extra server fields do not break parsing.
        ignoreUnknownKeys = true
        serializersModule = serialModule.plus(customSerialModule)
    }

    /** Serializes a request to JSON and logs it. */
    fun encodeRequest(mobileResponse: MobileRequest): String {
        val encoded = json.encodeToString(MobileRequest.serializer(), mobileResponse)
        AppLogger.logDebug("json request : " + encoded)
        return encoded
    }

    /** Logs the server's JSON and decodes it into a [MobileResponse]. */
    fun decodeResponse(requestJson: String): MobileResponse {
        // The result of logDebug only serves as the receiver for let and is not used; decoding
        // runs after logging, and a malformed or mismatched body throws from decodeFromString to
        // the caller.
        return AppLogger.logDebug("json response : $requestJson").let {
            json.decodeFromString(MobileResponse.serializer(), requestJson)
        }
    }
}
