/*
 * Supplies new BondedBluetoothResultMapper objects; the mapper has no dependencies, so every entry
 * point simply calls its constructor.
 */
package ru.melritra.pandoranav.data.mapper;

import javax.inject.Provider;

public final class BondedBluetoothResultMapper_Factory implements Provider<BondedBluetoothResultMapper> {
  /**
   * The factory holds no state, so create hands out this one shared instance.
   */
  private static final BondedBluetoothResultMapper_Factory INSTANCE = new BondedBluetoothResultMapper_Factory();

  @Override
  public BondedBluetoothResultMapper get() {
    return provideInstance();
  }

  public static BondedBluetoothResultMapper_Factory create() {
    return INSTANCE;
  }

  public static BondedBluetoothResultMapper provideInstance() {
    return new BondedBluetoothResultMapper();
  }

  public static BondedBluetoothResultMapper newBondedBluetoothResultMapper() {
    return new BondedBluetoothResultMapper();
  }
}
