/*
 * Tells SAV screens whether the user is in SAV-only mode by passing the call straight to
 * NfcInitialisationUseCase. It keeps no state of its own.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common

import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.domain.initialization.NfcInitialisationUseCase
import javax.inject.Inject

class SavGenericViewModel
    @Inject
    internal constructor(
        private val nfcInitialisationUseCase: NfcInitialisationUseCase,
    ) : ViewModel() {
        /**
         * Indique si l'utilisateur est en mode SAV only.
         *
         * @return Boolean
         */
        fun isSavOnly(): Boolean = nfcInitialisationUseCase.isSavOnly()
    }
