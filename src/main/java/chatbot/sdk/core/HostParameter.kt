package chatbot.sdk.core

/**
 * Keys of the parameters that the host app hands to the bot when it starts it.
 */
enum class HostParameter {
    accountLogin,
    accountToken,
    appLink,
    notificationDeviceType,
    notificationToken,
    isBot,
    signaler,
    booking
}
