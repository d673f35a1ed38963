package com.dordevex.notes.easynotes.notepad.notebook.adss;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards only ON_START to AppOpenBackground.onStart; every other event and the on-any pass are
 * ignored.
 */
public class AppOpenBackground_LifecycleAdapter implements GeneratedAdapter {

  public final AppOpenBackground mReceiver;

  public AppOpenBackground_LifecycleAdapter(AppOpenBackground receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Record the call and skip it when onStart was already invoked; the first onStart through
        // a logger always runs.
        if (!logger.approveCall("onStart", 1)) {
          return;
        }
      }
      mReceiver.onStart();
    }
  }
}
