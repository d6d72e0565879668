/*
 * Splits the payload of a BleResponsePackage into fixed-size location point records and decodes
 * each one with the injected LocationPointMapper. Only points whose flags mark the data as correct
 * are kept. The first payload byte gives the record size, and the records follow it up to the
 * package's data length. Any exception during the split or decoding is logged, and the whole
 * result becomes null.
 */
package ru.melritra.pandoranav.data.mapper;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.melritra.pandoranav.data.manager.bleCommunication.BleResponsePackage;
import ru.melritra.pandoranav.data.manager.bleCommunication.responses.LocationPoint;
import ru.melritra.pandoranav.util.BaseMapper;

public class LocationPointListMapper extends BaseMapper<List<LocationPoint>,BleResponsePackage>{

    private final String TAG = LocationPointListMapper.class.getSimpleName();
    private LocationPointMapper locationPointMapper;
    private final int SIZE_POSITION = 0x00;

    public LocationPointListMapper(LocationPointMapper locationPointMapper) {
        this.locationPointMapper = locationPointMapper;
    }

    @Override
    public List<LocationPoint> mapDirect(BleResponsePackage input) {
        try {

            // Read as a signed byte, this one size applies to every record in the package.
            int sizeForOneData = input.getData()[SIZE_POSITION]; // размер точки
            // Skips the size byte; e.g. a data length of 57 with a size of 28 leaves 56 bytes,
            // which is two records.
            byte[] dataPoints = Arrays.copyOfRange(input.getData(), 1, input.getDataLength()); //массив с точками

            List<LocationPoint> result = new ArrayList<>();
            int position = 0;
            while (position < dataPoints.length ) {
                // copyOfRange pads with zero bytes past the end of dataPoints, so a short last
                // record is decoded with zeros in its missing fields.
                LocationPoint pocket = locationPointMapper.mapDirect(Arrays.copyOfRange(dataPoints, position, position + sizeForOneData));
                position += sizeForOneData;
                // A null point from the mapper throws here and, through the catch, makes the whole
                // list null.
                if (pocket.getPointFlags().isCorrectData()) {
                    result.add(pocket);
                }
            }

            return result;
        }catch (Exception ex){
            Log.e(TAG, ex.getMessage());
        }

        return null;
    }

    @Override
    public BleResponsePackage mapInverse(List<LocationPoint> locationPoints) {
        return null;
    }
}
