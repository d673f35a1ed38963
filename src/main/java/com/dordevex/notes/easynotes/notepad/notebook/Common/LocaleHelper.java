/*
 * Declares an empty class with no fields or methods.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Common;

public class LocaleHelper {
}
