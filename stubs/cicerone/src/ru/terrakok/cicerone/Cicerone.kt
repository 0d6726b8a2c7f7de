// Stands in for ru.terrakok.cicerone.Cicerone from Cicerone 3.x (no registry here serves it).
package ru.terrakok.cicerone

/**
 * Pairs one router with the holder where activities attach their navigators.
 */
class Cicerone<T : BaseRouter> private constructor(val router: T) {

    val navigatorHolder: NavigatorHolder
        get() = router.commandBuffer

    companion object {

        @JvmStatic
        fun <T : BaseRouter> create(customRouter: T): Cicerone<T> = Cicerone(customRouter)
    }
}
