/*
 * Persists one object of type T in a single file. Both directions go through a GzipSerializer
 * wrapped around a SignedSerializer built from the name, version and factory. read returns null
 * when there is no file, and write creates parent directories first. Both catch every exception
 * and then delete the file, so a copy that failed to decode or was half written is not read again.
 */
package app.core2;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileStorage<T> {

    public final GzipSerializer<T> codec;
    public final File file;

    public FileStorage(
        File file,
        String name,
        int version,
        SerializerFactory<T> factory
    ){

        this.file = file;

        codec = new GzipSerializer<>(new SignedSerializer<>(name, version, factory));
    }

    public final T read() {
        T read = null;
        boolean bDelete = false;

        File f = file;
        // A null or missing file gives null, the same result as a failed read, so callers cannot
        // tell these cases apart.
        if(f == null){
            return null;
        }

        if(!f.exists()){
            String name = f.getName();
            return null;
        }

        FileInputStream inputStream = null;
        try {
            // Any exception while opening or deserializing marks the file for deletion; the stream
            // is closed in finally before the delete runs.
            inputStream = new FileInputStream(f);
            read = codec.deserialize(inputStream);
        } catch (Exception e) {
            String stackTraceString = Log.getStackTraceString(e);

            String name = f.getName();

            bDelete = true;
        } finally {
            StreamUtils.close(inputStream);
        }

        // Removing a file that failed to decode makes the next read return null instead of failing
        // the same way again.
        if (bDelete) {
            String name = f.getName();
            f.delete();
        }

        return read;
    }

    public final void write(T object2Write) {

        boolean bDelete = false;

        File f = file;

        FileOutputStream outputStream = null;
        try {
            // ensureParentDir returns false for a null file, so a null file surfaces here as the
            // IOException caught below.
            if(!FileUtils.ensureParentDir(f)){
                throw new IOException("Cannot create parent directory!");
            }
            outputStream = new FileOutputStream(f);
            codec.serialize(outputStream, object2Write);
        } catch (Exception e) {
            String name = f.getName();
            String stackTraceString = Log.getStackTraceString(e);

            bDelete = true;
        } finally {
            StreamUtils.close(outputStream);
        }


        // A failed write removes the possibly partial file and is not rethrown; callers notice
        // only when a later read returns null.
        if (bDelete) {
            String name = f.getName();
            f.delete();
        }

    }
}
