/*
 * ViewBinding class whose only member, getRoot, returns null rather than a view.
 */
package com.dordevex.notes.easynotes.notepad.notebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NewRateDialogBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
