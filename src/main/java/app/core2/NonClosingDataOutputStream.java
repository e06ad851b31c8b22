/*
 * DataOutputStream whose close does nothing, so closing it leaves the wrapped stream open, while
 * flush still passes through.
 */
package app.core2;

import java.io.DataOutputStream;
import java.io.OutputStream;

public final class NonClosingDataOutputStream extends DataOutputStream {
    public NonClosingDataOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public final void close() {
    }
}
