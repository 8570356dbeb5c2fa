/*
 * Lets the user import an aftersale ticket by booking reference, in one of two modes chosen by the
 * submitEnabled flag. In the first mode the user gives a name; in the other, a train number and a
 * journey date. A call to validateAndImport posts the list of invalid fields, and only an empty
 * list goes on to importDv. importDv turns down references already stored, searches the order and
 * stores the order's active folders. Progress and the outcome, either the order or an error, are
 * published through orderResult.
 */
package com.velbemex.feature.aftersale.consultation.addticket.input

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velbemex.core.model.Error
import com.velbemex.core.model.Result
import com.velbemex.core.model.WarningCodes
import com.velbemex.core.model.aftersale.FolderHolder
import com.velbemex.core.model.aftersale.order.AftersaleOrder
import app.aftersale.consultation.ConsultationService
import app.aftersale.rules.ContactValidator.isAlphanumericCode
import app.aftersale.rules.AftersaleRules
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * submitEnabled also picks the import mode, so the view must call setSubmitEnabled before
 * validateAndImport.
 */
class AddNewTicketViewModel(private val consultationService: ConsultationService) : ViewModel() {

    private val _submitEnabled = MutableLiveData<Boolean>(true)
    val submitEnabled: LiveData<Boolean> get() = _submitEnabled

    private val _selectedDate = MutableLiveData<Date>(Date())
    val selectedDate: LiveData<Date> get() = _selectedDate

    private val _missingFields = MutableLiveData<List<MissingField>>()
    val missingFields: LiveData<List<MissingField>> get() = _missingFields

    private val _orderResult = MutableLiveData<Result<AftersaleOrder>>()
    val orderResult: LiveData<Result<AftersaleOrder>> get() = _orderResult

    fun setSubmitEnabled(enabled: Boolean) {
        // postValue applies the value later on the main thread, so a read of submitEnabled.value
        // straight after this call may still see the old mode.
        _submitEnabled.postValue(enabled)
    }

    fun setSelectedDate(year: Int, month: Int, day: Int) {
        // Only year, month and day are set, so the time of day stays that of the call; month is
        // zero-based as in Calendar, so 0 means January.
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        _selectedDate.postValue(calendar.time)
    }

    fun validateAndImport(pnr: String?, name: String?, trainNumber: String?) {
        // true takes the name-based search; false or a value not yet set takes the
        // train-number-and-date search.
        if (submitEnabled.value == true) {
            validateAndImportWeb(pnr, name)
        } else {
            validateAndImportOffWeb(pnr, trainNumber)
        }
    }

    private fun validateAndImportWeb(pnr: String?, name: String?) {
        viewModelScope.launch {
            // Clearing first lets observers drop old error marks before the new result arrives.
            _missingFields.postValue(listOf())
            val fields = arrayOf(
                if (!isAlphanumericCode(pnr)) MissingField.PNR else null,
                if (name.isNullOrBlank()) MissingField.NAME else null
            ).filterNotNull()
            _missingFields.postValue(fields)
            // The import runs only when no field was reported, so the UI shows either errors or
            // progress.
            if (fields.isEmpty()) importDv(pnr!!, name)
        }
    }

    private fun validateAndImportOffWeb(pnr: String?, trainNumber: String?) {
        viewModelScope.launch {
            _missingFields.postValue(listOf())
            val fields = arrayOf(
                if (!isAlphanumericCode(pnr)) MissingField.PNR else null,
                if (trainNumber.isNullOrBlank()) MissingField.TRAIN_NUMBER else null,
                if (selectedDate.value == null) MissingField.JOURNEY_DATE else null
            ).filterNotNull()
            _missingFields.postValue(fields)
            if (fields.isEmpty()) importDv(pnr!!, trainNumber = trainNumber, date = selectedDate.value)
        }
    }

    internal suspend fun importDv(pnr: String, name: String? = null, trainNumber: String? = null, date: Date? = null) {
        // Loading is posted before any lookup, so observers can show progress during both the
        // stored-folder check and the search.
        _orderResult.postValue(Result.Loading)

        // A folder already stored for this PNR must not be imported twice
        val storedFolderResult = consultationService.getStoredFolderByPnr(pnr)
        if (storedFolderResult is Result.Success) {
            _orderResult.postValue(
                Result.Failure(
                    Error(
                        label = "Folder already imported",
                        code = WarningCodes.App.WRN_TICKET_ALREADY_LOADED.name
                    )
                )
            )
        } else {
            // A null trainNumber means the caller is on the name-based path, where name was
            // already checked to be non-blank.
            val searchOrderResult = if (trainNumber == null) {
                consultationService.searchOrder(pnr, name!!, true)
            } else {
                consultationService.searchOrderOffWeb(pnr, trainNumber, date!!, true)
            }

            if (searchOrderResult is Result.Failure) {
                _orderResult.postValue(searchOrderResult)
            } else {
                val order = (searchOrderResult as Result.Success<AftersaleOrder>).data

                // The rule evaluation runs on the Default dispatcher, and its result is handled
                // after returning to the launching context.
                withContext(Dispatchers.Default) {
                    AftersaleRules.toActiveFoldersResult(order)
                }.let {
                    when (it) {
                        Result.Loading -> {
                            // A Loading result from the rules is not an outcome here, so it is
                            // reported as a failure.
                            _orderResult.postValue(Result.Failure(Error(throwable = IllegalStateException())))
                        }
                        is Result.Failure -> {
                            _orderResult.postValue(Result.Failure(it.error))
                        }
                        is Result.Success -> {
                            // Each active folder is wrapped as a new holder and stored one at a
                            // time; the full searched order is posted only after the last store
                            // has been called.
                            it.data
                                .map(FolderHolder.Companion::createForNewFolder)
                                .forEach { folder -> consultationService.storeOrUpdateFolder(folder) }
                            _orderResult.postValue(searchOrderResult)
                        }
                    }
                }
            }
        }
    }

    enum class MissingField {
        PNR,
        NAME,
        TRAIN_NUMBER,
        JOURNEY_DATE
    }

    class AddNewTicketViewModelFactory(private val consultationService: ConsultationService) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this ViewModel type can be built; asking for any other class throws.
            return if (modelClass.isAssignableFrom(AddNewTicketViewModel::class.java)) {
                AddNewTicketViewModel(consultationService) as T
            } else {
                throw IllegalArgumentException("Unknown class name")
            }
        }
    }
}
