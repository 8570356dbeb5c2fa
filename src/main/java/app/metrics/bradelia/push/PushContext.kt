package app.metrics.bradelia.push

/**
 * NONE suppresses the push label in MyAccountBradeLiaEvents.trackCreation.
 */
enum class PushContext {
    NONE, PURCHASE, RENEW_BEFORE, RENEW_AFTER
}
