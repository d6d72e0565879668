/*
 * Builds the HTTP and image-loading objects for injection. getHttpLoggingInterceptor feeds
 * getOkHttpClient. That client, the base URL and the RxJava2 call adapter factory feed
 * provideRetrofit, and the resulting Retrofit yields PandoraApiService.
 * getImageLoaderDefaultOptions feeds getImageLoaderConfig, which feeds getImageLoader, which
 * initialises the library's shared ImageLoader. A request for FirmwareRepository is answered with
 * the injected FirmwareRepositoryImp itself.
 */
package ru.melritra.pandoranav.di.modules;

import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.melritra.pandoranav.data.manager.network.FirmwareRepositoryImp;
import ru.melritra.pandoranav.data.manager.network.PandoraApiService;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.di.qualifiers.Url;
import ru.melritra.pandoranav.di.scopes.ApplicationScope;
import ru.melritra.pandoranav.domain.repository.FirmwareRepository;

public class NetworkModule {

    @ApplicationScope
    public FirmwareRepository getFirmwareRepository(FirmwareRepositoryImp repositoryImp) {
        return repositoryImp;
    }

    @Url
    public String getBaseUrl() {
        // Retrofit rejects a base URL that does not end in '/', so keep the trailing slash when
        // changing this. The system property nav.firmware.url points the app at another server.
        return System.getProperty("nav.firmware.url", "https://firmware.example/");
    }

    @ApplicationScope
    public CallAdapter.Factory getFactory() {
        // create() yields adapters whose RxJava 2 streams run the HTTP call synchronously on the
        // subscribing thread, so callers choose the thread with subscribeOn.
        return RxJava2CallAdapterFactory.create();
    }

    @ApplicationScope
    public HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // the returned interceptor logs at BODY level
        return httpLoggingInterceptor;
    }

    @ApplicationScope
    public Retrofit provideRetrofit(@Url String baseUrl, OkHttpClient okHttpClient, CallAdapter.Factory factory) {
        // Gson converts request and response bodies, and the call adapter factory decides which
        // return types service methods may declare.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(factory)
                .build();
    }

    @ApplicationScope
    public OkHttpClient getOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
        // Each 10-second limit applies separately: one to opening the connection, and one to each
        // single read or write on the socket, not to the whole call.
        return new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    @ApplicationScope
    public PandoraApiService getPandoraApiService(Retrofit retrofit) {
        return retrofit.create(PandoraApiService.class);
    }

    @ApplicationScope
    public DisplayImageOptions getImageLoaderDefaultOptions() {
        // Defaults for every display request: the target view is cleared before loading, images
        // are cached both in memory and on disk, they are scaled to the target size, and they fade
        // in over 300 ms.
        return new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
    }

    @ApplicationScope
    public ImageLoaderConfiguration getImageLoaderConfig(DisplayImageOptions defaultOptions, @ApplicationContext Context context){
        // WeakMemoryCache holds bitmaps through weak references, so the garbage collector can
        // reclaim them. The disk cache limit is 100 * 1024 * 1024 = 104,857,600 bytes.
        return new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024)
                .build();
    }

    @ApplicationScope
    public ImageLoader getImageLoader(ImageLoaderConfiguration config){
        // getInstance() returns the library's process-wide singleton, so this configures the one
        // loader that every user of the library shares.
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
        return imageLoader;
    }
}
