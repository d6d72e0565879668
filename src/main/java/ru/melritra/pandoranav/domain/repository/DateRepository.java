package ru.melritra.pandoranav.domain.repository;

import java.util.Date;

public interface DateRepository {

    /**
     * Takes seconds, whereas java.util.Date itself counts milliseconds since the epoch.
     */
    Date getDeviceDate(long timeInSecond);

    Date getMobileDate();

}
