/*
 * Declares an empty public class with no members of its own.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

public class BR {
}
