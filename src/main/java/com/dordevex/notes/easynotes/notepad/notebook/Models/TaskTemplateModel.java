package com.dordevex.notes.easynotes.notepad.notebook.Models;

/**
 * One task template: the list shows its icon and title; picking it passes the header image,
 * description and phrase on to ViewTaskTempScreen.
 */
public class TaskTemplateModel {
    public int iconResId;
    public String title;
    public int imageResource;
    public String description;
    public String phrase;

    /**
     * Nothing is checked here: each string is stored as given, null included.
     */
    public TaskTemplateModel(int iconResId, String title, int imageResource, String description, String phrase) {
        this.iconResId = iconResId;
        this.title = title;
        this.imageResource = imageResource;
        this.description = description;
        this.phrase = phrase;
    }
}
