/*
 * Shows only the search fragment for one category's cards. It is titled with that category's label
 * and built from the card list and selected card in the intent. The fragment is created only when
 * none is set yet. After recreation it is picked up in onRestoreInstanceState instead.
 */
package com.velbemex.feature.common.screen.bradelia;

import android.os.Bundle;

import app.hra.base.BaseHraActivity;
import app.ui.pass.UiHelper;
import app.platform.shared.res.AnimRes;
import app.cardtype.BradeLiaResourcesKt;

import com.velbemex.core.model.common.BradeLiaType;

import java.util.List;

public class BradeLiaSearchInCategoryActivity extends BaseHraActivity {

    private BradeLiaType selectedCard;
    private List<BradeLiaType> cards;

    private boolean fromAccountSpace;

    private CardSearchFragment searchFragment;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(AnimRes.attrFirst, AnimRes.attrFourth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fromAccountSpace = getIntent().getBooleanExtra("INTENT_EXTRA_FROM_ACCOUNT_SPACE", false);
        getLifecycle().addObserver(new BradeLiaSearchInCategoryMetricsObserver(fromAccountSpace));

        BradeLiaCategory category = (BradeLiaCategory) getIntent().getSerializableExtra("cardListCategory");
        cards = (List<BradeLiaType>) getIntent().getSerializableExtra("cardList");
        // The selected card comes from the "cardSelected" extra, a different key from the
        // "selectedCard" read by the list activity.
        selectedCard = (BradeLiaType) getIntent().getSerializableExtra("cardSelected");
        getToolbarManager().setTitle(getResources().getString(BradeLiaResourcesKt.getBradeLiaLabelId(category)));

        // Skipped on recreation, where the framework has already restored the fragment.
        if (getFragment() == null) {
            searchFragment = CardSearchFragment.newInstance(cards, selectedCard);
            setFragment(searchFragment);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard for whichever view has focus whenever the screen pauses.
        UiHelper.hideKeyboard(getCurrentFocus());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (searchFragment == null) {
            searchFragment = (CardSearchFragment) getFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For lists of fewer than 12 cards the search is cleared on every resume, not only the
        // first. Longer lists are left as they are.
        if (cards.size() < 12) {
            searchFragment.clearSearch();
        }
    }
}
