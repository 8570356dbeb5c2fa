package fr.velbemex.sdkidfm.domains.initialization

import javax.inject.Inject

import kotlinx.coroutines.delay

class RetryRequirementsCheckUseCase @Inject constructor() {
    /**
     * The count persists across calls on this instance until resetCounter is called.
     */
    private var attemptCount = 0

    fun resetCounter() {
        attemptCount = 0
    }

    /**
     * Retry the given block after [DELAY_BEFORE_RETRY_IN_MILLIS] if [attemptCount] is less than [MAXIMUM_ATTEMPTS].
     * Return [failureValue] once the block was already retried [MAXIMUM_ATTEMPTS] times.
     */
    suspend fun <T> retry(
        retryBloc: suspend () -> T,
        failureValue: T,
    ): T {
        // With MAXIMUM_ATTEMPTS 3, the first three calls wait and run the block; the fourth
        // returns failureValue at once.
        if (attemptCount >= MAXIMUM_ATTEMPTS) {
            return failureValue
        }
        ++attemptCount
        // Each retry waits 500 ms before running the block.
        delay(DELAY_BEFORE_RETRY_IN_MILLIS)
        return retryBloc()
    }

    companion object {
        const val MAXIMUM_ATTEMPTS: Long = 3
        const val DELAY_BEFORE_RETRY_IN_MILLIS: Long = 500
    }
}
