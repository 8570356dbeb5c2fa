/*
 * Binds a TabLayout, an action button and a RecyclerView from a layout inflated straight into a
 * caller's parent. inflate attaches to the parent and binds from it, so the parent is the root.
 * bind checks the tabs, button and list IDs in that order and throws naming the first that finds
 * nothing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.Objects;

public final class TabsListBinding implements ViewBinding {
  private final View rootView;

  public final RecyclerView xsellViewRecyclerView;

  public final AppCompatButton xsellViewButton;

  public final TabLayout viewXsellTabLayout;

  /**
   * Parameter order matches lookup order; the tabs go to viewXsellTabLayout, the button to
   * xsellViewButton and the list to xsellViewRecyclerView.
   */
  private TabsListBinding(View rootView, TabLayout tabs, AppCompatButton actionButton,
      RecyclerView list) {
    this.rootView = rootView;
    this.viewXsellTabLayout = tabs;
    this.xsellViewButton = actionButton;
    this.xsellViewRecyclerView = list;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TabsListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching to the non-null parent returns the parent, so the return value is ignored and the
    // parent is bound.
    inflater.inflate(LayoutIds.layoutTabsList, parent);
    return bind(parent);
  }

  public static TabsListBinding bind(View rootView) {
    // Every child is required; the first missing ID is reported below.
    int id;
    missingId: {
      id = ResourceIds.tabsListTabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = ResourceIds.tabsListActionButton;
      AppCompatButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.tabsListList;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new TabsListBinding(rootView, tabs, actionButton, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
