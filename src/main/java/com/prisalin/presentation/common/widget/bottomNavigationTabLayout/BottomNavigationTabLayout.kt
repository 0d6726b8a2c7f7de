/*
 * A bottom navigation bar that reads a menu resource from its XML attributes, turns each menu
 * entry into an inflated tab, and slides a colored indicator bar under the selected tab. The
 * constructor runs in a fixed order: the attributes fill the menu, then the indicator is created,
 * then the tabs are built and constrained to sit above the indicator. The first selection is
 * posted to the message queue. A tab click updates the selection and passes the item id and
 * position to the listener. The selected position is saved and restored as an int inside a Bundle.
 */
package com.prisalin.presentation.common.widget.bottomNavigationTabLayout

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.transition.TransitionManager
import android.support.v4.content.ContextCompat
import android.support.v7.widget.PopupMenu
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.prisalin.R
import com.prisalin.utils.dpToPx

class BottomNavigationTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Index into menuItems of the tab currently marked as selected. Outside this class it changes
     * only through setItemSelected or state restore.
     */
    var selectedPosition: Int = 0
        private set

    /**
     * These lazy values are first read in createIndicatorView, so the indicator is 50dp wide and
     * 4dp tall.
     */
    private val indicatorColor by lazy { ContextCompat.getColor(context, R.color.selectableItemColorSelected) }
    private val indicatorWidth by lazy { context.dpToPx(50) }
    private val indicatorHeight by lazy { context.dpToPx(4) }

    /**
     * Assigned before generateMenuItems runs, because every tab's bottom is constrained to this
     * view's top.
     */
    private val indicatorView: View
    /**
     * Maps each position, in menu order starting at 0, to its inflated tab view.
     */
    private val menuItems = SparseArray<ViewGroup>()

    /**
     * Filled only by applyAttributes, and only when the menu attribute is present.
     */
    private var menu: Menu? = null
    private var onMenuItemSelectedListener: ((Int, Int) -> Unit)? = null


    /**
     * The menu must exist before generateMenuItems, and indicatorView must exist before the tabs
     * connect to it. Posting setItemSelected delays the first selection until the queued runnable
     * runs.
     */
    init {
        isFocusable = true
        isClickable = true
        applyAttributes(attrs)
        indicatorView = createIndicatorView()
        generateMenuItems()
        post { setItemSelected(selectedPosition) }
    }

    /**
     * Left and right are both tied to the parent, so the indicator starts centered. It stays there
     * until setItemSelected reconnects its sides. Cloning keeps the constraints the other children
     * already have.
     */
    private fun createIndicatorView(): View {
        val indicatorView = View(context)
        indicatorView.id = View.generateViewId()
        indicatorView.layoutParams = ConstraintLayout.LayoutParams(indicatorWidth, indicatorHeight)
        indicatorView.setBackgroundColor(indicatorColor)
        addView(indicatorView)

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.connect(indicatorView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(indicatorView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.connect(indicatorView.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.applyTo(this)
        return indicatorView
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.BottomNavigationTabLayout)
            // Reads the menu resource; -1 means it was not set.
            val menuResId = attributes.getResourceId(R.styleable.BottomNavigationTabLayout_menu, -1)
            if (menuResId != -1) {
                // The popup menu only serves to obtain a Menu instance to inflate the resource into
                val dummyActivity = context as Activity
                val dummyPopupMenu = PopupMenu(dummyActivity, this)
                menu = dummyPopupMenu.menu
                dummyActivity.menuInflater.inflate(menuResId, menu)
            }
            attributes.recycle()
        }
    }

    /**
     * Each tab takes its menu item's id, so all constraints refer to tabs by item id. With a
     * weight of 1 on every tab, the spread chain splits the width equally.
     */
    private fun generateMenuItems() {
        val layoutInflater = LayoutInflater.from(context)
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        for (position in 0 until menu!!.size()) {
            val menuItem = menu!!.getItem(position)
            val tabItem = layoutInflater.inflate(R.layout.lt_bottom_nav_item, this, false)
            tabItem.id = menuItem.itemId

            val menuItemIcon = tabItem.findViewById<ImageView>(R.id.ivMenuItemIcon)
            val menuItemTitle = tabItem.findViewById<TextView>(R.id.tvMenuItemTitle)
            menuItemIcon.setImageDrawable(menuItem.icon)
            menuItemTitle.text = menuItem.title
            addView(tabItem)
            menuItems.put(position, tabItem as ViewGroup)

            // Clicking the tab that is already selected skips the reselection, but the listener is
            // still called.
            tabItem.setOnClickListener {
                if (selectedPosition != position) setItemSelected(position)
                onMenuItemSelectedListener?.invoke(menuItem.itemId, position)
            }

            constraintSet.setHorizontalWeight(menuItem.itemId, 1f)
            constraintSet.setHorizontalChainStyle(menuItem.itemId, ConstraintSet.CHAIN_SPREAD)

            constraintSet.connect(
                menuItem.itemId, ConstraintSet.TOP,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP
            )

            // Each tab spans from the parent's top down to the indicator's top.
            constraintSet.connect(
                menuItem.itemId, ConstraintSet.BOTTOM,
                indicatorView.id, ConstraintSet.TOP
            )

            // For three items A, B and C, the chain links are parent–A–B, A–B–C and B–C–parent. A
            // single item is linked to the parent on both sides.
            if (position == 0) {
                if (menu!!.size() > 1) {
                    val nextMenuItem = menu!!.getItem(position + 1)
                    constraintSet.addToHorizontalChain(menuItem.itemId, ConstraintSet.PARENT_ID, nextMenuItem.itemId)
                } else {
                    constraintSet.addToHorizontalChain(menuItem.itemId, ConstraintSet.PARENT_ID, ConstraintSet.PARENT_ID)
                }
            } else {
                val previousMenuItem = menu!!.getItem(position - 1)
                if (position == menu!!.size() - 1) {
                    constraintSet.addToHorizontalChain(menuItem.itemId, previousMenuItem.itemId, ConstraintSet.PARENT_ID)
                } else {
                    val nextMenuItem = menu!!.getItem(position + 1)
                    constraintSet.addToHorizontalChain(menuItem.itemId, previousMenuItem.itemId, nextMenuItem.itemId)
                }
            }
        }
        constraintSet.applyTo(this)
    }

    /**
     * The position must be an index that exists in menuItems. beginDelayedTransition animates the
     * constraint change that follows.
     */
    fun setItemSelected(position: Int) {
        TransitionManager.beginDelayedTransition(this)
        val selectedItemView = menuItems[position]
        (0 until menuItems.size())
            .map { menuItems[it] to (position == it) }
            .forEach { (itemView, selectedState) -> itemView.isSelected = selectedState }
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        // The indicator's sides are tied to the tab's sides, so the fixed-width bar centers under
        // the tab.
        constraintSet.connect(indicatorView.id, ConstraintSet.LEFT, selectedItemView.id, ConstraintSet.LEFT)
        constraintSet.connect(indicatorView.id, ConstraintSet.RIGHT, selectedItemView.id, ConstraintSet.RIGHT)
        constraintSet.applyTo(this)
        selectedPosition = position
    }

    fun setOnMenuItemSelectedListener(action: ((Int, Int) -> Unit)?) {
        onMenuItemSelectedListener = action
    }

    /**
     * The parent state is stored under "superState" and the position under "current_item".
     * onRestoreInstanceState reads back the same keys.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt("current_item", selectedPosition)
        return bundle
    }

    /**
     * This only sets the field and does not move the indicator. A state that is not a Bundle is
     * passed to super unchanged.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            selectedPosition = state.getInt("current_item")
            super.onRestoreInstanceState(state.getParcelable("superState"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
