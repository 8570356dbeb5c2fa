/*
 * Exposes a delay as a Long, which SelectedProposalsViewModel supplies with a default of 0.
 */
package app.viewmodel

interface DelayedContent {
    val delay: Long
}
