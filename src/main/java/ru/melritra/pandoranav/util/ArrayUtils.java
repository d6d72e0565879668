/*
 * Static helpers for raw byte arrays and lists: joining, padding, trimming and reversing buffers,
 * and rendering bytes as hex or text. Every method is stateless, but some return or overwrite the
 * caller's array instead of a copy.
 */
package ru.melritra.pandoranav.util;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    public static String bytesToUTF8String(byte[] bytes) {
        try {
            return new String(bytes, "UTF8");
        } catch (UnsupportedEncodingException e) {
            return new String(bytes);
        }
    }

    public static byte[] concatenateTwoByteArrays(byte[] a, byte[] b) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(
                a.length + b.length
        );
        byteBuffer.put(a);
        byteBuffer.put(b);
        return byteBuffer.array();
    }

    public static void insertRange(byte[] array, byte[] buffer, int from) {
        System.arraycopy(array, 0, buffer, from, array.length);
    }

    public static byte[] prepareBtByteArrayForSending(byte[] data, int neededLenght) {
        // Pads with zero bytes or truncates to neededLenght. For example, {1,2,3} with 5 gives
        // {1,2,3,0,0}, and with 2 gives {1,2}. When the length already matches, the same array
        // instance is returned, not a copy.
        if (data.length != neededLenght) {
            byte[] newData = new byte[neededLenght];
            System.arraycopy(data, 0, newData, 0, data.length <= neededLenght ? data.length : neededLenght);
            return newData;
        } else {
            return data;
        }
    }

    public static byte[] removeZeros(byte[] bytes) {
        int bytePos = 0;
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] != 0) {
                // Compacts non-zero bytes to the front of the input itself, so the caller's array
                // is overwritten. For example, {0,5,0,7} becomes {5,7,0,7} before the trim below
                // returns {5,7}.
                bytes[bytePos++] = bytes[i];
            }
        }
        byte[] trimmedBytes = new byte[bytePos];
        System.arraycopy(bytes, 0, trimmedBytes, 0, bytePos);
        return trimmedBytes;
    }


    public static byte[] reverse(byte[] original) {

        if (original.length == 0) {
            return original;
        }

        byte[] reverse = new byte[original.length];
        // Each pass fills both mirrored slots, so stopping at the middle still fills the whole
        // result. The pass at length/2 rewrites slots already set, with the same values.
        for (int i = 0; i <= original.length / 2; i++) {
            reverse[i] = original[original.length - i - 1];
            reverse[original.length - i - 1] = original[i];
        }
        return reverse;
    }

    public static <T> T[] reverse(T[] original) {
        T[] reverse = Arrays.copyOf(original, original.length);
        if (original.length == 0) {
            return reverse;
        }
        for (int i = 0; i <= original.length / 2; i++) {
            reverse[i] = original[original.length - i - 1];
            reverse[original.length - i - 1] = original[i];
        }
        return reverse;
    }

    private final static char[] hexArray = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte b) {
        int v = b & 0xFF;
        // Masking with 0xFF maps negative bytes to 0..255, so -1 becomes 255 and yields "FF".
        return String.valueOf(hexArray[v >>> 4]) + String.valueOf(hexArray[v & 0x0F]);

    }

    public static String toHexString(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2 + data.length);
        int v;
        for (byte b : data) {
            v = b & 0xFF;
            sb.append(hexArray[v >>> 4]);
            sb.append(hexArray[v & 0x0F]);
            // Every byte, including the last, is followed by a space, so {0x0A, 0xFF} gives "0A FF
            // " with a trailing space.
            sb.append(" ");
        }
        return sb.toString();
    }

    public static List<String> toHexStringList(List<Integer> data) {
        List<String> stringData = new ArrayList<>(data.size());
        for (Integer i : data) {
            // byteValue keeps only the low 8 bits, so 300 (0x12C) is rendered as "2C".
            stringData.add(toHexString(i.byteValue()));
        }
        return stringData;
    }

    public static String toString(List<String> data, String delimetr) {
        String result = "";
        for (int i = 0; i < data.size(); i++) {
            result = result.concat(data.get(i));
            // The delimiter goes only between items, so an empty list gives "" and a single item
            // comes back without a delimiter.
            if (i != data.size() - 1) {
                result = result.concat(delimetr);
            }
        }
        return result;
    }

    public static String toStringFromNavByteArray(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length);
        int i = 0;
        // Stops at the first zero byte and never reads the final byte, so {'a','b','c'} gives
        // "ab". Each byte is cast straight to char without charset decoding, so a negative byte
        // becomes a char from 0xFF80 up.
        while (i < data.length - 1 && data[i] != 0x00) {
            sb.append((char) data[i]);
            i++;
        }
        return sb.toString();
    }

    public static List<String> toStringList(List<Integer> data) {
        List<String> stringData = new ArrayList<>(data.size());
        for (Integer i : data) {
            stringData.add(String.valueOf(i));
        }
        return stringData;
    }



}
