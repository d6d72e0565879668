/*
 * Binds the app's domain-level interfaces to their concrete implementations and exposes the NavApp
 * instance as the application Context. Most providers just return the injected implementation
 * object, so the graph builds JobExecutor, UIThread and the five repository implementations
 * itself, and this module only narrows their type. Every provider is marked @ApplicationScope, and
 * getExceptionHandler depends on the @ApplicationContext Context from provideContext, so the
 * handler is created against the application rather than an activity.
 */
package ru.melritra.pandoranav.di.modules;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.melritra.pandoranav.NavApp;
import ru.melritra.pandoranav.UIThread;
import ru.melritra.pandoranav.data.manager.JobExecutor;
import ru.melritra.pandoranav.data.manager.blutooth.BluetoothRepositoryImpl;
import ru.melritra.pandoranav.data.manager.bond.BondRepositoryImp;
import ru.melritra.pandoranav.data.manager.date.DateRepositoryImp;
import ru.melritra.pandoranav.data.manager.scan.ScanRepositoryImp;
import ru.melritra.pandoranav.data.manager.session.SessionRepositoryImp;
import ru.melritra.pandoranav.di.qualifiers.ApplicationContext;
import ru.melritra.pandoranav.di.scopes.ApplicationScope;
import ru.melritra.pandoranav.domain.executor.PostExecutionThread;
import ru.melritra.pandoranav.domain.executor.ThreadExecutor;
import ru.melritra.pandoranav.domain.repository.BluetoothRepository;
import ru.melritra.pandoranav.domain.repository.BondRepository;
import ru.melritra.pandoranav.domain.repository.DateRepository;
import ru.melritra.pandoranav.domain.repository.ScanRepository;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.util.ExceptionHandler;

@Module
public class ApplicationModule {
    /**
     * The application instance given at construction; provideContext returns it unchanged.
     */
    private NavApp app;

    public ApplicationModule(NavApp app) {
        this.app = app;
    }

    @ApplicationScope
    @Provides
    public ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    @ApplicationScope
    @Provides
    public PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }



    @ApplicationScope
    @Provides
    public ScanRepository getScanRepository(ScanRepositoryImp scanRepositoryImp) {
        return scanRepositoryImp;
    }

    @ApplicationScope
    @Provides
    public BluetoothRepository getBluetoothRepository(BluetoothRepositoryImpl bluetoothRepositoryImpl) {
        return bluetoothRepositoryImpl;
    }

    @ApplicationScope
    @Provides
    public SessionRepository getSessionRepository(SessionRepositoryImp sessionRepositoryImp) {
        return sessionRepositoryImp;
    }

    @ApplicationScope
    @Provides
    public BondRepository getBondRepository(BondRepositoryImp bondRepositoryImp) {
        return bondRepositoryImp;
    }

    @ApplicationScope
    @Provides
    public DateRepository getDateRepository(DateRepositoryImp dateRepositoryImp) {
        return dateRepositoryImp;
    }

    @ApplicationContext
    @ApplicationScope
    @Provides
    public Context provideContext() {
        return app;
    }

    @Provides
    @ApplicationScope
    public ExceptionHandler getExceptionHandler(@ApplicationContext Context context) {
        return ExceptionHandler.inContext(context);
    }
}
