/*
 * Holds one selected data processing entry and returns its translated name, description and
 * details. The title is built by PurposeTextFormatter from configuration and translations. Callers
 * set the entry with setSelectedItem before reading the name, description or details.
 */
package io.didomi.sdk.purposes;

import androidx.lifecycle.ViewModel;

import io.didomi.sdk.config.AppContext;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.models.DataProcessing;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.utils.PurposeTextFormatter;

public class PurposeDetailViewModel extends ViewModel {

    protected LanguagesHelper languagesHelper;
    private AppContext configurationRepository;
    /**
     * Stays null until setSelectedItem is called; hasSelectedItem reports whether an entry is set.
     */
    private DataProcessing selectedItem = null;


    public PurposeDetailViewModel(AppContext configurationRepository, EventsRepository eventsRepository, LanguagesHelper languagesHelper) {
        this.configurationRepository = configurationRepository;
        this.languagesHelper = languagesHelper;
    }

    public String getTitle() {
        return PurposeTextFormatter.formatTitle(this.configurationRepository, this.languagesHelper);
    }

    /**
     * With no entry selected, selectedItem is null and this call throws NullPointerException, as
     * do getDescription and getDetails.
     */
    public String getName() {
        return languagesHelper.getTranslation(selectedItem.getName());
    }

    public String getDescription() {
        return languagesHelper.getTranslation(selectedItem.getDescription());
    }

    public String getDetails() {
        return languagesHelper.getTranslation(selectedItem.getDetails());
    }

    public boolean hasSelectedItem() {
        return this.selectedItem != null;
    }

    public void setSelectedItem(DataProcessing selectedItem) {
        this.selectedItem = selectedItem;
    }
}
