/*
 * Converts between a millisecond count measured from 2000-01-01 00:00:00 GMT and java.util.Date
 * values; the two methods share no state and each builds its own calendars.
 */
package ru.melritra.pandoranav.data.manager.date;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import ru.melritra.pandoranav.di.scopes.ApplicationScope;
import ru.melritra.pandoranav.domain.repository.DateRepository;

@ApplicationScope
public class DateRepositoryImp implements DateRepository {

    @Override
    public Date getDeviceDate(long time){
        // Fixes the reference point at midnight 2000-01-01 GMT; getInstance carries the current
        // milliseconds, so they are zeroed before the offset is added.
        Calendar baseCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        baseCalendar.set(2000, 0, 1, 0, 0, 0);
        baseCalendar.set(Calendar.MILLISECOND, 0);
        baseCalendar.setTimeInMillis(baseCalendar.getTimeInMillis() + time);
        // Copies the GMT wall-clock fields into a default-zone calendar, so the same clock time is
        // read as local: time 3600000 gives 01:00 GMT fields, which on a UTC+3 device become 01:00
        // local, that is 22:00 GMT the day before.
        Calendar calendar = Calendar.getInstance();
        calendar.set(baseCalendar.get(Calendar.YEAR),
                baseCalendar.get(Calendar.MONTH),
                baseCalendar.get(Calendar.DAY_OF_MONTH),
                baseCalendar.get(Calendar.HOUR_OF_DAY),
                baseCalendar.get(Calendar.MINUTE),
                baseCalendar.get(Calendar.SECOND)
        );
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    @Override
    public Date getMobileDate() {
        Calendar baseCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        baseCalendar.set(2000, 0, 1, 0, 0, 0);
        baseCalendar.set(Calendar.MILLISECOND, 0);
        // Returns a Date whose epoch milliseconds equal the milliseconds elapsed since 2000-01-01
        // GMT, not a real calendar date.
        baseCalendar.setTimeInMillis(Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTimeInMillis() - baseCalendar.getTimeInMillis());
        return baseCalendar.getTime();
    }
}
