/*
 * A vertical section with a header button that shows or hides a FrameLayout body. Any extra
 * children declared in XML are moved into that body. initView, called from the three-argument
 * constructor, inflates the header and body template, binds them, and makes a header tap expand or
 * collapse the body through ViewAnimations. The expanded flag and the header arrow change only
 * when an animation ends, or immediately through setExpanded. Disabling the view collapses the
 * body and greys the header.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ViewAnimations;

public class CollapsibleSectionView extends LinearLayout {

    @BindView(R.id.collapisble_section_view_header)
    Button mHeader;

    @BindView(R.id.collapisble_section_view_content)
    FrameLayout mContent;

    /**
     * Written in the animation-end callbacks and in setExpanded. The header click reads it to
     * decide which way to toggle.
     */
    boolean expanded;

    public CollapsibleSectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private boolean isContentView(View child) {
        // Until binding, mHeader or mContent is null, so every child is treated as this layout's
        // own; this lets the template inflate into the layout itself. After binding, only the
        // header and body ids stay here.
        return mHeader == null || mContent == null || child.getId() == mHeader.getId() || child.getId() == mContent.getId();
    }

    public void collapse() {
        ViewAnimations.collapseWithListener(getContext(), mContent, false, new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                expanded = false;
                mHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_down_big_white, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == null || isContentView(child)) {
            super.addView(child, index, params);
        } else {
            // Any other child, such as one declared inside this view's XML tag, goes into the
            // body, with index and params passed on unchanged.
            mContent.addView(child, index, params);
        }
    }

    public void expand() {
        ViewAnimations.expandWithListener(getContext(), mContent, new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                expanded = true;
                mHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_up_big_white, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    public void initView() {

        // Animates changes to this container's children, such as the body appearing or
        // disappearing.
        this.setLayoutTransition(new LayoutTransition());

        setOrientation(LinearLayout.VERTICAL);

        inflate(getContext(), R.layout.collapsible_section_view, this);
        // Looks up the fields from getRootView(), so the header and body ids must be found from
        // there.
        ButterKnife.bind(this, getRootView());

        mHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // expanded changes only at animation end, so a tap during an animation still sees
                // the old state.
                if (expanded) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (!enabled) {
            // Collapses every time the view is disabled, even if the body is already collapsed.
            collapse();
        }

        mHeader.setEnabled(enabled);

        // The enabled state picks the header colour: ticket_header_date when enabled, grey_4H when
        // disabled.
        mHeader.setBackgroundColor(ResourcesCompat.getColor(getResources(), enabled ? R.color.ticket_header_date : R.color.grey_4H, null));
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // No animation here: the body visibility and the arrow icon change at once.
        mContent.setVisibility(expanded ? VISIBLE : GONE);
        mHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, this.expanded ? R.drawable.arrow_up_big_white : R.drawable.arrow_down_big_white, 0);
    }

    public void setHeaderText(String text) {
        mHeader.setText(text);
    }

    /**
     * Only this constructor calls initView; the two-argument constructor delegates here.
     */
    public CollapsibleSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
