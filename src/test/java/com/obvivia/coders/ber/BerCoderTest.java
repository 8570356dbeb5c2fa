package com.obvivia.coders.ber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvivia.asn1.ASN1Project;
import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.BOOLEAN;
import com.obvivia.asn1.IA5String;
import com.obvivia.asn1.INTEGER;
import com.obvivia.asn1.OctetString;
import com.obvivia.asn1.Sequence;
import com.obvivia.asn1.UTF8String16;
import com.obvivia.coders.DecoderException;
import com.obvivia.coders.EncoderException;
import com.obvivia.metadata.ProjectInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * BER: values written back to front through BerCoder and read again, as generated types do.
 */
public class BerCoderTest {

    static final class Project extends ASN1Project {
        @Override
        public ProjectInfo getProjectInfo() {
            return new ProjectInfo(null);
        }
    }

    /**
     * Sample ::= SEQUENCE { id INTEGER, flag BOOLEAN, data OCTET STRING, name IA5String,
     * text UTF8String }
     */
    static final class Sample extends Sequence implements BEREncodable, BERDecodable {
        INTEGER id;
        BOOLEAN flag;
        OctetString data;
        IA5String name;
        UTF8String16 text;

        @Override
        public boolean isPDU() {
            return true;
        }

        @Override
        public int encode(BerCoder coder, EncoderOutput out) throws EncoderException {
            int length = out.encodeLengthTag(coder.encodeUTF8String(text, out), 0x0C);
            length += out.encodeLengthTag(coder.encodeString1(name, out), 0x16);
            length += out.encodeLengthTag(out.write(data.byteArrayValue()), 0x04);
            length += out.encodeLengthTag(coder.encodeBoolean(flag, out), 0x01);
            length += out.encodeLengthTag(coder.encodeInteger(id, out), 0x02);
            return out.encodeLengthTag(length, 0x30);
        }

        private static void expect(DecoderInput in, int tag, int constructedTag) throws DecoderException {
            int read = in.decodeTagLength();
            if (read != tag && read != constructedTag) {
                in.raiseTagMismatchException(read);
            }
        }

        @Override
        public AbstractData decode(BerCoder coder, DecoderInput in, int tag) throws DecoderException {
            if (tag != 0x30) {
                in.raiseTagMismatchException(tag);
            }
            expect(in, 0x02, 0x02);
            id = new INTEGER(in.decodeLong());
            expect(in, 0x01, 0x01);
            flag = new BOOLEAN(in.decodeBoolean());
            expect(in, 0x04, 0x24);
            data = new OctetString(coder.decodeOctetString(in));
            expect(in, 0x16, 0x36);
            name = new IA5String(coder.decodeChars(in));
            expect(in, 0x0C, 0x2C);
            text = new UTF8String16(coder.decodeUTF8String16(in));
            return this;
        }

        @Override
        public boolean equalTo(Sequence other) {
            Sample that = (Sample) other;
            return id.equalTo(that.id) && flag.equalTo(that.flag) && data.equalTo(that.data)
                && name.equalTo(that.name) && text.equalTo(that.text);
        }

        @Override
        public boolean abstractEqualTo(AbstractData other) {
            return equalTo((Sequence) other);
        }
    }

    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    public void encodesDefiniteLengthTlvsAndDecodesThemBack() throws Exception {
        BerCoder coder = new BerCoder(new Project());
        Sample value = new Sample();
        value.id = new INTEGER(300);
        value.flag = new BOOLEAN(true);
        value.data = new OctetString(bytes(0x01, 0x02));
        value.name = new IA5String("Hi");
        value.text = new UTF8String16("é");

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        coder.encode(value, out);

        byte[] expected = bytes(0x30, 0x13, 0x02, 0x02, 0x01, 0x2C, 0x01, 0x01, 0xFF,
            0x04, 0x02, 0x01, 0x02, 0x16, 0x02, 0x48, 0x69, 0x0C, 0x02, 0xC3, 0xA9);
        assertArrayEquals(expected, out.toByteArray());
        Sample decoded = (Sample) coder.decode(new ByteArrayInputStream(expected), new Sample());
        assertTrue(decoded.equalTo(value));
    }

    @Test
    public void decodesConstructedStringsAndNegativeIntegers() throws Exception {
        BerCoder coder = new BerCoder(new Project());
        // id -129, flag FALSE, data in two segments, name "Hi" in two segments, text "€"
        byte[] encoding = bytes(0x30, 0x1D,
            0x02, 0x02, 0xFF, 0x7F,
            0x01, 0x01, 0x00,
            0x24, 0x07, 0x04, 0x01, 0x0A, 0x04, 0x02, 0x0B, 0x0C,
            0x36, 0x06, 0x04, 0x01, 0x48, 0x04, 0x01, 0x69,
            0x0C, 0x03, 0xE2, 0x82, 0xAC);

        Sample decoded = (Sample) coder.decode(new ByteArrayInputStream(encoding), new Sample());

        assertEquals(-129, decoded.id.longValue());
        assertEquals(false, decoded.flag.booleanValue());
        assertArrayEquals(bytes(0x0A, 0x0B, 0x0C), decoded.data.byteArrayValue());
        assertEquals("Hi", decoded.name.stringValue());
        assertEquals("€", decoded.text.stringValue());
    }
}
