/*
 * Binds the cb2d ticket layout, a ScrollView root holding an access-express text, a boarding
 * message, a content frame, a disruption view, a fare name, a header, an origin-destination view
 * and a time text. inflate builds it from view_cb2d_ticket and calls bind. bind checks eight
 * children in order and returns the binding, or throws naming the first missing id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.components.DisruptionView;
import com.velbemex.core.ui.components.od.VerticalODView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class ViewCb2dTicketBinding implements ViewBinding {
  /**
   * The ScrollView root. getRoot returns this view and the cast in bind guarantees its type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accessExpress;

  @NonNull
  public final TextView boardingMessage;

  /**
   * The FrameLayout found under cb2d_ticket_content, separate from the ScrollView root.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final DisruptionView disruption;

  @NonNull
  public final TextView fareName;

  @NonNull
  public final VerticalODView od;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances only come from bind. Every argument has been null-checked there,
   * including header.
   */
  private ViewCb2dTicketBinding(@NonNull ScrollView rootView, @NonNull TextView accessExpress,
      @NonNull TextView boardingMessage, @NonNull FrameLayout content,
      @NonNull DisruptionView disruption, @NonNull TextView fareName,
      @NonNull LinearLayout header, @NonNull VerticalODView od, @NonNull TextView time) {
    this.rootView = rootView;
    this.accessExpress = accessExpress;
    this.boardingMessage = boardingMessage;
    this.content = content;
    this.disruption = disruption;
    this.fareName = fareName;
    this.od = od;
    this.time = time;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCb2dTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without adding the tree. The attach,
    // when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cb2d_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCb2dTicketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks access express, boarding message, content, disruption, fare name, header, od, then
    // time. The first null result ends the walk with its id kept for the message.
    missingId: {
      id = R.id.cb2d_ticket_access_express;
      TextView accessExpress = rootView.findViewById(id);
      if (accessExpress == null) {
        break missingId;
      }

      id = R.id.cb2d_ticket_boarding_message;
      TextView boardingMessage = rootView.findViewById(id);
      if (boardingMessage == null) {
        break missingId;
      }

      id = R.id.cb2d_ticket_content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cb2d_ticket_disruption;
      DisruptionView disruption = rootView.findViewById(id);
      if (disruption == null) {
        break missingId;
      }

      id = R.id.cb2d_ticket_fare_name;
      TextView fareName = rootView.findViewById(id);
      if (fareName == null) {
        break missingId;
      }

      id = R.id.cb2d_ticket_header;
      // A required view: its absence throws like any other, even though it is only passed on to
      // the constructor.
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.cb2d_ticket_od;
      VerticalODView od = rootView.findViewById(id);
      if (od == null) {
        break missingId;
      }

      id = R.id.cb2d_ticket_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found. A root that is not a ScrollView
      // throws ClassCastException here.
      return new ViewCb2dTicketBinding((ScrollView) rootView, accessExpress, boardingMessage,
          content, disruption, fareName, header, od, time);
    }
    // getResourceName gives the package:type/name form of the failing id. For example, the message
    // names cb2d_ticket_time when only the time text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
