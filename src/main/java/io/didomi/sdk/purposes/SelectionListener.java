/*
 * Callbacks for selecting an item, toggling one or all, and clearing the selection.
 */
package io.didomi.sdk.purposes;

public interface SelectionListener<T> {
    void onItemSelected(T item);
    void onItemToggled(T item, boolean isEnabled);
    void onAllToggled(boolean isEnabled);
    void onSelectionCleared();
}
