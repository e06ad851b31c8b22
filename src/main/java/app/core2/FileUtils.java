/*
 * Static file helpers that create a file's parent directory, delete a tree depth-first and read a
 * whole file into a String. ensureParentDir and readFileToString report failure as false or null
 * rather than throwing.
 */
package app.core2;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;

public final class FileUtils {

    public static boolean ensureParentDir(File file) {
        // Null pointer guard
        if (file == null)
            return false;

        if (file.getAbsoluteFile() == null)
            return false;

        // Nothing to create without a parent dir
        File dir = file.getParentFile();
        if (dir == null) {
            return true;
        }

        // mkdirs returns false when the directory already exists, so isDirectory is checked too;
        // the result is false only when the path is missing or is a plain file.
        boolean parentCreated = dir.mkdirs() || dir.isDirectory();

        if (!parentCreated) {
            "Unable to create persistent dir: ".concat(String.valueOf(dir));
        }

        return parentCreated;
    }

    public static boolean deleteRecursively(File file){
        if(file.isDirectory()){
            String[] list=file.list();
            // Children go first because File.delete fails on a non-empty directory; the first
            // child that cannot be deleted stops the walk with false and leaves the remaining
            // entries in place.
            for(String f:list){
                File curPath=new File(file,f);
                boolean bDeleted = deleteRecursively(curPath);
                if(!bDeleted){
                    return false;
                }
            }
            return file.delete();
        }
        // Plain files and missing paths go straight to delete, which gives false for a path that
        // does not exist.
        return file.delete();
    }

    public static String readFileToString(File file) {
        // A null or missing file returns null, the same value as a read error.
        if ((file == null) ||
            !file.exists()) {
            return null;
        }

        file.getAbsolutePath();
        StringBuilder builder = null;
        FileInputStream stream = null;

        String result;
        try {
            stream = new FileInputStream(file);

            // Characters are decoded across reads, so one split between two reads stays whole.
            java.io.Reader reader = new java.io.InputStreamReader(stream);
            // Reads in chunks of up to 1024 chars, decoded with the platform default charset,
            // until read reports end of stream.
            char[] buffer = new char[1024];
            int len= 0;
            builder = new StringBuilder();
            while((len = reader.read(buffer)) > 0){
                String s = new String(buffer, 0, len);
                builder.append(s);
            }
        } catch (Throwable e) {
            Log.getStackTraceString(e);
            // Any Throwable discards partial content, so the result is either the whole file or
            // null.
            builder = null;
        } finally {
            StreamUtils.close(stream);
        }

        if (builder != null) {
            result = builder.toString();
        } else {
            result = null;
        }

        return result;
    }
}
