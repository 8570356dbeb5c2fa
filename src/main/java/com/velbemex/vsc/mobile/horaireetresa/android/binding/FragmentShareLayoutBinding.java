/*
 * Binds the fragment_share_layout layout, exposing the header texts and the list through final
 * fields. inflate builds the layout and passes it to bind. bind uses the root itself as the
 * content layout, then looks up four children in order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.SeparatorTextView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class FragmentShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the private root, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView destLabel;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView list;

  private FragmentShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView destLabel, @NonNull TextView header,
      @NonNull RecyclerView list, @NonNull SeparatorTextView listTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.destLabel = destLabel;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      // This is not a lookup: no id is set here and nothing can be missing, but a root of another
      // type throws ClassCastException before any child is searched.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.fragment_share_header_dest_label_tv;
      TextView destLabel = rootView.findViewById(id);
      if (destLabel == null) {
        break missingId;
      }

      id = R.id.fragment_share_header_tv;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.fragment_share_list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The title view must be present for bind to succeed, just like the other three lookups.
      id = R.id.fragment_share_list_title_tv;
      SeparatorTextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      // Only reached once destLabel, header, list and listTitle were all found.
      return new FragmentShareLayoutBinding((LinearLayout) rootView, contentLayout, destLabel,
          header, list, listTitle);
    }
    // id still holds the value of whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
