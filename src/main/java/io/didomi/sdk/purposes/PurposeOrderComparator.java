/*
 * Sorts purposes by the position of the category whose purposeId equals the purpose id.
 */
package io.didomi.sdk.purposes;

import io.didomi.sdk.Purpose;

import java.util.Comparator;
import java.util.List;

public class PurposeOrderComparator implements Comparator<Purpose> {
    private List<PurposeItem> categories;

    public PurposeOrderComparator(List<PurposeItem> categories) {
        this.categories = categories;
    }

    @Override
    public int compare(Purpose p1, Purpose p2) {
        int index1 = Integer.MAX_VALUE;
        int index2 = Integer.MAX_VALUE;

        // The loop scans every category without stopping, so when an id appears twice the later
        // index wins. Ids found nowhere keep Integer.MAX_VALUE and sort after all found ones.
        for (int i = 0; i < categories.size(); i++) {
            PurposeItem category = categories.get(i);
            if (p1.getId().equals(category.getPurposeId())) {
                index1 = i;
            }

            if (p2.getId().equals(category.getPurposeId())) {
                index2 = i;
            }
        }

        // Example: with purposeIds [a, b], compare(b, x) is compare(1, MAX_VALUE), which is
        // negative.
        return Integer.compare(index1, index2);
    }
}
