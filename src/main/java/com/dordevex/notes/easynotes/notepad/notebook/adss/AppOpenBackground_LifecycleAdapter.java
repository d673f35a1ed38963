package com.dordevex.notes.easynotes.notepad.notebook.adss;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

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
  public final void a(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Record the call and skip it when onStart was already invoked
        HashMap calledMethods = logger.a;
        Integer previous = (Integer) calledMethods.get("onStart");
        // A missing entry counts as mask 0, so the first onStart through a logger always runs.
        int previousMask = previous != null ? previous : 0;
        boolean wasCalled = (previousMask & 1) != 0;
        calledMethods.put("onStart", previousMask | 1);
        if (wasCalled) {
          return;
        }
      }
      mReceiver.onStart();
    }
  }
}
