// Stands in for ru.terrakok.cicerone.commands.Back from Cicerone 3.x (no registry here serves it).
package ru.terrakok.cicerone.commands

/**
 * Closes the current screen, or the whole activity when no screen is left on the stack.
 */
class Back : Command
