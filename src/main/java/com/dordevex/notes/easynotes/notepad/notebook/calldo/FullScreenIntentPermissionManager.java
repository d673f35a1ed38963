package com.dordevex.notes.easynotes.notepad.notebook.calldo;

/**
 * Has no fields or methods of its own.
 */
public class FullScreenIntentPermissionManager {
}
