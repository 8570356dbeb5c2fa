package com.obvivia.asn1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.coders.InputBitStream;
import com.obvivia.coders.OutputBitStream;
import com.obvivia.coders.per.PERDecodable;
import com.obvivia.coders.per.PEREncodable;
import com.obvivia.coders.per.PerCoder;
import com.obvivia.coders.per.PerKMCString;
import com.obvivia.coders.per.PerOctets;
import com.obvivia.coders.per.PerUTF8;
import com.obvivia.metadata.IA5StringPAInfo;
import com.obvivia.metadata.ProjectInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * Unaligned PER, the encoding of the ticket barcodes: values go through the coder facade and
 * PerCoder the way generated types use them.
 */
public class PERUnalignedCoderTest {

    /** A project with the given expiration stamp (null: unlimited). */
    static final class Project extends ASN1Project {
        private final ProjectInfo info;

        Project(String expiration) {
            info = new ProjectInfo(null, null, expiration);
        }

        @Override
        public ProjectInfo getProjectInfo() {
            return info;
        }
    }

    /**
     * Sample ::= SEQUENCE { id INTEGER, flag BOOLEAN, name IA5String, note UTF8String OPTIONAL,
     * data OCTET STRING }, coded like the generated types.
     */
    static final class Sample extends Sequence implements PEREncodable, PERDecodable {
        INTEGER id;
        BOOLEAN flag;
        IA5String name;
        UTF8String16 note;
        OctetString data;

        @Override
        public boolean isPDU() {
            return true;
        }

        @Override
        public int encode(PerCoder coder, OutputBitStream out) throws EncoderException {
            int bits = 0;
            String field = null;
            try {
                out.writeBit(note != null);
                bits++;
                field = "id";
                bits += coder.encodeUnconstrainedWholeNumber(id.longValue(), out);
                field = "flag";
                out.writeBit(flag.booleanValue());
                bits++;
                field = "name";
                bits += PerKMCString.encode(coder, name.stringValue(), IA5StringPAInfo.paInfo, out);
                if (note != null) {
                    field = "note";
                    bits += PerUTF8.encode2(coder, note.stringValue(), out);
                }
                field = "data";
                bits += PerOctets.encode(coder, data.byteArrayValue(), out);
            } catch (Exception e) {
                EncoderException ex = EncoderException.wrapException(e);
                ex.appendFieldContext(field, null);
                throw ex;
            }
            return bits;
        }

        @Override
        public AbstractData decode(PerCoder coder, InputBitStream in) throws DecoderException {
            String field = null;
            try {
                boolean hasNote = in.readBit();
                field = "id";
                id = new INTEGER(coder.decodeUnconstrainedWholeNumber(in));
                field = "flag";
                flag = new BOOLEAN(in.readBit());
                field = "name";
                name = new IA5String(PerKMCString.decode(coder, in, -1, IA5StringPAInfo.paInfo));
                field = "note";
                note = hasNote ? new UTF8String16(PerUTF8.decode2(coder, in)) : null;
                field = "data";
                data = new OctetString(PerOctets.decode(coder, in, -1));
            } catch (Exception e) {
                DecoderException ex = DecoderException.wrapException(e);
                ex.appendFieldContext(field, null);
                throw ex;
            }
            return this;
        }

        @Override
        public boolean equalTo(Sequence other) {
            Sample that = (Sample) other;
            return id.equalTo(that.id) && flag.equalTo(that.flag) && name.equalTo(that.name)
                && (note == null ? that.note == null : note.equalTo(that.note))
                && data.equalTo(that.data);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((Sequence) other);
        }
    }

    private static Sample sample(long id, boolean flag, String name, String note, byte[] data) {
        Sample value = new Sample();
        value.id = new INTEGER(id);
        value.flag = new BOOLEAN(flag);
        value.name = new IA5String(name);
        value.note = note == null ? null : new UTF8String16(note);
        value.data = new OctetString(data);
        return value;
    }

    private static byte[] encode(Coder coder, AbstractData value) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        coder.encode(value, out);
        return out.toByteArray();
    }

    @Test
    public void encodesFieldsInUnalignedPerAndDecodesThemBack() throws Exception {
        PERUnalignedCoder coder = new PERUnalignedCoder(new Project(null));
        Sample value = sample(5, true, "AB", null, new byte[] {0x0F});

        byte[] encoding = encode(coder, value);

        // presence bit, INTEGER (length 1, 5), BOOLEAN bit, IA5String (length 2, 7-bit chars),
        // OCTET STRING (length 1, 0F)
        assertArrayEquals(new byte[] {0x00, (byte) 0x82, (byte) 0xC0, (byte) 0xA0, (byte) 0xC2, 0x01, 0x0F},
            encoding);
        Sample decoded = coder.decode(new ByteArrayInputStream(encoding), new Sample());
        assertTrue(decoded.equalTo(value));
        assertNull(decoded.note);
    }

    @Test
    public void roundTripsNegativeAndLargeNumbersAndNonAsciiText() throws Exception {
        PERUnalignedCoder coder = new PERUnalignedCoder(new Project(null));
        byte[] data = new byte[300];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        Sample value = sample(-3_000_000_000L, false, "FR-1234", "Gare de Lyon → Nîmes €", data);

        Sample decoded = coder.decode(new ByteArrayInputStream(encode(coder, value)), new Sample());

        assertEquals(-3_000_000_000L, decoded.id.longValue());
        assertEquals("Gare de Lyon → Nîmes €", decoded.note.stringValue());
        assertTrue(decoded.equalTo(value));
    }

    @Test
    public void truncatedEncodingFailsNamingTheField() throws Exception {
        PERUnalignedCoder coder = new PERUnalignedCoder(new Project(null));
        byte[] encoding = encode(coder, sample(5, true, "AB", null, new byte[] {0x0F}));
        byte[] truncated = java.util.Arrays.copyOf(encoding, 3);

        try {
            coder.decode(new ByteArrayInputStream(truncated), new Sample());
            fail("a truncated encoding was decoded");
        } catch (DecodeFailedException e) {
            assertTrue(e.getContextTrace(), e.getContextTrace().contains("'name'"));
            assertTrue(e.getBackTrace() instanceof java.io.EOFException);
        }
    }

    @Test
    public void expiredProjectRefusesToEncode() throws Exception {
        PERUnalignedCoder coder = new PERUnalignedCoder(new Project("2000-01-01"));

        try {
            encode(coder, sample(5, true, "AB", null, new byte[] {0x0F}));
            fail("an expired project encoded a value");
        } catch (EncodeFailedException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("trial period has expired"));
        }
    }
}
