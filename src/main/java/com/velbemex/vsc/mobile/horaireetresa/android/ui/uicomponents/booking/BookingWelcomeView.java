/*
 * Shows a greeting block that starts with a progress indicator and, once setUserInfo supplies a
 * name and text, switches to either a connected greeting with the user name or a not-connected
 * message. After the text is set, the next layout pass records the view's height in savedHeight.
 * Later, expand and collapse each wait for another layout pass and hand that height to
 * ViewAnimations.animateHeight. The expanded flag turns repeated calls to either method into
 * no-ops, so they only act when called alternately.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.adapter.ViewAnimations;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.WhiteProgressBar;

import com.velbemex.vsc.mobile.horaireetresa.android.utils.StringUtils;

public class BookingWelcomeView extends LinearLayout {

    @BindView(R.id.view_booking_welcome_hello)
    TextView mHello;

    @BindView(R.id.view_booking_welcome_username)
    TextView mUserName;

    @BindView(R.id.view_booking_welcome_content)
    TextView mContent;

    @BindView(R.id.view_booking_welcome_progress)
    WhiteProgressBar mProgressView;

    /**
     * Last positive height seen after setUserInfo; it stays 0 until such a layout pass happens, so
     * an earlier expand or collapse passes 0 to the animation.
     */
    private int savedHeight;
    /**
     * Starts false, so collapse does nothing until expand has run once.
     */
    private boolean expanded = false;

    public BookingWelcomeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookingWelcomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);

        int padding = getResources().getDimensionPixelSize(R.dimen.padding_default);
        setPadding(padding, 0, padding, 0);

        // Inflating into this must come before binding, because ButterKnife.bind finds the child
        // views that this layout just added.
        LinearLayout.inflate(getContext(), R.layout.view_booking_welcome, this);
        ButterKnife.bind(this, this);

        showProgress();
    }

    private void showProgress() {
        mProgressView.setVisibility(VISIBLE);
    }

    private void captureHeight() {
        getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first so the height is read once, not on
                        // every later layout pass.
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int height = getHeight();
                        // A height of 0 is ignored, keeping any value captured earlier.
                        if (height > 0) {
                            savedHeight = height;
                        }
                    }
                });
    }

    public void expand() {
        if (expanded) {
            return;
        }

        expanded = true;
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // One-shot: removing the listener before animating keeps later layout passes from
                // starting the animation again.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewAnimations.animateHeight(BookingWelcomeView.this, savedHeight, 0);
            }
        });
    }

    public void setUserInfo(String name, String text) {
        mProgressView.setVisibility(GONE);

        // An empty name (as judged by StringUtils.isEmpty) selects the not-connected greeting and
        // hides the name view; the content text is set in both cases.
        if (StringUtils.isEmpty(name)) {
            mHello.setText(R.string.booking_welcome_not_connected);
            mUserName.setVisibility(GONE);
        } else {
            mHello.setText(R.string.booking_welcome_hello_connected);
            mUserName.setVisibility(VISIBLE);
            mUserName.setText(name);
        }

        mContent.setText(text);
        captureHeight();
    }

    public void collapse() {
        if (!expanded) {
            return;
        }

        expanded = false;
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewAnimations.animateHeight(BookingWelcomeView.this, 0, savedHeight);
            }
        });
    }
}
