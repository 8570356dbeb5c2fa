/*
 * Tests the bot's JSON format through codec. encodeRequest serialises a MobileRequest whose
 * message is tagged by a type field, and decodeResponse picks the matching subclass for each
 * message by that same field. The request test shows that defaults are encoded, that the location
 * is nested, and that the CVV form's toString leaves out the code while its JSON carries it. The
 * response test covers every kind of message and reply, and puts unknown keys at several levels,
 * which are ignored rather than failing the decode.
 */
package app.net.bot

import app.mobile.model.BookingConfirmation
import app.mobile.model.InputMethod
import app.mobile.model.MobileCoordinates
import app.mobile.model.MobileDeepLinkAfterSale
import app.mobile.model.MobileQueryCvvForm
import app.mobile.model.MobileQuickReplyChoice
import app.mobile.model.MobileQuickReplyDeepLink
import app.mobile.model.MobileQuickReplyUrl
import app.mobile.model.MobileRequest
import app.mobile.model.QueryChoice
import app.mobile.model.QuickReplies
import app.mobile.model.Sentence
import app.mobile.model.SelectedProposals
import app.net.provider.codec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bot's wire format: typed requests out, polymorphic responses in. */
class BotJsonCodecTest {

    @Test
    fun requestsCarryTheirQueryTypeDefaultsAndNoCardSecretsInLogs() {
        // A voice QueryChoice with a step and parameters, plus a user id, an application id and a
        // location.
        val json = codec.encodeRequest(
            MobileRequest(QueryChoice("book", "step-2", mapOf("id" to "7"), inputSource = InputMethod.VOICE), "user-1", "bot",
                userLocation = MobileCoordinates(longitude = 2.35, latitude = 48.85))
        )
        val request = Json.parseToJsonElement(json).jsonObject
        val message = request["message"]!!.jsonObject
        // The message's type field holds QueryChoice, next to the message's own fields.
        assertEquals("QueryChoice", message["type"]!!.jsonPrimitive.content)
        assertEquals("VOICE", message["inputSource"]!!.jsonPrimitive.content)
        assertEquals("step-2", message["step"]!!.jsonPrimitive.content)
        // modelVersion is not passed, so the codec encodes its default value 1; content reads a
        // number or a string alike.
        assertEquals("1", request["modelVersion"]!!.jsonPrimitive.content)
        // The double keeps its short form 48.85.
        assertEquals("48.85", request["userLocation"]!!.jsonObject["latitude"]!!.jsonPrimitive.content)

        val cvv = codec.encodeRequest(MobileRequest(MobileQueryCvvForm("123", "card-9"), "user-1", "bot"))
        // The JSON is the assertion message, so a mismatch prints what was sent.
        assertTrue(cvv, cvv.contains("\"cvv\":\"123\"") && cvv.contains("\"cardId\":\"card-9\""))
        // toString must not expose the CVV, though the encoded JSON above does carry it.
        assertFalse(MobileQueryCvvForm("123", "card-9").toString().contains("123"))
    }

    @Test
    fun responsesDecodeEveryRegisteredResultAndSkipUnknownKeys() {
        // The payload adds unknown fields such as extra and newField and leaves out optional ones
        // such as style and mimeType, covering both lenient decoding and default values.
        val response = codec.decodeResponse(
            """{"messages":[
                {"type":"Sentence","text":"Bonjour","speech":"Bonjour !","extra":"ignored"},
                {"type":"QuickReplies","replies":[
                    {"type":"QRChoice","text":"Oui","intent":"yes","style":"PRIMARY"},
                    {"type":"QRUrl","text":"Aide","url":"https://help.example/bot"},
                    {"type":"QRDeepLink","text":"Mon dossier","deeplink":{"type":"DeepLinkAfterSale","pnr":"ABC123","name":"MARTIN"}}]},
                {"type":"SelectedProposals","proposals":[]},
                {"type":"BookingConfirmation","travels":[{"travel":{"reservationName":"MARTIN","pnrs":["ABC123"],
                    "reservationType":"OPTION","isOutward":true,"departureDate":1,"arrivalDate":2,
                    "origin":{"name":"Paris"},"destination":{"name":"Lyon"},"carriage":"5","seat":"42"},
                    "actions":[{"type":"QRChoice","text":"Voir","intent":"see"}]}]}
            ],"applicationId":"bot","newField":1}"""
        )

        val messages = response.messages.toList()
        assertEquals(4, messages.size)
        assertEquals("Bonjour", (messages[0] as Sentence).text)
        val replies = (messages[1] as QuickReplies).replies.toList()
        assertEquals("yes", (replies[0] as MobileQuickReplyChoice).intent)
        // The reply gives no mimeType, so the default text/html applies.
        assertEquals("text/html", (replies[1] as MobileQuickReplyUrl).mimeType)
        // A deep-link reply nests its own type-tagged object, which is decoded to the after-sale
        // subtype.
        assertEquals("ABC123", ((replies[2] as MobileQuickReplyDeepLink).deeplink as MobileDeepLinkAfterSale).pnr)
        assertTrue(messages[2] is SelectedProposals)
        val journey = (messages[3] as BookingConfirmation).travels.single()
        // reservationType OPTION shows up as isOption true.
        assertTrue(journey.travel.isOption)
        // The origin's name field is exposed as label.
        assertEquals("Paris", journey.travel.origin.label)
        assertEquals("see", (journey.actions.single() as MobileQuickReplyChoice).intent)
    }
}
