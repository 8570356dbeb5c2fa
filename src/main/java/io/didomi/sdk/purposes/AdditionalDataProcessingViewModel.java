/*
 * Adds a label for additional data processing to the purpose detail view model, read through the
 * inherited languagesHelper.
 */
package io.didomi.sdk.purposes;

import io.didomi.sdk.config.AppContext;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.resources.LanguagesHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalDataProcessingViewModel extends PurposeDetailViewModel {

    /**
     * AdditionalDataProcessingViewModel. Used for additional data processing features.
     *
     * @param configurationRepository the value of configurationRepository
     * @param eventsRepository
     * @param languagesHelper         the value of languagesHelper
     */
    public AdditionalDataProcessingViewModel(AppContext configurationRepository,  EventsRepository eventsRepository, LanguagesHelper languagesHelper) {
        // Java requires the super call to come first, so the parent stores the arguments before
        // the null checks below run; a null argument still ends in an exception in this
        // constructor.
        super(configurationRepository, eventsRepository, languagesHelper);
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        Intrinsics.checkNotNullParameter(eventsRepository, "eventsRepository");
        Intrinsics.checkNotNullParameter(languagesHelper, "languagesHelper");
    }

    public final String getAdditionalDataProcessingLabel() {
        LanguagesHelper languagesHelper = this.languagesHelper;
        Intrinsics.checkNotNullExpressionValue(languagesHelper, "languagesHelper");
        // Returns the additional_data_processing translation with no case change;
        // PurposesViewModel upper-cases the same key for its title.
        return languagesHelper.getTranslatedText("additional_data_processing");
    }
}
