/*
 * Binds a contact form layout rooted at a ConstraintLayout, with visibility groups, clearable text
 * inputs inside TextInputLayouts, a radio group and a submit button. bind looks up eighteen child
 * ids in a fixed order. If one is missing, it throws a NullPointerException naming that id, and
 * the root is cast only when the binding is built. inflate inflates without attaching, adds the
 * root to the parent when asked, and then binds it. Every one of the eighteen views must exist for
 * bind to succeed, but only some of them are kept as public fields.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import aftersale.exchange.navigation.LayoutIds;
import aftersale.exchange.navigation.ViewIds;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.core.ui.components.ClearableInputEditText;

public final class ContactFormBinding implements androidx.viewbinding.ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Receives the eighteen found views in lookup order. Parameters of the same type are told
     * apart only by position, so reordering the arguments in bind would silently change which
     * input, layout or radio button a field holds.
     */
    private ContactFormBinding(
            ConstraintLayout constraintLayout,
            Group group,
            Group group2,
            Button button,
            Barrier barrier,
            TextView textView,
            TextView textView2,
            ClearableInputEditText clearableInputEditText,
            TextInputLayout textInputLayout,
            RadioGroup radioGroup,
            ClearableInputEditText clearableInputEditText2,
            TextInputLayout textInputLayout2,
            ClearableInputEditText clearableInputEditText3,
            TextInputLayout textInputLayout3,
            AppCompatRadioButton appCompatRadioButton,
            AppCompatRadioButton appCompatRadioButton2,
            TextView textView3,
            TextInputLayout textInputLayout4,
            ClearableInputEditText clearableInputEditText4) {
        this.rootView = constraintLayout;
        // addNewTicketGroupWeb holds the group found with formFieldsGroup, and
        // addNewTicketGroupOffweb the one found with formOptionsGroup.
        this.addNewTicketGroupWeb = group;
        this.addNewTicketGroupOffweb = group2;
        this.submitButton = button;
        // firstInput holds the edit text found with formFirstInput.
        this.firstInput = clearableInputEditText;
        this.choiceGroup = radioGroup;
        // addTicketPnrInput holds the edit text found with formSecondInput.
        this.addTicketPnrInput = clearableInputEditText2;
        // addTicketPnrInputLayout holds the layout looked up with formSecondInputLayout, not the one
        // found under formFirstInputLayout.
        this.addTicketPnrInputLayout = textInputLayout2;
        // The name input and its layout come from formThirdInput and formThirdInputLayout.
        this.addTicketNameInput = clearableInputEditText3;
        this.addTicketNameInputLayout = textInputLayout3;
        // addTicketRadioWeb holds the button looked up with formSecondRadio.
        this.addTicketRadioWeb = appCompatRadioButton2;
        // fourthInputLayout and addTrainNumberInput come from formFourthInputLayout and
        // formFourthInput. bind looks up the layout before its input.
        this.fourthInputLayout = textInputLayout4;
        this.addTrainNumberInput = clearableInputEditText4;
    }

    /**
     * Every lookup searches the whole subtree of view. id is set before each lookup, so a null
     * result leaves id on the failing resource. Example: if formChoiceGroup is absent, the eight
     * lookups before it have run, the nine after it never do, and the message names
     * formChoiceGroup's resource.
     */
    public static ContactFormBinding bind(View view) {
        int id = ViewIds.formFieldsGroup;
        Group group = (Group) view.findViewById(id);
        if (group != null) {
            id = ViewIds.formOptionsGroup;
            Group group2 = (Group) view.findViewById(id);
            if (group2 != null) {
                id = ViewIds.formSubmit;
                Button button = (Button) view.findViewById(id);
                if (button != null) {
                    id = ViewIds.formBarrier;
                    // A Barrier is a ConstraintLayout helper that other views can be constrained
                    // against. It must be present for bind to succeed.
                    Barrier barrier = (Barrier) view.findViewById(id);
                    if (barrier != null) {
                        id = ViewIds.formFirstText;
                        TextView textView = (TextView) view.findViewById(id);
                        if (textView != null) {
                            id = ViewIds.formSecondText;
                            TextView textView2 = (TextView) view.findViewById(id);
                            if (textView2 != null) {
                                id = ViewIds.formFirstInput;
                                ClearableInputEditText clearableInputEditText = (ClearableInputEditText) view.findViewById(id);
                                if (clearableInputEditText != null) {
                                    id = ViewIds.formFirstInputLayout;
                                    TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(id);
                                    if (textInputLayout != null) {
                                        id = ViewIds.formChoiceGroup;
                                        RadioGroup radioGroup = (RadioGroup) view.findViewById(id);
                                        if (radioGroup != null) {
                                            id = ViewIds.formSecondInput;
                                            ClearableInputEditText clearableInputEditText2 = (ClearableInputEditText) view.findViewById(id);
                                            if (clearableInputEditText2 != null) {
                                                id = ViewIds.formSecondInputLayout;
                                                TextInputLayout textInputLayout2 = (TextInputLayout) view.findViewById(id);
                                                if (textInputLayout2 != null) {
                                                    id = ViewIds.formThirdInput;
                                                    ClearableInputEditText clearableInputEditText3 = (ClearableInputEditText) view.findViewById(id);
                                                    if (clearableInputEditText3 != null) {
                                                        id = ViewIds.formThirdInputLayout;
                                                        TextInputLayout textInputLayout3 = (TextInputLayout) view.findViewById(id);
                                                        if (textInputLayout3 != null) {
                                                            id = ViewIds.formFirstRadio;
                                                            AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) view.findViewById(id);
                                                            if (appCompatRadioButton != null) {
                                                                id = ViewIds.formSecondRadio;
                                                                AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) view.findViewById(id);
                                                                if (appCompatRadioButton2 != null) {
                                                                    id = ViewIds.formThirdText;
                                                                    TextView textView3 = (TextView) view.findViewById(id);
                                                                    if (textView3 != null) {
                                                                        id = ViewIds.formFourthInputLayout;
                                                                        TextInputLayout textInputLayout4 = (TextInputLayout) view.findViewById(id);
                                                                        if (textInputLayout4 != null) {
                                                                            id = ViewIds.formFourthInput;
                                                                            ClearableInputEditText clearableInputEditText4 = (ClearableInputEditText) view.findViewById(id);
                                                                            if (clearableInputEditText4 != null) {
                                                                                // The root is cast only here, after every child
                                                                                // lookup has succeeded. If the root is not a
                                                                                // ConstraintLayout, this throws ClassCastException
                                                                                // rather than the missing-view exception.
                                                                                return new ContactFormBinding(
                                                                                        (ConstraintLayout) view,
                                                                                        group,
                                                                                        group2,
                                                                                        button,
                                                                                        barrier,
                                                                                        textView,
                                                                                        textView2,
                                                                                        clearableInputEditText,
                                                                                        textInputLayout,
                                                                                        radioGroup,
                                                                                        clearableInputEditText2,
                                                                                        textInputLayout2,
                                                                                        clearableInputEditText3,
                                                                                        textInputLayout3,
                                                                                        appCompatRadioButton,
                                                                                        appCompatRadioButton2,
                                                                                        textView3,
                                                                                        textInputLayout4,
                                                                                        clearableInputEditText4);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName can itself throw
        // Resources.NotFoundException for an id unknown to the view's resources.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * addNewTicketGroupWeb and addNewTicketGroupOffweb are ConstraintLayout Group helpers. Setting visibility on one
     * applies to every view it references.
     */
    public final Group addNewTicketGroupWeb;
    public final Group addNewTicketGroupOffweb;
    public final Button submitButton;
    public final ClearableInputEditText firstInput;
    /**
     * choiceGroup holds the RadioGroup found with formChoiceGroup. A RadioGroup keeps at most one
     * of its child radio buttons checked.
     */
    public final RadioGroup choiceGroup;
    public final ClearableInputEditText addTicketPnrInput;
    public final TextInputLayout addTicketPnrInputLayout;
    public final ClearableInputEditText addTicketNameInput;
    public final TextInputLayout addTicketNameInputLayout;
    public final AppCompatRadioButton addTicketRadioWeb;
    public final TextInputLayout fourthInputLayout;
    public final ClearableInputEditText addTrainNumberInput;

    public static ContactFormBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean attachToParent) {
        // Passing false returns the inflated layout root, which bind casts to ConstraintLayout.
        // viewGroup, when non-null, is used only to build that root's layout parameters.
        View root = layoutInflater.inflate(LayoutIds.contactForm, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, otherwise addView throws
            // NullPointerException. The root is attached before bind validates its children.
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
