package com.dordevex.notes.easynotes.notepad.notebook.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding type for this layout; no members are declared in this class.
 */
public final class FragmentThirdBinding implements ViewBinding {

}
