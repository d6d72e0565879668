/*
 * Resolves, names and writes files in the app's internal files directory or its cache directory,
 * and opens the system document picker. Callers reach the shared instance through getInstance.
 * Each save method first replaces characters that are illegal in file names. It then resolves a
 * target directory through getDirectory and writes either a string as UTF-8 or a response body in
 * 4096-byte chunks. The save methods report failure by returning null instead of throwing, so
 * callers must null-check the returned File.
 */
package ru.melritra.pandoranav.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import okhttp3.ResponseBody;

import ru.melritra.pandoranav.R;

public class FileUtils {

    private static FileUtils instance;
    public enum FileSource {
        CACHE, INTERNAL
    }

    /**
     * Matches any single one of \ / : * ? " < > |. Each match becomes an underscore, so
     * fw:v1/2.bin turns into fw_v1_2.bin and a name never adds a subdirectory level.
     */
    private String INVALID_FILE_SYMBOL_PATTERN = "[\\\\/:*?\"<>|]";
    public final String ROOT_DIRECTORY = "PandoraNav";
    /**
     * A two-segment relative path: passed to getDirectory with INTERNAL, it yields
     * filesDir/PandoraNav/Firmwares and creates both levels.
     */
    public final String FIRMWARE_DIRECTORY = ROOT_DIRECTORY + "/" + "Firmwares";

    public final String textMimeTypes = "text/plain";
    public final String[] baseFirmwareMimeTypes = new String[]{"*/*"};
    public final String[] bleFirmwareMimeTypes = new String[]{"*/*"};
    public final String[] mldFirmwareMimeTypes = new String[]{"*/*"};
    public final String[] binFirmwareMimeTypes = new String[]{"*/*"};
    public final String[] watchFirmwareMimeTypes = new String[]{"*/*"};

    private FileUtils() {
    }

    /**
     * For INTERNAL, walks the path one slash-separated segment at a time below getFilesDir and
     * creates each missing level with a single-level mkdir, so for A/B the directory A is made
     * before A/B. For CACHE the path argument is ignored and the cache root is returned as is.
     */
    private File getDirectory(FileSource fileSource, Context context, String path) {
        String[] folders = path.split("/");
        if (fileSource == FileSource.INTERNAL) {
            File directory = context.getFilesDir();
            for (int i = 0; i < folders.length; i++) {
                directory = new File(directory, folders[i]);
                if (!directory.exists()) {
                    directory.mkdir();
                }
            }
            return directory;
        }
        return context.getCacheDir();
    }

    /**
     * Lazy singleton; it is synchronized so that two threads calling at once cannot each create an
     * instance.
     */
    public static synchronized FileUtils getInstance() {
        if (instance == null) {
            instance = new FileUtils();
        }
        return instance;
    }

    /**
     * Uses the URI's path component literally as a file system path, without a content resolver.
     * Returns null when that path is null or empty, or when building the File throws.
     */
    public File getFileForUri(Uri uri) {
        File file;
        try {
            if (TextUtils.isEmpty(uri.getPath())) {
                return null;
            }
            file = new File(uri.getPath());
        } catch (Exception e) {
            return null;
        }
        return file;
    }

    /**
     * Only computes the target: the name is sanitised and the directory chain is created, but the
     * file itself is neither created nor opened.
     */
    public File getFileSaveInInternalDirectory(Context context, String path, String fileName) {
        fileName = fileName.replaceAll(INVALID_FILE_SYMBOL_PATTERN, "_");
        return new File(getDirectory(FileSource.INTERNAL, context, path), fileName);
    }

    public File saveDataToFileInInternalStorage(Context context, String path, String fileName, boolean append, String data) {
        File outputFile = null;
        try {
            // A null or empty name falls back to "file", so repeated unnamed saves to the same
            // path all hit one file and overwrite or append to it.
            fileName = TextUtils.isEmpty(fileName) ? "file" : fileName.replaceAll(INVALID_FILE_SYMBOL_PATTERN, "_");
            outputFile = new File(getDirectory(FileSource.INTERNAL, context, path), fileName);
            // With append false, existing content is truncated. Try-with-resources closes and so
            // flushes the writer before the File is returned.
            try (OutputStreamWriter streamWriter = new OutputStreamWriter(new FileOutputStream(outputFile, append), StandardCharsets.UTF_8)) {
                streamWriter.write(data);
            }
        } catch (Exception e) {
            // Any failure, including one from the directory walk, is logged and turned into a null
            // result.
            e.printStackTrace();
            return null;
        }
        return outputFile;
    }

    public File saveInternetDataToFileInInternalStorage(Context context, String path, String fileName, boolean append, ResponseBody body) {
        File outputFile;
        byte[] buffer = new byte[4096];
        try {
            // Unlike the string save, a null fileName is not defaulted: replaceAll throws, and the
            // outer catch returns null.
            fileName = fileName.replaceAll(INVALID_FILE_SYMBOL_PATTERN, "_");
            outputFile = new File(getDirectory(FileSource.INTERNAL, context, path), fileName);
            // Both streams are closed on every exit, which also closes the response body's stream.
            // A read or write IOException returns null, and bytes already copied stay in the file.
            try (InputStream inputStream = body.byteStream();
                 OutputStream outputStream = new FileOutputStream(outputFile, append)) {
                int read;
                // Copies until read returns -1, writing only the bytes read in each pass, since
                // the last chunk is usually shorter than the buffer.
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } catch (IOException e) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        return outputFile;
    }

    /**
     * Writes straight into the cache root with no subdirectory, and replaces any same-named file
     * because the stream is opened without append.
     */
    public File saveToCache(Context context, String fileName, ResponseBody body) {
        byte[] buffer = new byte[4096];
        File outputFile;
        try {
            fileName = fileName.replaceAll(INVALID_FILE_SYMBOL_PATTERN, "_");
            outputFile = new File(getDirectory(FileSource.CACHE, context, ""), fileName);
            try (InputStream inputStream = body.byteStream();
                 OutputStream outputStream = new FileOutputStream(outputFile)) {
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } catch (IOException e) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        return outputFile;
    }

    /**
     * Does nothing when activity is null. The chosen document comes back to the activity's
     * onActivityResult under requestCode, and at most one document can be picked.
     */
    public void selectFile(Activity activity, String[] mimeTypes, int requestCode) {
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_TITLE, activity.getString(R.string.title_file_chooser));
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            // The intent's own type stays the wildcard. When mimeTypes is given, EXTRA_MIME_TYPES
            // narrows what can be picked; with null, every type stays selectable.
            intent.setType("*/*");
            if (mimeTypes != null) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
