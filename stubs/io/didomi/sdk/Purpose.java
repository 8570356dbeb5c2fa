// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: a purpose the user gives or refuses consent to.
package io.didomi.sdk;

import io.didomi.sdk.models.DataProcessing;

public class Purpose extends DataProcessing {
    private final boolean essential;

    public Purpose(String id, String name, String description, boolean essential) {
        super(id, name, description, null);
        this.essential = essential;
    }

    /** An essential purpose needs no consent: it is always on. */
    public boolean isEssential() {
        return essential;
    }
}
