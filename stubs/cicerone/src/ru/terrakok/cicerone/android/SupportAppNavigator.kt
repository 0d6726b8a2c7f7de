// Stands in for ru.terrakok.cicerone.android.SupportAppNavigator from Cicerone 3.x (no registry here
// serves it): a navigator for support-library fragments that can also start activities.
package ru.terrakok.cicerone.android

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import java.util.LinkedList

/**
 * Shows each screen key as an activity (when [createActivityIntent] gives an Intent) or as a
 * fragment in the container [containerId]. Every fragment screen is a back stack entry named with
 * its screen key, and [localStackCopy] mirrors those names, oldest first.
 */
abstract class SupportAppNavigator(
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    private val containerId: Int
) : Navigator {

    constructor(activity: FragmentActivity, containerId: Int) :
            this(activity, activity.supportFragmentManager, containerId)

    protected var localStackCopy = LinkedList<String>()

    /**
     * Finishes pending transactions first, so the local copy starts from the real back stack.
     */
    override fun applyCommands(commands: Array<out Command>) {
        fragmentManager.executePendingTransactions()
        copyStackToLocal()
        for (command in commands) {
            applyCommand(command)
        }
    }

    private fun copyStackToLocal() {
        localStackCopy = LinkedList()
        for (i in 0 until fragmentManager.backStackEntryCount) {
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).name)
        }
    }

    /**
     * Commands of other types are not handled here and are skipped.
     */
    protected open fun applyCommand(command: Command?) {
        when (command) {
            is Forward -> forward(command)
            is Replace -> replace(command)
            is BackTo -> backTo(command)
            is Back -> back()
        }
    }

    private fun forward(command: Forward) {
        val activityIntent = createActivityIntent(activity, command.screenKey, command.transitionData)
        if (activityIntent != null) {
            activity.startActivity(activityIntent)
            return
        }
        showFragment(command, command.screenKey, command.transitionData, true)
    }

    /**
     * An activity screen replaces the current activity. A fragment screen replaces the top back
     * stack entry, or, with an empty stack, the container's fragment without a new entry.
     */
    private fun replace(command: Replace) {
        val activityIntent = createActivityIntent(activity, command.screenKey, command.transitionData)
        if (activityIntent != null) {
            activity.startActivity(activityIntent)
            activity.finish()
            return
        }
        val addToBackStack = localStackCopy.size > 0
        if (addToBackStack) {
            fragmentManager.popBackStack()
            localStackCopy.removeLast()
        }
        showFragment(command, command.screenKey, command.transitionData, addToBackStack)
    }

    private fun showFragment(command: Command, screenKey: String, data: Any?, addToBackStack: Boolean) {
        val fragment = createFragment(screenKey, data) ?: throw unknownScreen(screenKey)
        val fragmentTransaction = fragmentManager.beginTransaction()
        setupFragmentTransactionAnimation(command, fragmentManager.findFragmentById(containerId), fragment,
                fragmentTransaction)
        fragmentTransaction.replace(containerId, fragment)
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(screenKey)
            localStackCopy.add(screenKey)
        }
        fragmentTransaction.commit()
    }

    private fun back() {
        if (localStackCopy.size > 0) {
            fragmentManager.popBackStack()
            localStackCopy.removeLast()
        } else {
            exit()
        }
    }

    /**
     * Pops to the entry named [BackTo.screenKey], keeping it on top. A null key pops everything; a
     * key not in the stack goes to [backToUnexisting].
     */
    protected open fun backTo(command: BackTo) {
        val screenKey = command.screenKey
        if (screenKey == null) {
            backToRoot()
        } else {
            val index = localStackCopy.indexOf(screenKey)
            if (index != -1) {
                while (localStackCopy.size > index + 1) {
                    localStackCopy.removeLast()
                }
                fragmentManager.popBackStack(screenKey, 0)
            } else {
                backToUnexisting(screenKey)
            }
        }
    }

    private fun backToRoot() {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        localStackCopy.clear()
    }

    /**
     * Called when BackTo names a screen that is not in the stack: returns to the root.
     */
    protected open fun backToUnexisting(screenKey: String) {
        backToRoot()
    }

    /**
     * Called by Back when no fragment screen is left: closes the activity.
     */
    protected open fun exit() {
        activity.finish()
    }

    /**
     * Lets a subclass set animations or shared elements on the transaction that shows
     * [nextFragment] in place of [currentFragment].
     */
    protected open fun setupFragmentTransactionAnimation(command: Command?,
                                                         currentFragment: Fragment?,
                                                         nextFragment: Fragment?,
                                                         fragmentTransaction: FragmentTransaction?) {
        // By default the transaction keeps the plain fragment change, with nothing added.
    }

    /**
     * Returns the Intent that starts the activity for [screenKey], or null when that screen is a
     * fragment.
     */
    protected abstract fun createActivityIntent(context: Context?, screenKey: String?, data: Any?): Intent?

    /**
     * Returns the fragment for [screenKey], or null for a key this navigator does not know.
     */
    protected abstract fun createFragment(screenKey: String?, data: Any?): Fragment?

    private fun unknownScreen(screenKey: String) =
            IllegalArgumentException("Can't create a screen for the screen key \"$screenKey\"")
}
