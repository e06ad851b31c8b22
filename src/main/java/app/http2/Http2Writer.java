/*
 * Declares the frame-writing operations a connection needs, one method per frame kind, from the
 * opening preface through settings, headers, data, pings, resets, window updates and shutdown.
 * Flush and the close inherited from Closeable let callers control when written output leaves.
 */
package app.http2;

import buffer.Buffer;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/** Writes HTTP/2 transport frames. */
public interface Http2Writer extends Closeable {
    void connectionPreface() throws IOException;

    void ackSettings(Http2Settings peerSettings) throws IOException;

    void flush() throws IOException;

    void synReply(boolean outFinished, int streamId, List headerBlock) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    int maxDataLength();

    void data(boolean outFinished, int streamId, Buffer source, int byteCount) throws IOException;

    void settings(Http2Settings settings) throws IOException;

    void ping(boolean ack, int payload1, int payload2) throws IOException;

    void goAway(ErrorCode errorCode, byte[] debugData) throws IOException;

    void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;
}
