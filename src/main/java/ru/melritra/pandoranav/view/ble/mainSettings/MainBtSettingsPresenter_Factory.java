/*
 * Builds MainBtSettingsPresenter instances for dependency injection from a Context and a
 * Telemetry1Mapper. The values come either from two stored providers or are passed in directly. An
 * instance of this factory keeps the providers, and on each get it pulls a fresh value from both
 * and constructs a new presenter, so nothing is cached here. The static helpers do the same
 * construction without keeping a factory.
 */
package ru.melritra.pandoranav.view.ble.mainSettings;

import android.content.Context;

import javax.inject.Provider;

import ru.melritra.pandoranav.data.mapper.Telemetry1Mapper;

public final class MainBtSettingsPresenter_Factory<V extends MainBtSettingsMvpView> implements Provider<MainBtSettingsPresenter<V>> {
	private final Provider<Context> contextProvider;
	private final Provider<Telemetry1Mapper> telemetry1MapperProvider;

	public MainBtSettingsPresenter_Factory( Provider<Context> p_contextProvider, Provider<Telemetry1Mapper> p_telemetry1MapperProvider ) {
		contextProvider = p_contextProvider;
		telemetry1MapperProvider = p_telemetry1MapperProvider;
	}

	@Override
	public MainBtSettingsPresenter<V> get() {
		// Delegates to the static helper, so every call yields a separate presenter instance.
		return provideInstance( contextProvider, telemetry1MapperProvider );
	}

	public static <V extends MainBtSettingsMvpView> MainBtSettingsPresenter<V> provideInstance( Provider<Context> p_contextProvider, Provider<Telemetry1Mapper> p_telemetry1MapperProvider ) {
		// The providers are asked in constructor argument order: first the context, then the
		// mapper.
		return new MainBtSettingsPresenter<>( p_contextProvider.get(), p_telemetry1MapperProvider.get() );
	}

	public static <V extends MainBtSettingsMvpView> MainBtSettingsPresenter_Factory<V> create( Provider<Context> p_contextProvider, Provider<Telemetry1Mapper> p_telemetry1MapperProvider ) {
		return new MainBtSettingsPresenter_Factory<>( p_contextProvider, p_telemetry1MapperProvider );
	}

	public static <V extends MainBtSettingsMvpView> MainBtSettingsPresenter<V> newMainBtSettingsPresenter( Context p_context, Telemetry1Mapper p_telemetry1Mapper ) {
		return new MainBtSettingsPresenter<>( p_context, p_telemetry1Mapper );
	}
}
