package fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository;

import androidx.annotation.NonNull;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature;

/**
 * The NFC feature (demat or top-up) that the user is going through. Its callers read it both as
 * {@code getSelectedFeature()} and as the {@code selectedFeature} property.
 */
public interface NfcSelectedFeatureRepository {

    @NonNull
    NfcSelectedFeature getSelectedFeature();

    void setSelectedFeature(@NonNull NfcSelectedFeature nfcSelectedFeature);
}
