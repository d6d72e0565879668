/*
 * Retrofit interface for the firmware server: one call streams a file from a full URL, the other
 * fetches firmware information by name.
 */
package ru.melritra.pandoranav.data.manager.network;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import ru.melritra.pandoranav.data.manager.network.dao.FirmwareInfo;

public interface PandoraApiService {

    @GET
    @Streaming
    Observable<ResponseBody> getFirmwareByUrl(@Url String serverUrl);

    @GET("api/firmware")
    Observable<FirmwareInfo> getFirmwareInformation(@Query("name") String name);
}
