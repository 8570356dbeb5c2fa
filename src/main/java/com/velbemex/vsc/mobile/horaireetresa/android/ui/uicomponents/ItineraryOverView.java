/*
 * Builds the overview block of an itinerary: a title and subtitle, an address container, a cards
 * container and a guide line drawn beside them. The isFirstItem flag, kept as mDashedLineTop,
 * chooses the title string and whether addresses sit above the cards or the cards above the
 * addresses. It is also passed to DashedlineOverView. The line has to match the content's height,
 * so it is created only after a layout pass, inside a global layout listener that removes itself
 * after one run.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.ViewUtils;

public class ItineraryOverView extends FrameLayout {
    private TextView mOverviewTitleView;
    private TextView mOverviewDescriptionView;
    private LinearLayout mAdressContainer;
    private LinearLayout mCardsContainer;
    /**
     * Copy of isFirstItem, also handed to DashedlineOverView when the guide line is built.
     */
    private boolean mDashedLineTop;
    private RelativeLayout mGuideLineContainer;
    private RelativeLayout mOverviewContainer;

    public ItineraryOverView(Context context, boolean isFirstItem) {
        this(context, null, isFirstItem);
    }

    public ItineraryOverView(Context context, AttributeSet attrs, boolean isFirstItem) {
        this(context, attrs, 0, isFirstItem);
    }

    public ItineraryOverView(Context context, AttributeSet attrs, int defStyleAttr, boolean isFirstItem) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.view_itinerary_overview, this);
        mOverviewTitleView = (TextView) findViewById(R.id.overview_title);
        mOverviewDescriptionView = (TextView) findViewById(R.id.overview_subtitle);
        mAdressContainer = (LinearLayout) findViewById(R.id.ll_address_container);
        mCardsContainer = (LinearLayout) findViewById(R.id.cards_container);
        mGuideLineContainer = (RelativeLayout) findViewById(R.id.rl_guideline_container);
        mOverviewContainer = (RelativeLayout) findViewById(R.id.rl_horizontal_scroll_content);
        // Must be set before init, which reads it for both the title and the vertical order.
        mDashedLineTop = isFirstItem;

        init();
    }

    public void init() {
        mOverviewTitleView.setText(mDashedLineTop ? R.string.itinerary_overview_title : R.string.itinerary_overview_title_multi);
        mOverviewDescriptionView.setText(R.string.itinerary_overview_subtitle);

        // First item: the cards go below the addresses; otherwise the addresses go below the
        // cards. Only one BELOW rule is added, so the two containers never point at each other.
        if (mDashedLineTop) {
            // Edits the params inflated from XML and sets them again so the new rule takes effect.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) mCardsContainer.getLayoutParams();
            p.addRule(RelativeLayout.BELOW, R.id.ll_address_container);
            mCardsContainer.setLayoutParams(p);
        } else {
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) mAdressContainer.getLayoutParams();
            p.addRule(RelativeLayout.BELOW, R.id.cards_container);
            mAdressContainer.setLayoutParams(p);
        }

        // Runs after layout, when mOverviewContainer has a measured height; during construction
        // that height is still 0.
        final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The guide line is decorative, so accessibility services skip its container.
                ViewCompat.setImportantForAccessibility(mGuideLineContainer, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);

                // The line area gets the content's measured height, so 480px of content gives a
                // 480px-tall line area, with a left margin taken from resources.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        mOverviewContainer.getMeasuredHeight());
                params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.itinerary_overview_line_margin_left);

                // Cleared before adding, so the container never holds two lines.
                mGuideLineContainer.removeAllViews();
                mGuideLineContainer.setLayoutParams(params);
                mGuideLineContainer.addView(new DashedlineOverView(getContext(), mDashedLineTop));
                // Removing the listener means the line is built once; later layouts do not resize
                // it.
                ViewUtils.removeOnGlobalLayoutListener(mOverviewContainer.getViewTreeObserver(), this);
            }
        };
        mOverviewContainer.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }
}
