/*
 * Finds the views of a ticket screen inside an inflated layout, stores them into fields of a
 * MyTicketFragment, and clears those fields again on request. The constructor resolves each
 * resource id against the source view through Butterknife's Utils. Those calls throw when a view
 * is missing or has the wrong class, so construction either fills every listed field or stops
 * partway with the earlier fields already set. unbind may run once after construction; it drops
 * the fragment reference and nulls each field the constructor set, so the fragment no longer holds
 * views once its layout is gone.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.myticket;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbemex.core.ui.components.FidelityProgramInfoView;
import com.velbemex.core.ui.components.basket.BicycleCountView;
import com.velbemex.core.ui.components.basket.HumanPassengerCountView;
import com.velbemex.core.ui.components.basket.PetPassengerCountView;
import com.velbemex.core.ui.components.od.VerticalODView;
import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.core.ui.widget.messages.MessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.CollapsibleLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.UserMessage;

/**
 * Implements Unbinder so the caller can keep this instance and release the bindings later with a
 * single call.
 */
public final class MyTicketFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields were filled; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private MyTicketFragment target;

    /**
     * Source must be a root that contains every id listed below, and the target fields are
     * assigned directly, so they cannot be private.
     */
    public MyTicketFragment_ViewBinding(MyTicketFragment target, View source) {
        this.target = target;

        // The quoted string only serves as the field description in the exception message when the
        // id is absent or the view has another class.
        target.odView = Utils.findRequiredViewAsType(source, R.id.myticket_header_od, "field 'odView'", VerticalODView.class);
        target.passengerCountView = Utils.findRequiredViewAsType(source, R.id.myticket_nb_passenger, "field 'passengerCountView'", HumanPassengerCountView.class);
        target.petPassengerCountView = Utils.findRequiredViewAsType(source, R.id.myticket_nb_pet_passenger, "field 'petPassengerCountView'", PetPassengerCountView.class);
        target.bicycleCountView = Utils.findRequiredViewAsType(source, R.id.myticket_nb_bicycle, "field 'bicycleCountView'", BicycleCountView.class);
        // This lookup passes no class, so the view is kept as a plain View with no type check;
        // only its presence is required.
        target.cB2DBlock = Utils.findRequiredView(source, R.id.myticket_cb2d_block, "field 'cB2DBlock'");
        target.cB2DButton = Utils.findRequiredViewAsType(source, R.id.myticket_cb2d_button, "field 'cB2DButton'", Button.class);
        // Like every other lookup here this one is required, so a layout variant without this
        // button fails at binding time, not later when the field is used.
        target.checkInButton = Utils.findRequiredViewAsType(source, R.id.myticket_eurostar_check_in_button, "field 'checkInButton'", Button.class);
        target.optionLayout = Utils.findRequiredView(source, R.id.myticket_option_layout, "field 'optionLayout'");
        target.optionCancelButton = Utils.findRequiredViewAsType(source, R.id.myticket_option_cancel_button, "field 'optionCancelButton'", Button.class);
        target.optionPaymentButton = Utils.findRequiredViewAsType(source, R.id.myticket_option_confirm_button, "field 'optionPaymentButton'", Button.class);
        target.alertMessage = Utils.findRequiredViewAsType(source, R.id.myticket_alert_message, "field 'alertMessage'", IconMessageView.class);
        target.outwardLayout = Utils.findRequiredView(source, R.id.myticket_outward_layout, "field 'outwardLayout'");
        target.outwardContentWrapper = Utils.findRequiredViewAsType(source, R.id.myticket_outward_content, "field 'outwardContentWrapper'", CollapsibleLayout.class);
        target.inwardLayout = Utils.findRequiredView(source, R.id.myticket_inward_layout, "field 'inwardLayout'");
        target.inwardContentWrapper = Utils.findRequiredViewAsType(source, R.id.myticket_inward_content, "field 'inwardContentWrapper'", CollapsibleLayout.class);
        target.aftersaleOperationSeparator = Utils.findRequiredView(source, R.id.myticket_aftersale_section_title_separator, "field 'aftersaleOperationSeparator'");
        target.aftersaleOperationView = Utils.findRequiredView(source, R.id.myticket_aftersale_operations, "field 'aftersaleOperationView'");
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.myticket_cancel_button, "field 'cancelButton'", Button.class);
        target.exchangeButton = Utils.findRequiredViewAsType(source, R.id.myticket_exchange_button, "field 'exchangeButton'", Button.class);
        target.aftersaleOperationsOnWebMessage = Utils.findRequiredView(source, R.id.myticket_aftersale_operations_on_web, "field 'aftersaleOperationsOnWebMessage'");
        // The three FrameLayout fields below are bound by class, so replacing any of them in the
        // layout with another container type makes construction throw.
        target.ticketCommonDetailsContainer = Utils.findRequiredViewAsType(source, R.id.myticket_common_details_view, "field 'ticketCommonDetailsContainer'", FrameLayout.class);
        target.ticketBLSModeDetailsContainer = Utils.findRequiredViewAsType(source, R.id.myticket_bls_mode_details_view, "field 'ticketBLSModeDetailsContainer'", FrameLayout.class);
        target.ticketShareContainer = Utils.findRequiredViewAsType(source, R.id.myticket_share_view, "field 'ticketShareContainer'", FrameLayout.class);
        // This id lacks the myticket prefix but is still searched only inside source, so the error
        // view must live in this layout.
        target.errorMessageView = Utils.findRequiredViewAsType(source, R.id.error_user_message, "field 'errorMessageView'", UserMessage.class);
        target.digipassFirstWarning = Utils.findRequiredViewAsType(source, R.id.digipass_first_warning, "field 'digipassFirstWarning'", MessageView.class);
        target.digipassSecondWarning = Utils.findRequiredViewAsType(source, R.id.digipass_second_warning, "field 'digipassSecondWarning'", MessageView.class);
        target.ticketContainer = Utils.findRequiredViewAsType(source, R.id.myticket_container, "field 'ticketContainer'", LinearLayout.class);
        target.fareNameView = Utils.findRequiredViewAsType(source, R.id.myticket_header_fare_name, "field 'fareNameView'", TextView.class);
        target.aftersaleCustomerHelp = Utils.findRequiredView(source, R.id.myticket_aftersale_customer_help, "field 'aftersaleCustomerHelp'");
        // The class check accepts AppCompatButton or a subclass; a plain Button in the layout
        // would fail the cast here.
        target.aftersaleCustomerHelpLinkView = Utils.findRequiredViewAsType(source, R.id.myticket_aftersale_customer_help_link, "field 'aftersaleCustomerHelpLinkView'", AppCompatButton.class);
        target.fidelityProgramInfoView = Utils.findRequiredViewAsType(source, R.id.myticket_fidelity_program_info, "field 'fidelityProgramInfoView'", FidelityProgramInfoView.class);
    }

    /**
     * Undoes the constructor's assignments; the fragment must not use these fields afterwards,
     * because each one reads as null.
     */
    @Override
    public void unbind() {
        // Copied to a local so the instance field can be cleared before the fragment's fields are
        // reset.
        MyTicketFragment target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is nulled here in the same order, so adding a binding
        // above needs a matching line in this list.
        target.odView = null;
        target.passengerCountView = null;
        target.petPassengerCountView = null;
        target.bicycleCountView = null;
        target.cB2DBlock = null;
        target.cB2DButton = null;
        target.checkInButton = null;
        target.optionLayout = null;
        target.optionCancelButton = null;
        target.optionPaymentButton = null;
        target.alertMessage = null;
        target.outwardLayout = null;
        target.outwardContentWrapper = null;
        target.inwardLayout = null;
        target.inwardContentWrapper = null;
        target.aftersaleOperationSeparator = null;
        target.aftersaleOperationView = null;
        target.cancelButton = null;
        target.exchangeButton = null;
        target.aftersaleOperationsOnWebMessage = null;
        target.ticketCommonDetailsContainer = null;
        target.ticketBLSModeDetailsContainer = null;
        target.ticketShareContainer = null;
        target.errorMessageView = null;
        target.digipassFirstWarning = null;
        target.digipassSecondWarning = null;
        target.ticketContainer = null;
        target.fareNameView = null;
        target.aftersaleCustomerHelp = null;
        target.aftersaleCustomerHelpLinkView = null;
        // Last field cleared; after this the fragment keeps no reference into the inflated layout
        // through these bindings.
        target.fidelityProgramInfoView = null;
    }
}
