/*
 * Binds the featured list, category separator, category title and category list onto
 * BradeLiaCategoryFragment, and nulls them on unbind. The two ListViews are looked up with a type
 * cast. The separator and title are plain Views, so they need no cast, and any view type with
 * those ids is accepted.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.bradelia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class BradeLiaCategoryFragment_ViewBinding implements Unbinder {
  private BradeLiaCategoryFragment target;

  @UiThread
  public BradeLiaCategoryFragment_ViewBinding(BradeLiaCategoryFragment target,
      View source) {
    this.target = target;

    target.mFeaturedCardListView = Utils.findRequiredViewAsType(source, R.id.commercial_card_featured_cards, "field 'mFeaturedCardListView'", ListView.class);
    target.mCategorySeparator = Utils.findRequiredView(source, R.id.commercial_card_category_separator, "field 'mCategorySeparator'");
    target.mCategoryTitle = Utils.findRequiredView(source, R.id.commercial_card_category_title, "field 'mCategoryTitle'");
    target.mCategoryListView = Utils.findRequiredViewAsType(source, R.id.commercial_card_category_list, "field 'mCategoryListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BradeLiaCategoryFragment target = this.target;
    // Nulling target first makes any second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeaturedCardListView = null;
    target.mCategorySeparator = null;
    target.mCategoryTitle = null;
    target.mCategoryListView = null;
  }
}
