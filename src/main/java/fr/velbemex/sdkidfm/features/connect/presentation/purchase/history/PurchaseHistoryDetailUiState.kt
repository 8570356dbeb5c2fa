package fr.velbemex.sdkidfm.features.connect.presentation.purchase.history

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult

/**
 * What the purchase detail screen shows.
 */
sealed class PurchaseHistoryDetailUiState {
    object Hidden : PurchaseHistoryDetailUiState()
    object Loading : PurchaseHistoryDetailUiState()
    object LoadingProofSending : PurchaseHistoryDetailUiState()
    /** The proof could not be sent to [message], the address a retry uses again. */
    data class Error(val message: String) : PurchaseHistoryDetailUiState()
    data class SnackBar(val hide: (SnackbarResult) -> Unit, val snackBarDuration: SnackBarDuration) : PurchaseHistoryDetailUiState()
}

/** How long the snackbar stays. */
data class SnackBarDuration(val duration: SnackbarDuration)
