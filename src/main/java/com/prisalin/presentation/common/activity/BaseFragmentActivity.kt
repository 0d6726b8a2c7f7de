package com.prisalin.presentation.common.activity

import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

import com.prisalin.R
import com.prisalin.presentation.common.HasCloseButton
import com.prisalin.presentation.common.listeners.BackButtonListener
import com.prisalin.utils.CiceroneHolder
import com.prisalin.utils.extensions.daggerInject

import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * Extends [BaseActivity], additionally providing [CiceroneHolder] and [DispatchingAndroidInjector] for fragments to inject.
 */
abstract class BaseFragmentActivity : BaseActivity(), HasSupportFragmentInjector, FragmentManager.OnBackStackChangedListener {

    @Inject lateinit var ciceroneHolder: CiceroneHolder
    @Inject lateinit var mFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so ciceroneHolder and mFragmentInjector are set
        // before the base class or any fragments restored during super.onCreate use them.
        daggerInject()
        super.onCreate(savedInstanceState)
        // Registered here so the action bar arrow follows every back stack change.
        supportFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun supportFragmentInjector() = mFragmentInjector

    /**
     * Observe the lifecycle of the ciceroneHolder to get updates in the navigator and router
     */
    @CallSuper
    override fun setupLifecycleAfterDaggerInject() {
        lifecycle.addObserver(ciceroneHolder)
    }

    /**
     * Fragments that implement BackButtonListener can consume the press by returning true;
     * otherwise default handling applies.
     */
    override fun onBackPressed() {
        val openedFragment = currentFragment
        if (openedFragment == null || !(openedFragment is BackButtonListener)) {
            // BackButtonListener is not implemented by the current fragment, use default behaviour
            super.onBackPressed()
        } else {
            // BackButtonListener is implemented by the current fragment, call onBackPressed() on the current fragment
            val isBackButtonIntercepted = (openedFragment as BackButtonListener).onBackPressed()
            // Not consumed and at most one back stack entry: finishing here avoids popping the
            // last fragment out of the container.
            if (!isBackButtonIntercepted && supportFragmentManager.backStackEntryCount <= 1) {
                // BackPress is not intercepted and there is no other fragment back stack entry
                // => finish activity
                finish()
                return
            }
            if (!isBackButtonIntercepted) {
                // BackPress is not intercepted => backButtonListener do not override default behaviour
                // => default handling needed.
                super.onBackPressed()
            }
        }
    }

    /**
     * HasCloseButton wins over the stack depth; a plain back arrow needs more than one entry.
     */
    override fun onBackStackChanged() {
        if (currentFragment is HasCloseButton) {
            enableActionBarBackArrowAsCloseButton()
        } else if (supportFragmentManager.backStackEntryCount > 1) {
            enableActionBarBackArrowAfterCloseButton()
        } else {
            disableActionBarBackArrow()
        }
    }

    /**
     * Returns the current [Fragment] by accessing its id, R.id.fragmentContainer.
     * @return           The current [Fragment]
     */
    protected val currentFragment: Fragment? get() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

}
