package com.talteto.ixlmath.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Reads and writes files in the app's assets, private files directory and cache directory, all
 * reached through the injected Context.
 */
public class FileStorage {

    private static final String TAG = "a0";
    Context context;

    @Inject
    public FileStorage(Context context) {
        this.context = context;
    }

    /**
     * Reads the stream to its end and returns it as text. On a read error it returns whatever was
     * read so far, and it always closes the stream.
     */
    private String getFile(InputStream is) {
        // decode once at the end so multi-byte characters stay intact
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(is);
            byte[] buf = new byte[1024];
            int len;
            while (((len = bis.read(buf)) != -1)) {
                text.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // toString() decodes with the platform default charset.
        return text.toString();
    }

    /**
     * Copies data from source to the given file.
     *
     * @param source   The source to copy
     * @param file     The file to write to; its name is used for logging.
     * @return returns true if the file was written.
     */
    public static boolean writeByteStreamToFile(InputStream source, File file) {
        // Both streams are closed on exit, including the source, and an existing file is truncated
        // first. Any IOException returns false and leaves a partly written file.
        try (BufferedInputStream bis = new BufferedInputStream(source);
             OutputStream out = new FileOutputStream(file)) {

            byte[] buf = new byte[1024];
            int len;
            while (((len = bis.read(buf)) != -1)) {
                out.write(buf, 0, len);
            }
        } catch (IOException e) {
            Log.d(TAG, "IOException while trying to write to temporary file fileName=" + file.getName());
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Delete files from cache folder
     *
     * @param filter which files within the cache directory to delete
     */
    public void deleteCache(FilenameFilter filter) {
        // A null filter lists every file in the cache directory. A failed delete is only logged
        // and the loop goes on.
        for (File file : context.getCacheDir().listFiles(filter)) {
            if (!file.delete()) {
                Log.d(TAG, "failed to delete cached file=" + file.getName());
            }
        }
    }

    /**
     * Check if the given file exists in the application file storage area
     *
     * @param fileName The file name to check
     * @return True if a file with the given name exists in the application file storage area
     */
    public boolean doesLocalFileExist(String fileName) {

        // Exact, case-sensitive match against the names in the private files directory.
        String[] fileList = context.fileList();
        return Arrays.asList(fileList).contains(fileName);
    }

    /**
     * Returns the asset's text, or "" when it cannot be opened or read, so a missing asset and an
     * empty one look the same.
     */
    public String getAssetFile(String file) {
        String contents = null;
        try {
            InputStream inputStream = context.getAssets().open(file);
            contents = getFile(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            contents = "";
        }
        return contents;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Same contract as getAssetFile, for a file in the private files directory.
     */
    public String getPrivateFile(String fileName) {
        String contents = null;
        try {
            InputStream inputStream = context.openFileInput(fileName);
            contents = getFile(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            contents = "";
        }
        return contents;
    }

    /**
     * This copies a byte-stream from the response to a temporary file in the cache directory
     * and returns that temporary file.
     *
     * @param responseBody response body
     * @param suffix       A suffix for .json, .html
     * @param debugName    used for logging only
     * @return the file reference
     */
    public File getTempFileFromResponse(ResponseBody responseBody, String suffix, String debugName) {
        File tempFile = null;

        File dir = context.getCacheDir();

        try {
            // The "tmp" prefix gets a unique part added, so concurrent downloads never share a
            // file. The suffix keeps the extension.
            tempFile = File.createTempFile("tmp", suffix, dir);
        } catch (IOException e) {
            Log.d(TAG, "Failed to create temporary file fileName=" + debugName);
            e.printStackTrace();
            return null;
        }

        if (!writeByteStreamToFile(responseBody.byteStream(), tempFile)) {
            if (tempFile != null) {
                if (!tempFile.delete()) {
                    Log.d(TAG, "failed to delete temporary file tempFileName=" + tempFile.getName() + " debugName=" + debugName);
                }
            }
            return null;
        }
        return tempFile;
    }

    /**
     * Replaces any existing file of that name. Text is encoded with the platform default charset,
     * and errors are only printed.
     */
    public void storePrivateFile(String filename, String content) {
        FileOutputStream outputStream = null;
        try {
            outputStream = context.openFileOutput(filename, Context.MODE_PRIVATE);
            outputStream.write(content.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
