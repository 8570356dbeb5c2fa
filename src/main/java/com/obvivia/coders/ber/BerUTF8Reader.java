package com.obvivia.coders.ber;

import com.obvivia.util.UTF8Reader;

class BerUTF8Reader extends UTF8Reader {

    @Override
    public final int read() {
        if (position == limit) {
            return -1;
        } else {
            // Masked to 0..255 so high bytes never come back negative and never look like the -1
            // end marker.
            return buffer[position++] & 0xff;
        }
    }
    public byte[] buffer;  // the buffer to be read
    public int position;   // the position from which next character is to be read
    public int limit;      // the limit in buffer

    public BerUTF8Reader(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    @Override
    public final void reset() {
        position = 0;
    }
}
