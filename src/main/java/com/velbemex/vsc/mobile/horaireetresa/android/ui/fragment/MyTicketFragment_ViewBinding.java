/*
 * Binds the ticket detail screen of a MyTicketFragment. The constructor resolves thirty-one views
 * from the given root, casting most of them to their declared widget types and keeping a few as
 * plain View. unbind nulls every one of them. The lookups are independent, so their order carries
 * no meaning, but each one is required. A missing id or a wrong type throws IllegalStateException
 * and stops the constructor, leaving the later fields unset while this.target is already assigned.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.view.View;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public class MyTicketFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it is the only state this binding holds.
   */
  private MyTicketFragment target;

  public MyTicketFragment_ViewBinding(final MyTicketFragment target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.delivery_mode_block_layout, "field 'mDeliveryModeBlockLayout'");
    // Kept as a plain View, so the fragment gets no widget-specific API for it and the layout may
    // use any view class under this id.
    target.mDeliveryModeBlockLayout = view;
    view = Utils.findRequiredView(source, R.id.layout_header, "field 'headerLinearLayout'");
    // LinearLayout is the type expected for the header, global, button and both segment
    // containers; switching any of them to a ViewGroup that is not a LinearLayout fails the cast.
    target.headerLinearLayout = Utils.castView(view, R.id.layout_header, "field 'headerLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delivery_mode_icon, "field 'mDeliveryModeIcon'");
    // The cast accepts subclasses, so an ImageButton or any other ImageView subclass at this id
    // would also pass.
    target.mDeliveryModeIcon = Utils.castView(view, R.id.delivery_mode_icon, "field 'mDeliveryModeIcon'", android.widget.ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_payment, "field 'paymentButton'");
    target.paymentButton = Utils.castView(view, R.id.button_payment, "field 'paymentButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.textview_numproduct, "field 'productNameView'");
    target.productNameView = Utils.castView(view, R.id.textview_numproduct, "field 'productNameView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.tkl_delivery_mode_cin_numbers, "field 'mDeliveryModeTKLCinNumbers'");
    target.mDeliveryModeTKLCinNumbers = Utils.castView(view, R.id.tkl_delivery_mode_cin_numbers, "field 'mDeliveryModeTKLCinNumbers'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.rec_delivery_mode_warning, "field 'mDeliveryModeRecWarning'");
    target.mDeliveryModeRecWarning = view;
    view = Utils.findRequiredView(source, R.id.delivery_mode_mentions, "field 'mDeliveryModeMentions'");
    target.mDeliveryModeMentions = Utils.castView(view, R.id.delivery_mode_mentions, "field 'mDeliveryModeMentions'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.error_message_view, "field 'errorMessageView'");
    // UserMessage is a project class; the layout must declare that class or a subclass of it under
    // this id, not a plain TextView.
    target.errorMessageView = Utils.castView(view, R.id.error_message_view, "field 'errorMessageView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage.class);
    view = Utils.findRequiredView(source, R.id.button_add_to_calendar, "field 'addToCalendarImageButton'");
    // On Android, ImageButton derives from ImageView rather than Button. So this field and the
    // share button below cannot use the Button type that payment, exchange and cancel use.
    target.addToCalendarImageButton = Utils.castView(view, R.id.button_add_to_calendar, "field 'addToCalendarImageButton'", android.widget.ImageButton.class);
    // The inward date and segment views are required like every other view here, so the layout
    // must include them whatever the ticket shows.
    view = Utils.findRequiredView(source, R.id.segments_textview_inward, "field 'inwardDateTextView'");
    target.inwardDateTextView = Utils.castView(view, R.id.segments_textview_inward, "field 'inwardDateTextView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.odtextview, "field 'odTextView'");
    // ODTextView is another project class; castView rejects the view unless it is an instance of
    // that class.
    target.odTextView = Utils.castView(view, R.id.odtextview, "field 'odTextView'", com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.ODTextView.class);
    view = Utils.findRequiredView(source, R.id.globalLinearLayout_associatedproduct, "field 'associatedProductView'");
    target.associatedProductView = view;
    view = Utils.findRequiredView(source, R.id.button_share, "field 'shareImageButton'");
    target.shareImageButton = Utils.castView(view, R.id.button_share, "field 'shareImageButton'", android.widget.ImageButton.class);
    view = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBarView'");
    // The progress indicator is held as a plain View, so showing or hiding it goes through View
    // methods only.
    target.progressBarView = view;
    view = Utils.findRequiredView(source, R.id.rec_delivery_mode_description3, "field 'mDeliveryModeRecDescription3'");
    // Description3 is bound before description2; the lookup order follows no layout order and can
    // be changed without effect.
    target.mDeliveryModeRecDescription3 = view;
    view = Utils.findRequiredView(source, R.id.tkl_delivery_mode_mentions, "field 'mDeliveryModeTLKMentions'");
    target.mDeliveryModeTLKMentions = Utils.castView(view, R.id.tkl_delivery_mode_mentions, "field 'mDeliveryModeTLKMentions'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.tkd_delivery_mode_get_bill, "field 'mDeliveryModeTKDBill'");
    target.mDeliveryModeTKDBill = Utils.castView(view, R.id.tkd_delivery_mode_get_bill, "field 'mDeliveryModeTKDBill'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.segments_linearlayout_outward, "field 'outwardSegmentsLinearLayout'");
    target.outwardSegmentsLinearLayout = Utils.castView(view, R.id.segments_linearlayout_outward, "field 'outwardSegmentsLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.globalLinearLayout_concur, "field 'mConcurSectionView'");
    target.mConcurSectionView = view;
    view = Utils.findRequiredView(source, R.id.linearLayout_mydetailticket, "field 'globalLinearLayout'");
    target.globalLinearLayout = Utils.castView(view, R.id.linearLayout_mydetailticket, "field 'globalLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.segments_linearlayout_inward, "field 'inwardSegmentLinearLayout'");
    target.inwardSegmentLinearLayout = Utils.castView(view, R.id.segments_linearlayout_inward, "field 'inwardSegmentLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delivery_mode_description, "field 'mDeliveryModeDescription'");
    target.mDeliveryModeDescription = Utils.castView(view, R.id.delivery_mode_description, "field 'mDeliveryModeDescription'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.button_exchange, "field 'exchangeButton'");
    target.exchangeButton = Utils.castView(view, R.id.button_exchange, "field 'exchangeButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.delivery_mode_block, "field 'mDeliveryModeBlock'");
    // mDeliveryModeBlock and mDeliveryModeBlockLayout, bound at the top, are separate ids and
    // separate fields; both are plain Views.
    target.mDeliveryModeBlock = view;
    view = Utils.findRequiredView(source, R.id.linearLayout_button, "field 'buttonLinearLayout'");
    target.buttonLinearLayout = Utils.castView(view, R.id.linearLayout_button, "field 'buttonLinearLayout'", android.widget.LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.textview_description, "field 'descriptionView'");
    target.descriptionView = Utils.castView(view, R.id.textview_description, "field 'descriptionView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.rec_delivery_mode_description2, "field 'mDeliveryModeRecDescription2'");
    target.mDeliveryModeRecDescription2 = view;
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'cancelButton'");
    // Cancel, exchange and payment share the Button type, and this binding attaches no listeners
    // to any of them.
    target.cancelButton = Utils.castView(view, R.id.button_cancel, "field 'cancelButton'", android.widget.Button.class);
    view = Utils.findRequiredView(source, R.id.option_mention, "field 'mOptionMentionView'");
    target.mOptionMentionView = Utils.castView(view, R.id.option_mention, "field 'mOptionMentionView'", android.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.segments_textview_outward, "field 'outwardDateTextView'");
    target.outwardDateTextView = Utils.castView(view, R.id.segments_textview_outward, "field 'outwardDateTextView'", android.widget.TextView.class);
  }

  @Override
  public void unbind() {
    MyTicketFragment target = this.target;
    // A second unbind throws here because the line below has already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Every field set in the constructor is nulled here in the same order, so the fragment holds
    // no view references after unbind. Any field added above needs a matching line here.
    target.mDeliveryModeBlockLayout = null;
    target.headerLinearLayout = null;
    target.mDeliveryModeIcon = null;
    target.paymentButton = null;
    target.productNameView = null;
    target.mDeliveryModeTKLCinNumbers = null;
    target.mDeliveryModeRecWarning = null;
    target.mDeliveryModeMentions = null;
    target.errorMessageView = null;
    target.addToCalendarImageButton = null;
    target.inwardDateTextView = null;
    target.odTextView = null;
    target.associatedProductView = null;
    target.shareImageButton = null;
    target.progressBarView = null;
    target.mDeliveryModeRecDescription3 = null;
    target.mDeliveryModeTLKMentions = null;
    target.mDeliveryModeTKDBill = null;
    target.outwardSegmentsLinearLayout = null;
    target.mConcurSectionView = null;
    target.globalLinearLayout = null;
    target.inwardSegmentLinearLayout = null;
    target.mDeliveryModeDescription = null;
    target.exchangeButton = null;
    target.mDeliveryModeBlock = null;
    target.buttonLinearLayout = null;
    target.descriptionView = null;
    target.mDeliveryModeRecDescription2 = null;
    target.cancelButton = null;
    target.mOptionMentionView = null;
    target.outwardDateTextView = null;
  }
}
