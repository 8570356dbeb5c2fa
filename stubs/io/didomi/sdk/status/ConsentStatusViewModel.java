// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the consent status screen's view model,
// which ui.ViewModelFactory builds; nothing in the project reads it.
package io.didomi.sdk.status;

import androidx.lifecycle.ViewModel;

import io.didomi.sdk.ConsentRepository;
import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.config.AppContext;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.user.UserIdStore;

public class ConsentStatusViewModel extends ViewModel {
    public ConsentStatusViewModel(AppContext appContext, ConsentRepository consentRepository, ContextHelper contextHelper,
                                  LanguagesHelper languagesHelper, UserIdStore userIdStore) {
    }
}
