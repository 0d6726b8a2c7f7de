/*
 * Base for fragments hosted in MainActivity that keeps the bottom navigation selection in sync and
 * colors the toolbar. The stored position starts at -1. On resume it is pushed to the activity if
 * set, or read from the activity if still -1. It is saved to the state bundle and restored in
 * onActivityCreated, so a recreated fragment reselects the same item. Toolbar coloring runs
 * whenever the options menu is prepared.
 */
package com.prisalin.presentation.main

import android.os.Bundle
import android.view.Menu

import com.prisalin.presentation.common.fragment.BaseFragment

abstract class BaseMainFragment : BaseFragment() {

    companion object {
        private const val ARG_SELECTED_BOTTOM_NAV_ITEM_POSITION = "ARG_SELECTED_BOTTOM_NAV_ITEM_POSITION"
    }

    /**
     * -1 means no position has been recorded yet.
     */
    protected var bottomNavigationItemPosition = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            bottomNavigationItemPosition = savedInstanceState.getInt(ARG_SELECTED_BOTTOM_NAV_ITEM_POSITION, -1)
        }
    }

    protected open fun setUpBottomNavigationSelectedItem() {
        if (bottomNavigationItemPosition != -1) {
            mainActivity.setBottomNavigationItemSelected(bottomNavigationItemPosition)
        } else {
            bottomNavigationItemPosition = mainActivity.bottomNavigationPosition
        }
    }

    protected open fun setupToolbarStyle() {
        mainActivity.colorizeToolbar(this)
    }

    override fun onPrepareOptionsMenu(menu: Menu?) {
        super.onPrepareOptionsMenu(menu)
        setupToolbarStyle()
    }

    override fun onResume() {
        super.onResume()
        setUpBottomNavigationSelectedItem()
    }

    /**
     * The cast fails if the fragment is not attached to a MainActivity.
     */
    protected val mainActivity: MainActivity
        get() = activity as MainActivity

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(ARG_SELECTED_BOTTOM_NAV_ITEM_POSITION, bottomNavigationItemPosition)
    }
}
