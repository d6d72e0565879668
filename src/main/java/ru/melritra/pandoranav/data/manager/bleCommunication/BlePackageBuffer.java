/*
 * Reassembles one framed packet from the chunks in which it arrives over Bluetooth. The first
 * chunk must start with 0x02 and carry a little-endian data length in bytes 1–2. The buffer is
 * sized to that length plus 8 service bytes, and later chunks are appended until it is full.
 */
package ru.melritra.pandoranav.data.manager.bleCommunication;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import ru.melritra.pandoranav.util.Converter;

public class BlePackageBuffer {

    private final byte STX = (byte) 0x02;
    private final int POSITION_STX = 0;
    private final int POSITION_LENGTH = POSITION_STX + 1;
    private final int SIZE_LENGTH = 2;
    private final int SERVICE_FIELDS_LENGTH = 8;
    private ByteBuffer byteBuffer = ByteBuffer.allocate(256);
    private boolean firstPackage = true;
    // Признак того, что пакет собран полностью
    private boolean isPackageBufferFull = false;

    /**
     * True when the chunk would run past the buffer's current limit; for a completed buffer, whose
     * position equals its limit, any non-empty chunk triggers it.
     */
    private boolean willBeFullBuffer(final byte[] bytes) {
        return (bytes.length + byteBuffer.position()) > byteBuffer.limit();
    }

    /**
     * Example: a first chunk with length bytes 0x0C 0x00 gives 12, so 20 bytes are allocated;
     * chunks of 12 and 8 bytes fill it and set the full flag. An empty array as the first chunk
     * throws ArrayIndexOutOfBoundsException at the start-byte check. Read getByteBuffer before the
     * next addData, because that call reallocates the buffer.
     */
    public boolean addData(byte[] bytes) {
        isPackageBufferFull = false;
        //  Если данные не помещаются в буфер, сбрасываем его
        if (willBeFullBuffer(bytes)) {
            clearBuffer();
        }
        if (firstPackage) {
            if (bytes[POSITION_STX] != STX) {
                return false;
            }
            firstPackage = false;
            byteBuffer = ByteBuffer.allocate(
                    SERVICE_FIELDS_LENGTH + Converter.byteArrayToShort(
                            Arrays.copyOfRange(bytes, POSITION_LENGTH, POSITION_LENGTH + SIZE_LENGTH), ByteOrder.LITTLE_ENDIAN));
        }
        byteBuffer.put(bytes);
        //  Проверка на заполнение DataPackage
        if (!byteBuffer.hasRemaining()) {
            firstPackage = true;
            isPackageBufferFull = true;
        }
        return true;
    }

    /**
     * rewind and clear both reset position to 0, and clear also restores the limit to capacity.
     * Setting firstPackage makes the next chunk be checked as a new packet start.
     */
    public void clearBuffer() {
        ((Buffer) byteBuffer).rewind();
        ((Buffer) byteBuffer).clear();
        firstPackage = true;
    }

    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }

    public boolean isPackageBufferFull() {
        return isPackageBufferFull;
    }
}
