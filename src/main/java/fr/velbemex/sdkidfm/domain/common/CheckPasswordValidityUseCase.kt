package fr.velbemex.sdkidfm.domain.common

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class CheckPasswordValidityUseCase @Inject constructor() {

    private fun check(pass: String?): Boolean {
        if (pass.isNullOrBlank()) return false
        // Trimmed first, so surrounding whitespace counts neither toward the inclusive 8..50
        // length nor toward any rule.
        val p = pass.trim()
        if (!lengthRule(p)) return false
        // Every rule must pass; "Abcdefg1" fails for lack of a special character.
        val ok = rules.count { it(p) == true }
        return ok == rules.size
    }

    // Between 8 and 50 characters
    val lengthRule: (String) -> Boolean = { it.length in 8..50 }

    val rules: List<(String) -> Boolean> = listOf(
        // At least one lowercase [a-z]
        { it.contains(""".*[a-z].*""".toRegex()) },
        // At least one uppercase [A-Z]
        { it.contains(""".*[A-Z].*""".toRegex()) },
        // At least one digit [0-9]
        { it.contains(""".*[0-9].*""".toRegex()) },
        // At least one of the special characters listed in the class below
        // Need to escape [ ] - with \
        { it.contains(""".*[!~<>,;:_=?*+#."&§%°()|\[\]\-$^@/].*""".toRegex()) },
    )

    /**
     * Resumes at once with the synchronous check.
     */
    suspend fun checkPasswordValidity(password: String): Boolean =
        suspendCancellableCoroutine { continuation ->
            continuation.resume(check(password))
        }

    companion object
}
