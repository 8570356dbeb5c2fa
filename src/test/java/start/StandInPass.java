package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;

/**
 * Stand-in for a Navigo pass (a contactless Calypso card) that the start's user holds against the phone: the
 * user presents it (start item "pass"), the phone's NFC reader hands its tag to the app as the reader mode the app
 * enabled does, and the chip answers the card commands the app sends through IsoDep: selection of its transport
 * application (its FCI: serial number, start-up information) and of its ticketing DF, reads of one or several
 * records, a secure session's opening and closing, updates and appends of records, which it keeps. Its records
 * come from the data file start/navigo-pass.json (29 bytes each, by file SFI).
 */
public final class StandInPass {

    private static final String DATA = "start/navigo-pass.json";
    private static final int RECORD_SIZE = 29;

    /** The pass the user holds (one per run: what is written to it stays on it). */
    private static StandInPass held;
    /** The pass in the phone's field, or null. */
    private static StandInPass onReader;

    private final byte[] uid;
    /** The names its transport application answers to (DF names), and what selecting each answers (its FCI). */
    private final List<byte[]> names = new ArrayList<>();
    private final List<byte[]> fcis = new ArrayList<>();
    private final Map<Integer, List<byte[]>> files = new LinkedHashMap<>();
    private boolean applicationSelected;

    private StandInPass(JsonObject data) {
        uid = hex(data.get("uid").getAsString());
        JsonObject application = data.getAsJsonObject("application");
        byte[] serial = hex(application.get("serial").getAsString());
        byte[] startup = hex(application.get("startup").getAsString());
        // FCI: 6F { 84 the name selected, A5 { BF0C { C7 serial number, 53 start-up information } } }
        byte[] discretionary = tlv(0xBF0C, concat(tlv(0xC7, serial), tlv(0x53, startup)));
        for (JsonElement name : application.getAsJsonArray("names")) {
            names.add(hex(name.getAsString()));
            fcis.add(tlv(0x6F, concat(tlv(0x84, names.get(names.size() - 1)), tlv(0xA5, discretionary))));
        }
        for (Map.Entry<String, JsonElement> file : data.getAsJsonObject("files").entrySet()) {
            List<byte[]> records = new ArrayList<>();
            for (JsonElement record : file.getValue().getAsJsonArray()) records.add(hex(record.getAsString()));
            files.put(Integer.parseInt(file.getKey(), 16), records);
        }
    }

    /** The pass the user holds, read from its data file the first time. */
    public static synchronized StandInPass held() {
        if (held == null) {
            try (InputStreamReader in = new InputStreamReader(StandInPass.class.getClassLoader().getResourceAsStream(DATA),
                    StandardCharsets.UTF_8)) {
                held = new StandInPass(JsonParser.parseReader(in).getAsJsonObject());
            } catch (IOException e) {
                throw new IllegalStateException(DATA, e);
            }
        }
        return held;
    }

    /** The user holds the pass against the phone: its tag goes to the app's reader callback. */
    public static void present(Context context) {
        onReader = held();
        onReader.applicationSelected = false;
        Bundle none = new Bundle();
        Tag tag = Tag.createMockTag(onReader.uid, new int[] {TagTechnology.NFC_B, TagTechnology.ISO_DEP},
                new Bundle[] {none, none}, 0L);
        System.out.println("The user presents the pass " + toHex(onReader.uid));
        shadowOf(NfcAdapter.getDefaultAdapter(context)).dispatchTagDiscovered(tag);
    }

    /** The records of a file (by SFI) as the chip holds them now. */
    public List<byte[]> records(int sfi) {
        return files.getOrDefault(sfi, new ArrayList<>());
    }

    /** The chip's answer to one command APDU. */
    byte[] answer(byte[] apdu) {
        int ins = apdu[1] & 0xff;
        int p1 = apdu[2] & 0xff;
        int p2 = apdu[3] & 0xff;
        byte[] data = apdu.length > 5 ? Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xff)) : new byte[0];
        switch (ins) {
            case 0xA4: // SELECT
                if (p1 == 0x04) {
                    // By one of its names (no partial name).
                    for (int i = 0; i < names.size(); i++) {
                        if (Arrays.equals(names.get(i), data)) {
                            applicationSelected = true;
                            return concat(fcis.get(i), OK);
                        }
                    }
                    applicationSelected = false;
                    return sw(0x6A82);
                }
                return applicationSelected ? OK : sw(0x6A82);
            case 0xB2: { // READ RECORD: record P1 of the file P2 names
                List<byte[]> records = files.get(p2 >> 3);
                if (!applicationSelected || records == null) return sw(0x6A82);
                if (p1 < 1 || p1 > records.size()) return sw(0x6A83);
                return concat(records.get(p1 - 1), OK);
            }
            case 0xB3: { // READ RECORD MULTIPLE: from record P1 on, the part of each record that tag 54 gives (offset, length)
                List<byte[]> records = files.get(p2 >> 3);
                if (!applicationSelected || records == null) return sw(0x6A82);
                int offset = data.length >= 4 ? data[2] & 0xff : 0;
                int length = data.length >= 4 ? data[3] & 0xff : RECORD_SIZE;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                for (int r = Math.max(p1, 1); r <= records.size(); r++) out.write(records.get(r - 1), offset, length);
                return concat(out.toByteArray(), OK);
            }
            case 0x8A: // OPEN SECURE SESSION: the ratification and the session's first data
                return applicationSelected ? concat(new byte[] {0x03, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}, OK) : sw(0x6985);
            case 0xDC: { // UPDATE RECORD P1 of the file P2 names
                List<byte[]> records = files.get(p2 >> 3);
                if (!applicationSelected || records == null) return sw(0x6A82);
                if (p1 < 1 || p1 > records.size()) return sw(0x6A83);
                records.set(p1 - 1, Arrays.copyOf(data, RECORD_SIZE));
                return OK;
            }
            case 0xE2: { // APPEND RECORD: the new record comes first, the oldest goes out
                List<byte[]> records = files.get(p2 >> 3);
                if (!applicationSelected || records == null) return sw(0x6A82);
                records.add(0, Arrays.copyOf(data, RECORD_SIZE));
                records.remove(records.size() - 1);
                return OK;
            }
            case 0x8E: // CLOSE SECURE SESSION: the card's signature of the session
                return concat(new byte[] {0x01, 0x02, 0x03, 0x04}, OK);
            default:
                return sw(0x6D00);
        }
    }

    private static final byte[] OK = {(byte) 0x90, 0x00};

    private static byte[] sw(int sw) {
        return new byte[] {(byte) (sw >> 8), (byte) sw};
    }

    private static byte[] tlv(int tag, byte[] value) {
        byte[] t = tag > 0xff ? new byte[] {(byte) (tag >> 8), (byte) tag} : new byte[] {(byte) tag};
        return concat(t, new byte[] {(byte) value.length}, value);
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }

    static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }

    static String toHex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02X", b));
        return s.toString();
    }

    /** The phone's IsoDep link to the tag in its field: the commands go to the pass held there. */
    @Implements(IsoDep.class)
    public static class Link extends ShadowIsoDep {

        @Implementation
        @Override
        protected byte[] transceive(byte[] data) throws IOException {
            StandInPass pass = onReader;
            if (pass == null) throw new android.nfc.TagLostException("no pass in the field");
            return pass.answer(data);
        }
    }
}
