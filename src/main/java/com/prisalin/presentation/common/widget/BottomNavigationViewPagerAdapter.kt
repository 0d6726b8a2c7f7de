/*
 * Keeps a position-keyed registry of the fragments the pager currently has instantiated, so
 * callers can reach a live page fragment by its position.
 */
package com.prisalin.presentation.common.widget

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.util.SparseArray
import android.view.ViewGroup

import com.prisalin.presentation.main.BaseViewPagerMainFragment

abstract class BottomNavigationViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    val fragments = SparseArray<BaseViewPagerMainFragment>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The getItem of a subclass must return a BaseViewPagerMainFragment, or this cast throws.
        val fragment: BaseViewPagerMainFragment = super.instantiateItem(container, position) as BaseViewPagerMainFragment
        fragments.put(position, fragment)
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The entry is removed before super runs, so a destroyed page reads as null from then on.
        fragments.delete(position)
        super.destroyItem(container, position, obj)
    }

    fun getRegisteredFragment(position: Int): BaseViewPagerMainFragment? {
        // Returns null for any position that is not currently instantiated.
        return fragments[position]
    }

}
