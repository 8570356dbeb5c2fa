// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the error a Completion throws when read the wrong way.
package io.didomi.sdk.core.io

class CompletionThrowable(message: String) : Throwable(message)
