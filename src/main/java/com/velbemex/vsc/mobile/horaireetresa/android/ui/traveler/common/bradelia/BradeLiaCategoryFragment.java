/*
 * Lets the user pick a card type in one of two ways. The first is a featured list headed by a
 * no-card entry; the second opens a category in BradeLiaSearchInCategoryActivity.
 * onActivityCreated reads the card list, current selection and account flag from the arguments. It
 * builds a type-to-category map from resources, then fills both lists and sizes them. Every choice
 * ends the host activity with RESULT_OK and the card under "selectedCard", whether the card is
 * picked here or relayed back from the category screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.bradelia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.analytics.EventBus;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaCategory;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.BradeLiaType;
import com.velbemex.vsc.mobile.horaireetresa.android.model.factory.BradeLiaListBuilder;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.SupportBaseFragment;
import app.ui.text.ViewUtils2;
import java.io.Serializable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BradeLiaCategoryFragment extends SupportBaseFragment {
    @BindView(R.id.commercial_card_featured_cards)
    ListView mFeaturedCardListView;

    @BindView(R.id.commercial_card_category_separator)
    View mCategorySeparator;

    @BindView(R.id.commercial_card_category_title)
    View mCategoryTitle;

    @BindView(R.id.commercial_card_category_list)
    ListView mCategoryListView;

    private List<BradeLiaType> cardList;
    private BradeLiaType selectedCard;
    private boolean fromAccount;

    /**
     * Maps each card type to its category. It is built in onActivityCreated and read by every
     * lookup in this class.
     */
    private Map<BradeLiaType, BradeLiaCategory> categoryMap;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            View v = inflater.inflate(R.layout.fragment_commercial_card_list, container, false);
            Unbinder unbinder = ButterKnife.bind(this, v);
            setUnbinder(unbinder);
            return v;
        } finally {
            // Registered in finally, so registration happens even if inflating or binding fails.
            EventBus.getInstance().register(this);
        }
    }

    public static BradeLiaCategoryFragment newInstance(List<BradeLiaType> cardList, BradeLiaType selectedCard, boolean fromAccount) {
        Bundle args = new Bundle();

        args.putSerializable("cardList", (Serializable) cardList);
        args.putSerializable("selectedCard", selectedCard);
        // The boolean is boxed and stored as a Serializable Boolean; getBoolean still reads it
        // back because the stored value is a Boolean.
        args.putSerializable("fromAccount", fromAccount);

        BradeLiaCategoryFragment fragment = new BradeLiaCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cardList = (List<BradeLiaType>) getArguments().getSerializable("cardList");
        selectedCard = (BradeLiaType) getArguments().getSerializable("selectedCard");
        // Both setup methods filter through this map, so it must be built before they run.
        categoryMap = BradeLiaListBuilder.buildCategoryMap(getResources());
        fromAccount = getArguments().getBoolean("fromAccount");

        setupCategoryList();
        setupFeaturedCards();
        // initLists works on the adapters set by the two setup calls, so it must come after them.
        initLists();
    }

    private void finishWithCard(BradeLiaType selectedCard) {
        Intent data = new Intent();
        data.putExtra("selectedCard", selectedCard);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * Opens the category screen with only that category's cards, plus the current selection and
     * the account flag. The result comes back to onActivityResult under request code 456.
     */
    private void openCategory(BradeLiaCategory category) {
        List<BradeLiaType> filteredCardList =
                BradeLiaListBuilder.findCardListByCategory(categoryMap, cardList, category);
        Intent intent = new Intent(getContext(), BradeLiaSearchInCategoryActivity.class)
                .putExtra("cardList", (Serializable) filteredCardList)
                .putExtra("cardListCategory", category)
                .putExtra("cardSelected", selectedCard)
                .putExtra("INTENT_EXTRA_FROM_ACCOUNT_SPACE", fromAccount);
        startActivityForResult(intent, 456);
        // BradeLiaListActivity.finish applies the reverse slides when it closes.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void setupCategoryList() {
        Set<BradeLiaCategory> set = BradeLiaListBuilder.findAllCategories(categoryMap, cardList);
        // FEATURED cards are shown in their own list by setupFeaturedCards, so that category is
        // left out here.
        set.remove(BradeLiaCategory.FEATURED);

        // With no other category left, the separator, title and list are all hidden. The adapter
        // below is still attached, with an empty list.
        if (set.isEmpty()) {
            mCategorySeparator.setVisibility(View.GONE);
            mCategoryTitle.setVisibility(View.GONE);
            mCategoryListView.setVisibility(View.GONE);
        }

        List<BradeLiaCategory> orderedCategoryList = BradeLiaListBuilder.getOrderedCategoryList(set);
        CategoryAdapter adapter = new CategoryAdapter(getContext(), orderedCategoryList);
        mCategoryListView.setAdapter(adapter);
        mCategoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item at the clicked position is the category from the ordered list given to
                // the adapter.
                BradeLiaCategory category = (BradeLiaCategory) adapterView.getItemAtPosition(i);
                openCategory(category);
            }
        });
    }

    private void setupFeaturedCards() {
        List<BradeLiaType> featuredCardList = BradeLiaListBuilder.findCardListByCategory(categoryMap, cardList, BradeLiaCategory.FEATURED);
        // NO_CARD is inserted at index 0 so that clearing the card is always the first choice. The
        // list returned by findCardListByCategory must therefore accept add, or this call throws.
        featuredCardList.add(0, BradeLiaType.NO_CARD);
        FeaturedCardAdapter adapter = new FeaturedCardAdapter(getContext(), featuredCardList, selectedCard);
        mFeaturedCardListView.setAdapter(adapter);
        mFeaturedCardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BradeLiaType selectedCard = (BradeLiaType) adapterView.getItemAtPosition(i);
                // A featured pick ends the screen directly, without going through the category
                // screen.
                finishWithCard(selectedCard);
            }
        });
    }

    private void initLists() {
        ViewUtils2.setListViewHeightToContent(mFeaturedCardListView);
        ViewUtils2.setListViewHeightToContent(mCategoryListView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results leave the user on this screen, and in that case super is not called.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // The category screen's result is passed on unchanged, so its "selectedCard" extra
            // reaches this activity's caller.
            case 456:
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
