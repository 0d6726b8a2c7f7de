package com.prisalin.presentation.main

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment

import com.prisalin.R
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.presentation.authorize.AuthorizeActivity
import com.prisalin.presentation.common.AppBarKeyboardListenerManager
import com.prisalin.presentation.common.HideBottomNavigation
import com.prisalin.presentation.common.activity.BaseFragmentActivity
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.splash.SplashActivity
import com.prisalin.utils.ToolbarUtil
import com.prisalin.utils.extensions.clearLightStatusBar
import com.prisalin.utils.extensions.getColorRes
import com.prisalin.utils.extensions.observe
import com.prisalin.utils.extensions.setGone
import com.prisalin.utils.extensions.setLightStatusBar
import com.prisalin.utils.extensions.setVisible
import com.prisalin.utils.extensions.startNewRootActivity

import kotlinx.android.synthetic.main.ac_main.*

import javax.inject.Inject

/**
 * The signed-in part of the app: MainFragment's pages behind the bottom navigation, and every
 * screen opened from them in R.id.fragmentContainer.
 */
class MainActivity : BaseFragmentActivity() {

    @Inject
    lateinit var router: McmRouter

    @Inject
    lateinit var viewModel: MainViewModel

    @Inject
    lateinit var configManager: GlobalConfigManager

    @Inject
    lateinit var keyboardListenerManager: AppBarKeyboardListenerManager

    /**
     * The selected tab, which is also the page of MainFragment's ViewPager.
     */
    val bottomNavigationPosition: Int
        get() = bnvMain.selectedPosition

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_main)
        setupToolbar()
        setupBottomNavigation()
        // Navigates only on a fresh start; after recreation the framework restores the fragment
        // stack.
        setupFirstScreen(savedInstanceState)
        setupKeyboardListenerManager()
        setupSessionExpiredResponse()
    }

    private fun setupKeyboardListenerManager() {
        lifecycle.addObserver(keyboardListenerManager)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
    }

    private fun setupFirstScreen(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // navigateTo, not replaceScreen: the back stack entry is what backTo(MainFragment.TAG)
            // returns to.
            router.navigateTo(MainFragment.TAG)
        }
    }

    private fun setupBottomNavigation() {
        bnvMain.setOnMenuItemSelectedListener { _, position ->
            // Returns to MainFragment first when another screen is on top of it.
            router.backToViewPagerScreen(MainFragment.TAG, R.id.navPaymentPlan, position)
        }
        setupBottomNavigationVisibility()
    }

    private fun setupSessionExpiredResponse() {
        observe(viewModel.sessionExceptionLiveData, this) { message ->
            // MainViewModel has already cleared the session; the sign-in screens start anew and
            // show the server's message.
            message?.let {
                startActivity(AuthorizeActivity.createIntent(this, AuthorizeActivity.createBundle(it))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
        }
    }

    fun setBottomNavigationItemSelected(position: Int) {
        bnvMain.setItemSelected(position)
    }

    /**
     * Fragments that implement ColorizedToolbar (e.g. DarkToolbar) get their colours; all others
     * the light default toolbar.
     */
    fun colorizeToolbar(fragment: Fragment) {
        val colorizedToolbar = fragment as? ColorizedToolbar
        val toolbarBgColor = getColorRes(colorizedToolbar?.toolbarBgColorRes ?: R.color.colorPrimary)
        val toolbarTitleColor = getColorRes(colorizedToolbar?.toolbarTitleColor ?: R.color.textColorPrimary)
        val toolbarIconsColor = getColorRes(colorizedToolbar?.toolbarIconsColor ?: R.color.textColorPrimary)
        if (colorizedToolbar?.isStatusBarLight != false) {
            setLightStatusBar()
        } else {
            clearLightStatusBar()
        }
        ToolbarUtil.colorizeToolbar(fragment, collapsingToolbar, toolbarBgColor, toolbarTitleColor, toolbarIconsColor)
    }

    fun setToolbarOverlaySwitchVisible() {
        rgPaymentsType.setVisible()
    }

    fun setToolbarOverlaySwitchGone() {
        rgPaymentsType.setGone()
    }

    /**
     * Also follows every back stack change with the bottom navigation's visibility.
     */
    override fun onBackStackChanged() {
        super.onBackStackChanged()
        setupBottomNavigationVisibility()
    }

    private fun setupBottomNavigationVisibility() {
        if (currentFragment is HideBottomNavigation) {
            bnvMain.setGone()
        } else {
            bnvMain.setVisible()
        }
    }

    /**
     * If the global config cache is gone, the app restarts from SplashActivity, as
     * AuthorizeActivity does.
     */
    override fun onResume() {
        super.onResume()
        if (!configManager.isCacheExist()) startNewRootActivity(SplashActivity::class)
    }
}
