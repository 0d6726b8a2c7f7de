/*
 * Forwards lifecycle events to an AppBarKeyboardListenerManager. On ON_RESUME it calls
 * registerListener and then initAppBarToggleListener. On ON_PAUSE it calls unregisterListener. All
 * other events are ignored.
 */
package com.prisalin.presentation.common;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class AppBarKeyboardListenerManager_LifecycleAdapter implements GeneratedAdapter {

    final AppBarKeyboardListenerManager receiver;

    AppBarKeyboardListenerManager_LifecycleAdapter(AppBarKeyboardListenerManager receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // A call made for the ON_ANY pass does nothing here; only the call for the concrete event
        // runs the receiver's methods.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, approveCall can refuse a method already called for this event, so the
            // method runs at most once. Without a logger, every call goes through.
            if (!hasLogger || logger.approveCall("registerListener", 1)) {
                receiver.registerListener();
            }
            if (!hasLogger || logger.approveCall("initAppBarToggleListener", 1)) {
                receiver.initAppBarToggleListener();
            }
            return;
        }
        // Any event other than resume or pause reaches the end of the method without calling the
        // receiver.
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("unregisterListener", 1)) {
                receiver.unregisterListener();
            }
            return;
        }
    }
}
