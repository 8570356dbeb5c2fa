package app.chat.view

/**
 * Speech input of the bot.
 */
interface ActionListener {
    fun listen()
    fun stopListening()
    /** Shows the query heard so far; null hides it. */
    fun updateQuery(query: String?)
}
