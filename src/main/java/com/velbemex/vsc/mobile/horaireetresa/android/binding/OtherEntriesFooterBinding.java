/*
 * Binds a LinearLayout of text entries: eight text views, six of which have a separator view. Only
 * bind is offered, so it works on an existing view tree; OtherEntriesBinding2.bind calls it on its
 * personalization block. bind looks up each id in order and throws naming the first one missing.
 * The root cast happens partway through the lookups, which affects which error a broken layout
 * reports.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public final class OtherEntriesFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The parameters and contact-us entries have no separator field. Every later text entry is
   * paired with the separator field declared after it.
   */
  @NonNull
  public final TextView otherEntriesApplicationParameters;

  @NonNull
  public final TextView otherEntriesApplicationServicesContactUs;

  @NonNull
  public final TextView otherEntriesApplicationServicesG30;

  /**
   * Each separator is a plain View, so any view class with the matching id satisfies the lookup.
   */
  @NonNull
  public final View otherEntriesApplicationServicesG30Separator;

  @NonNull
  public final TextView otherEntriesApplicationServicesKis;

  @NonNull
  public final View otherEntriesApplicationServicesKisSeparator;

  @NonNull
  public final TextView otherEntriesApplicationServicesPmr;

  @NonNull
  public final View otherEntriesApplicationServicesPmrSeparator;

  @NonNull
  public final TextView otherEntriesApplicationServicesPrivacyPolicy;

  @NonNull
  public final View otherEntriesApplicationServicesPrivacyPolicySeparator;

  @NonNull
  public final TextView otherEntriesUiCatalog;

  @NonNull
  public final View otherEntriesUiCatalogSeparator;

  @NonNull
  public final TextView otherEntriesUiKitSample;

  @NonNull
  public final View otherEntriesUiKitSampleSeparator;

  /**
   * Receives the root twice, as rootView and as otherEntriesPersonalization. bind passes the same
   * cast object for both, and only rootView is stored.
   */
  private OtherEntriesFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView otherEntriesApplicationParameters,
      @NonNull TextView otherEntriesApplicationServicesContactUs,
      @NonNull TextView otherEntriesApplicationServicesG30,
      @NonNull View otherEntriesApplicationServicesG30Separator,
      @NonNull TextView otherEntriesApplicationServicesKis,
      @NonNull View otherEntriesApplicationServicesKisSeparator,
      @NonNull TextView otherEntriesApplicationServicesPmr,
      @NonNull View otherEntriesApplicationServicesPmrSeparator,
      @NonNull TextView otherEntriesApplicationServicesPrivacyPolicy,
      @NonNull View otherEntriesApplicationServicesPrivacyPolicySeparator,
      @NonNull LinearLayout otherEntriesPersonalization, @NonNull TextView otherEntriesUiCatalog,
      @NonNull View otherEntriesUiCatalogSeparator, @NonNull TextView otherEntriesUiKitSample,
      @NonNull View otherEntriesUiKitSampleSeparator) {
    this.rootView = rootView;
    this.otherEntriesApplicationParameters = otherEntriesApplicationParameters;
    this.otherEntriesApplicationServicesContactUs = otherEntriesApplicationServicesContactUs;
    this.otherEntriesApplicationServicesG30 = otherEntriesApplicationServicesG30;
    this.otherEntriesApplicationServicesG30Separator = otherEntriesApplicationServicesG30Separator;
    this.otherEntriesApplicationServicesKis = otherEntriesApplicationServicesKis;
    this.otherEntriesApplicationServicesKisSeparator = otherEntriesApplicationServicesKisSeparator;
    this.otherEntriesApplicationServicesPmr = otherEntriesApplicationServicesPmr;
    this.otherEntriesApplicationServicesPmrSeparator = otherEntriesApplicationServicesPmrSeparator;
    this.otherEntriesApplicationServicesPrivacyPolicy = otherEntriesApplicationServicesPrivacyPolicy;
    this.otherEntriesApplicationServicesPrivacyPolicySeparator = otherEntriesApplicationServicesPrivacyPolicySeparator;
    this.otherEntriesUiCatalog = otherEntriesUiCatalog;
    this.otherEntriesUiCatalogSeparator = otherEntriesUiCatalogSeparator;
    this.otherEntriesUiKitSample = otherEntriesUiKitSample;
    this.otherEntriesUiKitSampleSeparator = otherEntriesUiKitSampleSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherEntriesFooterBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. A null result breaks to the code after the
    // block, which reports that id's resource name.
    int id;
    missingId: {
      id = R.id.other_entries_application_parameters;
      // Text entries are typed as TextView. A view with this id that is not a TextView or subclass
      // throws ClassCastException here instead of taking the missing-view path.
      TextView otherEntriesApplicationParameters = rootView.findViewById(id);
      if (otherEntriesApplicationParameters == null) {
        break missingId;
      }

      id = R.id.other_entries_application_services_contact_us;
      TextView otherEntriesApplicationServicesContactUs = rootView.findViewById(id);
      if (otherEntriesApplicationServicesContactUs == null) {
        break missingId;
      }

      id = R.id.other_entries_application_services_g30;
      TextView otherEntriesApplicationServicesG30 = rootView.findViewById(id);
      if (otherEntriesApplicationServicesG30 == null) {
        break missingId;
      }

      // Separators are looked up right after their entries. A layout lacking both a text and its
      // separator reports the text's id, because that lookup comes first.
      id = R.id.other_entries_application_services_g30_separator;
      View otherEntriesApplicationServicesG30Separator = rootView.findViewById(id);
      if (otherEntriesApplicationServicesG30Separator == null) {
        break missingId;
      }

      id = R.id.other_entries_application_services_kis;
      TextView otherEntriesApplicationServicesKis = rootView.findViewById(id);
      if (otherEntriesApplicationServicesKis == null) {
        break missingId;
      }

      id = R.id.other_entries_application_services_kis_separator;
      View otherEntriesApplicationServicesKisSeparator = rootView.findViewById(id);
      if (otherEntriesApplicationServicesKisSeparator == null) {
        break missingId;
      }

      id = R.id.other_entries_application_services_pmr;
      TextView otherEntriesApplicationServicesPmr = rootView.findViewById(id);
      if (otherEntriesApplicationServicesPmr == null) {
        break missingId;
      }

      id = R.id.other_entries_application_services_pmr_separator;
      View otherEntriesApplicationServicesPmrSeparator = rootView.findViewById(id);
      if (otherEntriesApplicationServicesPmrSeparator == null) {
        break missingId;
      }

      id = R.id.other_entries_application_services_privacy_policy;
      TextView otherEntriesApplicationServicesPrivacyPolicy = rootView.findViewById(id);
      if (otherEntriesApplicationServicesPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.other_entries_application_services_privacy_policy_separator;
      View otherEntriesApplicationServicesPrivacyPolicySeparator = rootView.findViewById(id);
      if (otherEntriesApplicationServicesPrivacyPolicySeparator == null) {
        break missingId;
      }

      // This cast sits between the privacy-policy and ui-catalog lookups. A root that is not a
      // LinearLayout throws ClassCastException here, so a missing ui-catalog or ui-kit id is never
      // reported. For example, a FrameLayout root that lacks other_entries_ui_kit_sample fails
      // with the cast error.
      LinearLayout otherEntriesPersonalization = (LinearLayout) rootView;

      // The ui catalog and ui kit entries and their separators are required like the others. A
      // layout without them makes bind throw.
      id = R.id.other_entries_ui_catalog;
      TextView otherEntriesUiCatalog = rootView.findViewById(id);
      if (otherEntriesUiCatalog == null) {
        break missingId;
      }

      id = R.id.other_entries_ui_catalog_separator;
      View otherEntriesUiCatalogSeparator = rootView.findViewById(id);
      if (otherEntriesUiCatalogSeparator == null) {
        break missingId;
      }

      id = R.id.other_entries_ui_kit_sample;
      TextView otherEntriesUiKitSample = rootView.findViewById(id);
      if (otherEntriesUiKitSample == null) {
        break missingId;
      }

      id = R.id.other_entries_ui_kit_sample_separator;
      View otherEntriesUiKitSampleSeparator = rootView.findViewById(id);
      if (otherEntriesUiKitSampleSeparator == null) {
        break missingId;
      }

      // This second cast is applied to the same object that was cast at the personalization step.
      // Once that cast succeeded, this one cannot fail.
      return new OtherEntriesFooterBinding((LinearLayout) rootView, otherEntriesApplicationParameters,
          otherEntriesApplicationServicesContactUs, otherEntriesApplicationServicesG30,
          otherEntriesApplicationServicesG30Separator, otherEntriesApplicationServicesKis,
          otherEntriesApplicationServicesKisSeparator, otherEntriesApplicationServicesPmr,
          otherEntriesApplicationServicesPmrSeparator, otherEntriesApplicationServicesPrivacyPolicy,
          otherEntriesApplicationServicesPrivacyPolicySeparator, otherEntriesPersonalization,
          otherEntriesUiCatalog, otherEntriesUiCatalogSeparator, otherEntriesUiKitSample,
          otherEntriesUiKitSampleSeparator);
    }
    // getResourceName turns the failing id into its full name. A missing pmr separator, for
    // example, reports the name of R.id.other_entries_application_services_pmr_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
