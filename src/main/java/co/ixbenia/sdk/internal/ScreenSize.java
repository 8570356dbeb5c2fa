/*
 * A Point whose x and y hold width and height, extended with a density that takes part in
 * equality, hashing and a small JSON rendering.
 */
package co.ixbenia.sdk.internal;

import android.graphics.Point;

import java.util.Locale;

class ScreenSize extends Point {
    private final int density;

    ScreenSize(int density) {
        super();
        this.density = density;
    }

    public String customJsonString() {
        // Locale.US keeps the digits in ASCII whatever the device locale is.
        return String.format(Locale.US, "{\"width\":%d, \"height\":%d, \"density\":%d}", x, y, density);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        ScreenSize dm = (ScreenSize) o;
        return super.equals(dm.x, dm.y) && density == dm.density;
    }

    int getDensity() {
        return density;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 3 + density;
    }
}
