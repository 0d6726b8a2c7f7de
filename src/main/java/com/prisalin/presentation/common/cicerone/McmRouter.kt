/*
 * Extends the Cicerone router with one compound step that returns to a named screen and then
 * selects a ViewPager page.
 */
package com.prisalin.presentation.common.cicerone

import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.commands.BackTo

class McmRouter: Router() {
        fun backToViewPagerScreen(screenName: String, viewPagerId: Int, viewPagerPagePosition: Int){
                // Both commands go out in one batch, so BackTo runs before the page switch.
                executeCommands(BackTo(screenName), ToViewPagerScreen(viewPagerId, viewPagerPagePosition))
        }

        override fun sendResult(resultCode: Int?, result: Any?): Boolean {
                return super.sendResult(resultCode, result)
        }
}
