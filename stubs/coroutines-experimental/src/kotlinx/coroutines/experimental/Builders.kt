// Stands in for kotlinx.coroutines.experimental.launch (the pre-1.0 library cannot be compiled
// against by Kotlin 1.7): hands on to launch from kotlinx-coroutines-core 1.6.4.
package kotlinx.coroutines.experimental

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchInScope

/**
 * Starts [block] at once on the default background dispatcher, outside any scope, as the
 * experimental launch did by default, and returns its job.
 */
@OptIn(DelicateCoroutinesApi::class)
fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        GlobalScope.launchInScope(Dispatchers.Default, block = block)
