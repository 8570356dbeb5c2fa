/*
 * Shows a paged slideshow of SlideshowItem entries with a bullet indicator, a background image
 * that follows the selected page and two step buttons. When there are no slides, it skips straight
 * to the next screen. onCreate inflates the layout into the fragment container. onPostCreate then
 * finds the views, builds the pager from getSlides, binds the buttons and calls onSlidesShown, in
 * that order, because the view fields are null until findViews runs. Back and close both go to
 * onDismiss, and the primary and secondary buttons go to onNext and onPrevious.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.adapters.ShareFragmentPagerAdapter;
import com.velbemex.vsc.mobile.horaireetresa.android.enums.SlideshowItem;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.InterstitielImageLoader;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.callback.StepCallback;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.BulletCarouselView;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.CollectionUtils;

import java.util.List;

public abstract class SlideShowActivity extends BaseActivity2 implements StepCallback {

    protected Button primaryButton;
    protected Button secondaryButton;
    ViewPager slideshowPager;
    BulletCarouselView pagerIndicator;
    LinearLayout buttonsLayout;
    ImageView placeholderImage;
    ImageView backgroundImage;

    /**
     * Set only by setupSlides. showSlideImage reads its items, so it must not run before the
     * adapter exists.
     */
    private ShareFragmentPagerAdapter slideAdapter;

    protected abstract List<SlideshowItem> getSlides();

    private void bindButtonListeners() {
        primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNext();
            }
        });

        secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPrevious();
            }
        });
    }

    private void showSlideImage(int slide, boolean animated) {
        // The position indexes the adapter's items, which are the list passed to setupSlides.
        int imageRes = slideAdapter.getItems().get(slide).getImageRes();
        // Page changes take the animated placeholder path; the first image is set directly without
        // animation.
        if (animated) {
            InterstitielImageLoader.showPlaceholderImage(imageRes, placeholderImage, backgroundImage);
        } else {
            backgroundImage.setImageResource(imageRes);
        }
    }

    private void findViews() {
        primaryButton = (Button) findViewById(R.id.primary_btn);
        secondaryButton = (Button) findViewById(R.id.secondary_btn);
        slideshowPager = (ViewPager) findViewById(R.id.slideshow_pager);
        pagerIndicator = (BulletCarouselView) findViewById(R.id.slideshow_pager_indicator);
        buttonsLayout = (LinearLayout) findViewById(R.id.buttons_layout);
        placeholderImage = (ImageView) findViewById(R.id.slideshow_placeholder_image);
        backgroundImage = (ImageView) findViewById(R.id.slideshow_background);
    }

    private void adjustBulletPosition() {
        // Only the case where both buttons are gone changes the layout: the button row is hidden
        // and the indicator is pinned to the parent's bottom. The indicator's layout params must
        // be RelativeLayout params for the cast to work.
        if (primaryButton.getVisibility() == View.GONE && secondaryButton.getVisibility() == View.GONE) {
            buttonsLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pagerIndicator.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            pagerIndicator.setLayoutParams(params);
        }
    }

    //--------------------------------------------------------------------
    //	BaseActivity2 implementation
    //--------------------------------------------------------------------

    @Override
    protected void onCloseClicked(View view) {
        onDismiss();
    }

    //--------------------------------------------------------------------
    //	Public API
    //--------------------------------------------------------------------

    public void setupSlides(List<SlideshowItem> slides) {
        // A null or empty list does nothing and leaves the pager without an adapter.
        if(CollectionUtils.isNotNullOrEmpty(slides)) {
            slideAdapter = new ShareFragmentPagerAdapter(super.getSupportFragmentManager(), slides);
            slideshowPager.setAdapter(slideAdapter);
            // With a single slide there is nothing to page through, so the indicator is hidden
            // instead of being bound to the pager.
            if (slides.size() == 1) {
                pagerIndicator.setVisibility(View.GONE);
            } else {
                pagerIndicator.setup(slideshowPager);
            }

            slideshowPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    showSlideImage(position, true);

                    // Announces the page change to accessibility services.
                    slideshowPager.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                }
            });

            // Shows the starting page's image at once, because ViewPager does not call
            // onPageSelected for the initial page.
            showSlideImage(slideshowPager.getCurrentItem(), false);
        }
    }

    public void setButtonText(Button button, int textRes) {
        button.setText(textRes);
    }

    public void setButtonVisible(Button button, boolean visible) {
        button.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Re-checks the bottom layout after each visibility change.
        adjustBulletPosition();
    }

    /**
     * Sets a tag on the close button.
     * @param tagId string resource used as the tag
     */
    public void setCloseButtonTag(int tagId) {
        // The resolved string is stored as the tag, not the resource id.
        getCloseButton().setTag(getString(tagId));
    }

    abstract protected void onSlidesShown();

    //--------------------------------------------------------------------
    //	Activity implementation
    //--------------------------------------------------------------------

    @Override
    public void onBackPressed() {
        onDismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLayoutInflater().inflate(R.layout.activity_slide_show, getFragmentContainer());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Go to next screen if no slides to show
        if (CollectionUtils.isNullOrEmpty(getSlides())) {
            // openNextScreen finishes this activity, so no views are bound.
            openNextScreen();
        } else {
            findViews();
            setupSlides(getSlides());

            bindButtonListeners();
            onSlidesShown();
        }
    }
}
