/*
 * Implements ViewBinding with no view fields at all, and its getRoot method simply returns null.
 */
package com.dordevex.notes.easynotes.notepad.notebook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemReminderDialogLayoutBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
