/*
 * Orders data processing entries alphabetically by their translated names. Case is ignored, and
 * each name is decomposed to Unicode NFD before comparing, so an accented letter's base letter is
 * compared first.
 */
package io.didomi.sdk.purposes;

import io.didomi.sdk.models.DataProcessing;
import io.didomi.sdk.resources.LanguagesHelper;

import java.text.Normalizer;
import java.util.Comparator;

public class DataProcessingNameComparator implements Comparator<DataProcessing> {

    private LanguagesHelper languagesHelper;

    /**
     * DataProcessingNameComparator
     *
     * @param languagesHelper allows to use translations
     */
    public DataProcessingNameComparator(LanguagesHelper languagesHelper) {
        this.languagesHelper = languagesHelper;
    }

    @Override
    public int compare(DataProcessing dp1, DataProcessing dp2) {
        // Both names are translated again on every comparison; nothing is cached between calls.
        String name1 = this.languagesHelper.getTranslation(dp1.getName());
        // Example: NFD turns Élan into E followed by a combining accent, so E is compared with Z
        // and Élan sorts before Zoo; without normalization É ranks above z and Élan would sort
        // after Zoo.
        String name2 = this.languagesHelper.getTranslation(dp2.getName());
        // Normalize the names to compare them including accented letters
        return Normalizer.normalize(name1, Normalizer.Form.NFD).compareToIgnoreCase(Normalizer.normalize(name2, Normalizer.Form.NFD));
    }
}
