/*
 * Codec that writes a string as raw UTF-8 bytes with no length or terminator, and reads the stream
 * to its end back into one string.
 */
package app.core2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StringSerializer implements StreamCodec {
  @Override
  public final void write(OutputStream outputStream, Object value) throws IOException {
    String text = (String)value;
    // A null string writes nothing, so it reads back as an empty string.
    if(text != null) {
      byte[] bytes = text.getBytes("utf-8");
      outputStream.write(bytes, 0, bytes.length);
    }
  }

  @Override
  public final Object read(InputStream inputStream) throws IOException {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    byte[] buffer = new byte[1024];
    // Reads in 1024-byte chunks until read returns -1, consuming the whole rest of the stream.
    while(true) {
      int count = inputStream.read(buffer);
      if(count < 0) {
        break;
      }
      output.write(buffer, 0, count);
    }
    return output.toString("utf-8");
  }
}
