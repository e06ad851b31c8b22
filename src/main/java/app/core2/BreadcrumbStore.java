package app.core2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * File Format:
 * 8 bytes for the "FCBM" magic (four chars)
 * 2 bytes for the number of breadcrumbs in the file
 * 1 byte for a boolean indicating whether this file is full
 * 207 entries of 512 bytes each for the breadcrumb data
 *
 * Breadcrumb Format:
 * 8 bytes of timestamp
 * 4 bytes for message length
 * The rest is the breadcrumb message in the form of encoded characters
 */
public final class BreadcrumbStore {
  public static final char[] magic = {
      'F', 'C', 'B', 'M'
  };
  public static final String magicString = new String(magic);
  /**
   * The 4 magic chars take 8 bytes as UTF-16, then a 2-byte count, a 1-byte full flag and 207 ×
   * 512 = 105984 data bytes: 105995 in total.
   */
  public static final int FILE_SIZE = magic.length * 2 + 2 + 1 + 105984;
  public static final int COUNT_OFFSET = magic.length * 2;
  public static final int ENTRY_OFFSET = COUNT_OFFSET + 2;
  /**
   * The count sits at 8, the full flag at 10 and the first entry at 11.
   */
  public static final int DATA_OFFSET = ENTRY_OFFSET + 1;
  public short count;
  public boolean full;
  public ByteBuffer buffer;

  public BreadcrumbStore() {
    buffer = ByteBuffer.allocateDirect(FILE_SIZE);
    // Writes the magic as UTF-16 chars at offset 0. The count and full flag stay zero.
    buffer.asCharBuffer().put(magic);
  }

  public BreadcrumbStore(File file) {
    file.getAbsolutePath();
    buffer = ByteBuffer.allocate(FILE_SIZE);
    // Only a file of exactly FILE_SIZE bytes is accepted.
    if (file.length() != buffer.capacity()) {
      file.length();
      buffer.capacity();
      buffer = null;
      return;
    }
    FileInputStream fis;
    try {
      fis = new FileInputStream(file);
    } catch (FileNotFoundException e) {
      buffer = null;
      return;
    }
    FileChannel ch = fis.getChannel();
    int read = 0;
    try {
      read = ch.read(buffer);
    } catch (IOException e) {
      // Many errors are silently ignored in this class
      // buffer == null is how we report errors
    }
    StreamUtils.close(ch);
    StreamUtils.close(fis);
    if (read != buffer.capacity()) {
      buffer.capacity();
      buffer = null;
      return;
    }
    ((Buffer) buffer).position(0);
    // The magic is compared as four UTF-16 chars from offset 0.
    if (!((Buffer) buffer.asCharBuffer()).limit(4).toString().equals(magicString)) {
      buffer = null;
      return;
    }
    count = buffer.getShort(COUNT_OFFSET);
    // count is the next slot to write, so it must lie in 0..206.
    if (count < 0 || count >= 207) {
      buffer = null;
      return;
    }
    full = buffer.get(ENTRY_OFFSET) == 1;
  }

  @Override
  public final synchronized String toString() {
    // Once wrapped, all 207 slots hold a crumb.
    short count = buffer == null ? (short) 0 : full ? (short) 207 : this.count;
    StringBuilder sb = new StringBuilder();
    sb.append("Total number of breadcrumbs: " + count + "\n");
    ArrayList<Breadcrumb> crumbs = getBreadcrumbs();
    for (Breadcrumb crumb : crumbs) {
      sb.append(crumb.toString());
    }
    return sb.toString();
  }

  public final ArrayList<Breadcrumb> getBreadcrumbs() {
    ArrayList<Breadcrumb> result = new ArrayList<Breadcrumb>();
    if (buffer == null) {
      // we have errors.
      return result;
    }
    int count = this.count;
    // When full, the ring has wrapped and the oldest entries start at count. Slots count..206 are
    // read before 0..count-1, giving oldest first.
    if (full) {
      int i = count;
      while (i < 207) {
        result.add(readBreadcrumb(i));
        i += 1;
      }
    }
    int i = 0;
    while (i < count) {
      result.add(readBreadcrumb(i));
      i += 1;
    }
    return result;
  }

  public final Breadcrumb readBreadcrumb(int position) {
    ((Buffer) buffer).position(DATA_OFFSET + position * 512);
    long timestamp = buffer.getLong();
    int length = buffer.getInt();
    String message = ((Buffer) buffer.asCharBuffer()).limit(length).toString();
    return new Breadcrumb(message, timestamp);
  }
}
