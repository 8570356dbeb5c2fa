// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: a data processing (purpose) with its name, description and details.
package io.didomi.sdk.models;

import com.google.gson.annotations.SerializedName;

public class DataProcessing {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("details")
    private String details;

    public DataProcessing(String id, String name, String description, String details) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.details = details;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return id;
    }
}
