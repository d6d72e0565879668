/*
 * Application entry point that, in onCreate, publishes itself as the static instance and builds
 * the application component around an ApplicationModule holding itself. It then injects its own
 * public fields through that component and installs the injected exception handler as the default
 * uncaught-exception handler for the process.
 */
package ru.melritra.pandoranav;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;

import ru.melritra.pandoranav.di.components.ApplicationComponent;
import ru.melritra.pandoranav.di.components.DaggerApplicationComponent;
import ru.melritra.pandoranav.di.modules.ApplicationModule;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.util.ExceptionHandler;

public class NavApp extends Application {

    private static NavApp instance;

    public ExceptionHandler exceptionHandler;

    @ApplicationContext
    public Context applicationContext;

    public ImageLoader imageLoader;

    private ApplicationComponent mApplicationComponent;

    public NavApp() {
        super();
    }

    /**
     * Returns null until onCreate has run.
     */
    public static synchronized NavApp getInstance() {
        return instance;
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Returns the injected field, not the platform's own value, so it is null until inject runs in
     * onCreate.
     */
    @Override
    public Context getApplicationContext() {
        return applicationContext;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();

        mApplicationComponent.inject(this);

        // Must come after inject, because before it the exceptionHandler field is still null.
        Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
    }
}
