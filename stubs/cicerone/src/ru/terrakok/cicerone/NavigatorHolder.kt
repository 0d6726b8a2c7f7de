// Stands in for ru.terrakok.cicerone.NavigatorHolder from Cicerone 3.x (no registry here serves it).
package ru.terrakok.cicerone

/**
 * Where the visible activity attaches its navigator (on resume) and detaches it (on pause).
 */
interface NavigatorHolder {

    fun setNavigator(navigator: Navigator)

    fun removeNavigator()
}
