/*
 * Decodes a BLE response payload into Telemetry7, the preheater state: status flags, heater model,
 * temperature, voltage, flame, power and a short error list. mapDirect drops the first payload
 * byte and reads fields at consecutive offsets, each computed from the one before. A 4-byte buffer
 * widens multi-byte and unsigned values. Any exception is logged and gives null, and mapInverse
 * returns null.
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
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.Telemetry7;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.preheater.HeaterType;
import ru.melritra.pandoranav.util.BaseMapper;

public class Telemetry7Mapper extends BaseMapper<Telemetry7, BleResponsePackage> {
    private final String TAG =  Telemetry7Mapper.class.getSimpleName();
    private final int HEATER_STATUS_POSITION = 0;
    /**
     * After byte 0 is dropped the layout is: status 0, model 1, temperature 2, voltage 3-4, flame
     * 5, power 6, error count 7, and errors from 8 up to 12.
     */
    private final int PREHEATER_MODEL_POSITION = HEATER_STATUS_POSITION + 1;
    private final int PREHEATER_TEMPERATURE_POSITION = PREHEATER_MODEL_POSITION + 1;
    private final int PREHEATER_VOLTAGE_POSITION = PREHEATER_TEMPERATURE_POSITION + 1;
    private final int PREHEATER_VOLTAGE_SIZE = 2;
    private final int PREHEATER_FLAME_POSITION = PREHEATER_VOLTAGE_POSITION + PREHEATER_VOLTAGE_SIZE;
    private final int PREHEATER_POWER_POSITION = PREHEATER_FLAME_POSITION + 1;
    private final int PREHEATER_ERRORS_COUNT_POSITION = PREHEATER_POWER_POSITION + 1;
    private final int PREHEATER_ERRORS_POSITION = PREHEATER_ERRORS_COUNT_POSITION + 1;
    private final int PREHEATER_ERRORS_LENGTH = 5;

    private PreheaterStatusFlagMapper flagMapper;
    private ByteBuffer byteBuffer;
    private byte[] emptyShortArray;

    @Inject
    public Telemetry7Mapper(PreheaterStatusFlagMapper flagMapper) {
        this.flagMapper = flagMapper;

        emptyShortArray = new byte[]{0x00, 0x00};
    }

    @Override
    public Telemetry7 mapDirect(BleResponsePackage in) {
        try{
            byte[] data = Arrays.copyOfRange(in.getData(), 1, in.getDataLength());
            Telemetry7 telemetry7 = new Telemetry7();
            // emptyShortArray.length*2 is 4 bytes, which is enough for the int used for voltage.
            byteBuffer = ByteBuffer.allocate(emptyShortArray.length*2);

            //HeaterStatus
            telemetry7.setHeaterStatus(flagMapper.mapDirect(data[HEATER_STATUS_POSITION]));

//          Preheater Model parse
            switch (data[PREHEATER_MODEL_POSITION]) {
                case 0:
                    telemetry7.setHeaterType(HeaterType.OFF);
                    break;
                case 1:
                    telemetry7.setHeaterType(HeaterType.WEBASTO);
                    break;
                case 2:
                    telemetry7.setHeaterType(HeaterType.EBERRSPACHER);
                    break;
                default:
                    break;
            }

//          Preheater Temperature
            telemetry7.setTemp(data[PREHEATER_TEMPERATURE_POSITION]);

//          Preheater Voltage
            byteBuffer.clear();
            byteBuffer.put(Arrays.copyOfRange(data, PREHEATER_VOLTAGE_POSITION, PREHEATER_VOLTAGE_POSITION+PREHEATER_VOLTAGE_SIZE)).put(emptyShortArray);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN).flip();
            // Two little-endian bytes padded with zeros are read as an unsigned count of
            // thousandths, so bytes 0xE0,0x2E give 12000 and a voltage of 12.0f.
            telemetry7.setVoltage(byteBuffer.getInt()/1000.0f);

//          Preheater Flame
            telemetry7.setFlame(data[PREHEATER_FLAME_POSITION] == 1);

//          Preheater Power
            byteBuffer.clear();
            // Pairing the byte with a zero high byte reads it unsigned, so 0xC8 becomes power 200
            // and not -56.
            byteBuffer.put(data[PREHEATER_POWER_POSITION]).put((byte) 0x00).order(ByteOrder.LITTLE_ENDIAN).flip();
            telemetry7.setPower(byteBuffer.getShort());

//            Preheater Errors
            byteBuffer.clear();
            byteBuffer.put(data[PREHEATER_ERRORS_COUNT_POSITION]).put((byte) 0x00).order(ByteOrder.LITTLE_ENDIAN).flip();
            short count = byteBuffer.getShort();
            // The count is capped at 5, so a reported 9 becomes 5 and reading stops at index 12;
            // each error byte is widened unsigned the same way.
            count = count <= PREHEATER_ERRORS_LENGTH ? count : PREHEATER_ERRORS_LENGTH;
            List<Integer> errors = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                byteBuffer.clear();
                byteBuffer.put(data[PREHEATER_ERRORS_POSITION+i]).put((byte) 0x00).order(ByteOrder.LITTLE_ENDIAN).flip();
                errors.add((int) byteBuffer.getShort());
            }
            telemetry7.setErrors(errors);

            return telemetry7;
        } catch (Exception e){
            Log.e(TAG, e.getMessage());
            return null;
        }
    }

    @Override
    public BleResponsePackage mapInverse(Telemetry7 in) {
        return null;
    }
}
