/*
 * Provider for Crc in the injection framework. get and provideInstance build a fresh Crc on each
 * call, using the byte order from the wrapped provider, while newCrc takes the order directly.
 * Either way the Crc is built with the 512-byte buffer constructor.
 */
package ru.melritra.pandoranav.util;

import java.nio.ByteOrder;

import javax.inject.Provider;

public final class Crc_Factory implements Provider<Crc> {
    private final Provider<ByteOrder> byteOrderProvider;

    public Crc_Factory(Provider<ByteOrder> byteOrderProvider) {
        this.byteOrderProvider = byteOrderProvider;
    }

    @Override
    public Crc get() {
        return provideInstance(byteOrderProvider);
    }

    public static Crc provideInstance(Provider<ByteOrder> byteOrderProvider) {
        return new Crc(byteOrderProvider.get());
    }

    public static Crc_Factory create(Provider<ByteOrder> byteOrderProvider) {
        return new Crc_Factory(byteOrderProvider);
    }

    public static Crc newCrc(ByteOrder byteOrder) {
        return new Crc(byteOrder);
    }
}
