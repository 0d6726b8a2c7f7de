/*
 * Forwards lifecycle events to a DisposablesHolder. It calls onPause on ON_PAUSE and ignores every
 * other event, including the onAny pass.
 */
package com.prisalin.utils;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class DisposablesHolder_LifecycleAdapter implements GeneratedAdapter {

    final DisposablesHolder mReceiver;

    DisposablesHolder_LifecycleAdapter(DisposablesHolder receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The adapter is called again with onAny set for the same event. Returning here keeps the
        // ON_PAUSE branch from handling that event a second time.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                mReceiver.onPause();
            }
            return;
        }
    }
}
