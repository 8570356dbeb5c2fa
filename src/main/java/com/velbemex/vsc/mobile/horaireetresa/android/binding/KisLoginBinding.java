/*
 * Binds the fragment_kis_login form. It holds an authentication header and a user message bloc,
 * each wrapped in its own nested binding, plus agent and recipient radio buttons in a radio group,
 * CP number and password inputs with their TextInputLayout wrappers, an info text and its button,
 * a save button and a privacy link. inflate inflates the layout detached, optionally attaches it,
 * and passes the root to bind. bind resolves children in a fixed order, delegates the two included
 * sub-layouts to their own bind methods, and throws a NullPointerException naming the first
 * missing ID.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class KisLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Wraps the children of the included kis_authentication_header view. It is built by
   * KisAuthenticationHeaderBinding.bind while this class's bind runs.
   */
  public final KisAuthenticationHeaderBinding authenticationHeader;

  public final AppCompatRadioButton agentRadioButton;

  public final TextView cpInfo;

  public final AppCompatRadioButton recipientRadioButton;

  public final RadioGroup typeRadioGroup;

  /**
   * Each input has two fields: the TextInputEditText that holds the text and the TextInputLayout
   * around it. They have separate IDs, and both must exist.
   */
  public final TextInputEditText cpNumberInput;

  public final TextInputLayout cpNumberInputLayout;

  public final TextInputEditText passwordInput;

  public final TextInputLayout passwordInputLayout;

  public final Button saveButton;

  public final TextView privacyLink;

  /**
   * Binding for the included view_user_message_bloc, resolved last in bind.
   */
  public final UserMessageBinding userMessageBloc;

  private KisLoginBinding(ConstraintLayout rootView,
      KisAuthenticationHeaderBinding authenticationHeader,
      AppCompatRadioButton agentRadioButton, TextView cpInfo,
      TextView cpInfoButton, AppCompatRadioButton recipientRadioButton,
      RadioGroup typeRadioGroup, TextInputEditText cpNumberInput,
      TextInputLayout cpNumberInputLayout,
      TextInputEditText passwordInput, TextInputLayout passwordInputLayout,
      Button saveButton, TextView privacyLink, UserMessageBinding userMessageBloc) {
    this.rootView = rootView;
    this.authenticationHeader = authenticationHeader;
    this.agentRadioButton = agentRadioButton;
    this.cpInfo = cpInfo;
    this.recipientRadioButton = recipientRadioButton;
    this.typeRadioGroup = typeRadioGroup;
    this.cpNumberInput = cpNumberInput;
    this.cpNumberInputLayout = cpNumberInputLayout;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.saveButton = saveButton;
    this.privacyLink = privacyLink;
    this.userMessageBloc = userMessageBloc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null when attachToParent is false. When it is true, parent must be non-null
   * because addView is called on it.
   */
  public static KisLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kis_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KisLoginBinding bind(View rootView) {
    int id;
    missingId: {
      // The included header is first found as a plain View. Only after the null check is it handed
      // to the nested bind, which performs its own lookups and can throw for its own missing
      // children.
      View kisAuthenticationHeader = rootView.findViewById(R.id.kis_authentication_header);
      if (kisAuthenticationHeader == null) {
        id = R.id.kis_authentication_header;
        break missingId;
      }
      KisAuthenticationHeaderBinding authenticationHeader = KisAuthenticationHeaderBinding.bind(kisAuthenticationHeader);

      AppCompatRadioButton agentRadioButton = (AppCompatRadioButton) rootView.findViewById(R.id.kis_login_authentication_agent_radio_button);
      if (agentRadioButton == null) {
        id = R.id.kis_login_authentication_agent_radio_button;
        break missingId;
      }

      TextView cpInfo = (TextView) rootView.findViewById(R.id.kis_login_authentication_cp_info);
      if (cpInfo == null) {
        id = R.id.kis_login_authentication_cp_info;
        break missingId;
      }

      // Lookup order decides which ID an error reports. With both the info button and the save
      // button missing, only kis_login_authentication_cp_info_btn is named.
      TextView cpInfoBtn = (TextView) rootView.findViewById(R.id.kis_login_authentication_cp_info_btn);
      if (cpInfoBtn == null) {
        id = R.id.kis_login_authentication_cp_info_btn;
        break missingId;
      }

      AppCompatRadioButton recipientRadioButton = (AppCompatRadioButton) rootView.findViewById(R.id.kis_login_authentication_recipient_radio_button);
      if (recipientRadioButton == null) {
        id = R.id.kis_login_authentication_recipient_radio_button;
        break missingId;
      }

      RadioGroup typeRadioGroup = (RadioGroup) rootView.findViewById(R.id.kis_login_authentication_type_radio_group);
      if (typeRadioGroup == null) {
        id = R.id.kis_login_authentication_type_radio_group;
        break missingId;
      }

      TextInputEditText cpNumberInput = (TextInputEditText) rootView.findViewById(R.id.kis_login_cp_number_input_edit_text);
      if (cpNumberInput == null) {
        id = R.id.kis_login_cp_number_input_edit_text;
        break missingId;
      }

      TextInputLayout cpNumberInputLayout = (TextInputLayout) rootView.findViewById(R.id.kis_login_cp_number_input_layout);
      if (cpNumberInputLayout == null) {
        id = R.id.kis_login_cp_number_input_layout;
        break missingId;
      }

      TextInputEditText passwordInput = (TextInputEditText) rootView.findViewById(R.id.kis_login_password_input_edit_text);
      if (passwordInput == null) {
        id = R.id.kis_login_password_input_edit_text;
        break missingId;
      }

      TextInputLayout passwordInputLayout = (TextInputLayout) rootView.findViewById(R.id.kis_login_password_input_layout);
      if (passwordInputLayout == null) {
        id = R.id.kis_login_password_input_layout;
        break missingId;
      }

      Button saveButton = (Button) rootView.findViewById(R.id.kis_login_save_button);
      if (saveButton == null) {
        id = R.id.kis_login_save_button;
        break missingId;
      }

      TextView privacyLink = (TextView) rootView.findViewById(R.id.kis_login_privacy_link);
      if (privacyLink == null) {
        id = R.id.kis_login_privacy_link;
        break missingId;
      }

      // Resolved last, so the nested UserMessageBinding.bind runs only after every direct child of
      // the form has been found. A failure inside it propagates from that nested call rather than
      // from this method's own throw.
      View viewUserMessageBloc = rootView.findViewById(R.id.view_user_message_bloc);
      if (viewUserMessageBloc == null) {
        id = R.id.view_user_message_bloc;
        break missingId;
      }
      UserMessageBinding userMessageBloc = UserMessageBinding.bind(viewUserMessageBloc);

      // The root is cast to ConstraintLayout here, and a root of a different type throws
      // ClassCastException.
      return new KisLoginBinding((ConstraintLayout) rootView, authenticationHeader, agentRadioButton,
          cpInfo, cpInfoBtn, recipientRadioButton, typeRadioGroup, cpNumberInput,
          cpNumberInputLayout, passwordInput, passwordInputLayout, saveButton, privacyLink, userMessageBloc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
