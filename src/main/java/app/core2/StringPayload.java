/*
 * Mutable holder for a single string, plus a StreamCodec that writes and reads it with
 * DataOutputStream.writeUTF and DataInputStream.readUTF. Those use a two-byte length prefix
 * followed by modified UTF-8 bytes. The codec wraps the caller's streams in subclasses whose close
 * does nothing, so the caller keeps ownership of the stream and must close it.
 */
package app.core2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StringPayload
{
    public String value;
    
    public StringPayload() {
    }
    
    public StringPayload(String value) {
        this.value = value;
    }
    
    public static final class StringPayloadCodec implements StreamCodec {
    	
        @Override
        public final void write(final OutputStream out, final Object data) throws IOException {
        	final StringPayload value = (StringPayload) data;
            // A null payload writes nothing, so a later read on that data reaches end of stream
            // instead of giving an empty value.
            if (value != null) {
                final DataOutputStream os = new StringPayloadCodec.NonClosingDataOutputStream(out);
                // writeUTF throws UTFDataFormatException when the encoded string is longer than
                // 65535 bytes.
                os.writeUTF(value.value);
                // Flush passes through to the caller's stream, because the wrapper itself is never
                // closed.
                os.flush();
            }
        }
        
        @Override
        public final Object read(final InputStream in) throws IOException {
            final DataInputStream is = new StringPayloadCodec.NonClosingDataInputStream(in);
            final StringPayload value = new StringPayload();
            // readUTF reads the two-byte length and then that many bytes; input that ends too soon
            // throws EOFException.
            value.value = is.readUTF();
            
            return value;
        }
        
        public static final class NonClosingDataOutputStream extends DataOutputStream
        {
            public NonClosingDataOutputStream(final OutputStream out) {
                super(out);
            }

            @Override
            public final void close() {
            }
        }
        
        public static final class NonClosingDataInputStream extends DataInputStream
        {
            public NonClosingDataInputStream(final InputStream in) {
                super(in);
            }
            
            @Override
            public final void close() {
            }
        }
    }
}
