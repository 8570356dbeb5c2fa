/*
 * Shows fare conditions in FaresConditionsFragment, built from the list, the Ouigo flags and the
 * product type passed in the intent. It closes the screen when the user flings horizontally in
 * either direction. The gesture detector is created in onPostCreate and fed from
 * dispatchTouchEvent and from a touch listener set on the fragment container in onResume, so it
 * has to exist before any touch arrives.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FareCondition;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.FaresConditionsFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.HRAGestureListener;

import java.util.List;

public class FaresConditionsActivity extends HRAActionBarActivity {

    @BindView(R.id.fragment_placeholder)
    FrameLayout mFragmentPlaceholder;

    List<FareCondition> mProposals;
    boolean mShowOuigoMessage;
    boolean mShowOuigoPriceWarning;
    ProductType mProductType;

    protected GestureDetector mGestureDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fare_detail);

        mProposals = (List<FareCondition>) getIntent().getSerializableExtra("fare-conditions");
        // Both flags default to false when the extra is missing.
        mShowOuigoMessage = getIntent().getBooleanExtra("show-ouigo-message", false);
        mShowOuigoPriceWarning = getIntent().getBooleanExtra("show-ouigo-price-warning", false);
        mProductType = (ProductType) getIntent().getSerializableExtra("product-type");

        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag check keeps a recreated activity from stacking a second fragment over the
        // restored one.
        if (fragmentManager.findFragmentByTag("fares-conditions-fragment") == null) {
            Fragment faresFragment = FaresConditionsFragment.newInstance(mProposals, mShowOuigoMessage, mShowOuigoPriceWarning, mProductType);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment_placeholder, faresFragment, "fares-conditions-fragment");
            fragmentTransaction.commit();
        }

        // Binding after setContentView lets mFragmentPlaceholder be found in the inflated layout;
        // onResume relies on it being bound.
        ButterKnife.bind(this);
    }

    @Override
    protected int onLeavePageFromMenu(int page) {
        // Page 1 maps to one accessibility label, and every other page value gets the professional
        // fares label.
        return page == 1 ? R.string.accessibility_menu_ecran_changement : R.string.accessibility_menu_button_faresProfessional;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragmentPlaceholder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        GestureDetector.OnGestureListener gestureListener = createOnGestureListener();
        // onPostCreate runs after onCreate and before onResume, so the listener set in onResume
        // finds the detector already built.
        mGestureDetector = new GestureDetector(this, gestureListener);
    }

    private GestureDetector.OnGestureListener createOnGestureListener() {
        // Both directions call finish, so a fling either way closes the conditions screen.
        HRAGestureListener.OnHRAGestureListener onHRAGestureListener = new HRAGestureListener.OnHRAGestureListener() {

            @Override
            public boolean onFlingFromRightToLeft(MotionEvent e1, MotionEvent e2, float velocityX,
                                                  float velocityY) {
                finish();
                return true;
            }

            @Override
            public boolean onFlingFromLeftToRight(MotionEvent e1, MotionEvent e2, float velocityX,
                                                  float velocityY) {
                finish();
                return true;
            }
        };

        return new HRAGestureListener(onHRAGestureListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        // Views still receive the event through super, but its result is dropped; the return value
        // is what the gesture detector reports.
        return mGestureDetector.onTouchEvent(ev);
    }
}
