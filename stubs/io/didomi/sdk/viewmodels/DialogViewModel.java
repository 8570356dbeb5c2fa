// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the consent dialogs' view model, which
// ui.ViewModelFactory builds; nothing in the project reads it.
package io.didomi.sdk.viewmodels;

import androidx.lifecycle.ViewModel;

import io.didomi.sdk.config.AppContext;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.ResourcesHelper;
import io.didomi.sdk.ui.dialog.UiStateRepository;

public class DialogViewModel extends ViewModel {
    public DialogViewModel(AppContext appContext, EventsRepository eventsRepository, LanguagesHelper languagesHelper,
                           ResourcesHelper resourcesHelper, UiStateRepository uiStateRepository) {
    }
}
