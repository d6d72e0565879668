package ru.melritra.pandoranav.domain.repository;

import java.util.Date;

public interface DateRepository {

    /**
     * Takes milliseconds since 2000-01-01 00:00:00 GMT, not since the epoch; callers multiply the
     * device's seconds by 1000.
     */
    Date getDeviceDate(long timeInMillis);

    Date getMobileDate();

}
