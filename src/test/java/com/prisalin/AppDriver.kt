package com.prisalin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.support.design.widget.TextInputLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView

import com.prisalin.apiserver.ApiServer
import com.prisalin.presentation.authorize.signin.email.EmailSignInFragment
import com.prisalin.presentation.authorize.signin.other.DontHaveLoginFragment
import com.prisalin.presentation.main.accounts.AccountsFragment
import com.prisalin.presentation.main.profile.ProfileFragment
import com.prisalin.presentation.splash.SplashActivity

import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

import java.time.Duration

/**
 * Runs the app as its host does: McmApplication from the manifest, then the launcher activity,
 * following every activity the app starts, against the API replacement on 127.0.0.1.
 */
abstract class AppDriver {

    companion object {
        val server = ApiServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            if (server.baseUrl == null) {
                val url = server.start()
                System.setProperty("mcm.api.url", url)
                System.setProperty("mcm.bluefin.url", url)
                System.setProperty("mcm.check21.url", url)
            }
        }
    }

    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Intents the app started for outside apps (links, camera), in order. */
    val outsideIntents = mutableListOf<Intent>()

    val activity: Activity get() = controllers.last().get()

    @Before
    fun resetServer() = server.reset()

    fun startApp(): Activity {
        controllers += Robolectric.buildActivity(SplashActivity::class.java).setup()
        follow()
        return activity
    }

    /** Starts the app and signs in by email, up to the accounts list of MainActivity. */
    fun signIn(email: String = "jane.sample@mail.example", password: String = "Sample#2024"): Activity {
        startApp()
        waitForFragment<EmailSignInFragment>()
        type(R.id.etUsername, email)
        type(R.id.etPassword, password)
        click(R.id.btContinue)
        waitForFragment<AccountsFragment>()
        return activity
    }

    /** Starts the app and signs in without a login (Pat Placeholder's account), up to the accounts list. */
    fun signInByAccountNumber(accountNumber: String = "4300000001", ssn: String = "9012"): Activity {
        startApp()
        waitForFragment<EmailSignInFragment>()
        click(R.id.btDontHaveLogin)
        waitForFragment<DontHaveLoginFragment>()
        type(R.id.etAccountNumber, accountNumber)
        type(R.id.etSsn, ssn)
        click(R.id.btContinue)
        waitForFragment<AccountsFragment>()
        return activity
    }

    /** Recreates the screen on top, as turning the device does. */
    fun recreate() {
        controllers.last().recreate()
    }

    /** Leaves the app for another while [meanwhile] runs, then comes back to it, as Home does. */
    fun leaveAndComeBack(meanwhile: () -> Unit) {
        controllers.last().pause().stop()
        meanwhile()
        controllers.last().restart().resume()
    }

    /** Logs out from the Profile tab, answering Yes, back to the sign-in screen. */
    fun logOut() {
        click(R.id.navProfile)
        waitForFragment<ProfileFragment>()
        click(R.id.tvLogOut)
        clickText("Yes")
        waitForFragment<EmailSignInFragment>()
    }

    /** Creates the activities the app started and closes the ones it finished. */
    private fun follow() {
        val shadow = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = shadow.nextStartedActivity ?: break
            val className = intent.component?.className
            if (className == null || !className.startsWith("com.prisalin")) {
                outsideIntents += intent
                continue
            }
            // Started for a result: the request code goes with it (the list is the instrumentation's).
            val forResult = controllers.lastOrNull()?.let { shadowOf(it.get()) }
                ?.takeIf { it.peekNextStartedActivityForResult()?.intent === intent }?.nextStartedActivityForResult
            // As on a device, a new task in place of the old one closes all of the old one's screens.
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) controllers.forEach { it.get().finish() }
            // As on a device, the screen on top pauses before the next one is created.
            controllers.lastOrNull()?.pause()?.stop()
            @Suppress("UNCHECKED_CAST")
            controllers += Robolectric.buildActivity(Class.forName(className) as Class<Activity>, intent).setup()
            if (forResult != null) requestCodes[controllers.last().get()] = forResult.requestCode
        }
        controllers.filter { it.get().isFinishing || it.get().isDestroyed }.forEach {
            // As on a device, a screen that finishes on top gives its result to the one below,
            // which comes back to the front.
            val below = controllers.getOrNull(controllers.size - 2)
            if (it === controllers.last() && below != null && !below.get().isFinishing && !it.get().isDestroyed) {
                it.pause()
                requestCodes.remove(it.get())?.let { code ->
                    shadowOf(below.get()).callOnActivityResult(code, shadowOf(it.get()).resultCode, shadowOf(it.get()).resultIntent)
                }
                below.restart().resume()
            }
            if (!it.get().isDestroyed) it.destroy()
            controllers -= it
        }
    }

    /** The request codes of the activities the app started for a result. */
    private val requestCodes = mutableMapOf<Activity, Int>()

    /** Lets the app run (its clock, its main looper and its network threads) until [done] holds. */
    fun waitFor(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            follow()
            if (controllers.isNotEmpty() && done()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what; screen shows: ${texts()}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    inline fun <reified T : Fragment> waitForFragment(): T {
        var found: T? = null
        waitFor("a ${T::class.simpleName}") {
            found = fragments().filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }
            found != null
        }
        return found!!
    }

    fun fragments(): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty())
    }

    /** The texts that the screen shows, in layout order. */
    fun texts(root: View? = controllers.lastOrNull()?.get()?.window?.decorView): List<String> {
        if (root == null || !root.isShown) return emptyList()
        return when (root) {
            is EditText -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotEmpty() } ?: root.hint?.toString())
            is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
            is TextInputLayout -> listOfNotNull(root.error?.toString()) + (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
            is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
            else -> emptyList()
        }
    }

    fun shows(text: String) = texts().any { it.contains(text) }

    /** The shown row of the list [listId] that shows [text], the list scrolled through until there is one. */
    fun row(listId: Int, text: String): View {
        val list = view<RecyclerView>(listId)
        var position = 0
        var found: View? = null
        waitFor("a row showing \"$text\"") {
            found = (0 until list.childCount).map(list::getChildAt).firstOrNull { texts(it).contains(text) }
            val count = list.adapter?.itemCount ?: 0
            if (found == null && count > 0) list.scrollToPosition(position++ % count)
            found != null
        }
        return found!!
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id) ?: throw AssertionError("No view ${activity.resources.getResourceEntryName(id)}; screen shows: ${texts()}")

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun click(id: Int) {
        val view = view<View>(id)
        if (!view.performClick()) fail("${activity.resources.getResourceEntryName(id)} did not take the click")
    }

    /** The root views of the windows on screen (activities, dialogs, popup menus), the top one first. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance()
        .let { global -> global.viewRootNames.map { global.getRootView(it) } }.filter { it.isShown }.reversed()

    /**
     * Clicks the shown view whose text is [text], in the top window that has one, once there is one
     * (for views without an id: a dialog's or error view's button, a menu's row).
     */
    fun clickText(text: String) {
        fun find(view: View): View? = when {
            !view.isShown -> null
            view is TextView && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var view: View? = null
        waitFor("a view that shows \"$text\"") {
            view = windows().asSequence().mapNotNull { find(it) }.firstOrNull()
            view != null
        }
        // A row of a list takes the click through its list.
        var row = view!!
        while (row.parent is View && row.parent !is AdapterView<*>) row = row.parent as View
        val list = row.parent as? AdapterView<*>
        val clicked = if (list == null) view!!.performClick()
            else list.getPositionForView(row).let { list.performItemClick(row, it, list.getItemIdAtPosition(it)) }
        if (!clicked) fail("\"$text\" did not take the click")
    }

    /** Takes the device's network away (false) or gives it back (true); the app's requests then fail or go through. */
    fun setOnline(online: Boolean) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        @Suppress("DEPRECATION")
        if (!online) savedNetworkInfo = savedNetworkInfo ?: connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(if (online) savedNetworkInfo else null)
    }

    private var savedNetworkInfo: android.net.NetworkInfo? = null
}
