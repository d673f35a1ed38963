/*
 * Declares an empty serializable model type with no fields or methods.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Models;

import java.io.Serializable;

public class Event implements Serializable {

}
