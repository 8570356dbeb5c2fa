/*
 * Holds either a result or an error. Callers check hasFailed and then read get or failure, each of
 * which throws CompletionThrowable when its side is absent.
 */
package io.didomi.sdk.core.io

class Completion<T> private constructor(
    private val result: T?,
    private val error: Throwable?

) {

    @Throws(CompletionThrowable::class)
    fun get(): T {
        return result ?: throw CompletionThrowable("No result, error is $error")
    }

    @Throws(CompletionThrowable::class)
    fun failure(): Throwable {
        return error ?: throw CompletionThrowable("No error, result is $result")
    }

    /**
     * Failure is judged from a null result alone, not from the error.
     */
    fun hasFailed() = result == null

    companion object {

        fun <T> success(result: T): Completion<T> = Completion(result, null)

        fun fail(error: Throwable): Completion<Nothing> = Completion(null, error)

        fun fail(message: String): Completion<Nothing> = fail(Throwable(message))
    }
}
