/*
 * Declares an empty model type with no fields or methods.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Models;

public class CompletedTaskModel {
}
