/*
 * DataInputStream whose close does nothing, so closing it leaves the wrapped stream open for the
 * caller.
 */
package app.core2;

import java.io.DataInputStream;
import java.io.InputStream;

public final class NonClosingDataInputStream extends DataInputStream {
    public NonClosingDataInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final void close() {
    }
}
