/*
 * Declares a utility class that has no members.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Utils;

public class EventUtility {

}
