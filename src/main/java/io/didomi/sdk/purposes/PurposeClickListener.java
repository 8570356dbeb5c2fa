/*
 * Receives taps on a purpose or a category item, with its list position.
 */
package io.didomi.sdk.purposes;

import io.didomi.sdk.Purpose;

public interface PurposeClickListener {
    void onPurposeClicked(Purpose purpose, int position);

    void onCategoryClicked(PurposeItem category, int position);
}
