// Stands in for ru.terrakok.cicerone.commands.Command from Cicerone 3.x (no registry here serves it).
package ru.terrakok.cicerone.commands

/**
 * One navigation instruction. A router sends commands, and a navigator applies them.
 */
interface Command
