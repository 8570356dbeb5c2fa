package com.cysafen.sdk.ugap.reading.card.apdu;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A BER-TLV object (such as the FCI a card returns to SELECT): its tag, its value and, for a
 * constructed tag, the objects its value holds.
 */
public class TLV {

    /**
     * A tag, whose code is its bytes read as one number (for example 0xBF0C).
     */
    public static final class Tag {
        private final int code;
        private final boolean constructed;

        Tag(int code, boolean constructed) {
            this.code = code;
            this.constructed = constructed;
        }

        public int code() {
            return code;
        }

        public boolean isConstructed() {
            return constructed;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Tag && ((Tag) other).code == code;
        }

        @Override
        public int hashCode() {
            return code;
        }
    }

    private final Tag tag;
    private final byte[] value;
    /** Bytes read from the input (tag, length and value). */
    private final int size;

    /**
     * Reads the first TLV object of data; what follows it (such as a status word) is ignored.
     */
    public TLV(byte[] data) {
        this(data, 0);
    }

    private TLV(byte[] data, int offset) {
        int index = offset;
        int first = data[index++] & 0xFF;
        int code = first;
        if ((first & 0x1F) == 0x1F) {
            int next;
            do {
                next = data[index++] & 0xFF;
                code = (code << 8) | next;
            } while ((next & 0x80) != 0);
        }
        tag = new Tag(code, (first & 0x20) != 0);
        int length = data[index++] & 0xFF;
        if (length > 0x80) {
            int lengthBytes = length & 0x7F;
            length = 0;
            for (int i = 0; i < lengthBytes; i++) {
                length = (length << 8) | (data[index++] & 0xFF);
            }
        }
        value = Arrays.copyOfRange(data, index, index + length);
        size = index + length - offset;
    }

    public Tag getTag() {
        return tag;
    }

    public byte[] valueAsByteArray() {
        return value;
    }

    /**
     * The objects held in the value of a constructed tag, in order; empty for a primitive tag.
     */
    public Map<Tag, TLV> getChilds() {
        Map<Tag, TLV> childs = new LinkedHashMap<>();
        if (!tag.isConstructed()) {
            return childs;
        }
        int offset = 0;
        while (offset < value.length) {
            TLV child = new TLV(value, offset);
            childs.put(child.tag, child);
            offset += child.size;
        }
        return childs;
    }
}
