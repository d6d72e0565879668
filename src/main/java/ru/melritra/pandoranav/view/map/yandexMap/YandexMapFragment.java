/*
 * Declares a class with no members, so it holds no state or behavior.
 */
package ru.melritra.pandoranav.view.map.yandexMap;

public class YandexMapFragment {
}
