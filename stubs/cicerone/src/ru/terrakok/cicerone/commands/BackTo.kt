// Stands in for ru.terrakok.cicerone.commands.BackTo from Cicerone 3.x (no registry here serves it).
package ru.terrakok.cicerone.commands

/**
 * Returns to the screen [screenKey] in the stack. A null key returns to the root.
 */
class BackTo(val screenKey: String?) : Command
