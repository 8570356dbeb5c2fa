/*
 * Creates the SDK's view models with constructor arguments that Android's no-argument creation
 * cannot supply. Each static method fixes a target class and an ordered argument list.
 * getModelFromFragment or getModelFromActivity then asks a ViewModelProvider for that class, and
 * the provider calls create, which matches the requested class and rebuilds the constructor call
 * by casting each stored argument by position. Matching uses the requested class rather than the
 * stored one, so the argument layout must agree with whichever class create receives.
 */
package io.didomi.sdk.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.didomi.sdk.ConsentRepository;
import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.VendorRepository;
import io.didomi.sdk.config.AppContext;
import io.didomi.sdk.ui.dialog.UiStateRepository;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.legal.BaseViewModel;
import io.didomi.sdk.legal.DisclosureViewModel;
import io.didomi.sdk.legal.PurposeTextProvider;
import io.didomi.sdk.legal.VendorDisclosureViewModel;
import io.didomi.sdk.purposes.AdditionalDataProcessingViewModel;
import io.didomi.sdk.purposes.PurposeDetailViewModel;
import io.didomi.sdk.purposes.PurposesBaseViewModel;
import io.didomi.sdk.purposes.PurposesViewModel;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;
import io.didomi.sdk.status.ConsentStatusViewModel;
import io.didomi.sdk.user.UserIdStore;
import io.didomi.sdk.viewmodels.ConsentViewModel;
import io.didomi.sdk.viewmodels.DialogViewModel;

// The constructor arguments are kept in order and passed to the model created for the matching class.
public class ViewModelFactory<ModelType extends ViewModel> extends ViewModelProvider.NewInstanceFactory {
    /**
     * Positional: create casts args[0], args[1] and so on to fixed types, so reordering parameters
     * in a factory method without changing create throws ClassCastException when the model is
     * created.
     */
    private final Object[] args;
    /**
     * The class passed to ViewModelProvider.get, which in turn is the class create receives.
     */
    private final Class<ModelType> modelClass;

    private ViewModelFactory(Class<ModelType> model, Object... args2) {
        this.modelClass = model;
        this.args = args2;
    }

    /**
     * Yields a factory for ConsentViewModel; the four arguments fill args[0] to args[3] in this
     * order.
     */
    public static ViewModelFactory<ConsentViewModel> forGroupModel(AppContext appContext, EventsRepository eventsRepository, LanguagesHelper languagesHelper, ResourcesHelper resourcesHelper) {
        return new ViewModelFactory<>(ConsentViewModel.class, appContext, eventsRepository, languagesHelper, resourcesHelper);
    }

    /**
     * Yields a factory for PurposeDetailViewModel with three arguments.
     */
    public static ViewModelFactory<PurposeDetailViewModel> forInfoModel(AppContext appContext, EventsRepository eventsRepository, LanguagesHelper languagesHelper) {
        return new ViewModelFactory<>(PurposeDetailViewModel.class, appContext, eventsRepository, languagesHelper);
    }

    /**
     * Yields a factory for DisclosureViewModel; a VendorRepository, not an EventsRepository, sits
     * in args[1].
     */
    public static ViewModelFactory<DisclosureViewModel> forSimpleModel(AppContext appContext, VendorRepository vendorRepository, LanguagesHelper languagesHelper, ResourcesHelper resourcesHelper) {
        return new ViewModelFactory<>(DisclosureViewModel.class, appContext, vendorRepository, languagesHelper, resourcesHelper);
    }

    /**
     * Yields a factory for PurposesBaseViewModel with all seven arguments, which create passes on
     * in full.
     */
    public static ViewModelFactory<PurposesBaseViewModel> forDetailModel(AppContext appContext, EventsRepository eventsRepository, VendorRepository vendorRepository, LanguagesHelper languagesHelper, ResourcesHelper resourcesHelper, ConsentRepository consentRepository, ContextHelper contextHelper) {
        return new ViewModelFactory<>(PurposesBaseViewModel.class, appContext, eventsRepository, vendorRepository, languagesHelper, resourcesHelper, consentRepository, contextHelper);
    }

    /**
     * Yields a factory for DialogViewModel; the UiStateRepository goes last, in args[4].
     */
    public static ViewModelFactory<DialogViewModel> forPurposeModel(AppContext appContext, EventsRepository eventsRepository, LanguagesHelper languagesHelper, ResourcesHelper resourcesHelper, UiStateRepository uiStateRepository) {
        return new ViewModelFactory<>(DialogViewModel.class, appContext, eventsRepository, languagesHelper, resourcesHelper, uiStateRepository);
    }

    /**
     * Yields a factory for AdditionalDataProcessingViewModel with the same three-argument layout
     * as the PurposeDetailViewModel factory.
     */
    public static ViewModelFactory<AdditionalDataProcessingViewModel> forVendorInfoModel(AppContext appContext, EventsRepository eventsRepository, LanguagesHelper languagesHelper) {
        return new ViewModelFactory<>(AdditionalDataProcessingViewModel.class, appContext, eventsRepository, languagesHelper);
    }

    /**
     * Yields a factory for VendorDisclosureViewModel, laid out like the DisclosureViewModel
     * factory.
     */
    public static ViewModelFactory<VendorDisclosureViewModel> forVendorModel(AppContext appContext, VendorRepository vendorRepository, LanguagesHelper languagesHelper, ResourcesHelper resourcesHelper) {
        return new ViewModelFactory<>(VendorDisclosureViewModel.class, appContext, vendorRepository, languagesHelper, resourcesHelper);
    }

    /**
     * Yields a factory for PurposesViewModel with the seven-argument layout it shares with
     * PurposesBaseViewModel.
     */
    public static ViewModelFactory<PurposesViewModel> forVendorDetailModel(AppContext appContext, EventsRepository eventsRepository, VendorRepository vendorRepository, LanguagesHelper languagesHelper, ResourcesHelper resourcesHelper, ConsentRepository consentRepository, ContextHelper contextHelper) {
        return new ViewModelFactory<>(PurposesViewModel.class, appContext, eventsRepository, vendorRepository, languagesHelper, resourcesHelper, consentRepository, contextHelper);
    }

    /**
     * Yields a factory for PurposeTextProvider. Seven arguments are stored, but create passes only
     * args[0] to args[4], so the ConsentRepository and ContextHelper are not handed to the model.
     */
    public static ViewModelFactory<PurposeTextProvider> forPreferenceModel(AppContext appContext, EventsRepository eventsRepository, VendorRepository vendorRepository, LanguagesHelper languagesHelper, ResourcesHelper resourcesHelper, ConsentRepository consentRepository, ContextHelper contextHelper) {
        return new ViewModelFactory<>(PurposeTextProvider.class, appContext, eventsRepository, vendorRepository, languagesHelper, resourcesHelper, consentRepository, contextHelper);
    }

    /**
     * Yields a factory for ConsentStatusViewModel, the only layout with a ConsentRepository in
     * args[1] and a UserIdStore in args[4].
     */
    public static ViewModelFactory<ConsentStatusViewModel> forNoticeModel(AppContext appContext, ConsentRepository consentRepository, ContextHelper contextHelper, LanguagesHelper languagesHelper, UserIdStore userIdStore) {
        return new ViewModelFactory<>(ConsentStatusViewModel.class, appContext, consentRepository, contextHelper, languagesHelper, userIdStore);
    }

    /**
     * Yields a factory for BaseViewModel with five arguments, ending in the ResourcesHelper.
     */
    public static ViewModelFactory<BaseViewModel> forConsentModel(AppContext appContext, EventsRepository eventsRepository, VendorRepository vendorRepository, LanguagesHelper languagesHelper, ResourcesHelper resourcesHelper) {
        return new ViewModelFactory<>(BaseViewModel.class, appContext, eventsRepository, vendorRepository, languagesHelper, resourcesHelper);
    }

    /**
     * ViewModelProvider calls this only when no model of the class is stored yet, and each branch
     * returns a new instance built from args.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass2) {
        // Classes are compared with ==, so a subclass of a listed model does not match. The checks
        // are mutually exclusive, so their order does not change the result.
        if (modelClass2 == ConsentViewModel.class) {
            return (T) new ConsentViewModel((AppContext) this.args[0], (EventsRepository) this.args[1], (LanguagesHelper) this.args[2], (ResourcesHelper) this.args[3]);
        }
        if (modelClass2 == DialogViewModel.class) {
            return (T) new DialogViewModel((AppContext) this.args[0], (EventsRepository) this.args[1], (LanguagesHelper) this.args[2], (ResourcesHelper) this.args[3], (UiStateRepository) this.args[4]);
        }
        if (modelClass2 == PurposesBaseViewModel.class) {
            return (T) new PurposesBaseViewModel((AppContext) this.args[0], (EventsRepository) this.args[1], (VendorRepository) this.args[2], (LanguagesHelper) this.args[3], (ResourcesHelper) this.args[4], (ConsentRepository) this.args[5], (ContextHelper) this.args[6]);
        }
        if (modelClass2 == PurposeDetailViewModel.class) {
            return (T) new PurposeDetailViewModel((AppContext) this.args[0], (EventsRepository) this.args[1], (LanguagesHelper) this.args[2]);
        }
        if (modelClass2 == AdditionalDataProcessingViewModel.class) {
            return (T) new AdditionalDataProcessingViewModel((AppContext) this.args[0], (EventsRepository) this.args[1], (LanguagesHelper) this.args[2]);
        }
        if (modelClass2 == PurposesViewModel.class) {
            return (T) new PurposesViewModel((AppContext) this.args[0], (EventsRepository) this.args[1], (VendorRepository) this.args[2], (LanguagesHelper) this.args[3], (ResourcesHelper) this.args[4], (ConsentRepository) this.args[5], (ContextHelper) this.args[6]);
        }
        if (modelClass2 == BaseViewModel.class) {
            return (T) new BaseViewModel((AppContext) this.args[0], (EventsRepository) this.args[1], (VendorRepository) this.args[2], (LanguagesHelper) this.args[3], (ResourcesHelper) this.args[4]);
        }
        if (modelClass2 == ConsentStatusViewModel.class) {
            return (T) new ConsentStatusViewModel((AppContext) this.args[0], (ConsentRepository) this.args[1], (ContextHelper) this.args[2], (LanguagesHelper) this.args[3], (UserIdStore) this.args[4]);
        }
        if (modelClass2 == DisclosureViewModel.class) {
            return (T) new DisclosureViewModel((AppContext) this.args[0], (VendorRepository) this.args[1], (LanguagesHelper) this.args[2], (ResourcesHelper) this.args[3]);
        }
        if (modelClass2 == VendorDisclosureViewModel.class) {
            return (T) new VendorDisclosureViewModel((AppContext) this.args[0], (VendorRepository) this.args[1], (LanguagesHelper) this.args[2], (ResourcesHelper) this.args[3]);
        }
        if (modelClass2 == PurposeTextProvider.class) {
            return (T) new PurposeTextProvider((AppContext) this.args[0], (EventsRepository) this.args[1], (VendorRepository) this.args[2], (LanguagesHelper) this.args[3], (ResourcesHelper) this.args[4]);
        }
        // Any class not listed goes to NewInstanceFactory, which instantiates it through its
        // no-argument constructor and ignores args.
        return super.create(modelClass2);
    }

    public ModelType getModelFromFragment(Fragment fragment) {
        // If the fragment's ViewModelStore already holds a model for this class, ViewModelProvider
        // returns that one. This factory's arguments therefore only matter on first creation, and
        // the model lives as long as that store.
        return new ViewModelProvider(fragment, this).get(this.modelClass);
    }

    public ModelType getModelFromActivity(FragmentActivity fragment) {
        // Works like the fragment variant but is scoped to the activity, so fragments of one
        // activity that ask through here share one instance.
        return new ViewModelProvider(fragment, this).get(this.modelClass);
    }
}
