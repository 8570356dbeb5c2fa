/*
 * Binds the fragment_my_account_home layout, whose root must be a LinearLayout, to typed fields
 * for its avatar, greeting, logout button, reminder message, stub and account blocks. inflate
 * creates the root with parent used for layout parameters, attaches it only when attachToParent is
 * true, and passes the root to bind. bind looks up thirteen required ids in a fixed order and
 * either builds the binding or throws a NullPointerException naming the first absent one. The
 * ViewStub is among the required views, so whether bind succeeds depends on when it is called
 * relative to that stub being inflated.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velbemex.core.ui.widget.IconMessageView;
import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountCompanionListBlock;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountHomeBlockBigView;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.account.MyAccountHomePersonalInfoView;

public final class FragmentMyAccountHomeBinding implements ViewBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final IconMessageView bradeLiaReminder;

  @NonNull
  public final MyAccountHomePersonalInfoView businessCodeBlock;

  @NonNull
  public final MyAccountHomeBlockBigView bradeLiaBlock;

  @NonNull
  public final MyAccountCompanionListBlock companionsBlock;

  @NonNull
  public final MyAccountHomePersonalInfoView creditCard;

  @NonNull
  public final MyAccountHomeBlockBigView fidBlock;

  @NonNull
  public final TextView greetings;

  @NonNull
  public final MyAccountHomePersonalInfoView informationsBlock;

  @NonNull
  public final MyAccountHomePersonalInfoView kisBlock;

  @NonNull
  public final AppCompatButton logoutButton;

  /**
   * Refers to the stub object found at bind time; once ViewStub.inflate replaces the stub in the
   * hierarchy, this field still points at the stub, not at the view it produced.
   */
  @NonNull
  public final ViewStub connectMigrationStub;

  @NonNull
  public final MyAccountHomePersonalInfoView travelPreferences;

  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @SuppressWarnings("unused")
  @NonNull
  private final LinearLayout rootView;

  /**
   * Five parameters are MyAccountHomePersonalInfoView and two are MyAccountHomeBlockBigView, so
   * swapped arguments compile and silently swap views; this order, which starts with the reminder
   * and the stub instead of following the fields, must match the call in bind.
   */
  private FragmentMyAccountHomeBinding(@NonNull LinearLayout rootView,
      @NonNull IconMessageView bradeLiaReminder, @NonNull ViewStub connectMigrationStub,
      @NonNull ImageView avatar, @NonNull MyAccountHomePersonalInfoView businessCodeBlock,
      @NonNull MyAccountHomeBlockBigView bradeLiaBlock,
      @NonNull MyAccountCompanionListBlock companionsBlock,
      @NonNull MyAccountHomePersonalInfoView creditCard, @NonNull MyAccountHomeBlockBigView fidBlock,
      @NonNull TextView greetings, @NonNull MyAccountHomePersonalInfoView informationsBlock,
      @NonNull MyAccountHomePersonalInfoView kisBlock, @NonNull AppCompatButton logoutButton,
      @NonNull MyAccountHomePersonalInfoView travelPreferences) {
    this.rootView = rootView;
    this.bradeLiaReminder = bradeLiaReminder;
    this.connectMigrationStub = connectMigrationStub;
    this.avatar = avatar;
    this.businessCodeBlock = businessCodeBlock;
    this.bradeLiaBlock = bradeLiaBlock;
    this.companionsBlock = companionsBlock;
    this.creditCard = creditCard;
    this.fidBlock = fidBlock;
    this.greetings = greetings;
    this.informationsBlock = informationsBlock;
    this.kisBlock = kisBlock;
    this.logoutButton = logoutButton;
    this.travelPreferences = travelPreferences;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root only, so its lookups never reach other views already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks here with id naming the view that failed, and the ids after it are
    // not tried.
    missingId: {
      id = R.id.my_account_commercial_card_reminder;
      IconMessageView bradeLiaReminder = rootView.findViewById(id);
      if (bradeLiaReminder == null) {
        break missingId;
      }

      id = R.id.my_account_connect_migration_viewstub;
      // Succeeds only while the stub is still in the hierarchy; once it has been inflated and
      // replaced, binding the same root again stops here unless some other view carries this id.
      ViewStub connectMigrationStub = rootView.findViewById(id);
      if (connectMigrationStub == null) {
        break missingId;
      }

      id = R.id.my_account_home_avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.my_account_home_business_code_bloc;
      MyAccountHomePersonalInfoView businessCodeBlock = rootView.findViewById(id);
      if (businessCodeBlock == null) {
        break missingId;
      }

      id = R.id.my_account_home_commercial_card_block;
      MyAccountHomeBlockBigView bradeLiaBlock = rootView.findViewById(id);
      if (bradeLiaBlock == null) {
        break missingId;
      }

      id = R.id.my_account_home_companions_block;
      MyAccountCompanionListBlock companionsBlock = rootView.findViewById(id);
      if (companionsBlock == null) {
        break missingId;
      }

      id = R.id.my_account_home_credit_card;
      MyAccountHomePersonalInfoView creditCard = rootView.findViewById(id);
      if (creditCard == null) {
        break missingId;
      }

      id = R.id.my_account_home_fid_block;
      MyAccountHomeBlockBigView fidBlock = rootView.findViewById(id);
      if (fidBlock == null) {
        break missingId;
      }

      id = R.id.my_account_home_greetings;
      TextView greetings = rootView.findViewById(id);
      if (greetings == null) {
        break missingId;
      }

      id = R.id.my_account_home_informations_bloc;
      MyAccountHomePersonalInfoView informationsBlock = rootView.findViewById(id);
      if (informationsBlock == null) {
        break missingId;
      }

      id = R.id.my_account_home_kis_bloc;
      MyAccountHomePersonalInfoView kisBlock = rootView.findViewById(id);
      if (kisBlock == null) {
        break missingId;
      }

      id = R.id.my_account_home_logout;
      AppCompatButton logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.my_account_home_travel_preferences;
      MyAccountHomePersonalInfoView travelPreferences = rootView.findViewById(id);
      if (travelPreferences == null) {
        break missingId;
      }

      // All thirteen views were found; the cast needs the layout root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new FragmentMyAccountHomeBinding((LinearLayout) rootView, bradeLiaReminder,
          connectMigrationStub, avatar, businessCodeBlock, bradeLiaBlock, companionsBlock,
          creditCard, fidBlock, greetings, informationsBlock, kisBlock, logoutButton,
          travelPreferences);
    }
    // For example, if the reminder and stub are present but the avatar is not, id still holds
    // R.id.my_account_home_avatar and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
