package app.masking

object CardMasker {
    /**
     * Returns the last 4 characters of the provided credit card number.
     *
     *
     * If the provided card number has 3 or fewer characters, it is returned unchanged.
     *
     * @param creditCardNumber The credit card number to shorten.
     *
     * @return The last 4 characters of the credit card number.
     */
    @JvmStatic
    fun maskCreditCard(creditCardNumber: String): String {
        var result = creditCardNumber

        // Four or more characters keep only the last four, e.g. "4111111111111111" gives "1111".
        // Exactly four returns the whole string.
        if (creditCardNumber.length > 3) {
            val last4Digit = creditCardNumber.substring(creditCardNumber.length - 4)

            result = last4Digit
        }

        return result
    }

    /**
     * Masks a value longer than 9 characters with '#' tokens, keeping visible only
     * the three characters that precede the last one.
     *
     * @param value The original String token to mask. May be null.
     *
     * @return An empty String for null, the value unchanged if it has 9 or fewer characters,
     * otherwise the masked value.
     *
     */
    fun maskWithHashes(value: String?): String {
        var result = ""

        if (value != null) {
            result = value
            var len = value.length
            // Only values over 9 characters are masked. The output keeps the input's length: for
            // 12 characters, len becomes 8, giving 8 '#', then characters 8..10, then a final '#'.
            if (len > 9) {
                len -= 4
                val lastFour = value.substring(len, len + 3)

                result = StringUtils.hashes(len).append(lastFour).append('#').toString()
            }
        }


        return result
    }
}
