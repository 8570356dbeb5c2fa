/*
 * Holds one queued hit row with seven fields, mapped one-to-one onto the columns of the `hits`
 * table. Instances are built by HitDaoImpl from each cursor row and are read back through the
 * getters when inserted. equals, hashCode and toString all cover every field, so two hits with the
 * same values are interchangeable.
 */
package com.bridador.flagship.database;

public final class HitData {
    public String clientId;
    public String content;
    public Long id;
    public int status;
    public long timestamp;
    public String type;
    public String visitorId;

    public HitData(Long id, String clientId, String visitorId, long timestamp, String type, String content, int status) {
        // clientId, visitorId and content must be non-null; a null argument throws
        // NullPointerException before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clientId, "clientId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visitorId, "visitorId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
        this.id = id;
        this.clientId = clientId;
        this.visitorId = visitorId;
        this.timestamp = timestamp;
        // type and id are not checked and may be null.
        this.type = type;
        this.content = content;
        this.status = status;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getContent() {
        return this.content;
    }

    public final Long getId() {
        return this.id;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVisitorId() {
        return this.visitorId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HitData)) {
            return false;
        }
        HitData hitData = (HitData) obj;
        // Two hits are equal only when all seven fields match; null fields are equal only to null.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, hitData.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.clientId, hitData.clientId) && kotlin.jvm.internal.Intrinsics.areEqual(this.visitorId, hitData.visitorId) && this.timestamp == hitData.timestamp && kotlin.jvm.internal.Intrinsics.areEqual(this.type, hitData.type) && kotlin.jvm.internal.Intrinsics.areEqual(this.content, hitData.content) && this.status == hitData.status;
    }

    public int hashCode() {
        Long id = this.id;
        int contentHash = 0;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        String clientId = this.clientId;
        int withClientId = (withId + (clientId != null ? clientId.hashCode() : 0)) * 31;
        String visitorId = this.visitorId;
        // The long timestamp is folded into an int by XOR-ing its high and low halves, e.g.
        // 4294967297 (high 1, low 1) folds to 0.
        int withTimestamp = (((withClientId + (visitorId != null ? visitorId.hashCode() : 0)) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 31;
        String type = this.type;
        int withType = (withTimestamp + (type != null ? type.hashCode() : 0)) * 31;
        String content = this.content;
        if (content != null) {
            contentHash = content.hashCode();
        }
        // Each field adds to the running total times 31, so equal objects always produce the same
        // hash.
        return ((withType + contentHash) * 31) + this.status;
    }

    public String toString() {
        return "HitData(id=" + this.id + ", clientId=" + this.clientId + ", visitorId=" + this.visitorId + ", timestamp=" + this.timestamp + ", type=" + this.type + ", content=" + this.content + ", status=" + this.status + ")";
    }
}
