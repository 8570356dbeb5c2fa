package com.obvivia.coders.ber;

import com.obvivia.util.UTF8Reader;

class BerUTF8Reader extends UTF8Reader {

    @Override
    public final int read() {
        if (b == c) {
            return -1;
        } else {
            // Masked to 0..255 so high bytes never come back negative and never look like the -1
            // end marker.
            return a[b++] & 0xff;
        }
    }
    public byte[] a;  // the buffer to be read
    public int b;     // the position from which next character is to be read
    public int c;     // the limit in buffer

    @Override
    public final void reset() {
        b = 0;
    }
}
