/*
 * Codec wrapper that gzip-compresses whatever the delegate codec writes and decompresses the input
 * before handing it to the delegate. Each direction creates its own gzip stream around the
 * caller's stream and passes it to closeQuietly in a finally block.
 */
package app.core2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipSerializer<ObjectType> implements StreamCodec<ObjectType> {
    public final StreamCodec<ObjectType> delegate;

    public GzipSerializer(SignedSerializer signedSerializer) {
        this.delegate = signedSerializer;
    }

    @Override // app.core2.StreamCodec
    public final void serialize(OutputStream outputStream, ObjectType object) throws IOException {
        GZIPOutputStream gzipStream = null;
        try {
            gzipStream = new GZIPOutputStream(outputStream);
            StreamCodec<ObjectType> streamCodec = this.delegate;
            // With no delegate or a null object nothing is written inside, but finish still
            // produces a complete empty gzip stream.
            if (streamCodec != null && object != null) {
                streamCodec.serialize(gzipStream, object);
            }
            // Writes the trailer here, so a failure to write it is thrown, not swallowed on close.
            gzipStream.finish();
        } finally {
            // gzipStream is still null here if the constructor failed while writing the header.
            StreamUtils.closeQuietly(gzipStream);
        }
    }

    @Override // app.core2.StreamCodec
    public final ObjectType deserialize(InputStream inputStream) throws IOException {
        ObjectType object = null;
        GZIPInputStream gzipStream = null;
        try {
            // The constructor reads the gzip header at once, so input that is not gzip fails here
            // with an IOException before the delegate sees it.
            gzipStream = new GZIPInputStream(inputStream);
            StreamCodec<ObjectType> streamCodec = this.delegate;
            if (streamCodec != null) {
                object = streamCodec.deserialize(gzipStream);
            }
        } finally {
            StreamUtils.closeQuietly(gzipStream);
        }
        // Null when there is no delegate.
        return object;
    }
}
