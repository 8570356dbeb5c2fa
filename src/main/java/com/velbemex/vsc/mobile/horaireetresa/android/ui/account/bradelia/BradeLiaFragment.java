/*
 * Shows the form where the user enters or edits a card: its type, number and validity dates, an
 * expiration message and an optional pushed-card block. In onViewCreated it binds cardHelper to
 * the card view and asks the host, through initPresenter, to build the presenter; the presenter
 * received in setStartable loads the card at once. The presenter reads the form through the
 * getters and drives display, errors and progress through the other view methods, while button
 * clicks go back to it. Choosing a new card type is a round trip: openCardTypeSelection starts an
 * activity with request 456, and onActivityResult applies the chosen type.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.velbemex.core.model.common.AgeRank;
import com.velbemex.core.model.common.BradeLia;
import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.ConverterExt;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountBradeLiaBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.binding.MyAccountBradeLiaViewBinding;
import com.velbemex.vsc.mobile.horaireetresa.android.error.handler.ErrorMessageHandler;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BaseBindingFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountBradeLiaView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.AppConfig;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Validators.DateRangeResult;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.feature.common.screen.bradelia.category.CardCategories;

import app.common.IntentFactory;
import app.masking.DateUtils;
import app.ui.errors.ErrorPresenter;
import app.ui.pass.UiHelper;
import app.ui.text.ViewUtils2;

import java.util.Date;
import java.util.List;

public class BradeLiaFragment extends BaseBindingFragment<MyAccountBradeLiaBinding>
        implements MyAccountBradeLiaView2, MyAccountBradeLiaView.BradeLiaListener {

    /**
     * Current card type: NO_CARD or the card's type after displayCard, or the type picked in the
     * selection screen; it chooses the number error message.
     */
    private BradeLiaType bradeLiaType;

    private BradeLiaFragmentListener listener;

    private MyAccountBradeLiaContract presenter;
    /**
     * Binding of the card view's inner layout, holding pushBlock and expirationText; it is set
     * only between onViewCreated and onDestroyView.
     */
    private MyAccountBradeLiaViewBinding cardHelper;


    public BradeLiaFragment() {
        new ErrorMessageHandler();
    }

    /**
     * Returns 0 for OK, null or any result not listed, and callers then set nothing; for example
     * END_KO gives the end-date error text. Calling equals on the constant lets a null result fall
     * through without throwing.
     */
    private int getDateErrorResId(Validators.DateRangeResult result) {
        int messageId = 0;
        if (DateRangeResult.DATE_MANDATORY.equals(result)) {
            messageId = R.string.my_account_my_comcard_mandatory_date_error;
        } else if (DateRangeResult.END_BEFORE_BEGIN.equals(result)) {
            messageId = R.string.my_account_my_comcard_enddate_before_startdate_error;
        } else if (DateRangeResult.BEGIN_KO.equals(result)) {
            messageId = R.string.my_account_my_comcard_start_date_error;
        } else if (DateRangeResult.END_KO.equals(result)) {
            messageId = R.string.my_account_my_comcard_end_date_error;
        }
        return messageId;
    }

    /**
     * Called from onActivityCreated, after onViewCreated has set cardHelper, so pushBlock is not
     * null here.
     */
    private void bindClickListeners() {
        getBinding().bradeLiaSave.setOnClickListener(this::onValidateClick);
        // bradeLiaDelete is shown only in modification mode by setSubmitLabel and is hidden by
        // hideModifyButton.
        getBinding().bradeLiaDelete.setOnClickListener(this::onModifyClick);
        cardHelper.pushBlock.setOnClickListener(this::onSubmitClick);
    }

    private void onValidateClick(View v) {
        // The card comes from the presenter's profile, not from the form, and it is converted even
        // when the check below fails.
        BradeLia bradeLia = ConverterExt.toModel(presenter.getProfile().bradeLia);
        // validateCard runs only when isCardValid returns true; when it is false, nothing else
        // happens here.
        boolean isCardValid = this.presenter.isCardValid();
        if (isCardValid) {
            this.presenter.validateCard(bradeLia);
        }
    }

    private void onModifyClick(View view) {
        this.presenter.onModifyCard();
    }

    private void onSubmitClick(View view) {
        // The metrics are reset before the presenter handles the pushed-card click.
        MyAccountBradeLiaMetricsObserver.reset();
        this.presenter.onSubmitCard();
    }

    @Override
    public void showCard(UserBradeLia userCard, boolean warnCard) {
        // A null card or warnCard false hides only pushBlock and skips setupView.
        if (userCard == null || !warnCard) {
            cardHelper.pushBlock.setVisibility(View.GONE);
            return;
        }
        // Unlike the add screen, setupView runs before the block is made visible.
        cardHelper.pushBlock.setupView(ConverterExt.toModel(userCard));
        cardHelper.pushBlock.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCardNumberError(boolean error) {
        if (error) {
            // Only HAPPY_CARD, digipass and military types get a message here; for any other type
            // the error is enabled with whatever text the view already holds. HAPPY_CARD is tested
            // first.
            if (BradeLiaType.HAPPY_CARD.equals(getBradeLiaType())) {
                getBinding().bradeLiaView.setCardNumberError(getString(R.string.common_tgvmax_number_error));
            } else if (BradeLiaHelper.isDigipassType(getBradeLiaType())) {
                getBinding().bradeLiaView.setCardNumberError(getString(R.string.digipass_card_number_error));
            } else if (BradeLiaHelper.isMilitaryType(getBradeLiaType())) {
                getBinding().bradeLiaView.setCardNumberError(getString(R.string.digipass_military_card_number_error));
            }
        }
        // Runs in both cases, so passing false turns the error off without touching the message.
        getBinding().bradeLiaView.setErrorEnabled(error);
    }

    @Override
    public Date getValidityBegin() {
        return getBinding().bradeLiaView.getValidityBegins();
    }

    @Override
    public void showValidityBeginError(Validators.DateRangeResult result) {
        // For OK or null the id is 0 and the view is not touched.
        int messageId = getDateErrorResId(result);

        if (messageId != 0) {
            getBinding().bradeLiaView.setValidityBeginsError(messageId);
        }
    }

    @Override
    public Date getValidityEnd() {
        return getBinding().bradeLiaView.getValidityEnds();
    }

    @Override
    public void openCardDetail(UserBradeLia userBradeLia) {
        listener.openCardDetail(userBradeLia);
    }

    @Override
    public MyAccountBradeLiaBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return MyAccountBradeLiaBinding.inflate(inflater, container, false);
    }

    @Override
    public void onSaveSuccess() {
        UiHelper.dismissProgressDialog(getActivity());
        listener.openAccount();
    }

    @Override
    public void showExpirationAlert(boolean showMessage, boolean showNumberOfDays) {
        // update expiration message
        if (showMessage) {
            // showMessage takes precedence over showNumberOfDays and uses the alert tint; no day
            // count is computed then.
            cardHelper.expirationText.setText(R.string.my_account_my_comcard_end_date_alert);
            ViewUtils2.applyTintedDrawable(requireContext(), cardHelper.expirationText, R.color.mea_alert);
        } else if (showNumberOfDays && getBinding().bradeLiaView.getValidityEnds() != null) {
            // daysBetween receives the end date first and the current date second.
            int nbDays = DateUtils.INSTANCE.daysBetween(getBinding().bradeLiaView.getValidityEnds(), new Date());
            CharSequence message;
            // Example: nbDays 0 shows the one-day text; nbDays 3 puts "4" in the several-days
            // text, since one is added; a negative count reuses the end-date alert text but with
            // the warning tint set below.
            if (nbDays == 0) {
                message = getResources()
                        .getString(R.string.my_account_my_comcard_expiration_one_day);
            } else if (nbDays > 0) {
                message = getResources()
                        .getString(R.string.my_account_my_comcard_expiration_several_days, String.valueOf(nbDays + 1));
            } else {
                message = getText(R.string.my_account_my_comcard_end_date_alert);
            }
            cardHelper.expirationText.setText(message);
            ViewUtils2.applyTintedDrawable(requireContext(), cardHelper.expirationText, R.color.mea_warning);

        }
    }

    @Override
    public void setSubmitLabel(boolean modification) {
        if (modification) {
            getBinding().bradeLiaSave.setText(R.string.my_account_commercial_card_modify);
            getBinding().bradeLiaDelete.setVisibility(View.VISIBLE);
        } else {
            getBinding().bradeLiaSave.setText(R.string.my_account_commercial_card_validate);
            getBinding().bradeLiaDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void showValidityEndError(DateRangeResult result) {
        int messageId = getDateErrorResId(result);

        if (messageId != 0) {
            getBinding().bradeLiaView.setValidityEndsError(messageId);
        }
    }

    @Override
    public UserBradeLia getBradeLia() {
        return getBinding().bradeLiaView.getBradeLia();
    }

    @Override
    public String getBradeLiaNumber() {
        return getBinding().bradeLiaView.getCardNumber();
    }

    @Override
    public BradeLiaType getBradeLiaType() {
        return bradeLiaType;
    }

    @Override
    public void showError(com.velbemex.core.model.Error error) {
        UiHelper.dismissProgressDialog(getActivity());
        ErrorPresenter.showError(requireActivity(), error);
    }

    @Override
    public void hideModifyButton() {
        getBinding().bradeLiaDelete.setVisibility(View.GONE);
    }

    @Override
    public void onCardTypeChanged(BradeLiaType cardType) {
        boolean isMilitary = BradeLiaHelper.isMilitaryType(cardType);
        // The chosen type is neither stored in bradeLiaType nor sent to the presenter; only its
        // military flag reaches the card info intent.
        Intent intent = IntentFactory.myAccountCardInfoIntent(requireActivity(), isMilitary);
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The debug options menu is requested only outside production; onCreateOptionsMenu checks
        // the same flag before inflating.
        setHasOptionsMenu(!AppConfig.isProduction());
        // presenter must already be set through setStartable, which has itself called loadCard
        // once, so the card is loaded a second time here.
        presenter.loadCard();
        bindClickListeners();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not OK return before super is called.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data != null && data.getExtras() != null) {
            final Bundle bundle = data.getExtras();
            // 456 is the request code passed to startActivityForResult in openCardTypeSelection.
            if (456 == requestCode) {
                // After the type changes, the number and both validity dates are cleared so that
                // no value entered for the old type stays in the form.
                bradeLiaType = (BradeLiaType) bundle.getSerializable("selectedCard");
                getBinding().bradeLiaView.setCardType(bradeLiaType);
                getBinding().bradeLiaView.setCardNumber(null);
                getBinding().bradeLiaView.clearValidityBegins();
                getBinding().bradeLiaView.clearValidityEnds();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement BradeLiaFragmentListener, otherwise the cast throws on
        // attach.
        listener = (BradeLiaFragmentListener) context;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (!AppConfig.isProduction()) {
            inflater.inflate(R.menu.commercial_cards_debug_menu, menu);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cardHelper stays null until the next onViewCreated; showCard and showExpirationAlert
        // dereference it.
        cardHelper = null;
    }

    @Override
    public void onDetach() {
        // presenter is cleared before super.onDetach; any click handled after this point would
        // dereference null.
        presenter = null;
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        UiHelper.hideKeyboard(getView());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // cardHelper is bound before initPresenter, so view calls made while the presenter is set
        // up, such as showCard, find it ready.
        cardHelper = MyAccountBradeLiaViewBinding.bind(getBinding().bradeLiaView);
        // The scope is tied to the view lifecycle, so work launched in it is cancelled when the
        // view is destroyed, not only when the fragment is.
        listener.initPresenter(this, LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
    }

    @Override
    public void openCardTypeSelection(AgeRank rank, BradeLiaType type) {
        // The types offered depend on the age rank; type is passed on as the preselected one.
        List<BradeLiaType> cardTypes = CardCategories.getAllCardTypes(getActivity(), rank);
        Intent intent = NavigationIntents.openBradeLiaTypeSelection(getContext(), cardTypes, type, true);
        // REORDER_TO_FRONT brings an existing selection activity in the task to the front instead
        // of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, 456);
        getActivity()
                .overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void setStartable(MyAccountBradeLiaContract presenter) {
        this.presenter = presenter;

        // The card is loaded as soon as the presenter is attached.
        presenter.loadCard();
    }


    @Override
    public void displayCard(AgeRank rank, UserBradeLia userCard) {
        // A null card is recorded as NO_CARD, and the view is still bound with null.
        bradeLiaType = userCard == null ? BradeLiaType.NO_CARD : userCard.type;
        getBinding().bradeLiaView.bind(userCard, this);
    }

    @Override
    public void showPushingProgress() {
        // The dialog is dismissed by onSaveSuccess, onValidationSucceeded, showError and
        // showRequestError.
        UiHelper.showDialog(requireActivity(), R.string.my_account_pushing_user_account_infos, null);
    }

    @Override
    public void onCardInfoRequested() {
        // Callback from the card view that asks the presenter to refresh.
        this.presenter.onRefresh();
    }

    @Override
    public void showRequestError(com.velbemex.core.model.Error error) {
        UiHelper.dismissProgressDialog(getActivity());
        ErrorPresenter.showError(requireActivity(), error);
    }

    @Override
    public void onValidationSucceeded() {
        UiHelper.dismissProgressDialog(getActivity());
        listener.openAccount();
    }

    /**
     * Implemented by the host activity, which builds the presenter in initPresenter and handles
     * navigation out of the form.
     */
    public interface BradeLiaFragmentListener {
        void openCardDetail(UserBradeLia userBradeLia);

        void openAccount();

        void initPresenter(MyAccountBradeLiaView2 view, LifecycleCoroutineScope owner);
    }
}
