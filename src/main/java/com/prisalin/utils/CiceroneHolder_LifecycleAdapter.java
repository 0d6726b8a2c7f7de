/*
 * Forwards Android lifecycle events from a LifecycleOwner to a CiceroneHolder. ON_RESUME calls its
 * onResume, ON_PAUSE calls its onPause, and every other event is ignored.
 */
package com.prisalin.utils;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class CiceroneHolder_LifecycleAdapter implements GeneratedAdapter {

  final CiceroneHolder mReceiver;

  CiceroneHolder_LifecycleAdapter(CiceroneHolder receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    // A null logger lets every matching call run. With a logger present, approveCall decides
    // whether each call goes through.
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        mReceiver.onResume();
      }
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
