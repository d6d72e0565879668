/*
 * Declares an empty fragment-scoped component with no inject methods or getters.
 */
package ru.melritra.pandoranav.di.components;

import ru.melritra.pandoranav.di.scopes.FragmentScope;

@FragmentScope
public interface FragmentComponent {
}
