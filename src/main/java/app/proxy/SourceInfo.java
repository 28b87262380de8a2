/*
 * Has two shapes. The no-argument constructor gives type 1 with an ArrayMap in extra. The
 * three-argument constructor gives type 0 with the url in value, the length, and the mime in
 * extra.
 */
package app.proxy;

import android.util.ArrayMap;

/**
 * Information about a data source; created without arguments it holds a map instead.
 */
public final class SourceInfo {
    public final int type;
    public final Object extra;
    public long length;
    public Object value;

    public SourceInfo(){type = 1; extra = new ArrayMap();}

    public SourceInfo(String url, long length, String mime) {
        type = 0;
        value = url;
        this.length = length;
        extra = mime;
    }

    @Override
    public String toString() {
        // Only type 0 gets the custom format, such as SourceInfo{url='u', length=10, mime='m'}.
        // Type 1 falls back to Object.toString.
        switch (type) {
            case 0:
                return "SourceInfo{url='" + value + "', length=" + length + ", mime='" + extra + "'}";
            default:
                return super.toString();
        }
    }
}
