package ru.melritra.pandoranav.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class Crc {

    private ByteBuffer buffer;

    public Crc(ByteOrder order) {
        // Holds 512 bytes by default; adding past capacity throws BufferOverflowException.
        this.buffer = ByteBuffer.allocate(512).order(order);
    }

    public Crc(int capacity, ByteOrder order) {
        this.buffer = ByteBuffer.allocate(capacity).order(order);
    }

    public void add(byte data) {
        this.buffer.put(data);
    }

    public void add(short data) {
        this.buffer.putShort(data);
    }

    public void add(byte[] data) {
        // Little-endian arrays are reversed before being stored.
        if (this.buffer.order() == ByteOrder.BIG_ENDIAN) {
            this.buffer.put(data);
        } else {
            this.buffer.put(ArrayUtils.reverse(data));
        }
    }

    /**
     * CRC-16 with polynomial 0x1021, start value 0xFFFF, most significant bit first and no final
     * XOR. Reading ends with the position back at the message length, so repeated calls match and
     * adding can continue.
     */
    public short getCrc16() {
        int messageLength = buffer.position();
        byte[] bit_sequence = new byte[messageLength];
        ((Buffer) buffer).position(0);
        buffer.get(bit_sequence);
        short c;        //crc
        short i;        //incrementing all bytes
        short j;        //incrementing all bits
        boolean d;      //data
        boolean d15;    //msb of c
        c = (short) 0xFFFF;
        for (i = 0; i < messageLength; i++) {                   //read all bits in all bytes in sequence
            for (j = 0; j < 8; j++) {
                d = ((bit_sequence[i] >> (7 - j)) & 1) == 1;      //extract one data bit
                d15 = ((c >> 15) & 1) == 1;                     //save msb of c
                c = (short) (c << 1);                             //left shift crc
                if (d ^ d15) {
                    c = (short) (c ^ (short) (0x1021));
                }      //add if in crc
            }
        }

        c &= 0xffff;
        return c;
    }
}
