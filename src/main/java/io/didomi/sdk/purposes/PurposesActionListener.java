/*
 * Callbacks for cancel and save clicks on purpose settings.
 */
package io.didomi.sdk.purposes;

public interface PurposesActionListener {
    void onCancelClicked();

    void onSaveClicked();
}
