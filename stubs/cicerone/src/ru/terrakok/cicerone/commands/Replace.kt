// Stands in for ru.terrakok.cicerone.commands.Replace from Cicerone 3.x (no registry here serves it).
package ru.terrakok.cicerone.commands

/**
 * Puts the screen [screenKey] in place of the current one, with [transitionData] as its data.
 */
class Replace(val screenKey: String, val transitionData: Any?) : Command
