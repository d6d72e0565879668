/*
 * Combines the map contract with the MVP view type, so one fragment can serve as both.
 */
package ru.melritra.pandoranav.view.map.osmMap;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import ru.melritra.pandoranav.view.map.MapInteraction;

public interface OsmMvpView extends MapInteraction, MvpView {
}
