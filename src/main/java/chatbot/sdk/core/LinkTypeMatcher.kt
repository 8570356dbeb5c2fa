package chatbot.sdk.core

/**
 * Tells how the bot was started from the parameters the host app handed to it.
 */
object LinkTypeMatcher {
    /** Started from a bot notification, which carries the isBot extra. */
    fun isNotification(parameters: Map<String, String>) = parameters.containsKey(HostParameter.isBot.name)

    fun isSignaler(parameters: Map<String, String>) = parameters.containsKey(HostParameter.signaler.name)

    /** Started from an app link; an empty link does not count. */
    fun isAppLink(parameters: Map<String, String>) = !parameters[HostParameter.appLink.name].isNullOrBlank()

    fun isBooking(parameters: Map<String, String>) = parameters.containsKey(HostParameter.booking.name)
}
