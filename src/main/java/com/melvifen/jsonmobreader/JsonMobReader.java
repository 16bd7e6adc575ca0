/*
 * Holds the host mod id constant; the class cannot be instantiated.
 */
package com.melvifen.jsonmobreader;

public final class JsonMobReader {
    public static final String HOST_MOD_ID = "mcd2_the_sift_dimension";

    private JsonMobReader() {
    }
}
