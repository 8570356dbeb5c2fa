package fr.velbemex.sdkidfm.libraries.connect.domain.common

import javax.inject.Inject

/**
 * Use case to check the password validity based on defined rules.
 */
class CheckPasswordValidityUseCase @Inject constructor() {

    companion object {
        /**
         * Whitespace anywhere fails the check. It runs after trim, so only inner whitespace
         * matters: " Ab1!" passes, "Ab 1!" fails.
         */
        private val primaryRule: (String) -> Boolean = { password -> password.none { it.isWhitespace() } }
        private val additionalRules: List<(String) -> Boolean> = listOf(
            { password -> password.any { it.isUpperCase() } },
            { password -> password.any { it.isLowerCase() } },
            { password -> password.any { it.isDigit() } },
            { password -> password.any { !it.isLetterOrDigit() } },
        )
        private fun isPasswordValid(password: String?): Boolean {
            return when {
                // Null, empty and whitespace-only input are all invalid before any rule runs.
                password.isNullOrBlank() -> false
                else -> {
                    with(password.trim()) {
                        when {
                            !primaryRule(this) -> false
                            else -> {
                                val additionalRuleResults = additionalRules.filter { rule ->
                                    rule(this)
                                }
                                // Every additional rule must hold. "Abc1!" is valid, "abc1!" fails
                                // for lack of an uppercase letter. There is no length rule.
                                additionalRuleResults.size == additionalRules.size
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the password validity.
     * @param password The password to be checked.
     * @return True if the password is valid, false otherwise.
     */
    suspend fun checkPasswordValidity(password: String): Boolean = isPasswordValid(password)
}
