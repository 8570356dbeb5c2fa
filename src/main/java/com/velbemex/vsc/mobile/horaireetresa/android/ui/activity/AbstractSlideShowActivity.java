/*
 * Base screen for a pager of full-screen slides with two action buttons and a bottom label.
 * onCreate inflates the layout and binds the views. onPostCreate then asks the subclass for its
 * slides: with none it calls onSlidesEmpty, otherwise it builds the pager, wires the click
 * listeners and calls the onSlidesReady hook. Each page change swaps the background image through
 * a placeholder transition. Hiding both buttons collapses the button row and moves the page
 * indicator to the bottom of its parent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.contract.SlideShowView;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.InterstitielImageLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.SlideShowPagerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.enums.WelcomePagerEnum;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.List;

public abstract class AbstractSlideShowActivity extends SlideShowBaseActivity implements SlideShowView {
    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null before it runs.
     */
    @BindView(R.id.slideshow_pager)                     ViewPager mPager;
    @BindView(R.id.slideshow_pager_indicator)           com.viewpagerindicator.PageIndicator mIndicator;
    @BindView(R.id.primary_btn)                         protected Button mPrimaryButton;
    @BindView(R.id.secondary_btn)                       protected Button mSecondaryButton;
    @BindView(R.id.buttons_layout)                      LinearLayout mButtonsLayout;
    @BindView(R.id.slideshow_placeholder_image)         ImageView mPlaceholderImageView;
    @BindView(R.id.slideshow_background)                ImageView mSlideImageView;

    /**
     * Created only by setSlides when it gets a non-empty list, and read by showSlide, so showSlide
     * depends on setSlides having succeeded first.
     */
    private SlideShowPagerAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate
        setContentView(R.layout.activity_slide_show);
        // Must come after setContentView so the bound ids exist in the inflated layout; binding
        // fails if a required view is missing.
        ButterKnife.bind(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // getSlides is called twice, once for this test and once for setup, so it should return
        // the same content on both calls.
        if (CollectionUtils.isEmpty(getSlides())) {
            onSlidesEmpty();
        } else {
            // Setup
            setSlides(getSlides());
            // Listeners are attached only when there are slides; in the empty case the buttons and
            // bottom label get no click handling here.
            bindButtonListeners();
            // Hook
            onSlidesReady();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the activity by default; closing is left to
        // onCloseRequested.
        onCloseRequested();
    }

    private void bindButtonListeners() {
        mBottomLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseRequested();
            }
        });
        mPrimaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPrimaryButtonClicked();
            }
        });
        mSecondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSecondaryButtonClicked();
            }
        });
    }

    protected abstract List<WelcomePagerEnum> getSlides();

    protected abstract void onSlidesReady();

    /**
     * Text of the bottom label, which is also bound to onCloseRequested in bindButtonListeners.
     */
    public void setBottomLabel(@StringRes int labelRes) {
        mBottomLabel.setText(labelRes);
    }

    public void setBottomLabelTag(@StringRes int labelRes) {
        mBottomLabel.setTag(getString(labelRes));
    }

    public void setSlides(List<WelcomePagerEnum> slides) {
        // A null or empty list returns at once, leaving the pager without an adapter.
        if (!CollectionUtils.isNotEmpty(slides)) {
            return;
        }
        this.mPagerAdapter = new SlideShowPagerAdapter(super.getSupportFragmentManager(), slides);
        mPager.setAdapter(this.mPagerAdapter);
        mIndicator.setViewPager(mPager);
        // With a single slide there is nothing to page between, so the indicator is removed from
        // the layout.
        if (slides.size() == 1) {
            ((View) mIndicator).setVisibility(View.GONE);
        }
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                showSlide(position, true);
                // Announces the newly selected page to accessibility services.
                mPager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
            }
        });

        // Show first slide without transition
        showSlide(mPager.getCurrentItem(), false);
    }

    private void showSlide(int position, boolean withTransition) {
        // position indexes the adapter's slide list, so it must lie within the list passed to
        // setSlides; getBackId gives the background drawable.
        @DrawableRes int resId = this.mPagerAdapter.getSlides().get(position).getBackId();
        if (withTransition) {
            // Paged moves go through the loader with both image views so the change is animated;
            // the first slide is set directly.
            InterstitielImageLoader.showPlaceholderImage(resId, mPlaceholderImageView, mSlideImageView);
        } else {
            mSlideImageView.setImageResource(resId);
        }
    }

    public void setButtonText(Button button, @StringRes int textRes) {
        button.setText(textRes);
    }

    public void setButtonVisible(Button button, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden button takes no space and updateButtonsLayout
        // can detect it.
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.updateButtonsLayout();
    }

    /**
     * One-way: the row is collapsed when both buttons are hidden, but nothing here shows it again
     * or removes the indicator rule.
     */
    private void updateButtonsLayout() {
        // If both buttons are hidden, we have to update pager indicator position
        if (mPrimaryButton.getVisibility() == View.GONE
                && mSecondaryButton.getVisibility() == View.GONE) {
            // Update buttons layout visibility
            mButtonsLayout.setVisibility(View.GONE);
            // Get indicator layout params and update alignement rules
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ((View)mIndicator).getLayoutParams();
            // Pins the indicator to the parent's bottom edge, taking the space of the collapsed
            // button row.
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // Save
            ((View)mIndicator).setLayoutParams(lp);
        }
    }
}
