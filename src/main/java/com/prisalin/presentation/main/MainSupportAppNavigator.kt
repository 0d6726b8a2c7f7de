/*
 * Extends Cicerone's support navigator in two ways. A ToViewPagerScreen command switches the page
 * of a ViewPager inside the current fragment without any fragment transaction. BackTo trims the
 * local stack copy so it stays in step with the fragment manager. When the pager uses a
 * BottomNavigationViewPagerAdapter, the page being left is told it will be hidden and the new page
 * is told it will be displayed.
 */
package com.prisalin.presentation.main

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager

import com.prisalin.presentation.common.cicerone.ToViewPagerScreen
import com.prisalin.presentation.common.widget.BottomNavigationViewPagerAdapter

import ru.terrakok.cicerone.android.SupportAppNavigator
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command

abstract class MainSupportAppNavigator(private val activity: FragmentActivity,
                                       private val containerId: Int) : SupportAppNavigator(activity, activity.supportFragmentManager, containerId) {

    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    override fun applyCommand(command: Command?) {
        if (command is ToViewPagerScreen) {
            toViewPagerScreen(command)
        } else {
            super.applyCommand(command)
        }
    }

    protected fun toViewPagerScreen(command: ToViewPagerScreen) {
        // Needs a fragment in the container with a created view that holds a ViewPager of that id;
        // otherwise this line throws.
        val viewPager: ViewPager = getCurrentFragment()!!.view!!.findViewById(command.viewPagerId)
        val bottomNavigationViewPagerAdapter = viewPager.adapter as? BottomNavigationViewPagerAdapter
        bottomNavigationViewPagerAdapter?.getRegisteredFragment(viewPager.currentItem)?.willBeHidden()
        viewPager.setCurrentItem(command.pagePosition, false)
        bottomNavigationViewPagerAdapter?.getRegisteredFragment(command.pagePosition)?.willBeDisplayed()
    }

    override fun backTo(command: BackTo) {
        if (command.screenKey == null) {
            // A null key pops every back stack entry and empties the local copy to match.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            localStackCopy.clear()
        } else {
            val index = localStackCopy.indexOf(command.screenKey)
            val size = localStackCopy.size
            if (index != -1) {
                // Pops size - index - 1 entries, which is the number of screens above the target.
                // For example, five entries with the key at index 1 gives three pops.
                for (i in 1 until size - index) {
                    localStackCopy.pop()
                }
                // Flag 0 pops down to the newest entry with this name and keeps that entry, which
                // matches the trimmed local copy.
                fragmentManager.popBackStackImmediate(command.screenKey, 0)
            } else {
                backToUnexisting(command.screenKey)
            }
        }
    }

    protected fun getCurrentFragment(): Fragment? = fragmentManager.findFragmentById(containerId)
}
