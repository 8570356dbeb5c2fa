/*
 * Declares the Dagger/Hilt component tree for the application: a @Singleton root component and
 * nested subcomponents for activity-retained, activity, fragment, view, view-with-fragment,
 * view-model and service lifetimes. Parent-child links are made through small builder modules,
 * each listing one subcomponent, so a parent's graph can hand out that child's builder. The chain
 * runs SingletonC to ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and
 * ViewModelC, ActivityC to FragmentC and ViewC, and FragmentC to ViewWithFragmentC. Bindings from
 * a component's modules are visible to all of its descendants, and a child can only be built from
 * an existing parent, so an activity's component always hangs off a retained component, which
 * hangs off the singleton one.
 */
package com.renridor.invictus.flutter;

import com.quavinia.flex.data.di.HiltWrapper_AppBindingModule;
import com.quavinia.flex.data.di.HiltWrapper_AppProvideModule;
import com.quavinia.flex.presentation.service.ForegroundLocationService_GeneratedInjector;

import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContentAndOffersActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.ConfirmPaymentErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationNoConnectiontErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.RequestPaymentErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.ConfirmPaymentAndMaterializeActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.MaterializationSuccessActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment_GeneratedInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.ticketdetail.TicketDetailActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.proxy.ProxyCatalogActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.home.UserAccountHomeActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.purchase.history.PurchaseHistoryDetailActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService_GeneratedInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.generic.InitializationGenericErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.network.NoNetworkErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.rooteddevice.RootedDeviceErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.install.InstallActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.synchronisation.SynchronisationActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.home.SavHomeActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostDoDeclareActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavInformationActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavDematSummaryActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavTopUpSummaryActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.CalypsoInputActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavPurchasesHistoryActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.SavTechnicalVerificationsActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound.TicketNotFoundExplanationActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.libraries.di.FlavoredHiltModules;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesBinders;
import fr.velbemex.sdkidfm.libraries.di.HiltModulesProviders;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_GeneratedInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested modules and components; Dagger reads the annotations
 * on the nested types to build the graph, so renaming or moving one of them means updating every
 * builder module and modules list that names it.
 */
public final class Application_HiltComponents {
  @Module(
      subcomponents = Application_HiltComponents.ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  /**
   * Installed in SingletonC, so the root graph can supply the ActivityRetainedC builder that the
   * retained-component manager reaches through the builder entry point SingletonC implements.
   */
  @Module(
      subcomponents = Application_HiltComponents.ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Installed in ActivityRetainedC, making every ActivityC a child of a retained component; the
   * ActivityComponentBuilderEntryPoint on ActivityRetainedC is how that builder is fetched, so an
   * activity's component cannot be made before its retained component exists.
   */
  @Module(
      subcomponents = Application_HiltComponents.ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  /**
   * Installed in ActivityC, so each FragmentC is built from the component of the activity hosting
   * the fragment and can see that activity's bindings.
   */
  @Module(
      subcomponents = Application_HiltComponents.FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  /**
   * Installed in ActivityC, so views whose component is built from an activity get ViewC, which
   * sees activity bindings but none from any fragment.
   */
  @Module(
      subcomponents = Application_HiltComponents.ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * Installed in FragmentC, so views built from a fragment get ViewWithFragmentC, which can reach
   * fragment bindings as well as activity ones.
   */
  @Module(
      subcomponents = Application_HiltComponents.ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Installed in SingletonC, so services get their component straight from the root and never pass
   * through the activity-retained branch; activity and fragment bindings are therefore out of
   * reach for them.
   */
  @Module(
      subcomponents = Application_HiltComponents.ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ForegroundLocationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent,
      ContractsService_GeneratedInjector {
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * One instance per activity, built from ActivityRetainedC. HiltWrapper_ActivityModule supplies
   * activity-bound values, and the default-view-model-factories module with its entry points
   * supplies the factory activities use for view models. Two injector interfaces share the simple
   * name GenericErrorActivity_GeneratedInjector, one in the discovery package and one in the
   * install package; only one can be imported, so the install one is written out in full, and both
   * remain distinct supertypes here.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      CatalogActivity_GeneratedInjector,
      ContentAndOffersActivity_GeneratedInjector,
      PurchaseOfferActivity_GeneratedInjector,
      ContractExplanationActivity_GeneratedInjector,
      CatalogErrorActivity_GeneratedInjector,
      CatalogPartnerErrorActivity_GeneratedInjector,
      ConfirmPaymentErrorActivity_GeneratedInjector,
      MaterializationErrorActivity_GeneratedInjector,
      MaterializationNoConnectiontErrorActivity_GeneratedInjector,
      PaymentErrorActivity_GeneratedInjector,
      RequestPaymentErrorActivity_GeneratedInjector,
      ConfirmPaymentAndMaterializeActivity_GeneratedInjector,
      MaterializationSuccessActivity_GeneratedInjector,
      PaymentActivity_GeneratedInjector,
      TicketDetailActivity_GeneratedInjector,
      ProxyCatalogActivity_GeneratedInjector,
      MyInformationActivity_GeneratedInjector,
      ExplanationActivity_GeneratedInjector,
      UserAccountHomeActivity_GeneratedInjector,
      PurchaseHistoryActivity_GeneratedInjector,
      PurchaseHistoryDetailActivity_GeneratedInjector,
      UserAccountActivity_GeneratedInjector,
      EditUserAccountBirthDateActivity_GeneratedInjector,
      EditUserAccountEmailActivity_GeneratedInjector,
      EditUserAccountFirstNameActivity_GeneratedInjector,
      EditUserAccountLastNameActivity_GeneratedInjector,
      UserProofActivity_GeneratedInjector,
      ErrorDiscoveringActivity_GeneratedInjector,
      GenericErrorActivity_GeneratedInjector,
      NotCompatibleCardErrorActivity_GeneratedInjector,
      TopupPendingOperationActivity_GeneratedInjector,
      ReadingPassActivity_GeneratedInjector,
      WritingPassActivity_GeneratedInjector,
      SdkEntryPointAnchorActivity_GeneratedInjector,
      InitializationGenericErrorActivity_GeneratedInjector,
      NoNetworkErrorActivity_GeneratedInjector,
      RootedDeviceErrorActivity_GeneratedInjector,
      SdkInterstitialActivity_GeneratedInjector,
      SdkOnBoardingActivity_GeneratedInjector,
      SdkExplanationActivity_GeneratedInjector,
      SupportChoiceActivity_GeneratedInjector,
      EligibilityErrorActivity_GeneratedInjector,
      fr.velbemex.sdkidfm.features.install.presentation.demat.error.generic.GenericErrorActivity_GeneratedInjector,
      PhoneErrorActivity_GeneratedInjector,
      SubscriptionErrorActivity_GeneratedInjector,
      InstallationSuccessActivity_GeneratedInjector,
      InstallActivity_GeneratedInjector,
      OnBoardingActivity_GeneratedInjector,
      SynchronisationActivity_GeneratedInjector,
      TopupEligibilityErrorActivity_GeneratedInjector,
      TopupGenericErrorActivity_GeneratedInjector,
      TopupInterstitialActivity_GeneratedInjector,
      SavFailureDispatchActivity_GeneratedInjector,
      SavSuccessDispatchActivity_GeneratedInjector,
      SavGenericErrorActivity_GeneratedInjector,
      SavHomeActivity_GeneratedInjector,
      SavPartnerErrorActivity_GeneratedInjector,
      ErrorTopupDumpActivity_GeneratedInjector,
      TopupDumpActivity_GeneratedInjector,
      SavFormActivity_GeneratedInjector,
      SavInstallationActivity_GeneratedInjector,
      SavInstallationAgentActivity_GeneratedInjector,
      SavInstallationFailureActivity_GeneratedInjector,
      SavInstallationSuccessActivity_GeneratedInjector,
      SavLostActivity_GeneratedInjector,
      SavLostDoDeclareActivity_GeneratedInjector,
      SavLostExplanationActivity_GeneratedInjector,
      SavInformationActivity_GeneratedInjector,
      SavSimMobileActivity_GeneratedInjector,
      SavPurchaseProofFormActivity_GeneratedInjector,
      SavSecondContactActivity_GeneratedInjector,
      SavDematSummaryActivity_GeneratedInjector,
      SavSummaryActivity_GeneratedInjector,
      SavTopUpSummaryActivity_GeneratedInjector,
      CalypsoInputActivity_GeneratedInjector,
      SavPurchasesHistoryActivity_GeneratedInjector,
      SavTechnicalVerificationsActivity_GeneratedInjector,
      TicketNotFoundActivity_GeneratedInjector,
      TicketNotFoundExplanationActivity_GeneratedInjector,
      SavTopupRedirectActivity_GeneratedInjector,
      TopupPendingOperationResultActivity_GeneratedInjector,
      SavNoTitleFoundActivity_GeneratedInjector,
      SavRefundActivity_GeneratedInjector,
      SavRefundSuccessActivity_GeneratedInjector,
      SavValidateRefundActivity_GeneratedInjector,
      SavNoTitleAvailableForRefundActivity_GeneratedInjector,
      SavRefundAutoFailureActivity_GeneratedInjector,
      SavTitleVerificationActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector {
    // The keys are the view-model classes this graph can build, with Boolean values unused for
    // lookup; HiltViewModelFactory checks a requested class against this key set and builds it
    // through a new ViewModelC only on a match, otherwise it delegates to the default factory it
    // wraps, so a view model missing from the set is never given Hilt bindings.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Map<Class<?>, Boolean> getViewModelKeys();

    // Reachable here because ActivityC descends from ActivityRetainedC, where
    // ViewModelCBuilderModule is installed; each view model created through the Hilt factory gets
    // its own ViewModelC from this builder, so @ViewModelScoped instances are shared within one
    // view model but not across view models.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();
  }

  /**
   * One instance per fragment, built from the hosting activity's ActivityC.
   * PurchaseOfferFragment's injector is the only fragment one here, so any other fragment
   * expecting injection would find no matching method. The view-with-fragment builder entry point
   * lets views inside the fragment get a ViewWithFragmentC from this component.
   */
  @FragmentScoped
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      PurchaseOfferFragment_GeneratedInjector {
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  @ViewScoped
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }

  /**
   * Its module supplies the keyed map of view-model factories, and ViewModelFactoriesEntryPoint
   * lets HiltViewModelFactory read that map from the component it has just built to create the
   * requested view model.
   */
  @ViewModelScoped
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          FlavoredHiltModules.class,
          HiltModulesBinders.class,
          HiltModulesProviders.class,
          HiltWrapper_AppBindingModule.class,
          HiltWrapper_AppProvideModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  public abstract static class SingletonC implements Application_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  }
}
