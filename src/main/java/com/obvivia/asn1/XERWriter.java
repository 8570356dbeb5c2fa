package com.obvivia.asn1;

import java.io.IOException;

/**
 * The character output of the XML encoders: strings and single characters written as UTF-8.
 */
public interface XERWriter {

    void write(String str) throws IOException;

    void writeChar(int codePoint) throws IOException;
}
