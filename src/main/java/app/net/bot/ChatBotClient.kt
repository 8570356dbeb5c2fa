/*
 * Sends chat-bot queries to one HTTP endpoint and always hands back a MobileResponse, unless the
 * call is cancelled. Each public method builds one kind of query: free text, a choice with an
 * intent, an event, a card or CVV form, or login credentials. It wraps the query in a
 * MobileRequest with the same bot name and attempt count, then passes it to ask. ask encodes the
 * request, posts it and decodes the reply body. On failure it puts a French error Sentence in the
 * response, picked by status code. Only askWithLocation and askWithSearch pass errorHandler, so
 * only they get the order-check message on a 408.
 */
package app.net.bot

import app.mobile.model.CardType
import app.mobile.model.DelayedResult
import app.mobile.model.InputMethod
import app.mobile.model.MobileCoordinates
import app.mobile.model.MobileQueryCredentials
import app.mobile.model.MobileQueryCvvForm
import app.mobile.model.MobileRequest
import app.mobile.model.MobileResponse
import app.mobile.model.QueryChoice
import app.mobile.model.QueryEvent
import app.mobile.model.QueryNewCardForm
import app.mobile.model.QueryText
import app.mobile.model.Sentence
import app.mobile.model.SncfAgentLoginForm
import app.travel.format.AppLogger
import app.viewmodel.base.Choice
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import kotlin.coroutines.cancellation.CancellationException
import kotlin.random.Random
import kotlinx.serialization.SerializationException

/**
 * Open class, and ask is protected, so subclasses can send their own MobileRequest types through
 * the same error handling.
 */
open class ChatBotClient(private val endPoint: String, private val serializer: BotJsonCodec) {

    private val botName = "bot"
        /**
         * Copied unchanged into every MobileRequest; ask itself posts exactly once per call.
         */
        private val maxAttempts = 9

        // A timeout during payment may still have placed the order, so the user is told to check first
        private val errorHandler: (Int) -> DelayedResult = { status: Int ->
        when (status) {
            // Every status other than 408 is delegated to fallbackError, so a 404 on a card form
            // still gets the lost-connection message.
            408 -> Sentence("Mince, il y a eu une erreur technique.<br/>" +
                "Vérifiez dans vos e-mails si vous avez reçu une confirmation de commande.<br/>" +
                "Si vous n'avez rien reçu, je vous invite à relancer votre recherche de train.")
            else -> fallbackError(status)
        }
    }

    suspend fun sendMessage(choice: Choice,
                  inputMethod: InputMethod,
                  userId: String,
                  connectionToken: String?,
                  userLocation: MobileCoordinates?) : MobileResponse {
        // With an intent, the choice goes out as a QueryChoice carrying its step and parameters,
        // and its text is ignored. With a null intent, only choice.text is sent, as a QueryText.
        return (choice.intent?.let { intent ->
            QueryChoice(intent, choice.step, choice.parameters, inputSource = inputMethod)
        } ?: run {
            QueryText(choice.text, inputSource = inputMethod)
        }).let { request ->
            MobileRequest(request, userId, botName, maxAttempts, userLocation, connectionToken)
        }.let { request ->
            ask(request)
        }
    }

    suspend fun askWithParams(
        eventName: String,
        userId: String,
        connectionToken: String?,
        userLocation: MobileCoordinates?,
        parameters: Map<String, String>
    ) : MobileResponse {
        // The event carries the caller's parameters map but no input source, unlike the text and
        // choice queries.
        return QueryEvent(eventName, parameters = parameters)
            .let { MobileRequest(it, userId, botName, maxAttempts, userLocation, connectionToken) }
            .let { ask(it) }
    }

    suspend fun askWithAttachment(
        text: String,
        inputMethod: InputMethod,
        userId: String,
        connectionToken: String?,
        userLocation: MobileCoordinates?
    ) : MobileResponse {
        return QueryText(text = text, inputSource = inputMethod)
            .let { MobileRequest(it, userId, botName, maxAttempts, userLocation, connectionToken) }
            .let { ask(it) }
    }

    suspend fun askWithLocation(
        cvv: String,
        cardId: String,
        userLocation: MobileCoordinates?,
        userId: String,
        connectionToken: String?
    ) : MobileResponse {
        // Sends the CVV for a stored card id; failures go through errorHandler, so a 408 asks the
        // user to check for a confirmation e-mail.
        return MobileQueryCvvForm(cvv, cardId)
            .let { MobileRequest(it, userId, botName, maxAttempts, userLocation, connectionToken) }
            .let { ask(it, errorHandler) }
    }

    suspend fun askUserLocation(
        userLocation: MobileCoordinates?,
        userId: String,
        connectionToken: String?): MobileResponse {
        // The choice name is fixed and marked as an event; the coordinates themselves travel in
        // the MobileRequest, not in the query.
        return QueryChoice("userLocation", inputSource = InputMethod.EVENT)
            .let { MobileRequest(it, userId, botName, maxAttempts, userLocation, connectionToken) }
            .let { ask(it) }
    }

    suspend fun askWithSearch(cardNumber: String, cvv: String, expirationMonth: Int, expirationYear: Int, paymentCardIssuer: CardType, userLocation: MobileCoordinates?, addToAccount: Boolean, userId: String, connectionToken: String?) : MobileResponse {
        // New-card data is sent in one form; like the CVV form, it uses errorHandler for failures.
        return QueryNewCardForm(cardNumber, cvv, expirationMonth, expirationYear, addToAccount, paymentCardIssuer)
            .let { MobileRequest(it, userId, botName, maxAttempts, userLocation, connectionToken) }
            .let { ask(it, errorHandler) }
    }

    suspend fun askWithButton(login: String, password: String, userLocation: MobileCoordinates?, userId: String, connectionToken: String?) : MobileResponse {
        // Uses the default error path, so any failure status ends in fallbackError.
        return MobileQueryCredentials(login, password)
            .let { MobileRequest(it, userId, botName, maxAttempts, userLocation, connectionToken) }
            .let { ask(it) }
    }

    suspend fun askWithPayload(cp: String, password: String?, userLocation: MobileCoordinates?, userId: String, connectionToken: String?) : MobileResponse {
        // The password may be null and is passed to the form as is.
        return SncfAgentLoginForm(cp, password)
            .let { MobileRequest(it, userId, botName, maxAttempts, userLocation, connectionToken) }
            .let { ask(it) }
    }

    /**
     * Lets only a cancellation escape. Any other failure becomes a response holding one Sentence,
     * addressed back to the request's recipient and user.
     */
    protected suspend fun ask(request: MobileRequest, onError: ((Int) -> DelayedResult)? = null) : MobileResponse {
        try {

            AppLogger.logInfo("endpoint = $endPoint")
            // The steps run in order: encode, post, read the body as text, decode. A failure at
            // any step lands in one of the catch blocks below.
            return serializer.decodeResponse(client.post {
                url(endPoint)
                setBody(serializer.encodeRequest(request))
            }.bodyAsText())
        }
        catch (serializationException: SerializationException) {
            AppLogger.logError("Parsing exception", serializationException)
            // A parsing failure has no status code, so onError is skipped and the exception's own
            // text becomes the sentence.
            return MobileResponse(setOf(Sentence(text = "$serializationException")), request.recipientId, request.userId)
        }
        catch (e: ResponseException) {
            AppLogger.logWarning("REST exception: $e")
            val statusCode: Int = e.response.status.value
            // onError returns a non-null result, so fallbackError runs only when no handler was
            // given. For example, a 408 with errorHandler gives the order-check text, while a 408
            // without it gives a random generic apology.
            var errorMessage = (onError?.invoke(statusCode) ?: fallbackError(statusCode))
            return MobileResponse(setOf(errorMessage), request.recipientId, request.userId)
        }
        catch (cancellationException: CancellationException) {
            // Rethrown before the generic Exception catch below can swallow it, so coroutine
            // cancellation still stops the caller; catch blocks are tried in order.
            throw cancellationException
        }
        catch (exception: Exception) {
            AppLogger.logError("Uncaught exception", exception)
            // Non-HTTP failures are mapped to a status code so they go through the same handler
            // chain as HTTP errors.
            val statusCode: Int = statusCodeFor(exception)

            var errorMessage = (onError?.invoke(statusCode) ?: fallbackError(statusCode))
            return MobileResponse(setOf(errorMessage), request.recipientId, request.userId)
        }
    }

    /**
     * A 404 gives a fixed lost-connection message. Any other code joins one of two apologies and
     * one of two suggestions with a newline, each picked at random, so four texts are possible.
     */
    private fun fallbackError(status: Int): DelayedResult = when (status) {
        404 -> "La connexion est rompue entre nous... Reconnectez-vous à internet si vous voulez poursuivre notre conversation !".let { message ->
            Sentence(text = message)
        }
        else -> listOf(
                    "Désolé, une erreur s'est produite...",
                    "Désolé, une erreur m'empêche de vous répondre..."
            ).let { messages ->
                listOf(
                        "Vous pouvez réessayer avec le moteur de recherche de l’appli.",
                        "Vous pouvez relancer votre recherche depuis l’accueil de l’appli."
                ).let { actions ->
                    messages[Random.nextInt(0, messages.size)] + "\n" + actions[Random.nextInt(0, actions.size)]
                }
            }.let { text ->
                Sentence(text = text)
            }
    }
}
