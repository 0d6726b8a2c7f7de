package com.prisalin.presentation.main

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.prisalin.R
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.BaseFragmentCompanion
import com.prisalin.presentation.common.widget.BottomNavigationViewPagerAdapter
import com.prisalin.utils.extensions.daggerInject

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import kotlinx.android.synthetic.main.fr_main.*

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * The first screen of MainActivity: the Accounts, Payments and Profile pages, switched by the
 * activity's bottom navigation. The pages are injected through this fragment's injector.
 */
class MainFragment : BaseMainFragment(), HasSupportFragmentInjector {

    @Inject
    lateinit var router: McmRouter

    @Inject
    lateinit var mFragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * MainNavigator reads page 0 (AccountsFragment) from it for the transition to the summary.
     */
    var viewPagerAdapter: BottomNavigationViewPagerAdapter? = null
        private set

    // Injected before super.onCreate, which restores the pages, and they inject through
    // mFragmentInjector.
    override var dontInjectAutomatically = true

    companion object : BaseFragmentCompanion<MainFragment>() {
        override val fragmentClass: KClass<MainFragment>
            get() = MainFragment::class
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        daggerInject()
        super.onCreate(savedInstanceState)
        layoutResId = R.layout.fr_main
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
    }

    private fun setupViewPager() {
        // The root view is kept when another screen covers this one, so the adapter is set once.
        if (navPaymentPlan.adapter == null) {
            viewPagerAdapter = VpMainAdapter(childFragmentManager)
            navPaymentPlan.adapter = viewPagerAdapter
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = mFragmentInjector

    /**
     * The root screen: the activity finishes on back.
     */
    override fun onBackPressed(): Boolean = false
}
