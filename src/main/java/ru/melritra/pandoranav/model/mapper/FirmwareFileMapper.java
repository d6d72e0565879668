/*
 * Splits a firmware image into header, version, payload and CRC sections and wraps them in a
 * FirmwareFile. The bytes come either from a File or from a URI string read through the
 * application Context's ContentResolver. Both map methods apply the same fixed layout and return
 * null on null input or on any exception while reading or slicing.
 */
package ru.melritra.pandoranav.model.mapper;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;

import javax.inject.Inject;

import org.apache.commons.io.IOUtils;

import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.model.FirmwareFile;
import ru.melritra.pandoranav.util.ArrayUtils;

public class FirmwareFileMapper {

    private final String TAG = FirmwareFileMapper.class.getSimpleName();
    /**
     * The fixed layout, in order, is 16 header bytes, 8 version bytes, the payload, and then 4 CRC
     * bytes at the very end. For a 1024-byte file the payload is bytes 24 to 1019, which is 996
     * bytes.
     */
    private final int SIZE_FILE_HEADER = 16;
    private final int SIZE_FILE_VERSION = 8;
    private final int SIZE_FILE_CRC = 4;

    private Context context;

    @Inject
    public FirmwareFileMapper(@ApplicationContext Context context) {
        this.context = context;
    }

    public FirmwareFile map(File file) {
        if (file == null) {
            return null;
        }

        try (InputStream is = new FileInputStream(file)) {
            byte[] bytes = IOUtils.toByteArray(is);
            FirmwareFile firmwareFile = new FirmwareFile();
            firmwareFile.setPath(file.getPath());
            // A file shorter than 28 bytes makes copyOfRange throw, because the payload end falls
            // before its start. The catch below turns that into a null result.
            firmwareFile.setData(Arrays.copyOfRange(bytes, SIZE_FILE_HEADER + SIZE_FILE_VERSION,
                    bytes.length - SIZE_FILE_CRC));
            // Only the header goes through ArrayUtils.removeZeros; version and CRC keep their raw
            // bytes.
            firmwareFile.setHeader(ArrayUtils.removeZeros(Arrays.copyOfRange(bytes, 0, SIZE_FILE_HEADER)));
            firmwareFile.setVersion(Arrays.copyOfRange(bytes, SIZE_FILE_HEADER,
                    SIZE_FILE_HEADER + SIZE_FILE_VERSION));
            firmwareFile.setCrc(Arrays.copyOfRange(bytes, bytes.length - SIZE_FILE_CRC, bytes.length));

            return firmwareFile;

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    public FirmwareFile map(String path) {
        if (path == null) {
            return null;
        }

        // The path string is parsed as a URI for the ContentResolver, and the unparsed string is
        // what gets stored as the path.
        try (InputStream is = context.getContentResolver().openInputStream(Uri.parse(path))) {
            byte[] bytes = IOUtils.toByteArray(is);
            FirmwareFile firmwareFile = new FirmwareFile();
            firmwareFile.setPath(path);
            firmwareFile.setData(Arrays.copyOfRange(bytes, SIZE_FILE_HEADER + SIZE_FILE_VERSION,
                    bytes.length - SIZE_FILE_CRC));
            firmwareFile.setHeader(ArrayUtils.removeZeros(Arrays.copyOfRange(bytes, 0, SIZE_FILE_HEADER)));
            firmwareFile.setVersion(Arrays.copyOfRange(bytes, SIZE_FILE_HEADER,
                    SIZE_FILE_HEADER + SIZE_FILE_VERSION));
            firmwareFile.setCrc(Arrays.copyOfRange(bytes, bytes.length - SIZE_FILE_CRC, bytes.length));

            return firmwareFile;

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }

        return null;
    }
}
