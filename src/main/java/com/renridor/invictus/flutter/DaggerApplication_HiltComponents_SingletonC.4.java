package com.renridor.invictus.flutter;

import dagger.internal.DaggerGenerated;
import fr.velbemex.sdkidfm.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.domain.install.versioncode.VersionCodeUseCase;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationErrorTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationNoConnectiontErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterializationNoConnectiontErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.MaterialzationNoConnectionErrorTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.MaterializationSuccessActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.MaterializationSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.MaterializationSuccessViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.TopupMaterializationErrorTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.generic.InitializationGenericErrorActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.generic.InitializationGenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.generic.InitializationGenericErrorTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.error.network.InitializationGenericErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.install.InstallActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.install.InstallActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.install.InstallTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.install.InstallViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpTracker;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

/**
 * Fills an activity's members in place and returns nothing. The activity's injected fields stay
 * unset until the matching inject method has run on it.
 */
@DaggerGenerated
public final class DaggerApplication_HiltComponents_SingletonC {

  /** Activity-scoped component: injects the dependencies of the app's activities. */
  public static final class ActivityInjector extends Application_HiltComponents.ActivityC {
    /**
     * Link to the singleton scope. Every tracker, view model and use case that needs a repository
     * reaches it through this field's providers, calling get() on each injection.
     */
    public final SingletonComponentImpl singletonComponent;

    /**
     * Every inject method below sets the four BaseActivity members first and the activity's own
     * members after. A new activity type has to repeat those four calls, or its base fields stay
     * unset.
     */
    @Override
    public final void injectEditUserAccountBirthDateActivity(
        EditUserAccountBirthDateActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      // ExceptionHandler and NetworkStateChecker are built new for each injected activity, so no
      // state in them is shared between screens.
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // PickDateHelper gets its own DateFormatter here, and no formatter is reused across
      // activities.
      EditUserAccountBirthDateActivity_MembersInjector.injectPickDateHelper(instance, new PickDateHelper(new DateFormatter()));
      // The view model is constructed here, at injection time, and handed to the factory already
      // built. Each call therefore yields a new view model inside a new factory, never one shared
      // with an earlier activity instance.
      EditUserAccountBirthDateActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, new ViewModelFactory<EditUserAccountBirthDateViewModel>(new EditUserAccountBirthDateViewModel(userInfoUseCase())));
    }

    @Override
    public final void injectEditUserAccountEmailActivity(
        EditUserAccountEmailActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // Only the email screen adds CheckEmailValidityUseCase. The birth date, first name and last
      // name screens pass userInfoUseCase() alone.
      EditUserAccountEmailActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, new ViewModelFactory<EditUserAccountEmailViewModel>(new EditUserAccountEmailViewModel(userInfoUseCase(), new CheckEmailValidityUseCase())));
    }

    @Override
    public final void injectEditUserAccountFirstNameActivity(
        EditUserAccountFirstNameActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      EditUserAccountFirstNameActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, new ViewModelFactory<EditUserAccountFirstNameViewModel>(new EditUserAccountFirstNameViewModel(userInfoUseCase())));
    }

    @Override
    public final void injectEditUserAccountLastNameActivity(
        EditUserAccountLastNameActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      EditUserAccountLastNameActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, new ViewModelFactory<EditUserAccountLastNameViewModel>(new EditUserAccountLastNameViewModel(userInfoUseCase())));
    }

    @Override
    public final void injectEligibilityErrorActivity(EligibilityErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // The tracker wraps the repository from the singleton scope. The navigation manager comes
      // from provideNavigationManager(), the same source used by the install and installation
      // success screens.
      EligibilityErrorActivity_MembersInjector.injectTracker(instance, new EligibilityErrorTracker(singletonComponent.trackingRepository.get()));
      EligibilityErrorActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManager());
    }

    @Override
    public final void injectErrorDiscoveringActivity(ErrorDiscoveringActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      ErrorDiscoveringActivity_MembersInjector.injectTracker(instance, new ErrorDiscoveringTracker(singletonComponent.trackingRepository.get()));
      ErrorDiscoveringActivity_MembersInjector.injectErrorDiscoveringViewModelFactory(instance, new ViewModelFactory<ErrorDiscoveringViewModel>(new ErrorDiscoveringViewModel(connectUseCase())));
      // Written with its package because the discovery and connect features each define a class
      // named NavigationManager, and both cannot be imported by the simple name in one file.
      ErrorDiscoveringActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager());
    }

    @Override
    public final void injectErrorTopupDumpActivity(ErrorTopupDumpActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      ErrorTopupDumpActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager());
      ErrorTopupDumpActivity_MembersInjector.injectTracker(instance, new TopupDumpTracker(singletonComponent.trackingRepository.get()));
      ErrorTopupDumpActivity_MembersInjector.injectErrorDiscoveringViewModelFactory(instance, new ViewModelFactory<ErrorTopupDumpViewModel>(new ErrorTopupDumpViewModel(nfcInitialisationUseCase())));
    }

    @Override
    public final void injectExplanationActivity(ExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      ExplanationActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      // Two separate ExplanationTracker objects are built here: one goes into the view model and
      // one onto the activity. State kept in one tracker is not seen by the other, even though
      // both wrap a repository obtained the same way.
      ExplanationActivity_MembersInjector.injectExplanationViewModelFactory(instance, new ViewModelFactory<ExplanationViewModel>(new ExplanationViewModel(new ExplanationTracker(singletonComponent.trackingRepository.get()), userInfoUseCase(), connectUseCase())));
      ExplanationActivity_MembersInjector.injectExplanationTracker(instance, new ExplanationTracker(singletonComponent.trackingRepository.get()));
    }

    @Override
    public final void injectGenericErrorActivity(GenericErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      GenericErrorActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager());
      // As on the explanation screen, the activity's tracker and the view model's tracker are
      // distinct TopupMaterializationErrorTracker instances, each built from its own call to the
      // tracking repository provider.
      GenericErrorActivity_MembersInjector.injectTracker(instance, new TopupMaterializationErrorTracker(singletonComponent.trackingRepository.get()));
      GenericErrorActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<GenericErrorViewModel>(new GenericErrorViewModel(connectUseCase(), new TopupMaterializationErrorTracker(singletonComponent.trackingRepository.get()))));
    }

    @Override
    public final void injectInitializationGenericErrorActivity(
        InitializationGenericErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // This view model takes no dependencies, yet it still goes through ViewModelFactory like the
      // others, so the activity obtains it the same way.
      InitializationGenericErrorActivity_MembersInjector.injectInitializationGenericErrorViewModelFactory(instance, new ViewModelFactory<InitializationGenericErrorViewModel>(new InitializationGenericErrorViewModel()));
      InitializationGenericErrorActivity_MembersInjector.injectTracker(instance, new InitializationGenericErrorTracker(singletonComponent.trackingRepository.get()));
      InitializationGenericErrorActivity_MembersInjector.injectNavigationManager(instance, initializationNavigationManager());
    }

    @Override
    public final void injectInstallActivity(InstallActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      InstallActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManager());
      // A VersionCodeUseCase is created on every injection, around the singleton-scope
      // versionCodeRepository provider, and the view model owns it along with its own
      // InstallTracker.
      InstallActivity_MembersInjector.injectSecureViewModelFactory(instance, new ViewModelFactory<InstallViewModel>(new InstallViewModel(new VersionCodeUseCase(singletonComponent.versionCodeRepository.get()), new InstallTracker(singletonComponent.trackingRepository.get()))));
    }

    @Override
    public final void injectInstallationSuccessActivity(
        InstallationSuccessActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      InstallationSuccessActivity_MembersInjector.injectTracker(instance, new InstallationSuccessTracker(singletonComponent.trackingRepository.get()));
      InstallationSuccessActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManager());
    }

    @Override
    public final void injectMaterializationErrorActivity(
        MaterializationErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // catalogNavigationManager() supplies the navigation manager for all three materialization
      // screens: error, no-connection error and success.
      MaterializationErrorActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager());
      // Argument order is significant: tracking repository, then selected NFC feature repository,
      // then secure element support type repository. The no-connection tracker below takes the
      // same three in the same order.
      MaterializationErrorActivity_MembersInjector.injectTracker(instance, new MaterializationErrorTracker(singletonComponent.trackingRepository.get(), singletonComponent.nfcSelectedFeatureRepository.get(), singletonComponent.secureElementSupportTypeRepository.get()));
    }

    @Override
    public final void injectMaterializationNoConnectiontErrorActivity(
        MaterializationNoConnectiontErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      MaterializationNoConnectiontErrorActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager());
      // Same three repositories in the same order as the materialization error tracker above, each
      // fetched fresh from the singleton scope.
      MaterializationNoConnectiontErrorActivity_MembersInjector.injectTracker(instance, new MaterialzationNoConnectionErrorTracker(singletonComponent.trackingRepository.get(), singletonComponent.nfcSelectedFeatureRepository.get(), singletonComponent.secureElementSupportTypeRepository.get()));
    }

    @Override
    public final void injectMaterializationSuccessActivity(
        MaterializationSuccessActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      // This view model receives the secure element support type repository itself, alongside the
      // connect and user photo use cases, rather than through a tracker.
      MaterializationSuccessActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<MaterializationSuccessViewModel>(new MaterializationSuccessViewModel(connectUseCase(), userPhotoUseCase(), singletonComponent.secureElementSupportTypeRepository.get())));
      MaterializationSuccessActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager());
      // The tracker comes from materializationTracker() instead of being built inline from the
      // tracking repository like the other screens' trackers.
      MaterializationSuccessActivity_MembersInjector.injectTracker(instance, materializationTracker());
    }
  }
}
