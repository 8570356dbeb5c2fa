/*
 * Shows a fare-conditions screen that hosts one FaresConditionsFragment built from the launching
 * intent's extras, closes itself on a horizontal fling in either direction, and can hand a chosen
 * proposal back to its caller. onCreate reads the extras into the fields at the bottom and creates
 * the fragment. onPostCreate builds the gesture detector that both onResume's touch listener and
 * dispatchTouchEvent feed, so touch handling relies on onPostCreate having run first.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.faresconditions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.FareCondition;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.proposal.MobileProposal;
import com.velbemex.vsc.mobile.horaireetresa.android.model.enums.ProductType;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.FaresConditionsFragment;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.proposals.ProposalFareView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.util.HRAGestureListener;

import java.util.List;

public class FaresConditionsActivity extends HRAActivity implements ProposalFareView.ProposalFareListener {

  protected GestureDetector gestureDetector;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When an extra is absent, the list and product type come back null and both flags false;
    // these values are passed unchanged to the fragment.
    fareConditions = (List<FareCondition>) getIntent().getSerializableExtra("fare-conditions");
    showOuigoMessage = getIntent().getBooleanExtra("show-ouigo-message", false);
    showOuigoPriceWarning = getIntent().getBooleanExtra("show-ouigo-price-warning", false);
    productType = (ProductType) getIntent().getSerializableExtra("product-type");
    // The fragment is created only while none is present, so a fragment already shown is not
    // replaced when onCreate runs again.
    if (getCurrentFragment() == null) {
      Fragment fragment = FaresConditionsFragment.newInstance(fareConditions, showOuigoMessage, showOuigoPriceWarning, productType);
      replaceFragment(fragment);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    mFragmentPlaceholder.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
      }
    });
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    final GestureDetector.OnGestureListener gestureListener = createGestureListener();
    gestureDetector = new GestureDetector(this, gestureListener);
  }

  /**
   * Both fling directions are handled the same way: the activity finishes and the gesture is
   * reported as consumed by returning true.
   */
  private GestureDetector.OnGestureListener createGestureListener() {
    return new HRAGestureListener(new HRAGestureListener.OnHRAGestureListener() {
      @Override
      public boolean onFlingFromRightToLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        final boolean swipeDetected;
        finish();
        swipeDetected = true;
        return swipeDetected;
      }

      @Override
      public boolean onFlingFromLeftToRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        final boolean swipeDetected;
        finish();
        swipeDetected = true;
        return swipeDetected;
      }
    });
  }

  // Get the Activity to intercept the motion event
  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Views get the event first through super, but that result is dropped and the detector's
    // answer is returned, so the activity reports a touch as handled only when the detector
    // consumed it.
    super.dispatchTouchEvent(event);
    return gestureDetector.onTouchEvent(event);
  }

  @Override
  public void returnProposal(MobileProposal proposal) {
    // The chosen proposal goes back under "INTENT_PROPOSAL_KEY" with RESULT_OK, and finishing
    // right after delivers it to whoever started this screen for a result.
    final Intent intent = new Intent();
    intent.putExtra("INTENT_PROPOSAL_KEY", proposal);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  List<FareCondition> fareConditions;
  boolean showOuigoMessage;
  boolean showOuigoPriceWarning;
  ProductType productType;
}
