/*
 * Hosts the sign-in flow. On creation it sets the layout and toolbar, routes to the email sign-in
 * screen on a fresh start, and attaches the keyboard listener to its lifecycle. It also shows an
 * optional start-up message: callers put it into the launching intent with createBundle, and the
 * companion's readBundle reads it back and opens a message dialog. Each time the activity resumes,
 * it checks the global config cache and goes to the splash screen if that cache is missing.
 */
package com.prisalin.presentation.authorize

import android.os.Bundle
import android.support.design.widget.SubtitleCollapsingToolbarLayout
import android.support.v7.widget.Toolbar

import androidx.os.bundleOf

import com.prisalin.R
import com.prisalin.domain.managers.GlobalConfigManager
import com.prisalin.domain.managers.PreferencesManager
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment
import com.prisalin.presentation.common.AppBarKeyboardListenerManager
import com.prisalin.presentation.common.activity.BaseActivityCompanion
import com.prisalin.presentation.common.activity.BaseFragmentActivity
import com.prisalin.presentation.common.cicerone.McmRouter
import com.prisalin.presentation.common.fragment.MessageDialogFragment
import com.prisalin.presentation.splash.SplashActivity
import com.prisalin.utils.extensions.startNewRootActivity

import javax.inject.Inject

import kotlin.reflect.KClass

class AuthorizeActivity : BaseFragmentActivity() {

    @Inject
    lateinit var router: McmRouter

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var configManager: GlobalConfigManager

    @Inject
    lateinit var keyboardListenerManager: AppBarKeyboardListenerManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ac_authorize)
        setupToolbar()
        // Navigation happens only without saved state, because after recreation the fragment
        // manager restores the current screen. Navigating again would add a second sign-in
        // fragment.
        setupFirstScreen(savedInstanceState)
        setupKeyboardListenerManager()
        // readBundle runs only on a fresh start and reads the launching intent's extras; after
        // recreation the framework restores the start-up dialog.
        if (savedInstanceState == null) readBundle(this)
    }

    private fun setupKeyboardListenerManager() {
        // As a lifecycle observer, the manager gets this activity's lifecycle events with no
        // explicit calls from here.
        lifecycle.addObserver(keyboardListenerManager)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    }

    private fun setupFirstScreen(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            router.navigateTo(EmailSignInFragment.TAG)
        }
    }

    /**
     * A null body shows no dialog. The body is null when the extra is absent.
     */
    private fun showStartUpDialog(body: String?) {
        if (body != null) {
            MessageDialogFragment().apply {
                arguments = MessageDialogFragment.createBundle(body)
                show(supportFragmentManager, MessageDialogFragment.TAG)
            }
        }
    }

    /**
     * The collapsing toolbar layout shows its own title, so the new title is set there as well as
     * on the action bar.
     */
    override fun setTitle(title: String) {
        super.setTitle(title)
        findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsingToolbar).title = title
    }

    companion object : BaseActivityCompanion<AuthorizeActivity>() {
        private const val ARG_START_UP_MESSAGE_BODY = "ARG_START_UP_MESSAGE_BODY"

        fun createBundle(startUpMessageBody: String) =
                bundleOf(ARG_START_UP_MESSAGE_BODY to startUpMessageBody)

        override val activityClass: KClass<AuthorizeActivity>
            get() = AuthorizeActivity::class

        /**
         * Called only from onCreate on a fresh start. If the intent has no extras, the block is
         * skipped and no dialog appears.
         */
        override fun readBundle(activity: AuthorizeActivity) {
            activity.intent.extras?.also {
                activity.showStartUpDialog(it.getString(ARG_START_UP_MESSAGE_BODY))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only at creation. So a config cache lost while the
        // activity was in the background also leads to startNewRootActivity with the splash
        // screen.
        if (!configManager.isCacheExist()) startNewRootActivity(SplashActivity::class)
    }
}
