/*
 * Declares a public interface that has no methods to implement.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

public interface OnImageSelectedListener {
}
