/*
 * Enumerates the conversation stages, from idle through listening, loading and speaking to
 * closing.
 */
package app.viewmodel.base

enum class ConversationState {
    IDLE,

    LISTENING,
    LOADING,
    SPEAKING,

    DISPATCHING_DEEPLINK,
    CLOSING
}
