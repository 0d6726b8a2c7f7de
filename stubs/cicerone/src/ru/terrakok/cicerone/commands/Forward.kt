// Stands in for ru.terrakok.cicerone.commands.Forward from Cicerone 3.x (no registry here serves it).
package ru.terrakok.cicerone.commands

/**
 * Opens the screen [screenKey] on top of the current one, with [transitionData] as its data.
 */
class Forward(val screenKey: String, val transitionData: Any?) : Command
