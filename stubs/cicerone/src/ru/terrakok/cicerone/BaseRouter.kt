// Stands in for ru.terrakok.cicerone.BaseRouter from Cicerone 3.x (no registry here serves it).
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Command

/**
 * Base of every router: sends commands to the navigator through its command buffer.
 */
abstract class BaseRouter {

    internal val commandBuffer = CommandBuffer()

    /**
     * Sends the commands as one batch, so the navigator applies them together.
     */
    protected fun executeCommands(vararg commands: Command) {
        commandBuffer.executeCommands(commands)
    }
}
