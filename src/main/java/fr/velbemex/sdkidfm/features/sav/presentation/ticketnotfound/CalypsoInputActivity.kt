/*
 * Collects a ticket's Calypso number from the user and returns it to the activity that launched
 * this screen. onCreate observes the view model's viewAction LiveData and passes each value to
 * Content. Content shows a spinner for InProgress, returns the number and finishes for
 * TechnicalVerificationsNeeded, and otherwise shows the input form. The form keeps the typed text
 * in its own saveable state and sends it to the view model's validate on the main button. The
 * resulting action comes back through the same LiveData and sets the error text, button label and
 * enabled state, while an intro link opens a modal bottom sheet showing where the number appears
 * on a receipt.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.google.accompanist.insets.ProvideWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.figmaColors
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.utils.DarkAndLightPreviews
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.ButtonLink
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms.PrimaryButton
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes.BasicCard
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CalypsoInputActivity : Hilt_CalypsoInputActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Factory used by the lazy viewModel below; Hilt fills it during super.onCreate, so nothing
     * may read viewModel before that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CalypsoInputViewModel>

    /**
     * Lazy, so the provider is built on first access inside setContent, after injection, and later
     * accesses return the same activity-scoped instance.
     */
    private val viewModel: CalypsoInputViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CalypsoInputViewModel::class.java)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            IdfmTheme {
                // observeAsState yields null until the LiveData first emits; null falls into the
                // else branch of Content, so the form shows from the start.
                Content(viewModel.viewAction.observeAsState().value)
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
    @Composable
    private fun Content(action: CalypsoInputViewModel.ViewAction?) {
        // With skipHalfExpanded set to true, show() takes the sheet straight from Hidden to
        // Expanded, so only those two target values matter for the sheet content below.
        val modalSheetState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
        val scope = rememberCoroutineScope()

        ProvideWindowInsets {
            // Enabled only while the sheet shows; otherwise the system back goes to the activity's
            // default handling. hide() is suspending and runs in scope.
            BackHandler(enabled = modalSheetState.isVisible) {
                if (modalSheetState.isVisible) scope.launch { modalSheetState.hide() }
            }

            // The sheet wraps the whole screen; its content is composed as an overlay that stays
            // hidden until the intro link calls show().
            ModalBottomSheetLayout(
                sheetState = modalSheetState,
                sheetContent = {
                    if (modalSheetState.targetValue == ModalBottomSheetValue.Expanded) {
                        // The explanation is composed only while the sheet is heading to Expanded;
                        // in any other state a Box with 1 dp bottom padding gives the sheet a
                        // non-zero placeholder height.
                        BottomSheetWhereToFindCalypsoId()
                    } else Box(modifier = Modifier.padding(bottom = 1.dp))
                },
                sheetShape = RoundedCornerShape(
                    topStart = getDimens().standardPadding,
                    topEnd = getDimens().standardPadding
                )
            ) {
                // Every branch depends on the latest action, so each new emission from the view
                // model recomposes this block and can swap the form for the spinner or close the
                // screen.
                when (action) {
                    CalypsoInputViewModel.ViewAction.InProgress -> {
                        // A vertical bias of -0.1 places the spinner slightly above the vertical
                        // centre; a bias of 0 would centre it exactly.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(),
                            contentAlignment = BiasAlignment(horizontalBias = 0f, verticalBias = -0.1f)
                        ) {
                            CircularProgressIndicator()
                        }
                    }
                    is CalypsoInputViewModel.ViewAction.TechnicalVerificationsNeeded -> {
                        // The number is valid: it goes back to the technical verifications, which
                        // asked for it, and this screen closes.
                        LaunchedEffect(action) {
                            // LaunchedEffect is keyed on the action, so a recomposition with the
                            // same action does not run this block again; a new
                            // TechnicalVerificationsNeeded value starts it afresh.
                            setResult(RESULT_OK, Intent().putExtra(INTENT_EXTRA_RESULT_CALYPSO_NUMBER, action.calypsoId))
                            finish()
                        }
                    }
                    else -> {
                        // Null, CalypsoIdWrongFormat, CalypsoIdUnknownSupport and any other action
                        // land here, so the form stays on screen while its error text reflects the
                        // state.
                        Box(
                            modifier = Modifier
                                .verticalScroll(rememberScrollState())
                        ) {
                            Column {
                                Column(
                                    modifier = Modifier
                                        .padding(
                                            start = getDimens().standardPadding,
                                            end = getDimens().standardPadding,
                                            top = getDimens().doublePadding
                                        )
                                ) {
                                    // The intro link only opens the sheet; show() is suspending,
                                    // so it runs in the composition's coroutine scope, which is
                                    // cancelled when Content leaves composition.
                                    CalypsoIdInputFormIntro {
                                        scope.launch {
                                            modalSheetState.show()
                                        }
                                    }
                                    CalypsoInputForm(
                                        viewAction = viewModel.viewAction.observeAsState().value,
                                        savedCalypsoId = null
                                    ) {
                                        // The typed text goes to the view model; what validate
                                        // decides comes back only through viewAction, never as a
                                        // return value here.
                                        viewModel.validate(it)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun BottomSheetWhereToFindCalypsoId() {
        // Content of the bottom sheet: a handle, a title, an explanation and a receipt example,
        // stacked from the top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(getDimens().standardPadding),
            verticalArrangement = Arrangement.Top
        ) {
            // Purely decorative drag handle, so contentDescription is null and accessibility
            // services skip it.
            Image(
                painter = painterResource(R.drawable.bottomsheet_handle),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        top = getDimens().halfPadding,
                        bottom = getDimens().mediumPadding
                    )
                    .align(Alignment.CenterHorizontally)
            )
            Text(
                text = stringResource(R.string.nfc_idfm_sav_calypso_id_input_bottomsheet_title),
                modifier = Modifier.padding(vertical = getDimens().halfPadding),
                style = MaterialTheme.typography.h2
            )
            Text(
                text = stringResource(R.string.nfc_idfm_sav_calypso_id_input_bottomsheet_line1),
                modifier = Modifier.padding(vertical = getDimens().halfPadding),
                style = MaterialTheme.typography.subtitle1
                    .copy(color = colorResource(R.color.secondaryTextColor))
            )
            Text(
                text = stringResource(R.string.nfc_idfm_sav_calypso_id_input_bottomsheet_receipt_example_title),
                style = MaterialTheme.typography.subtitle1
                    .copy(color = colorResource(R.color.secondaryTextColor))
                    .copy(textDecoration = TextDecoration.Underline)
            )
            // Shows a sample receipt line where the part the user must copy is drawn inside a
            // bordered box.
            ReceiptExample()
        }
    }

    @Composable
    private fun ReceiptExample() {
        Column(modifier = Modifier.padding(vertical = getDimens().standardPadding)) {
            Text(
                text = stringResource(R.string.nfc_idfm_sav_calypso_id_input_bottomsheet_receipt_example_line1),
                style = MaterialTheme.typography.subtitle1
                    .copy(color = colorResource(R.color.secondaryTextColor))
            )
            // Both strings come from resources, so the head and the boxed part can be translated
            // separately.
            TextWithTrailingHighlightedPart(
                text = stringResource(R.string.nfc_idfm_sav_calypso_id_input_bottomsheet_receipt_example_line2_head),
                highlightedText = stringResource(R.string.nfc_idfm_sav_calypso_id_input_bottomsheet_receipt_example_line2_highlighted)
            )
        }
    }

    @Composable
    fun TextWithTrailingHighlightedPart(
        text: String,
        highlightedText: String
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                style = MaterialTheme.typography.subtitle1
                    .copy(color = colorResource(R.color.secondaryTextColor))
            )
            Box(
                modifier = Modifier.border(BorderStroke(2.dp, MaterialTheme.colors.error))
            ) {
                Text(
                    text = highlightedText,
                    modifier = Modifier.padding(getDimens().halfPadding),
                    style = MaterialTheme.typography.subtitle1
                        .copy(color = colorResource(R.color.secondaryTextColor))
                )
            }
        }
    }

    @Composable
    private fun CalypsoIdInputFormIntro(onWhereToFind: () -> Unit) {
        // Title and subtitle use horizontal padding of their own on top of the padding of the
        // Column that holds them in Content.
        Text(
            modifier = Modifier
                .padding(horizontal = getDimens().standardPadding)
                .padding(top = getDimens().doublePadding, bottom = getDimens().halfPadding),
            text = stringResource(R.string.nfc_idfm_sav_calypso_id_title),
            style = MaterialTheme.typography.h2
        )
        Text(
            modifier = Modifier.padding(
                vertical = getDimens().halfPadding,
                horizontal = getDimens().standardPadding
            ),
            text = stringResource(R.string.nfc_idfm_sav_calypso_id_subtitle),
            style = MaterialTheme.typography.body2.copy(color = MaterialTheme.figmaColors.textSecondary)
        )
        // The callback is passed straight through; in Content it opens the bottom sheet.
        ButtonLink(
            text = stringResource(R.string.nfc_idfm_sav_calypso_id_where_to_find_cta),
            leadingIcon = {
                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
            },
            align = TextAlign.Right,
            onClick = onWhereToFind
        )
    }

    @Composable
    private fun CalypsoInputForm(
        viewAction: CalypsoInputViewModel.ViewAction?,
        savedCalypsoId: String?,
        onValidate: (calypsoId: String) -> Unit
    ) {
        // Builds the card holding the number field, the main button and the footer link;
        // viewAction picks the texts and states, and onValidate receives the typed text.
        BasicCard(
            modifier = Modifier.padding(horizontal = getDimens().standardPadding),
        ) {

            // rememberSaveable keeps the typed text across configuration changes; savedCalypsoId
            // only seeds the first value and is ignored once state exists.
            val input = rememberSaveable { mutableStateOf(savedCalypsoId ?: "") }
            // Not saved: it starts at PREFIX_MAX_SIZE and is rewritten by onTextLayout on every
            // layout pass of the field.
            val inputPrefixMaxSize = remember { mutableStateOf(TextFieldOutlined.PREFIX_MAX_SIZE) }

            // Label and enabled state depend on the action. CalypsoIdUnknownSupport always enables
            // the button, even with blank input. Any other state requires non-blank input.
            val actionButton: @Composable () -> Unit = {
                PrimaryButton(
                    text = stringResource(
                        when (viewAction) {
                            is CalypsoInputViewModel.ViewAction.CalypsoIdUnknownSupport ->
                                R.string.nfc_idfm_sav_calypso_id_no_cta
                            is CalypsoInputViewModel.ViewAction.TechnicalVerificationsNeeded -> {
                                R.string.nfc_idfm_sav_continue_button_text
                            }
                            else -> R.string.nfc_idfm_sav_calypso_id_yes_cta
                        }
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .conditional(
                            condition = viewAction is CalypsoInputViewModel.ViewAction.TechnicalVerificationsNeeded,
                            ifTrue = {
                                semantics {
                                    // For TechnicalVerificationsNeeded the button gets a fixed
                                    // accessibility description from SavActionsContentDescription
                                    // rather than one read from its label.
                                    this.contentDescription = SavActionsContentDescription
                                        .TicketNotFoundCalypsoStopError
                                        .contentDescription
                                }
                            }
                        ),
                    enabled = when (viewAction) {
                        is CalypsoInputViewModel.ViewAction.CalypsoIdWrongFormat -> input.value.isNotBlank()
                        is CalypsoInputViewModel.ViewAction.CalypsoIdUnknownSupport -> true
                        else -> input.value.isNotBlank()
                    }
                ) {
                    // Both branches send the current text to onValidate, so the click always hands
                    // input.value to the caller whatever the action.
                    if (viewAction is CalypsoInputViewModel.ViewAction.TechnicalVerificationsNeeded)
                        onValidate(input.value)
                    else
                        onValidate(input.value)
                }
            }

            // In TechnicalVerificationsNeeded this link finishes the activity. In every other
            // state it goes back by finishing the activity as well.
            val footer: @Composable () -> Unit = {
                ButtonLink(
                    text = stringResource(
                        when (viewAction) {
                            is CalypsoInputViewModel.ViewAction.TechnicalVerificationsNeeded -> {
                                // The end-session label and its accessibility description are used
                                // only for TechnicalVerificationsNeeded; every other state shows
                                // the go-back label.
                                R.string.nfc_idfm_sav_ticket_not_found_end_session_cta
                            }
                            else -> R.string.nfc_idfm_sav_calypso_id_go_back_cta
                        }
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = getDimens().mediumPadding,
                            bottom = getDimens().halfPadding,
                            start = getDimens().mediumPadding,
                            end = getDimens().mediumPadding
                        )
                        .conditional(
                            viewAction is CalypsoInputViewModel.ViewAction.TechnicalVerificationsNeeded,
                            ifTrue = {
                                semantics {
                                    this.contentDescription = SavActionsContentDescription
                                        .TicketNotFoundEndSession
                                        .contentDescription
                                }
                            }
                        ),
                    onClick = { if (viewAction is CalypsoInputViewModel.ViewAction.TechnicalVerificationsNeeded) finish() else finish() }
                )
            }

            // Order on screen: number field, then the main button, then the footer link, inside
            // the card.
            Column(modifier = Modifier.padding(top = getDimens().standardPadding)) {
                // The field shows the fixed text "S21 8502 000" through PrefixTransformation while
                // input.value holds only what onNewTextInput delivers. onTextLayout sets
                // inputPrefixMaxSize to PREFIX_MAX_SIZE minus (PREFIX_MAX_SIZE minus the rounded
                // width), plus one, which is the rounded maxIntrinsicWidth plus one; a measured
                // width of 140.4 gives 141.
                TextFieldOutlined(
                    modifier = Modifier.padding(horizontal = getDimens().standardPadding),
                    textInput = input.value,
                    isError = (
                        when (viewAction) {
                            is CalypsoInputViewModel.ViewAction.CalypsoIdWrongFormat -> true
                            is CalypsoInputViewModel.ViewAction.CalypsoIdUnknownSupport -> true
                            else -> false
                        }
                        ),
                    placeholderText = stringResource(R.string.nfc_idfm_sav_calypso_id_hint),
                    visualTransformation = PrefixTransformation(
                        prefix = "S21 8502 000",
                        textMaxSize = inputPrefixMaxSize.value
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    isSingleLine = true,
                    onNewTextInput = {
                        input.value = it
                    }, onTextLayout = {
                        val numberPlaceholders =
                            TextFieldOutlined.PREFIX_MAX_SIZE - it.multiParagraph.maxIntrinsicWidth.roundToInt()
                        inputPrefixMaxSize.value = (TextFieldOutlined.PREFIX_MAX_SIZE - numberPlaceholders) + 1
                    },
                    footer = {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // Error message on the left of the footer row; it stays composed with
                            // an empty string when no error applies, so the clear button keeps its
                            // right-hand place.
                            Text(
                                modifier = Modifier.align(alignment = Alignment.CenterVertically),
                                text = when (viewAction) {
                                    // Compared by equality rather than with is, so this branch
                                    // matches only the CalypsoIdUnknownSupport value itself.
                                    CalypsoInputViewModel.ViewAction.CalypsoIdUnknownSupport ->
                                        stringResource(R.string.nfc_idfm_sav_calypso_id_nfc_error)
                                    CalypsoInputViewModel.ViewAction.CalypsoIdWrongFormat ->
                                        stringResource(R.string.nfc_idfm_sav_calypso_id_bad_format)
                                    else -> ""
                                },
                                color = MaterialTheme.colors.error,
                                style = MaterialTheme.typography.caption
                            )
                            // Clearing empties the text; outside CalypsoIdUnknownSupport the main
                            // button then becomes disabled until something is typed again.
                            TextButton(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(top = getDimens().halfPadding),
                                text = stringResource(R.string.nfc_idfm_sav_calypso_id_input_clear_cta),
                                style = MaterialTheme.typography.caption,
                                onClick = { input.value = "" }
                            )
                        }
                    }
                )
                // Both lambdas are declared above but composed only here, so they sit below the
                // field in the Column.
                actionButton()
                footer()
            }
        }
    }

    // region: @Preview
    @DarkAndLightPreviews
    @SuppressLint("UnrememberedMutableState")
    @Composable
    fun BottomSheetWhereToFindCalypsoIdPreview() {
        // Renders the sheet content on its own, without the modal layout or any view model.
        IdfmTheme {
            BottomSheetWhereToFindCalypsoId()
        }
    }

    @DarkAndLightPreviews
    @SuppressLint("UnrememberedMutableState")
    @Composable
    fun PageInProgressPreview() {
        IdfmTheme {
            // Calls Content directly with InProgress, so the preview shows the spinner without
            // going through the LiveData.
            Content(CalypsoInputViewModel.ViewAction.InProgress)
        }
    }

    @SuppressLint("UnrememberedMutableState")
    @Composable
    fun PageInProgressDarkLandscapePreview() {
        IdfmTheme {
            Content(CalypsoInputViewModel.ViewAction.InProgress)
        }
    }

    @SuppressLint("UnrememberedMutableState")
    @Composable
    fun PageInProgressLightLandscapePreview() {
        IdfmTheme {
            Content(CalypsoInputViewModel.ViewAction.InProgress)
        }
    }

    @SuppressLint("UnrememberedMutableState")
    @Composable
    fun CalypsoInputFormCalypsoIdUnknownSupportPreview() {
        IdfmTheme {
            // The seed text fills the field; in this state the button stays enabled and the field
            // shows its error with the no-support message.
            CalypsoInputForm(
                viewAction = CalypsoInputViewModel.ViewAction.CalypsoIdUnknownSupport,
                savedCalypsoId = "12354"
            ) {}
        }
    }

    @SuppressLint("UnrememberedMutableState")
    @Composable
    fun CalypsoInputFormWrongFormatPreview() {
        IdfmTheme {
            // With a non-blank seed the button is enabled, and the field and footer show the
            // bad-format error.
            CalypsoInputForm(
                viewAction = CalypsoInputViewModel.ViewAction.CalypsoIdWrongFormat,
                savedCalypsoId = "123456"
            ) {}
        }
    }

    @SuppressLint("UnrememberedMutableState")
    @Composable
    fun CalypsoInputFormTechnicalVerificationsNeededPreview() {
        IdfmTheme {
            // Calls the form directly, so the continue label and end-session link render; inside
            // Content this action instead closes the screen.
            CalypsoInputForm(
                viewAction = CalypsoInputViewModel.ViewAction.TechnicalVerificationsNeeded(
                    "S123456789"
                ),
                savedCalypsoId = "S123456789"
            ) {}
        }
    }

    companion object {

        /**
         * Key under which the validated number is put in the result Intent, returned with
         * RESULT_OK; a caller reads the number back under this key.
         */
        const val INTENT_EXTRA_RESULT_CALYPSO_NUMBER = "INTENT_EXTRA_RESULT_CALYPSO_NUMBER"

        /**
         * Explicit Intent for this activity; it carries no extras, so the screen always opens with
         * an empty field.
         */
        fun intent(context: Context) = Intent(context, CalypsoInputActivity::class.java)
    }
}
