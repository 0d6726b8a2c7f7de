/*
 * Base activity for the shared screen chrome. It handles the collapsing toolbar's title and
 * subtitle, the action bar's back or close arrow, and collapsing or expanding the app bar. It also
 * applies the stored locale and ViewPump wrapping to the base context. The back-arrow flag
 * survives recreation through StateSaver and is re-applied on every resume. Up navigation is
 * routed to onBackPressed, which pops fragments until one is left and then finishes.
 */
package com.prisalin.presentation.common.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.design.widget.AppBarLayout
import android.support.design.widget.SubtitleCollapsingToolbarLayout
import android.support.v7.app.AppCompatActivity
import android.view.WindowManager
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.prisalin.R
import com.prisalin.presentation.common.listeners.OnAppBarToggleListener
import com.prisalin.utils.LanguageSetting
import com.prisalin.utils.extensions.getColorRes
import com.prisalin.utils.extensions.getDrawableRes
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseActivity : AppCompatActivity(), OnAppBarToggleListener {

    /**
     * BaseActivity$$StateSaver reads and writes this field by name under the key
     * MIsBackArrowEnabled, so renaming it means changing that class too.
     */
    @State
    var mIsBackArrowEnabled: Boolean = false

    protected open fun setupLifecycle() {
    }

    open fun setupLifecycleAfterDaggerInject() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(layoutResID)
        // The plain action bar title is hidden after every layout is set, because titles are shown
        // in the collapsing toolbar instead.
        disableActionBarTitle()
    }

    override fun setTitle(titleId: Int) {
        setTitle(getString(titleId))
    }

    override fun setTitle(title: CharSequence) {
        // The cast assumes a String; a Spanned or any other CharSequence throws
        // ClassCastException.
        setTitle(title as String)
    }

    open fun setTitle(title: String) {
        // The layout must contain a SubtitleCollapsingToolbarLayout with id collapsingToolbar, or
        // this assignment fails on a null view.
        findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsingToolbar).title = title
    }

    open fun setSubTitle(subTitle: String? ) {
        findViewById<SubtitleCollapsingToolbarLayout>(R.id.collapsingToolbar).subtitle = subTitle
    }

    open fun disableActionBarTitle() {
        setShowActionBarTitle(false)
    }

    open fun enableActionBarTitle() {
        setShowActionBarTitle(true)
    }

    private fun setShowActionBarTitle(show: Boolean) {
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(show)
        }
    }

    open fun enableActionBarBackArrow() {
        setShowActionBarBackArrow(true)
    }

    open fun disableActionBarBackArrow() {
        setShowActionBarBackArrow(false)
    }

    private fun setShowActionBarBackArrow(show: Boolean) {
        // The flag is stored even when there is no support action bar, so onResume and the saved
        // state can re-apply it later.
        mIsBackArrowEnabled = show

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(show)
            setDisplayShowHomeEnabled(show)
        }
    }

    open fun enableActionBarBackArrowAfterCloseButton() {
        enableActionBarBackArrow()

        supportActionBar?.apply {
            // If the drawable is null, the default indicator stays. Otherwise SRC_ATOP tints the
            // icon's shape with the primary text color.
            val upArrow = getDrawableRes(R.drawable.ic_arrow_back_black_24dp)
            upArrow?.apply {
                val color = getColorRes(R.color.textColorPrimary)
                setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
                setHomeAsUpIndicator(this)
            }
        }
    }

    open fun enableActionBarBackArrowAsCloseButton() {
        enableActionBarBackArrow()

        supportActionBar?.apply {
            val upArrow = getDrawableRes(R.drawable.ic_close_black_24dp)
            upArrow?.apply {
                val color = getColorRes(R.color.textColorPrimary)
                setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
                setHomeAsUpIndicator(this)
            }
        }
    }

    open fun setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window?.apply {
                setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
    }

    override fun collapseAppBar() {
        // The layout must contain an AppBarLayout with id appBar.
        findViewById<AppBarLayout>(R.id.appBar).setExpanded(false)
    }

    override fun expandAppBar() {
        findViewById<AppBarLayout>(R.id.appBar).setExpanded(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up button acts as back only when the arrow was enabled through this class; otherwise
        // the default up handling runs.
        if (mIsBackArrowEnabled) {
            onBackPressed()

            return true
        }
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        with(supportFragmentManager) {
            // With a back stack count of 2, one entry is popped and the last fragment stays; with
            // 1 or 0, the activity finishes.
            if (backStackEntryCount > 1) {
                popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-applies the saved flag on every resume, since StateSaver restores only the boolean.
        if (mIsBackArrowEnabled) {
            enableActionBarBackArrow()
        } else {
            disableActionBarBackArrow()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        // Puts the locale stored through LanguageSetting on the incoming configuration before the
        // activity loads any resources.
        configuration.setLocale(LanguageSetting.getLanguage(newBase))

        // From API 17, a new context carries the configuration; on older versions the base
        // resources are updated in place.
        val context =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    newBase.createConfigurationContext(configuration)
                } else {
                    @Suppress("DEPRECATION")
                    newBase.resources.updateConfiguration(configuration, newBase.resources.displayMetrics)
                    newBase
                }

        // ViewPump wraps the localized context so that view inflation passes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

}
