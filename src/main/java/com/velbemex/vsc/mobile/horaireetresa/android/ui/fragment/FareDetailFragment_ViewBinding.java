/*
 * Binds twelve views of a FareDetailFragment: five ViewGroup containers, a LinearLayout body, a
 * RelativeLayout, an ImageView, three TextViews and a separator View. The constructor looks up
 * each view under source by R.id constant and writes it into the fragment's fields. unbind()
 * clears the stored fragment first and then nulls all twelve fields, so a second call fails.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

// Generated code from Butter Knife. Do not modify!
public class FareDetailFragment_ViewBinding implements Unbinder {
  /**
   * This field is set by the constructor and nulled by the first unbind(); a null value means the
   * bindings are already cleared.
   */
  private FareDetailFragment target;

  public FareDetailFragment_ViewBinding(final FareDetailFragment target, View source) {
    this.target = target;
    View view;
    // Each lookup searches the whole tree under source. findRequiredView throws
    // IllegalStateException naming the field if the id is missing.
    view = Utils.findRequiredView(source, R.id.fare_row_container, "field 'mFareRowContainer'");
    target.mFareRowContainer = Utils.castView(view, R.id.fare_row_container, "field 'mFareRowContainer'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.top_fare_separator, "field 'mTopFareSeparator'");
    // mTopFareSeparator is kept as a plain View, so no cast is made and any view type is accepted
    // at that id.
    target.mTopFareSeparator = view;
    view = Utils.findRequiredView(source, R.id.journey_container, "field 'mJourneyContainer'");
    target.mJourneyContainer = Utils.castView(view, R.id.journey_container, "field 'mJourneyContainer'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.fare_info_container, "field 'mFareInfosContainer'");
    target.mFareInfosContainer = Utils.castView(view, R.id.fare_info_container, "field 'mFareInfosContainer'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.bvd_message, "field 'mBvdMessage'");
    // The three bvd fields are looked up under source from separate ids, not through mBvdMessage's
    // children.
    target.mBvdMessage = Utils.castView(view, R.id.bvd_message, "field 'mBvdMessage'", android.widget.RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.top_fare_title, "field 'mTopFareLabel'");
    target.mTopFareLabel = Utils.castView(view, R.id.top_fare_title, "field 'mTopFareLabel'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.segment_container, "field 'mSegmentContainer'");
    target.mSegmentContainer = Utils.castView(view, R.id.segment_container, "field 'mSegmentContainer'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.bvd_icon, "field 'mBvdicon'");
    // castView fails with IllegalStateException if the view at R.id.bvd_icon is not an ImageView.
    target.mBvdicon = Utils.castView(view, R.id.bvd_icon, "field 'mBvdicon'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, R.id.top_fare_container, "field 'mTopFareContainer'");
    target.mTopFareContainer = Utils.castView(view, R.id.top_fare_container, "field 'mTopFareContainer'", android.view.ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.fare_detail_body, "field 'mFareDetailBody'");
    target.mFareDetailBody = Utils.castView(view, R.id.fare_detail_body, "field 'mFareDetailBody'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bvd_text, "field 'mBvdText'");
    target.mBvdText = Utils.castView(view, R.id.bvd_text, "field 'mBvdText'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.info_price, "field 'mInfoPrice'");
    // The last lookup; the constructor reaches this line only if all eleven views before it were
    // found and cast.
    target.mInfoPrice = Utils.castView(view, R.id.info_price, "field 'mInfoPrice'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    FareDetailFragment target = this.target;
    // A repeat call throws here, because the first call nulls this.target before clearing any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mFareRowContainer = null;
    target.mTopFareSeparator = null;
    target.mJourneyContainer = null;
    target.mFareInfosContainer = null;
    target.mBvdMessage = null;
    target.mTopFareLabel = null;
    target.mSegmentContainer = null;
    target.mBvdicon = null;
    target.mTopFareContainer = null;
    target.mFareDetailBody = null;
    target.mBvdText = null;
    // All twelve fields bound in the constructor are now null, and the fragment keeps no reference
    // to these views.
    target.mInfoPrice = null;
  }
}
