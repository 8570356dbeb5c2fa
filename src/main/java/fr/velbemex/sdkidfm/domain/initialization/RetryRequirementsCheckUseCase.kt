/*
 * Caps retries of a suspending block: while fewer than three attempts are counted, each call
 * counts one, waits 500 ms and runs the block; otherwise it returns failureValue. The count
 * persists on the instance until resetCounter clears it.
 */
package fr.velbemex.sdkidfm.domain.initialization

import kotlinx.coroutines.delay

import javax.inject.Inject

class RetryRequirementsCheckUseCase @Inject constructor() {

    suspend fun <T> retry(retryBloc: suspend () -> T, failureValue: T): T {
        return if (attemptCount >= MAXIMUM_ATTEMPTS) {
            failureValue
        } else {
            attemptCount++
            delay(DELAY_BEFORE_RETRY_IN_MILLIS)
            retryBloc()
        }
    }

    private var attemptCount: Int = 0

    fun resetCounter() {
        attemptCount = 0
    }

    companion object {
        const val MAXIMUM_ATTEMPTS = 3L
        const val DELAY_BEFORE_RETRY_IN_MILLIS = 500L
    }
}
