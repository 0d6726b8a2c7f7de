// Stands in for ru.terrakok.cicerone.Navigator from Cicerone 3.x (no registry here serves it).
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Command

/**
 * Turns navigation commands into screen changes.
 */
interface Navigator {

    /**
     * Applies the commands of one router call, in order.
     */
    fun applyCommands(commands: Array<out Command>)
}
