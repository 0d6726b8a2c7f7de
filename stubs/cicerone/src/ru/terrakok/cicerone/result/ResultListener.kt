// Stands in for ru.terrakok.cicerone.result.ResultListener from Cicerone 3.x (no registry here serves it).
package ru.terrakok.cicerone.result

/**
 * Receives the data a screen sends back with Router.exitWithResult under the listener's code.
 */
fun interface ResultListener {
    fun onResult(data: Any?)
}
