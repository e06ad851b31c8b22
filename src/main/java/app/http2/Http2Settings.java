package app.http2;

/**
 * Holds up to ten setting values indexed by id, with a bit mask of which are present.
 */
public final class Http2Settings {

    // Bit mask of the ids that hold a value.
    public int set;
    public final int[] values = new int[10];

    public Http2Settings() {

    }

    public final boolean isSet(int id) {
        // An id with no bit set has no meaningful value in values.
        return ((1 << id) & set) != 0;
    }

    public final void set(int id, int value) {
        // Ids of ten and above are dropped silently rather than throwing.
        if (id >= values.length) {
            return; // Ids beyond the table are ignored.
        }
        set |= 1 << id;
        values[id] = value;
    }
}
