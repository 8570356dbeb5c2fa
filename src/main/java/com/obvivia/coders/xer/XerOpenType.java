package com.obvivia.coders.xer;

import com.obvivia.asn1.AbstractData;
import com.obvivia.asn1.OpenType;
import com.obvivia.coders.EncoderException;
import com.obvivia.util.ExceptionDescriptor;

/**
 * XER specific Open Type Class
 */
public class XerOpenType {

    /**
     * A stored encoding is copied as it is. Otherwise the decoded value encodes itself inside a
     * tag named after its type, but only when coder option 8 is set.
     */
    public static void encode(XerCoder coder, OpenType oType, XerWriter out) throws EncoderException {
        // Copy the encoding of the OpenType if it exists.
        byte[] encoding = oType.getEncodedValue();
        // A null encoding and an empty encoding are both treated as having no encoding.
        if (encoding == null || encoding.length == 0) {
            // There is no encoding, so see if this thing implements XEREncodable
            AbstractData item = oType.getDecodedValue();

            if (item instanceof XEREncodable) {
                if (coder.getOption(8)) {

                    try {
                        // Get the type name, and translate it to XML
                        String typeName = coder.asn1TypeNameToXml(item.getTypeName());
                        // Indenting before the newline puts the start tag at the deeper level;
                        // undent comes before the closing newline.
                        coder.indent(); // Indentation
                        coder.newline(out);
                        // Start tag
                        out.startTag(typeName);
                        // The item should now be encoded by the item
                        // itself
                        ((XEREncodable) item).encode(coder, out);
                        out.endTag(typeName);
                        coder.undent();
                        coder.newline(out);
                    } catch (Exception e) {
                        // Any failure, including I/O, is rethrown as an EncoderException.
                        throw EncoderException.wrapException(e);
                    }
                } else {
                    throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
                }
            }
            // No XER encoding method is available for the value.
            else if (item == null || !coder.getOption(8)) {
                // We don't know how to do anything with Open Type
                throw new EncoderException(ExceptionDescriptor._zero_length_OpenType, null);
            } else {
                // Report the type of the value that cannot be encoded.
                String typeName = item.getTypeName();
                if (typeName == null) {
                    typeName = "open type";
                }
                throw new EncoderException(ExceptionDescriptor._coder_error, null,
                        "automatic encoding of " + typeName + " using XER is not possible");
            }
        } else {
            try {
                // The stored bytes are written without being checked or re-encoded.
                out.write(encoding, 0, encoding.length);
                coder.newline(out);
            } catch (Exception e) {
                throw EncoderException.wrapException(e);
            }
        }
    }
}
