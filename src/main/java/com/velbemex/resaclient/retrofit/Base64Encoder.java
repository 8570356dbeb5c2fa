package com.velbemex.resaclient.retrofit;

import com.velbemex.repository.core.common.Base64Encoder2;

/**
 * Encodes the byte arrays of the request bodies (such as a photo) as Base64 text.
 */
public interface Base64Encoder extends Base64Encoder2 {
    @Override
    String encode(byte[] data);
}
