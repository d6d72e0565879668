/*
 * Byte and bit conversions for the Bluetooth protocol, plus the scan filter that picks matching
 * devices. isValidDevice takes the manufacturer data stored under id 0xFFFF and splits it into
 * sections via getImmobilizerManufactureData, which reads each section length from header bits
 * through getIntFromBits. The device is accepted only if section 16 exists and section 17 differs
 * from the not-found marker. The remaining methods are stateless number, hex and date conversions.
 */
package ru.melritra.pandoranav.util;

import android.util.SparseArray;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import no.nordicsemi.android.support.v18.scanner.ScanResult;

import ru.melritra.pandoranav.ble.GattAttributes;

public class Converter {

    public static int byteArrayToInt(byte[] b, ByteOrder byteOrder) {
        // Any length other than 4 yields 0, which cannot be told apart from a real zero. For
        // example, {0,0,1,0} read big-endian gives 256.
        if (b.length != 4) return 0;
        else
            return ByteBuffer.wrap(b).order(byteOrder).getInt();
    }

    public static short byteArrayToShort(byte[] bytes, ByteOrder byteOrder) {
        if (bytes.length != 2) {
            return 0;
        } else {
            return ByteBuffer.wrap(bytes).order(byteOrder).getShort();
        }
    }



    private static boolean checkManufacturerData(SparseArray<byte[]> manufacture){
        SparseArray<byte[]> manufactureData =
                Converter.getImmobilizerManufactureData(manufacture.get(0xFFFF));
        byte[] notFound = GattAttributes.MANUFACTURE_NOT_FOUND_KEY_VALUE;
        // Section 16 is compared by reference with the default array, so it passes whenever the
        // key is present. Section 17 must also hold content different from the marker.
        return manufactureData != null &&
                manufactureData.get(16, notFound) != notFound &&
                !Arrays.equals(manufactureData.get(17, notFound), notFound);
    }

    public static boolean getBitFromInt(int number, int pos) {
        return ((number >> pos) & 1) == 1;
    }

    public static int getBitFromIntValue(int number, int pos) {
        return ((number >> pos) & 1);
    }

    /**
     * Get manufacture exists data from sections where each header byte is the section uid
     * and its bits at the length mask positions give the section length in bytes
     *
     * @param scanRecord - input manufacturerData
     * @return manufacture exist data
     */
    public static SparseArray<byte[]> getImmobilizerManufactureData(byte[] scanRecord) {
        if (scanRecord == null)
            return null;
        SparseArray<byte[]> manufactures = new SparseArray<>();
        int bits;
        int legthValue;
        int labelUid;

        for (int pos = 0; pos < scanRecord.length;) {
            bits = scanRecord[pos++];
            legthValue = getIntFromBits(bits, GattAttributes.MANUFACTURE_LENGTH_BITS_POSSITION);
            // Parsing stops at a zero header, a zero length or a section that would run past the
            // end, and keeps the sections read so far.
            if (bits == 0 || legthValue == 0 || legthValue + pos > scanRecord.length) {
                break;
            }
            labelUid = bits;
            // A repeated header replaces the earlier section stored under the same key.
            manufactures.put(labelUid, Arrays.copyOfRange(scanRecord, pos, legthValue + pos));
            pos += legthValue;
        }
        // When no complete section was read, the method returns null rather than an empty array.
        if (manufactures.size() > 0) {
            return manufactures;
        } else

        return null;
    }

    private static int getIntFromBits(int scanRecord, int[] mask){
        String maskString = Integer.toBinaryString(scanRecord);
        StringBuilder maskData = new StringBuilder();
        for (int aMask : mask) {
            // Collects the selected bits in mask order, with the first mask entry as the most
            // significant bit. For example, a mask of positions {2,1,0} applied to 0x15 (binary
            // 10101) gives "101", which is 5.
            maskData.append(String.valueOf(getBitFromIntValue(scanRecord, aMask)));
        }
        BigInteger bi = new BigInteger(maskData.toString(), 2);
        return bi.intValue();
    }

    public static byte[] hexStringArrayToByteArray(String[] hexStringArray){
        byte[] byteArray = new byte[hexStringArray.length];
        int counter = 0;

        for (String aHexStringArray : hexStringArray) {
            byteArray[counter] = hexStringToByte(aHexStringArray);
            counter++;
        }
        return byteArray;
    }

    private static byte hexStringToByte(String hexValue){
        // Odd-length input gets a leading '0', so "A" is read as "0A".
        if(hexValue.length()%2 != 0){
            StringBuilder sb = new StringBuilder(hexValue);
            sb.insert(0, '0');
            hexValue = sb.toString();
        }

        byte data = 0;
        // Each pair overwrites data, so only the last two digits count: "1A2B" gives 0x2B.
        for(int i = 0; i < hexValue.length(); i+=2){
            data = (byte)((Character.digit(hexValue.charAt(i), 16) << 4)
                    + Character.digit(hexValue.charAt(i+1), 16));
        }
        return data;
    }

    public static byte[] intToByteArray(int data, ByteOrder order) {
        ByteBuffer buffer = ByteBuffer.allocate(4).order(order);
        buffer.putInt(data);
        return buffer.array();
    }

    //Returns true when a device is correct immobilizer
    public static boolean isValidDevice(ScanResult result) {
        return result.getScanRecord() != null &&
                checkManufacturerData(result.getScanRecord().getManufacturerSpecificData());
    }


    public static byte setBitToByte(byte lastByte, int pos, boolean bit){
        // Sets or clears one bit. For example, 0x01 with pos 3 and true gives 0x09, and 0x09 with
        // pos 0 and false gives 0x08.
        return (byte) ((bit) ? lastByte |  (1 << pos) :
               lastByte & ~(1 << pos));
    }

    public static int setBitToInt(int lastByte, int pos, boolean bit){
        return ((bit) ? lastByte |  (1 << pos) :
                lastByte & ~(1 << pos));
    }

    //Converts seconds counted from 2000-01-01 00:00 GMT to a local date
    public static Date shiftDateFromInt(long data) {
        try {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            calendar.set(2000, 0, 1, 0, 0, 0);
            long daysMillis = data * 1000L;


            calendar.setTimeInMillis(calendar.getTimeInMillis() + daysMillis);

            Calendar localTimeCalendar = Calendar.getInstance();
            // The GMT wall-clock fields are copied into a calendar in the device zone, so the
            // result shows the same clock time locally. For example, 86400 becomes 2000-01-02
            // 00:00 local time.
            localTimeCalendar.set(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE),
                    calendar.get(Calendar.SECOND));

            return localTimeCalendar.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, in which case the current time is returned.
        return new Date();
    }

//  Converts a short to a 2-byte array in the given byte order
    public static byte[] shortToByteArray(short data, ByteOrder order) {
        ByteBuffer buffer = ByteBuffer.allocate(2).order(order);
        buffer.putShort(data);
        return buffer.array();
    }
}
