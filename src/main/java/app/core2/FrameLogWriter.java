/*
 * Serialises report frames into a compact binary record and appends them to one shared buffered
 * file stream. openFile creates the stream, FrameWriteTask calls writeFrame while holding the fair
 * file lock, and closeStream releases the stream. The record is built in memory under the instance
 * monitor and then written and flushed to the stream after that monitor is released.
 */
package app.core2;

import android.util.Log;

import androidx.annotation.Nullable;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.DigestOutputStream;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import sync.LockObject;

public final class FrameLogWriter extends TaskBase {
  /**
   * Static, so it is shared by every writer instance; openFile replaces it and closeStream nulls
   * it.
   */
  public static BufferedOutputStream outputStream;

  /**
   * Fair lock, so waiting writers and open/close calls acquire it in arrival order.
   */
  public final ReentrantLock fileLock = new ReentrantLock(true);
  public LockObject writeMonitor = null;

  public FrameLogWriter() {
    super(ExecutorPolicy.get(ExecutorPolicy.ExecutorKind.CORE));
    writeMonitor = new LockObject();
  }

  public interface FrameListener {
  }

  /**
   * Record layout: one priority byte, a three-byte big-endian type code, an eight-byte timestamp,
   * an eight-byte duration, a four-byte session-id length, the UTF-8 session-id bytes, and, for
   * active frames only, a four-byte checksum.
   */
  public static void writeFrame(FrameLogWriter writer, ReportData frame) {
    byte[] message = null;
    FrameDigest frameDigest;
    ByteArrayOutputStream baos;
    DigestOutputStream digestOutputStream;
    DataOutputStream dos = null;
    synchronized (writer.writeMonitor) {
      try {
        frameDigest = new FrameDigest();
        baos = new ByteArrayOutputStream(640);
        digestOutputStream =
            new DigestOutputStream(baos, frameDigest);
        dos = new DataOutputStream(digestOutputStream);
        Objects.toString(frame.getType());
        frame.getSessionId();
        dos.writeByte(frame.getPriority());
        // The type code is written as three big-endian bytes
        int typeCode = frame.getType().code;
        byte[] bytes = new byte[4];
        // Only the low 24 bits are kept: type code 0x010203 is written as 01 02 03, and any higher
        // byte is dropped.
        bytes[0] = (byte) (typeCode >> 16);
        bytes[1] = (byte) (typeCode >> 8);
        bytes[2] = (byte) (typeCode >> 0);
        for (int i = 0; i < 3; i++) {
          byte b = bytes[i];
          dos.write(b);
        }
        dos.writeLong(frame.getTimestamp());
        dos.writeLong(frame.getDuration());
        byte[] sessionIdBytes = frame.getSessionId().getBytes("UTF-8");
        int sessionLength = sessionIdBytes.length;
        dos.writeInt(sessionLength);
        dos.write(sessionIdBytes);
        if (frame.isActive()) {
          // The digest is switched off first so that the checksum bytes are not fed back into it.
          // The checksum is the first four digest bytes read as a big-endian int.
          digestOutputStream.on(false);
          byte[] digest = frameDigest.engineDigest();
          int checksum = ByteBuffer.wrap(digest).getInt();
          dos.writeInt(checksum);
        }
        // Closing flushes the data stream into the byte array before it is copied.
        dos.close();
        message = baos.toByteArray();
      } catch (Throwable t) {
        // On any failure the message stays null, so nothing reaches the file.
        Log.getStackTraceString(t);
      } finally {
        StreamUtils.close(dos);
      }
    }

    if (message != null) {
      try {
        outputStream.write(message);
        outputStream.flush();
      } catch (IOException e) {
        e.getMessage();
      }
    }
    Objects.toString(frame.getType());
  }

  /**
   * Holds the file lock, so closing cannot interleave with a locked write or open; nulling the
   * stream lets openFile install a new one.
   */
  public final void closeStream() {
    ReentrantLock lock = this.fileLock;
    lock.lock();
    try {
      BufferedOutputStream os = FrameLogWriter.outputStream;
      StreamUtils.close(os);
      FrameLogWriter.outputStream = null;
    } finally {
      lock.unlock();
    }
  }

  public final void submitFrame(ReportData frame, @Nullable FrameCallback listener) {
    Objects.toString(frame.getType());
    FrameSubmitTask submitTask = new FrameSubmitTask(this, frame, listener);
    submit(submitTask);
  }

  /**
   * Opens the file in append mode, so earlier frames are kept. A missing file first gets its
   * parent directory created, and a failure there or in opening returns false.
   */
  public final boolean openFile(String directory, String name) {
    ReentrantLock lock = this.fileLock;
    lock.lock();
    try {
      File file = new File(directory, name);
      boolean exists = file.exists();
      if (!exists) {
        exists = FileUtils.ensureParentDir(file);
        if (!exists) {
          throw new IOException("Frame file: Error creating directory for :" + file.getAbsolutePath());
        }
      }
      FileOutputStream stream = new FileOutputStream(file, true);
      outputStream = new BufferedOutputStream(stream);
      return true;
    } catch (IOException e) {
      e.getMessage();
      return false;
    } finally {
      lock.unlock();
    }
  }
}
