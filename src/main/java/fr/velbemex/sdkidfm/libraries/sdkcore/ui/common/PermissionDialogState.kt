package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

/**
 * States emitted by PermissionCheckerViewModel on each resume. The observer picks which dialog to
 * show, if any.
 */
sealed class PermissionDialogState {
    /**
     * show dialog to inform user that rational and
     * also ask user then if they or not to allow permission
     */
    object ShowPermissionDialog : PermissionDialogState()

    /**
     * First attempt to ask for permission was already failed so we will not present system dialog
     * again because every next attempt to ask it will be automatically denied
     * so we show dialog that explain why app can not working properly and
     * that user need allow this permission in settings
     */
    object SettingsRedirection : PermissionDialogState()

    /**
     * Permission was granted once so there no need to explain and ask again.
     */
    object HidePermissionDialog : PermissionDialogState()
}
