/*
 * Holds the fixed error messages the SDK passes with its error callbacks, such as the
 * empty-context text that DDTrackRequest reports with code 504.
 */
package co.ixbenia.sdk.internal;

class IxbeNiaErrors {
    final static String ERROR_EMPTY_CONTEXT = "Empty application context.";
    final static String ERROR_IO_ERROR = "I/O error";
    final static String ERROR_INVALID_RESPONSE = "Problem reading response from IxbeNia";
    final static String ERROR_NULL_RESPONSE = "Exception response does not exists";
    final static String ERROR_EMPTY_RESPONSE = "Empty response from IxbeNia";
    final static String ERROR_INVALID_ENDPOINT = "Invalid endpoint";

    /**
     * The constructor always throws, so the class cannot be instantiated.
     */
    IxbeNiaErrors() {
        throw new IllegalStateException("Utility class");
    }

}
