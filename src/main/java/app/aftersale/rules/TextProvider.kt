/*
 * Supplies a label through a lambda evaluated on each read.
 */
package app.aftersale.rules

interface TextProvider {
    val label: () -> String
}
