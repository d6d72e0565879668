/*
 * Base for two-way converters between a pair of model types. Subclasses supply mapDirect and
 * mapInverse, and the list methods apply them element by element, keeping the order.
 */
package ru.melritra.pandoranav.util;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMapper<T1, T2> {
    public abstract T1 mapDirect(T2 model);

    public List<T1> mapListDirect(List<T2> models) {
        List<T1> result = null;
        // A null list maps to null, not to an empty list.
        if (models != null) {
            result = new ArrayList<>();
            for (T2 data : models) {
                result.add(mapDirect(data));
            }
        }
        return result;
    }

    public abstract T2 mapInverse(T1 model);

    public List<T2> mapListInverse(List<T1> models){
        List<T2> result = null;
        if (models != null) {
            result = new ArrayList<>();
            for (T1 data : models) {
                result.add(mapInverse(data));
            }
        }
        return result;
    }
}
