/*
 * Pairs a text with an enabled flag, both supplied through lambdas.
 */
package app.aftersale.rules

interface TextFlagProvider {
    val text: () -> String
    val isEnabled: () -> Boolean
}
