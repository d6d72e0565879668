/*
 * Creates BtHistoryPresenter instances from four javax.inject providers: one each for the context,
 * session repository, point-list mapper and error mapper. The providers are stored when the
 * factory is built. Each get() call pulls a current value from every provider and builds a new
 * presenter. The static helpers either wrap providers in a factory or construct a presenter
 * directly from values that are already resolved.
 */
package ru.melritra.pandoranav.view.ble.bleHistory;

import android.content.Context;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.mapper.LocationPointListMapper;
import ru.melritra.pandoranav.domain.repository.SessionRepository;
import ru.melritra.pandoranav.model.mapper.BtCmdErrorMapper;

/**
 * Declares the raw Provider type, but get() returns a typed presenter for the view type V.
 */
public final class BtHistoryPresenter_Factory<V extends BtHistoryMvpView>
        implements Provider {

    private final Provider<Context> contextProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<LocationPointListMapper> pointListMapperProvider;
    private final Provider<BtCmdErrorMapper> errorMapperProvider;

    public BtHistoryPresenter_Factory(
            Provider<Context> contextProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<LocationPointListMapper> pointListMapperProvider,
            Provider<BtCmdErrorMapper> errorMapperProvider) {
        this.contextProvider = contextProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.pointListMapperProvider = pointListMapperProvider;
        this.errorMapperProvider = errorMapperProvider;
    }

    /**
     * No instance is cached, so each call returns a new presenter with its own empty point cache.
     */
    @Override
    public BtHistoryPresenter<V> get() {
        return provideInstance(contextProvider, sessionRepositoryProvider,
                pointListMapperProvider, errorMapperProvider);
    }

    /**
     * Each provider's get() is evaluated in argument order and passed straight to the presenter
     * constructor.
     */
    public static <V extends BtHistoryMvpView> BtHistoryPresenter<V> provideInstance(
            Provider<Context> contextProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<LocationPointListMapper> pointListMapperProvider,
            Provider<BtCmdErrorMapper> errorMapperProvider) {
        return new BtHistoryPresenter<V>(
                contextProvider.get(),
                sessionRepositoryProvider.get(),
                pointListMapperProvider.get(),
                errorMapperProvider.get());
    }

    /**
     * Only stores the providers; no provider is queried until get() is called.
     */
    public static <V extends BtHistoryMvpView> BtHistoryPresenter_Factory<V> create(
            Provider<Context> contextProvider,
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<LocationPointListMapper> pointListMapperProvider,
            Provider<BtCmdErrorMapper> errorMapperProvider) {
        return new BtHistoryPresenter_Factory<V>(
                contextProvider,
                sessionRepositoryProvider,
                pointListMapperProvider,
                errorMapperProvider);
    }

    /**
     * Builds a presenter from resolved dependencies without using any provider.
     */
    public static <V extends BtHistoryMvpView> BtHistoryPresenter<V> newBtHistoryPresenter(
            Context context,
            SessionRepository sessionRepository,
            LocationPointListMapper pointListMapper,
            BtCmdErrorMapper errorMapper) {
        return new BtHistoryPresenter<V>(
                context,
                sessionRepository,
                pointListMapper,
                errorMapper);
    }
}
