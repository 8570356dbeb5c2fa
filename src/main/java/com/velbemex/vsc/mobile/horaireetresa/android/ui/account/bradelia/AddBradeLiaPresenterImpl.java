/*
 * Presents the account's card on the add screen and turns the screen's clicks into navigation. The
 * constructor registers the presenter with the view. start reads the card from UserAccount, asks
 * BradeLiaHelper whether it is pushed, and passes both to showCard before binding listeners.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia;

import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount;
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.BradeLiaHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.UserBradeLia;

public class AddBradeLiaPresenterImpl implements AddBradeLiaPresenter {

    private final AddBradeLiaView view;
    private UserAccount userAccount;

    AddBradeLiaPresenterImpl(AddBradeLiaView view, UserAccount userAccount) {
        this.view = view;
        this.userAccount = userAccount;
        // The view holds this presenter as soon as it is built, before start is ever called.
        view.setStartable(this);
    }

    @Override
    public void onAddClicked() {
        view.navigateToCardAdd();
    }

    @Override
    public void onCancelClicked() {
        view.navigateBack();
    }

    @Override
    public void onCardClicked() {
        // Only a real card type is tracked. A NO_CARD click still opens the detail screen.
        // getBradeLia() must not return null here.
        if (userAccount.getBradeLia().type != BradeLiaType.NO_CARD) {
            MyAccountBradeLiaAddMetricsObserver.trackAddedCard(userAccount.getBradeLia().type.toString());
        }
        view.openCardDetail(userAccount.getBradeLia());
    }

    @Override
    public void start() {
        UserBradeLia userCard = userAccount.getBradeLia();
        // When hasPushCard is false, showCard hides the block whatever the card holds.
        boolean cardIsPushed = BradeLiaHelper.INSTANCE.hasPushCard(userCard);
        view.showCard(userCard, cardIsPushed);
        // Listeners are bound after showCard, so the block is set up before it can be clicked.
        view.bindListeners();
    }

}
