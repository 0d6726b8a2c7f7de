/*
 * Ties a KeyboardListenerManager to a lifecycle. ON_RESUME calls registerListener and ON_PAUSE
 * calls unregisterListener, so the listener is attached only between resume and pause.
 */
package com.prisalin.utils;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class KeyboardListenerManager_LifecycleAdapter implements GeneratedAdapter {

    final KeyboardListenerManager mReceiver;

    KeyboardListenerManager_LifecycleAdapter(KeyboardListenerManager receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // The adapter keeps no state, so register and unregister stay paired only as long as the
        // lifecycle delivers ON_RESUME and ON_PAUSE alternately. Each name passed to approveCall
        // matches the receiver method it guards.
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("registerListener", 1)) {
                mReceiver.registerListener();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("unregisterListener", 1)) {
                mReceiver.unregisterListener();
            }
            return;
        }
    }
}
