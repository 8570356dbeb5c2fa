package app.chat.view

/**
 * Speech output of the bot.
 */
interface ChoiceListener {
    /** Reads [description] out to accessibility services. */
    fun announce(description: String?)
    fun speak(textToSpeech: String)
    fun stop()
}
