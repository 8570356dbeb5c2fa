/*
 * Shows a horizontal row of page-indicator bullets tied to a ViewPager. setup reads the pager's
 * page count, builds a BulletCarouselAdapter for the bound RecyclerView with a horizontal layout
 * manager, and hides the whole view when there are more than six pages. It also registers a
 * page-change listener that passes each newly selected page index to selectItem. selectItem
 * depends on the adapter that setup creates, so setup must be called first.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.adapters.BulletCarouselAdapter;

public class BulletCarouselView extends FrameLayout {

    /**
     * Null until setup runs. Every call to selectItem dereferences it.
     */
    private BulletCarouselAdapter adapter;

	@BindView(R.id.bullet_carousel_recycler_view)
	RecyclerView mRecyclerView;


    public BulletCarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BulletCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

	private void initView() {
		inflate(getContext(), R.layout.view_bullet_carousel, this);
        ButterKnife.bind(this, this);
    }

	// Hide the bullets when there are too many pages
	private void updateVisibility(int items) {
		// For example, 7 pages gives GONE and 6 pages gives VISIBLE. setup reads the count only
		// once, so a later change to the pager's page count does not update visibility.
		if (items > 6) {
			this.setVisibility(GONE);
		} else {
			this.setVisibility(VISIBLE);
		}
	}

	public void selectItem(int index) {
        adapter.setSelectedPosition(index);
        // Rebinds every bullet, so the newly selected bullet and the one selected before it are
        // both redrawn.
        adapter.notifyDataSetChanged();
    }

    public void setup(ViewPager viewPager) {



        // The ViewPager must already have its PagerAdapter set, because getAdapter() is
        // dereferenced here and again below.
        adapter = new BulletCarouselAdapter(0, viewPager.getAdapter().getCount());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);

		updateVisibility(viewPager.getAdapter().getCount());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only page selection moves the bullets. The two scroll callbacks are left empty.
                selectItem(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
