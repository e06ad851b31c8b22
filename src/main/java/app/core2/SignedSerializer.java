/*
 * Frames a value as a UTF signature, then an int version, then a body written by the factory's
 * codec for that version. Reading checks the signature and then uses the version found in the
 * stream.
 */
package app.core2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SignedSerializer<T> implements StreamCodec<T> {
    public final SerializerFactory<T> factory;
    public final String signature;
    public final int version;

    public SignedSerializer(String signature, int version, SerializerFactory<T> factory) {
        this.signature = signature;
        this.version = version;
        this.factory = factory;
    }

    @Override
    public final void write(OutputStream outputStream, T value) throws IOException {
        // With no factory, nothing is written at all, not even the header.
        if (this.factory != null) {
            // The non-closing wrapper can be dropped without closing the caller's stream, and
            // flush pushes the written bytes through to it.
            DataOutputStream dataOutputStream = new NonClosingDataOutputStream(outputStream);
            dataOutputStream.writeUTF(this.signature);
            int v = this.version;
            dataOutputStream.writeInt(v);
            this.factory.getSerializer(v).write(dataOutputStream, value);
            dataOutputStream.flush();
        }
    }

    @Override
    public final T read(InputStream inputStream) throws IOException {
        if (this.factory == null) {
            // Returns null without reading anything, so the stream position does not change.
            return null;
        }
        DataInputStream dataInputStream = new NonClosingDataInputStream(inputStream);
        String readSignature = dataInputStream.readUTF();
        if (this.signature.equals(readSignature)) {
            // The version comes from the stream, not from this.version, so data written under an
            // older version is decoded by that version's codec as long as the factory still
            // returns one.
            return this.factory.getSerializer(dataInputStream.readInt()).read(dataInputStream);
        }
        // A mismatched signature throws an IOException that names the signature read, leaving the
        // version and body unread.
        throw new IOException(com.mbridge.msdk.foundation.b.a.b_2.c("Signature: ", readSignature, " is invalid"));
    }
}
