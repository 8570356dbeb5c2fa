/*
 * Hosts the card picker as two fragments in separate placeholders: a search fragment and a
 * category fragment. Both receive the card list and the current selection from the launching
 * intent. As the search fragment's SearchStateListener, this activity switches between the
 * category section and the search result list. onResume hides the result list once, on the first
 * resume. A result with request code 456 is returned to this activity's caller as the selected
 * card.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.bradelia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.helper.DialogHelper;

import java.util.List;

public class BradeLiaListActivity extends HRAActivity implements BradeLiaSearchFragment.SearchStateListener {

    /**
     * Set in onCreate on first creation, or in onRestoreInstanceState after recreation.
     */
    private BradeLiaSearchFragment searchFragment;

    private View categoryPlaceholder;

    /**
     * Makes the list-hiding step in onResume run only on the first resume of this instance.
     */
    private boolean firstResume = true;

    private boolean fromAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated into mFragmentPlaceholder, which comes from HRAActivity; it
        // provides both fragment placeholders used below.
        getLayoutInflater().inflate(R.layout.activity_commercial_card_list, mFragmentPlaceholder);

        fromAccount = getIntent().getBooleanExtra(
                "INTENT_EXTRA_FROM_ACCOUNT_SPACE", false);
        List<BradeLiaType> cardList =
                (List<BradeLiaType>) getIntent().getSerializableExtra("cardList");
        BradeLiaType selectedCard =
                (BradeLiaType) getIntent().getSerializableExtra("selectedCard");

        FragmentManager fm = getSupportFragmentManager();

        // Each fragment is added only when no fragment with its tag exists. After recreation the
        // fragment manager has restored both, so adding them again would create duplicates.
        if (fm.findFragmentByTag("commercial-card-search-tag") == null) {
            searchFragment = BradeLiaSearchFragment.newInstance(cardList, selectedCard);
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_placeholder_search, searchFragment, "commercial-card-search-tag");
            fragmentTransaction.commit();
        }

        if (fm.findFragmentByTag("commercial-card-list-tag") == null) {
            BradeLiaCategoryFragment categoryFragment =
                    BradeLiaCategoryFragment.newInstance(cardList, selectedCard, fromAccount);
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_placeholder_category, categoryFragment, "commercial-card-list-tag");
            fragmentTransaction.commit();
        }

        // The category section is hidden while search results show, and shown again when they are
        // cleared.
        categoryPlaceholder = findViewById(R.id.fragment_placeholder_category);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On first init, we force the list to hide
        if (firstResume) {
            searchFragment.setListVisible(false);
            firstResume = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard of the focused view so it does not stay open once the screen is
        // left.
        DialogHelper.hideKeyboard(getCurrentFocus());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // After recreation onCreate skips creating the search fragment, which leaves the field
        // null, so it is found again by tag.
        if (searchFragment == null) {
            searchFragment = (BradeLiaSearchFragment) getSupportFragmentManager().findFragmentByTag(
                    "commercial-card-search-tag");
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish, it reverses the slide used when BradeLiaCategoryFragment
        // opens the category screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onResultsShown() {
        // Results replace the categories: the category section is hidden and the result list is
        // shown. onResultsUpdated and onSearchFailed do the same, and onResultsHidden does the
        // reverse.
        if (categoryPlaceholder != null) {
            categoryPlaceholder.setVisibility(View.GONE);
        }

        if (searchFragment != null) {
            searchFragment.setListVisible(true);
        }
    }

    @Override
    public void onResultsHidden() {
        if (categoryPlaceholder != null) {
            categoryPlaceholder.setVisibility(View.VISIBLE);
        }

        if (searchFragment != null) {
            searchFragment.setListVisible(false);
        }
    }

    @Override
    public void onResultsUpdated() {
        if (categoryPlaceholder != null) {
            categoryPlaceholder.setVisibility(View.GONE);
        }

        if (searchFragment != null) {
            searchFragment.setListVisible(true);
        }
    }

    @Override
    public void onSearchFailed() {
        if (categoryPlaceholder != null) {
            categoryPlaceholder.setVisibility(View.GONE);
        }

        if (searchFragment != null) {
            searchFragment.setListVisible(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 456 is handled. The card is read from the result extras and returned
        // to this activity's caller under the same "selectedCard" key.
        if (456 == requestCode) {
            BradeLiaType selectedCard =
                    (BradeLiaType) data.getExtras().getSerializable("selectedCard");

            Intent returnIntent = new Intent();
            returnIntent.putExtra("selectedCard", selectedCard);
            setResult(Activity.RESULT_OK, returnIntent);

            finish();
        }
    }

    /**
     * Reports the flag from the launching intent; it is false when that extra is absent.
     */
    public boolean isFromAccount() {
        return fromAccount;
    }
}
