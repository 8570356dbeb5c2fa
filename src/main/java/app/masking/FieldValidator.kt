package app.masking

object FieldValidator {
    /**
     * Validates a card number using the Luhn algorithm.
     *
     * @param cardNumber the card number to validate.
     *
     *
     * @return true if the card number passes the Luhn algorithm validation.
     *
     * @throws IllegalArgumentException when a character is not a Digit.
     */
    fun isValidCardNumber(cardNumber: String): Boolean {
        var nDigits = 0
        var sum = 0

        // trim drops surrounding whitespace only; inner spaces or dashes throw. An empty string
        // sums to 0 and returns true.
        val length = cardNumber.trim().length
        for (character in cardNumber.trim()) {
            if (!Character.isDigit(character)) {
                throw IllegalArgumentException("Not a digit: '$character'")
            }

            val currentDigit = Character.digit(character, 10)

            // Every second digit from the right is doubled, starting left of the check digit.
            if ((length - nDigits) % 2 == 1) {
                sum += currentDigit
            } else {
                // Digit sum of 2 × d: for d = 7, 14 % 10 + 7 / 5 = 4 + 1 = 5.
                sum += (currentDigit * 2) % 10 + currentDigit / 5
            }

            nDigits++
        }

        return (sum % 10 == 0)
    }

    /**
     * A VIN is 17 characters: digits and capital letters, except I, O and Q.
     */
    fun isVinFormatValid(vin: String): Boolean = vin.matches(Regex("[A-HJ-NPR-Z0-9]{17}"))
}
