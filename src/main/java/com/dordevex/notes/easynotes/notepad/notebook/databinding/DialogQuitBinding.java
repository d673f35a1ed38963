package com.dordevex.notes.easynotes.notepad.notebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding type for this layout; it declares no view fields, so getRoot has no view to give.
 */
public final class DialogQuitBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
