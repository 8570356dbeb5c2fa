/*
 * Hosts a card-picking screen made of a search fragment and a card list fragment, both built from
 * the card list and selected card passed in the intent. The SearchListener callbacks switch
 * between them: opening, cancelling or dismissing search hides the list container and shows the
 * search results list, while closing search does the reverse. A card returned for request code 456
 * is passed back as this activity's own result before it finishes.
 */
package com.velbemex.feature.common.screen.bradelia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.hra.base.BaseHraActivity;
import app.ui.pass.UiHelper;
import app.platform.shared.res.AnimRes;
import app.common.IdRes;
import app.common.LayoutRes;
import app.common.ResourceIds;

import com.velbemex.core.model.common.BradeLiaType;
import com.velbemex.core.ui.mascot.Bubble;
import com.velbemex.core.ui.mascot.MascotCardView;
import com.velbemex.core.ui.mascot.Mood;

import java.util.List;

public class BradeLiaListActivity extends BaseHraActivity implements CardSearchFragment.SearchListener {

    private CardSearchFragment searchFragment;
    /**
     * Container of the card list fragment. Its visibility is what the search callbacks toggle.
     */
    private View container;

    /**
     * Starts true again whenever the activity is recreated, so each instance hides the search
     * results once.
     */
    private boolean firstResume = true;

    private boolean fromAccountSpace;

    @Override
    public void onSearchCancelled() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        if (searchFragment != null) {
            searchFragment.setListVisible(true);
        }
    }

    @Override
    public void onSearchDismissed() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        if (searchFragment != null) {
            searchFragment.setListVisible(true);
        }
    }

    @Override
    public void onSearchOpened() {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        if (searchFragment != null) {
            searchFragment.setListVisible(true);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so these animations replace the default closing transition.
        overridePendingTransition(AnimRes.attrFirst, AnimRes.attrFourth);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the 456 request is handled. Its selectedCard extra is copied into a new intent and
        // returned with RESULT_OK, then this screen closes, so the selection reaches whoever
        // started this activity.
        if (456 == requestCode) {
            BradeLiaType selectedCard = (BradeLiaType) data.getExtras().getSerializable("selectedCard");
            Intent intent = new Intent();
            intent.putExtra("selectedCard",  selectedCard);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLayoutInflater().inflate(LayoutRes.bradeLiaList, getSecondaryFragmentContainer());

        fromAccountSpace = getIntent().getBooleanExtra("INTENT_EXTRA_FROM_ACCOUNT_SPACE", false);
        getLifecycle().addObserver(new BradeLiaListMetricsObserver(fromAccountSpace));

        List<BradeLiaType> cards = (List<BradeLiaType>) getIntent().getSerializableExtra("cardList");
        BradeLiaType selectedCard = (BradeLiaType) getIntent().getSerializableExtra("selectedCard");

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fragments are added only if no fragment with the tag exists. After recreation the
        // framework restores them, and searchFragment stays null here until onRestoreInstanceState
        // finds it.
        if (fragmentManager.findFragmentByTag("commercial-card-search-tag") == null) {
            searchFragment = CardSearchFragment.newInstance(cards, selectedCard);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(IdRes.searchContainer, searchFragment, "commercial-card-search-tag");
            ft.commit();
        }

        if (fragmentManager.findFragmentByTag("commercial-card-list-tag") == null) {
            // The list fragment also receives fromAccountSpace, and no reference to it is kept.
            CardListFragment listFragment = CardListFragment.newInstance(cards, selectedCard, fromAccountSpace);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(IdRes.listContainer, listFragment, "commercial-card-list-tag");
            ft.commit();
        }

        container = findViewById(IdRes.listContainer);

        MascotCardView mascot = new MascotCardView(this);
        mascot.setContent(Mood.BLINK, Bubble.PSST, getString(ResourceIds.mascotTitle), getString(ResourceIds.mascotText));

        getTopStickyPlaceholder().setVisibility(View.VISIBLE);
        getTopStickyPlaceholder().addView(mascot);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UiHelper.hideKeyboard(getCurrentFocus());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs before onResume when state is restored, so onResume works on the re-created search
        // fragment.
        if (searchFragment == null) {
            searchFragment = (CardSearchFragment) getSupportFragmentManager().findFragmentByTag("commercial-card-search-tag");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the search results list once per instance, so the card list container shows first.
        if (firstResume) {
            searchFragment.setListVisible(false);
            firstResume = false;
        }
    }

    @Override
    public void onSearchClosed() {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        if (searchFragment != null) {
            searchFragment.setListVisible(false);
        }
    }

}
