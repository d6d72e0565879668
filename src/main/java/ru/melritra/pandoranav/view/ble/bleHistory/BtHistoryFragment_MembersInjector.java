/*
 * Sets BtHistoryFragment's adapter field from a Provider of BtHistoryAdapter. injectMembers reads
 * the provider once per call and hands the result to injectAdapter, which also works without the
 * injector.
 */
package ru.melritra.pandoranav.view.ble.bleHistory;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.melritra.pandoranav.view.adapter.BtHistoryAdapter;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BtHistoryFragment_MembersInjector implements MembersInjector<BtHistoryFragment> {
  private final Provider<BtHistoryAdapter> adapterProvider;

  public BtHistoryFragment_MembersInjector(Provider<BtHistoryAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BtHistoryFragment> create(
      Provider<BtHistoryAdapter> adapterProvider) {
    return new BtHistoryFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(BtHistoryFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(BtHistoryFragment instance, BtHistoryAdapter adapter) {
    // Direct assignment needs the field to be reachable from this class, and the fragment's
    // adapter field is public.
    instance.adapter = adapter;
  }
}
