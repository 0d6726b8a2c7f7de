// Stands in for ru.terrakok.cicerone.CommandBuffer from Cicerone 3.x (no registry here serves it).
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Command
import java.util.LinkedList
import java.util.Queue

/**
 * Passes commands to the current navigator. While none is attached (the activity is paused or
 * being recreated) the commands wait here and are applied, in order, once a navigator is set.
 */
class CommandBuffer : NavigatorHolder {

    private var navigator: Navigator? = null
    private val pendingCommands: Queue<Array<out Command>> = LinkedList()

    override fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        while (pendingCommands.isNotEmpty()) {
            executeCommands(pendingCommands.poll())
        }
    }

    override fun removeNavigator() {
        navigator = null
    }

    fun executeCommands(commands: Array<out Command>) {
        val currentNavigator = navigator
        if (currentNavigator != null) {
            currentNavigator.applyCommands(commands)
        } else {
            pendingCommands.add(commands)
        }
    }
}
