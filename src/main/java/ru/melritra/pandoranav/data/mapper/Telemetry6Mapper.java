/*
 * Decodes a BLE response payload into a Telemetry6 immobilizer snapshot: one mode-status byte, a
 * block of token slots, and, when the payload is long enough, relay slots and one RHM unit.
 * mapDirect reads every field at a fixed offset. It passes status bytes to the injected status
 * mappers and builds addresses and voltages itself. Slots whose status is not bound are left out
 * of the result. Any exception during parsing is logged and yields null, and mapInverse returns
 * null.
 */
package ru.melritra.pandoranav.data.mapper;

import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.ImmobRelay;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.ImmobRhm;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.ImmobToken;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.immob.Telemetry6;
import ru.melritra.pandoranav.util.ArrayUtils;
import ru.melritra.pandoranav.util.BaseMapper;

public class Telemetry6Mapper extends BaseMapper<Telemetry6, BleResponsePackage> {

    private final String TAG =  Telemetry6Mapper.class.getSimpleName();

    /**
     * Offsets index data, the payload without its first byte, and repeated slots step by their
     * _SIZE. Token i has its address at 5+6i to 10+6i and its voltage at 33+2i, so token 1 reads
     * address bytes 11 to 16.
     */
    private final int STATUSES_POSSITION = 0;
    private final int TOKEN_STATUSES_POSSITION = 1;
    private final int TOKEN_STATUSES_SIZE = 1;
    private final int TOKEN_ADDRESS_POSSITION = 5;
    private final int TOKEN_ADDRESS_SIZE = 6;
    private final int TOKEN_SIGNAL_LEVEL_POSSITION = 29;
    private final int TOKEN_SIGNAL_LEVEL_SIZE = 1;
    private final int TOKEN_VOLTAGE_POSSITION = 33;
    private final int TOKEN_VOLTAGE_SIZE = 2;
    private final int RELAY_STATUSES_POSSITION = 41;
    private final int RELAY_STATUSES_SIZE = 1;
    private final int RELAY_ADDRESS_POSSITION = 43;
    private final int RELAY_ADDRESS_SIZE = 6;
    private final int RELAY_SIGNAL_LEVEL_POSSITION = 55;
    private final int RELAY_SIGNAL_LEVEL_SIZE = 1;
    private final int RELAY_VOLTAGE_POSSITION = 57;
    private final int RELAY_VOLTAGE_SIZE = 2;
    /**
     * The RHM block is a single unit with no stride; its temperature at 69 is why mapDirect needs
     * at least 70 data bytes.
     */
    private final int RHM_STATUSES_POSSITION = 61;
    private final int RHM_STATUSES_SIZE = 1;
    private final int RHM_ADDRESS_POSSITION = 62;
    private final int RHM_ADDRESS_SIZE = 6;
    private final int RHM_SIGNAL_LEVEL_POSSITION = 68;
    private final int RHM_SIGNAL_LEVEL_SIZE = 1;
    private final int RHM_TEMPERATURE_POSSITION = 69;

    private Telemetry6ModeStatusMapper modeStatusMapper;
    private ImmobTokenStatusMapper immobTokenStatusMapper;
    private ImmobRelayStatusMapper immobRelayStatusMapper;
    private ImmobRhmStatusMapper immobRhmStatusMapper;
    private ByteBuffer byteBuffer;
    private byte[] emptyShortArray;

    @Inject
    public Telemetry6Mapper(Telemetry6ModeStatusMapper modeStatusMapper,
                            ImmobTokenStatusMapper immobTokenStatusMapper,
                            ImmobRelayStatusMapper immobRelayStatusMapper,
                            ImmobRhmStatusMapper immobRhmStatusMapper) {
        this.immobTokenStatusMapper = immobTokenStatusMapper;
        this.immobRelayStatusMapper = immobRelayStatusMapper;
        this.immobRhmStatusMapper = immobRhmStatusMapper;
        this.modeStatusMapper = modeStatusMapper;

        emptyShortArray = new byte[]{0x00, 0x00};
    }

    @Override
    public Telemetry6 mapDirect(BleResponsePackage in) {
        try {
            // Drops payload byte 0 and stops before getDataLength(), so data[k] is payload byte
            // k+1; a length of 0 makes copyOfRange throw, and the catch returns null.
            byte[] data = Arrays.copyOfRange(in.getData(), 1, in.getDataLength());

            // Two zero bytes go after each 2-byte voltage to fill the 4-byte buffer so it can be
            // read as an int.
            byte [] empty = new byte[]{0x00, 0x00};
            Telemetry6 telemetry6 = new Telemetry6();
            byteBuffer = ByteBuffer.allocate(4); // напряжение int

//          Telemetry6ModeStatus
            Byte statuses = data[STATUSES_POSSITION];
            telemetry6.setModeStatus(modeStatusMapper.mapDirect(statuses));

//          Tokens
            ArrayList<ImmobToken> tokens = new ArrayList<>();
            // The id stays the slot index even after unbound slots are dropped, so if only slots 0
            // and 2 are bound the list holds ids 0 and 2.
            for (int i = 0; i < ImmobToken.TOKEN_MAX_SIZE; i++) {
                ImmobToken immobToken = new ImmobToken();
                immobToken.setId(i);
                immobToken.setStatus(immobTokenStatusMapper.mapDirect(data[TOKEN_STATUSES_POSSITION + i]));
                // Address bytes are stored reversed, with the last of the six first.
                immobToken.setAddress(ArrayUtils.reverse(Arrays.copyOfRange(data, TOKEN_ADDRESS_POSSITION + (TOKEN_ADDRESS_SIZE*i), TOKEN_ADDRESS_POSSITION + (TOKEN_ADDRESS_SIZE*(i+1)))));
                immobToken.setSignalLevel(data[TOKEN_SIGNAL_LEVEL_POSSITION + i]);
                // The read is little-endian with zero high bytes, so slot bytes 0x10,0x27 give
                // 0x00002710 = 10000; the value is never negative and stays below 65536.
                byteBuffer.put(Arrays.copyOfRange(data, TOKEN_VOLTAGE_POSSITION + (TOKEN_VOLTAGE_SIZE*i), TOKEN_VOLTAGE_POSSITION + (TOKEN_VOLTAGE_SIZE*(i+1)))).put(empty);
                // flip limits reading to the four bytes just written. The clear afterwards is
                // required, since the next put on the full buffer would overflow it.
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN).flip();
                immobToken.setVoltage(byteBuffer.getInt());
                byteBuffer.clear();

                if(immobToken.getStatus().isBound()) {
                    tokens.add(immobToken);
                }
            }
            telemetry6.setTokens(tokens);
//          ~Tokens

//          Relays
            if (data.length >= 61) {
                ArrayList<ImmobRelay> relays = new ArrayList<>();
                for (int i = 0; i < ImmobRelay.RELAY_MAX_SIZE; i++) {
                    ImmobRelay relay = new ImmobRelay();
                    relay.setId(i);
                    relay.setStatus(immobRelayStatusMapper.mapDirect(data[RELAY_STATUSES_POSSITION + i]));
                    relay.setAddress(ArrayUtils.reverse(Arrays.copyOfRange(data, RELAY_ADDRESS_POSSITION + (RELAY_ADDRESS_SIZE * i), RELAY_ADDRESS_POSSITION + (RELAY_ADDRESS_SIZE * (i + 1)))));
                    relay.setSignalLevel(data[RELAY_SIGNAL_LEVEL_POSSITION + i]);
                    byteBuffer.put(Arrays.copyOfRange(data, RELAY_VOLTAGE_POSSITION + (RELAY_VOLTAGE_SIZE * i), RELAY_VOLTAGE_POSSITION + (RELAY_VOLTAGE_SIZE * (i + 1)))).put(empty);
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN).flip();
                    relay.setVoltage(byteBuffer.getInt());
                    byteBuffer.clear();
                    if(relay.getStatus().isBound()) {
                        relays.add(relay);
                    }
                }
                telemetry6.setRelays(relays);
            }
//          ~Relays

//          RHM
            if (data.length >= 70) {
                ImmobRhm immobRhm = new ImmobRhm();
                immobRhm.setId(0);
                immobRhm.setStatus(immobRhmStatusMapper.mapDirect(data[RHM_STATUSES_POSSITION]));
                immobRhm.setAddress(ArrayUtils.reverse(Arrays.copyOfRange(data, RHM_ADDRESS_POSSITION, RHM_ADDRESS_POSSITION + RHM_ADDRESS_SIZE)));
                immobRhm.setSignalLevel(data[RHM_SIGNAL_LEVEL_POSSITION]);
                immobRhm.setEngineTemperature(data[RHM_TEMPERATURE_POSSITION]);
                if(immobRhm.getStatus().isBound()) {
                    telemetry6.setRhm(immobRhm);
                }
            }
//          ~RHM
            return telemetry6;
        } catch (Exception e){
            Log.e(TAG, e.getMessage());
            return null;
        }
    }

    @Override
    public BleResponsePackage mapInverse(Telemetry6 in) {
        return null;
    }
}
