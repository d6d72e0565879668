/*
 * Merges the map-control contract and the MVP view marker into one interface without adding
 * methods.
 */
package ru.melritra.pandoranav.view.map.yandexMap;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import ru.melritra.pandoranav.view.map.MapInteraction;

public interface YandexMvpView extends MapInteraction, MvpView {
}
