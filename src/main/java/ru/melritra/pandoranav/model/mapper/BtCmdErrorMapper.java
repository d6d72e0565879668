/*
 * Translates a numeric command error code into an Android string resource id. Only code 20011 has
 * its own message, and every other code falls back to a generic unknown-error string.
 */
package ru.melritra.pandoranav.model.mapper;

import android.content.Context;

import javax.inject.Inject;

import ru.melritra.pandoranav.R;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.util.BaseMapper;

public class BtCmdErrorMapper extends BaseMapper<Integer, Integer> {

    private Context context;

    @Inject
    public BtCmdErrorMapper(@ApplicationContext Context context) {
        this.context = context;
    }

    @Override
    public Integer mapDirect(Integer value) {
        // A null value throws here, because the switch unboxes the Integer before comparing.
        switch (value) {
            case 20011:
                return R.string.error_cmd_empty_history;

            default:
                return R.string.error_cmd_unknown;
        }
    }

    @Override
    public Integer mapInverse(Integer value) {
        return null;
    }
}
