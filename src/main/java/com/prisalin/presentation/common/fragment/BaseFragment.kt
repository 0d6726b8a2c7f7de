/*
 * Keeps a fragment's title, subtitle, layout id, menu id and app bar expansion, and applies them
 * to the host BaseActivity's toolbar and app bar. onCreate runs injection and requires a
 * BaseActivity host. onCreateView inflates layoutResId only once and keeps the root view for later
 * calls. onResume pushes the title and subtitle, restores the app bar state and registers for
 * offset changes, and onPause unregisters. appBarIsExpanded is shared by the offset callback,
 * collapseAppBar/expandAppBar and the saved-state bundle.
 */
package com.prisalin.presentation.common.fragment

import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.annotation.LayoutRes
import android.support.annotation.MenuRes
import android.support.annotation.StringRes
import android.support.design.widget.AppBarLayout
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.prisalin.R
import com.prisalin.presentation.common.activity.BaseActivity
import com.prisalin.presentation.common.listeners.BackButtonListener
import com.prisalin.presentation.common.listeners.OnAppBarToggleListener
import com.prisalin.utils.extensions.daggerInject
import com.prisalin.utils.extensions.inflate
import com.prisalin.utils.validator.FieldValidatorFragment

abstract class BaseFragment : FieldValidatorFragment(), BackButtonListener, OnAppBarToggleListener,
        AppBarLayout.OnOffsetChangedListener {

    /**
     * Subclasses override this to true to skip the daggerInject call in onCreate.
     */
    protected open var dontInjectAutomatically = false

    private var rootView: View? = null

    /**
     * -1 means no layout, and onCreateView then returns null; the JvmName on the setter avoids a
     * JVM signature clash with the explicit setLayoutResId method.
     */
    @LayoutRes
    @set:JvmName("assignLayoutResId") protected var layoutResId: Int = -1

    @MenuRes
    private var menuIdRes: Int = -1

    /**
     * Delegates to menuIdRes, so both names read and write the same field; -1 means no menu is
     * inflated.
     */
    @set:JvmName("assignMenuResId") protected var menuResId: Int by this::menuIdRes

    /**
     * The setTitle overloads never store null here: a null argument becomes a single space.
     */
    @set:JvmName("assignTitle") protected var title: String? = ""
    @set:JvmName("assignSubTitle") protected var subTitle: String? = null

    /**
     * Looked up on first use, which is in onResume, so the host activity must contain a view with
     * id appBar.
     */
    private val appBar: AppBarLayout by lazy { activity!!.findViewById<AppBarLayout>(R.id.appBar) }
    /**
     * Saved across recreation and reapplied on every resume.
     */
    private var appBarIsExpanded = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!dontInjectAutomatically) {
            daggerInject()
        }
        // Helpers below cast activity to BaseActivity without checking, so a wrong host fails here
        // instead of later.
        if (activity !is BaseActivity) {
            throw IllegalStateException("Activity container should instance of BaseActivity")
        }

        // Without this, onCreateOptionsMenu is never called and menuIdRes is never inflated.
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only when state was saved; the defaults equal the field initialisers, so the
        // subtitle, which is stored only when non-null, comes back as null when absent.
        savedInstanceState?.apply {
            title = getString(ARG_TITLE, "")
            subTitle = getString(ARG_SUB_TITLE)
            layoutResId = getInt(ARG_LAYOUT_ID_RES, -1)
            menuIdRes = getInt(ARG_MENU_ID_RES, -1)
            appBarIsExpanded = getBoolean(ARG_APP_BAR_EXPANDED, true)
        }
    }

    @CallSuper
    open override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A view kept from an earlier creation is returned as it is
        return rootView ?: if (layoutResId != -1) {
            // inflateRootView returns null when there is no container, and createView is then
            // called with null.
            inflateRootView(inflater, container, layoutResId).also {
                createView(it)
            }
        } else {
            null
        }
    }

    protected fun inflateRootView(inflater: LayoutInflater, parent: ViewGroup?,
                                  @LayoutRes layoutResId: Int): View? {
        // The inflate extension is called on the parent, so a null parent yields no view.
        return parent?.inflate(inflater, layoutResId)
    }

    @CallSuper
    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept so a later onCreateView returns this same view and onDestroyView can detach it.
        rootView = view
        setupOnClickListeners()
        setupUIForDebugMode()
    }

    protected open fun setupUIForDebugMode() = Unit

    protected open fun createView(view: View?) = Unit

    protected open fun setupOnClickListeners() = Unit

    protected fun enableActionBarBackArrow() {
        (activity as BaseActivity).enableActionBarBackArrow()
    }

    protected fun disableActionBarBackArrow() {
        (activity as BaseActivity).disableActionBarBackArrow()
    }

    protected fun disableActionBarCloseButton(){
        (activity as BaseActivity).enableActionBarBackArrowAfterCloseButton()
    }

    protected fun enableActionBarCloseButton(){
        (activity as BaseActivity).enableActionBarBackArrowAsCloseButton()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.run {
            putString(ARG_TITLE, title)
            subTitle?.apply { putString(ARG_SUB_TITLE, this) }
            putInt(ARG_MENU_ID_RES, menuIdRes)
            putInt(ARG_LAYOUT_ID_RES, layoutResId)
            putBoolean(ARG_APP_BAR_EXPANDED, appBarIsExpanded)
        }
    }

    fun setTitle(title: String?) {
        // For example, setTitle(null as String?) stores " ".
        this.title = title ?: " "
    }

    fun setTitle(@StringRes titleResId: Int) {
        setTitle(getString(titleResId))
    }

    fun setSubTitle(subTitle: String?) {
        this.subTitle = subTitle
    }

    fun setSubTitle(@StringRes titleResId: Int) {
        setSubTitle(getString(titleResId))
    }

    fun setMenuResId(@MenuRes resId: Int) {
        this.menuIdRes = resId
    }

    fun setLayoutResId(@LayoutRes resId: Int) {
        this.layoutResId = resId
    }

    protected open fun setUpTitle() {
        (activity as BaseActivity).setTitle(title ?: " ")
    }

    protected open fun setUpSubTitle() {
        (activity as BaseActivity).setSubTitle(subTitle)
    }

    /**
     * Animates back to the saved expansion, then listens so offsets keep appBarIsExpanded current;
     * this is paired with the removal in onPause.
     */
    protected open fun setUpCollapsingToolbarState() {
        appBar.setExpanded(appBarIsExpanded, true)
        appBar.addOnOffsetChangedListener(this)
    }

    protected open fun removeToolbarOnOffsetChangeListener() {
        appBar.removeOnOffsetChangedListener(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (menuIdRes != -1) {
            inflater.inflate(menuIdRes, menu)
        }
    }

    /**
     * The flag is set at once, before the animation reports its offsets through onOffsetChanged.
     */
    override fun collapseAppBar() {
        appBar.setExpanded(false, true)
        appBarIsExpanded = false
    }

    override fun expandAppBar() {
        appBar.setExpanded(true, true)
        appBarIsExpanded = true
    }

    override fun onResume() {
        super.onResume()
        setUpTitle()
        setUpSubTitle()
        // This is the first access to appBar, so the lazy lookup of R.id.appBar happens here.
        setUpCollapsingToolbarState()
    }

    override fun onPause() {
        super.onPause()
        // This stops a paused fragment from tracking the offset; appBar has already been resolved
        // by onResume.
        removeToolbarOnOffsetChangeListener()
    }

    override fun onDestroyView() {
        (rootView?.parent as? ViewGroup)?.apply {
            rootView?.let {
                removeView(it)
            }
        }

        super.onDestroyView()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Only a zero offset counts as expanded, so a partly collapsed bar, for example with
        // offset -12, gives false.
        appBarIsExpanded = verticalOffset == 0
    }

    /**
     * Keys for the state written in onSaveInstanceState and read in onActivityCreated.
     */
    companion object {
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_SUB_TITLE = "ARG_SUB_TITLE"
        const val ARG_MENU_ID_RES = "ARG_MENU_ID_RES"
        const val ARG_LAYOUT_ID_RES = "ARG_LAYOUT_ID_RES"
        const val ARG_APP_BAR_EXPANDED = "ARG_APP_BAR_EXPANDED"
    }
}
