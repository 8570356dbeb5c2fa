/*
 * Holds one node of a category tree that Gson fills from the JSON keys named in SerializedName.
 * Categories can carry children, and purpose nodes point to a purpose id. The getters turn absent
 * strings into empty ones and map the raw type text to ItemType.
 */
package io.didomi.sdk.purposes;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Describes a category or a purpose.
 */
public class PurposeItem {

    public enum ItemType {
        Unknown, Purpose, Category
    }

    /**
     * Null when the JSON has no children key; getChildren handles that case.
     */
    @SerializedName("children")
    Collection<PurposeItem> children;
    @SerializedName("description")
    private Map<String, String> description;
    @SerializedName("icon")
    private String icon;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private Map<String, String> name;
    @SerializedName("purposeId")
    private String purposeId;
    @SerializedName("type")
    private String type;

    public Collection<PurposeItem> getChildren() {
        // When children is null, each call returns a new empty list that is not stored, so
        // anything added to it is lost.
        return children == null ? new ArrayList<>() : children;
    }

    public Map<String, String> getDescription() {
        return description;
    }

    public String getIcon() {
        // The empty string is stored on first read, so later calls return the same value and never
        // null; getId and getPurposeId follow the same pattern.
        if (this.icon == null) {
            this.icon = "";
        }

        return this.icon;
    }

    public String getId() {
        if (this.id == null) {
            this.id = "";
        }

        return this.id;
    }

    public Map<String, String> getName() {
        return name;
    }

    public String getPurposeId() {
        if (this.purposeId == null) {
            this.purposeId = "";
        }

        return this.purposeId;
    }

    public ItemType getType() {
        // Matching is exact and case-sensitive, so "Purpose" or a missing type both give Unknown.
        if ("purpose".equals(this.type)) {
            return ItemType.Purpose;
        }

        if ("category".equals(this.type)) {
            return ItemType.Category;
        }

        return ItemType.Unknown;
    }
}
