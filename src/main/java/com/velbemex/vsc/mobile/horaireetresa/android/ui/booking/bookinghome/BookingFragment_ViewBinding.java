/*
 * Assigns BookingFragment's nine view fields from the inflated layout on construction and nulls
 * them all in unbind, so the fragment stops referencing the view hierarchy. Required lookups throw
 * when the id is missing or the view has another type; only the recent-search view is optional.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dart.BookingAdBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.BookingSearchBloc;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.BookingWelcomeView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.booking.LastRecentSearchView;

public class BookingFragment_ViewBinding implements Unbinder {
  private BookingFragment target;

  @UiThread
  public BookingFragment_ViewBinding(BookingFragment target, View source) {
    this.target = target;

    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.booking_form_scroll, "field 'mScrollView'", ScrollView.class);
    target.mWelcomeView = Utils.findRequiredViewAsType(source, R.id.fragment_booking_welcome_view, "field 'mWelcomeView'", BookingWelcomeView.class);
    target.mViewStubRecentSearch = Utils.findRequiredViewAsType(source, R.id.booking_viewstub_recent_search, "field 'mViewStubRecentSearch'", ViewStub.class);
    // Optional lookup: the field is null when this layout has no last_recent_search view, so code
    // reading it must allow null.
    target.mLastRecentSearchView = Utils.findOptionalViewAsType(source, R.id.last_recent_search, "field 'mLastRecentSearchView'", LastRecentSearchView.class);
    // Untyped lookup, so any View with this id is accepted and no cast is checked.
    target.mErrorBloc = Utils.findRequiredView(source, R.id.message_bloc_container, "field 'mErrorBloc'");
    target.mSearchBloc = Utils.findRequiredViewAsType(source, R.id.fragment_booking_search_bloc, "field 'mSearchBloc'", BookingSearchBloc.class);
    target.mUpcomingTravelContainer = Utils.findRequiredViewAsType(source, R.id.booking_upcoming_travel, "field 'mUpcomingTravelContainer'", FrameLayout.class);
    target.mAdsBloc = Utils.findRequiredViewAsType(source, R.id.fragment_booking_ads_bloc, "field 'mAdsBloc'", BookingAdBloc.class);
    target.mSpace = Utils.findRequiredViewAsType(source, R.id.toolbar_space, "field 'mSpace'", Space.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views so the fragment does not keep the destroyed hierarchy
    // alive.
    target.mScrollView = null;
    target.mWelcomeView = null;
    target.mViewStubRecentSearch = null;
    target.mLastRecentSearchView = null;
    target.mErrorBloc = null;
    target.mSearchBloc = null;
    target.mUpcomingTravelContainer = null;
    target.mAdsBloc = null;
    target.mSpace = null;
  }
}
