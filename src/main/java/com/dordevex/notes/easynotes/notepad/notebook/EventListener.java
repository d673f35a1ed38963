/*
 * Declares a callback interface whose one method, onEvent, takes no arguments.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

public interface EventListener {
    void onEvent();
}
