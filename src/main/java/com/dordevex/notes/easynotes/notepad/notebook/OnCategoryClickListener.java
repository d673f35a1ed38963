/*
 * Declares a callback interface whose one method receives a category as a string.
 */
package com.dordevex.notes.easynotes.notepad.notebook;

public interface OnCategoryClickListener {
    void onCategoryClick(String category);
}
