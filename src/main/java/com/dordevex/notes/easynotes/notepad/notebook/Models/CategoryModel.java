/*
 * Holds one category name, fixed at construction and read back through getName.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Models;

public class CategoryModel {

    public final String name;

    public CategoryModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
