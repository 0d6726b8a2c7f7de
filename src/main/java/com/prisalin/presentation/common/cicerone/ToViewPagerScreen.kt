package com.prisalin.presentation.common.cicerone

import ru.terrakok.cicerone.commands.Command

/**
 * Command to navigate to a specific ViewPager page position.
 *
 * @param viewPagerId           ViewPager id.
 * @param pagePosition          Page position to be navigated to.
 */
data class ToViewPagerScreen(val viewPagerId: Int, val pagePosition: Int): Command
