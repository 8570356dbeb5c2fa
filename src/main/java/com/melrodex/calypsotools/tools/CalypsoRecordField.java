package com.melrodex.calypsotools.tools;

import com.melrodex.calypsotools.logger.Logger;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.datetime.LocalDate;

/**
 * One field of a Calypso record, as described by the card structure resource.
 * <ul>
 * <li>a value field reads {@code len} bits;</li>
 * <li>a {@link FieldType#BITMAP} reads {@code len} presence bits, the lowest bit standing for the
 * first sub-field, then the sub-fields that are present;</li>
 * <li>a {@link FieldType#REPEAT} reads a {@code len}-bit count, then that many copies of its
 * sub-field (or of a group of its sub-fields), keyed "0", "1", ...;</li>
 * <li>any other field with sub-fields reads its own bits, then every sub-field in turn.</li>
 * </ul>
 */
public class CalypsoRecordField {

    private static final String TAG = "CalypsoRecordField";
    /** Intercode dates count days from 1997-01-01 (epoch day 9862). */
    private static final int EPOCH_DAY_1997_01_01 = 9862;

    public enum FieldType { INT, HEX, STRING, DATE, TIME, EVENT_CODE, BITMAP, REPEAT }

    private final String name;
    private final FieldType type;
    private CalypsoRecordField parent;
    private CalypsoRecord parentRecord;
    private final boolean hasSubFields;
    /** The sub-field layout a REPEAT copies for each entry. */
    private final List<CalypsoRecordField> template = new ArrayList<>();
    private final Map<String, CalypsoRecordField> subFields = new LinkedHashMap<>();
    private BitArray value;
    private boolean filled = false;

    /** Bit position of the field in its record, set when the record is read or written. */
    public int bPos = 0;
    /** Length in bits of the field's own value. */
    public final int len;

    public CalypsoRecordField(String name, FieldType type, CalypsoRecordField parent, int length, boolean hasSubFields) {
        this.name = name;
        this.type = type;
        this.parent = parent;
        this.len = length;
        this.hasSubFields = hasSubFields;
        this.value = new BitArray(length);
    }

    /** A copy of the field's layout, without its value. */
    public CalypsoRecordField(CalypsoRecordField src) {
        this(src.name, src.type, null, src.len, src.hasSubFields);
        for (CalypsoRecordField t : src.template) {
            addSubField(t.name, new CalypsoRecordField(t));
        }
    }

    public static FieldType getFieldTypeFromString(String type) {
        if (type == null) return FieldType.INT;
        switch (type.toLowerCase()) {
            case "bitmap": return FieldType.BITMAP;
            case "repeat": return FieldType.REPEAT;
            case "date": return FieldType.DATE;
            case "time": return FieldType.TIME;
            case "eventcode": return FieldType.EVENT_CODE;
            case "string": return FieldType.STRING;
            case "hex": return FieldType.HEX;
            default: return FieldType.INT;
        }
    }

    public void addSubField(String key, CalypsoRecordField field) {
        field.parent = this;
        template.add(field);
        if (type != FieldType.REPEAT) subFields.put(key, field);
    }

    public String getName() {
        return name;
    }

    public FieldType getType() {
        return type;
    }

    public CalypsoRecordField getParent() {
        return parent;
    }

    public CalypsoRecord getParentRecord() {
        if (parentRecord == null && parent != null) return parent.getParentRecord();
        return parentRecord;
    }

    public void setParentRecord(CalypsoRecord record) {
        parentRecord = record;
    }

    /** The sub-fields by name (by index for a REPEAT), or null for a plain value field. */
    public Map<String, CalypsoRecordField> getSubFields() {
        return hasSubFields ? subFields : null;
    }

    /** The field at path ("a/b/c") below this one, or null. */
    public CalypsoRecordField get(String path) {
        CalypsoRecordField current = this;
        for (String part : path.split("/")) {
            CalypsoRecordField next = current.subFields.get(part);
            // Paths built by listing a REPEAT entry repeat the entry's own name after its index
            if (next == null && !part.equals(current.name)) return null;
            if (next != null) current = next;
        }
        return current;
    }

    public BitArray getBits() {
        return value;
    }

    public boolean isFilled() {
        return filled;
    }

    /** Reads the field from buffer at bit pos and returns the number of bits read. */
    public int fill(byte[] buffer, int pos) {
        BitArray data = new BitArray(buffer);
        bPos = pos;
        value = data.get(pos, len);
        filled = true;
        int read = len;
        if (type == FieldType.REPEAT) {
            subFields.clear();
            int count = toInt();
            for (int i = 0; i < count; i++) {
                CalypsoRecordField entry = newEntry();
                subFields.put(String.valueOf(i), entry);
                read += entry.fill(buffer, pos + read);
            }
        } else if (hasSubFields) {
            int i = 0;
            for (CalypsoRecordField sub : subFields.values()) {
                if (isPresent(i++)) {
                    read += sub.fill(buffer, pos + read);
                } else {
                    sub.clear();
                }
            }
        }
        return read;
    }

    /** Writes the field into its record's bits at bit pos and returns the number of bits written. */
    public int write(int pos) {
        CalypsoRecord record = getParentRecord();
        bPos = pos;
        record.set(pos, len, value);
        int written = len;
        if (hasSubFields) {
            int i = 0;
            for (CalypsoRecordField sub : subFields.values()) {
                if (type == FieldType.REPEAT || isPresent(i)) {
                    written += sub.write(pos + written);
                }
                i++;
            }
        }
        return written;
    }

    public void setValue(int v) {
        setValue(BitArray.fromValue(BigInteger.valueOf(v & 0xFFFFFFFFL), len));
    }

    /** Sets the value from its hexadecimal text, as toHex gives it. */
    public void setValue(String hex) {
        setValue(BitArray.fromValue(hex.isEmpty() ? BigInteger.ZERO : new BigInteger(hex, 16), len));
    }

    /** Sets the value from bytes, first bit first. */
    public void setValue(byte[] bytes) {
        setValue(new BitArray(bytes));
    }

    public void setValue(BitArray data) {
        BitArray v = new BitArray(len);
        v.set(0, len, data);
        value = v;
        filled = true;
        if (parent != null && parent.type == FieldType.BITMAP) parent.markPresent(this);
    }

    public void set(String path, int v) {
        CalypsoRecordField f = get(path);
        if (f != null) f.setValue(v);
    }

    public void set(String path, String hex) {
        CalypsoRecordField f = get(path);
        if (f != null) f.setValue(hex);
    }

    public int toInt() {
        return value.toBigInteger().intValue();
    }

    public String toHex() {
        String hex = value.toBigInteger().toString(16).toUpperCase();
        StringBuilder sb = new StringBuilder();
        for (int i = hex.length(); i < (len + 3) / 4; i++) sb.append('0');
        return sb.append(hex).toString();
    }

    public byte[] toByteArray() {
        return value.getBytes();
    }

    /**
     * The value as text for its type, or null when the field is not filled. A group of fields gives
     * the texts of its filled sub-fields, separated by spaces.
     */
    public String getAsString() {
        if (!filled) return null;
        if (hasSubFields && type != FieldType.REPEAT) {
            StringBuilder sb = new StringBuilder();
            for (CalypsoRecordField sub : subFields.values()) {
                if (!sub.filled) continue;
                if (sb.length() > 0) sb.append(' ');
                sb.append(sub.getAsString());
            }
            return sb.toString();
        }
        switch (type) {
            case DATE: return AsLocalDate().toString();
            case TIME: return String.format("%02d:%02d", toInt() / 60, toInt() % 60);
            case EVENT_CODE: return String.format("%X:%X", toInt() & 0x0F, (toInt() >> 4) & 0x0F);
            case STRING: return new String(toByteArray(), StandardCharsets.ISO_8859_1).trim();
            case HEX: return toHex();
            default: return String.valueOf(value.toBigInteger());
        }
    }

    /** The date the field holds as a day count from 1997-01-01, or null when not filled. */
    public LocalDate AsLocalDate() {
        if (!filled) return null;
        return LocalDate.Companion.fromEpochDays(EPOCH_DAY_1997_01_01 + toInt());
    }

    public void print(int n, boolean debug) {
        if (debug) Logger.INSTANCE.d(TAG, CalypsoFile.Companion.nesting(n) + " - " + name + " : " + (filled ? toHex() : "-"));
        for (CalypsoRecordField sub : subFields.values()) sub.print(n + 1, debug);
    }

    private CalypsoRecordField newEntry() {
        CalypsoRecordField entry;
        if (template.size() == 1) {
            entry = new CalypsoRecordField(template.get(0));
        } else {
            entry = new CalypsoRecordField(name, FieldType.INT, null, 0, true);
            for (CalypsoRecordField t : template) entry.addSubField(t.name, new CalypsoRecordField(t));
        }
        entry.parent = this;
        return entry;
    }

    private boolean isPresent(int index) {
        return type != FieldType.BITMAP || (index < len && value.get(len - 1 - index));
    }

    private void markPresent(CalypsoRecordField sub) {
        int i = 0;
        for (CalypsoRecordField f : subFields.values()) {
            if (f == sub && i < len) value.set(len - 1 - i, true);
            i++;
        }
        filled = true;
        if (parent != null && parent.type == FieldType.BITMAP) parent.markPresent(this);
    }

    private void clear() {
        value = new BitArray(len);
        filled = false;
        if (type == FieldType.REPEAT) subFields.clear();
        for (CalypsoRecordField sub : subFields.values()) sub.clear();
    }
}
