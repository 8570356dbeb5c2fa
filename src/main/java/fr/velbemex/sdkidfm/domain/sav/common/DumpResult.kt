/*
 * Holds a dump's outcome: the dump text on success, or a DumpError whose text gets " - cause"
 * appended only when the cause is not blank.
 */
package fr.velbemex.sdkidfm.domain.sav.common

sealed class DumpResult {
    data class Success(val dump: String): DumpResult()
    data class Failure(val error: DumpError, val cause: String = ""): DumpResult() {
        override fun toString(): String {
            return "$error${if (cause.isBlank()) "" else " - $cause"}"
        }
    }
}
