// Stands in for ru.terrakok.cicerone.Router from Cicerone 3.x (no registry here serves it).
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import ru.terrakok.cicerone.result.ResultListener

/**
 * Screen navigation by screen key, and results passed back between screens by result code.
 */
open class Router : BaseRouter() {

    private val resultListeners = HashMap<Int, ResultListener>()

    /**
     * Opens [screenKey] on top of the current screen.
     */
    fun navigateTo(screenKey: String, data: Any? = null) {
        executeCommands(Forward(screenKey, data))
    }

    /**
     * Puts [screenKey] in place of the current screen.
     */
    fun replaceScreen(screenKey: String, data: Any?) {
        executeCommands(Replace(screenKey, data))
    }

    /**
     * Returns to [screenKey] in the stack, or to the root for a null key.
     */
    fun backTo(screenKey: String?) {
        executeCommands(BackTo(screenKey))
    }

    /**
     * Closes the current screen.
     */
    fun exit() {
        executeCommands(Back())
    }

    /**
     * Closes the current screen and hands [result] to the listener set for [resultCode].
     */
    fun exitWithResult(resultCode: Int, result: Any?) {
        exit()
        sendResult(resultCode, result)
    }

    /**
     * Replaces any listener already set for [resultCode].
     */
    fun setResultListener(resultCode: Int, listener: ResultListener) {
        resultListeners[resultCode] = listener
    }

    fun removeResultListener(resultCode: Int) {
        resultListeners.remove(resultCode)
    }

    /**
     * Returns false when no listener is set for [resultCode].
     */
    protected open fun sendResult(resultCode: Int?, result: Any?): Boolean {
        val listener = resultCode?.let { resultListeners[it] } ?: return false
        listener.onResult(result)
        return true
    }
}
