/*
 * Hosts the card search screen for one card category. onCreate reads the category, the card list
 * and the preselected card from the intent extras and titles the toolbar with the category label.
 * It creates and installs the search fragment only when no fragment is present yet. After
 * recreation, the restored fragment is picked up again in onRestoreInstanceState. onResume then
 * depends on searchFragment having been set by one of those two paths.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.bradelia;

import android.os.Bundle;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaCategory;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;

import java.util.List;

public class BradeLiaSearchInCategoryActivity extends HRAActivity {

    private boolean fromAccountSpace;
    private List<BradeLiaType> cardList;
    private BradeLiaType selectedCard;

    private BradeLiaSearchFragment searchFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The flag defaults to false when the caller did not put this extra, and
        // isFromAccountSpace exposes it to the hosted fragment or other callers.
        fromAccountSpace = getIntent().getBooleanExtra("INTENT_EXTRA_FROM_ACCOUNT_SPACE", false);
        BradeLiaCategory cardListCategory = (BradeLiaCategory) getIntent().getSerializableExtra("cardListCategory");

        cardList = (List<BradeLiaType>) getIntent().getSerializableExtra("cardList");
        selectedCard = (BradeLiaType) getIntent().getSerializableExtra("cardSelected");
        // The category extra is required here: if it is absent, cardListCategory is null and
        // reading labelId throws.
        getToolbarManager().setTitle(getResources().getString(cardListCategory.labelId));
        // On recreation the fragment manager has already restored the fragment, so a new one is
        // built only on first creation.
        if (getCurrentFragment() == null) {
            searchFragment = BradeLiaSearchFragment.newInstance(cardList, selectedCard);
            replaceFragment(searchFragment);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (searchFragment == null) {
            searchFragment = (BradeLiaSearchFragment) getCurrentFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only short lists reset the search on every resume, for example 11 cards clears it and 12
        // or more keeps the typed query.
        if (cardList.size() < 12) {
            searchFragment.clearSearch();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is applied right after finish, so closing slides the screen out to the
        // right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops the soft keyboard of whichever view holds focus when the activity leaves the
        // foreground.
        DialogHelper.hideKeyboard(getCurrentFocus());
    }

    public boolean isFromAccountSpace() {
        return fromAccountSpace;
    }
}
