/*
 * Sealed base for quick replies: each carries a name, an optional style and a disposable flag.
 */
package app.viewmodel

import app.mobile.model.ButtonStyle

sealed interface QuickReplyViewModel : ViewModelState {
    val name: String
    val style: ButtonStyle?
    val disposable: Boolean
}
