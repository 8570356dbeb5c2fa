package com.velbemex.vsc.mobile.horaireetresa.android.ui.callbacks;

import com.velbemex.vsc.mobile.horaireetresa.android.integration.model.exception.ServiceException;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert;

import java.util.List;

/**
 * Receives the outcome of a folder load: the folder with its alerts, or the service error.
 */
public interface ProposalsCallback<T> {

    void onFolderLoaded(T folder, List<Alert> alerts);

    void onLoadError(ServiceException error);
}
