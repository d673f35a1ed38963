/*
 * Builds the new-category form. The two adapters given to the constructor are kept on the dialog.
 * The save listener gets the whole dialog, so it can reach the adapters and the name field through
 * it.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.CategoryAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Adapters.TaskAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import unnamed.ClickDispatcher2;

/**
 * Asks for a category name. Save is CreateCategoryClickListener, which stores the category and
 * appends it to both adapters' lists; cancel is ClickDispatcher2 action 5, which only dismisses.
 */
public class CreateNewCatDialog extends Dialog {
    public final CategoryAdapter categoryAdapter;
    public final TaskAdapter taskAdapter;
    /**
     * Assigned only in onCreate, so it is null until the dialog has been shown.
     */
    public EditText categoryNameInput;

    public CreateNewCatDialog(@NonNull Context context, CategoryAdapter categoryAdapter, TaskAdapter taskAdapter) {
        super(context);
        this.categoryAdapter = categoryAdapter;
        this.taskAdapter = taskAdapter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_new_category);
        categoryNameInput = findViewById(R.id.categoryNameInput);
        // The save listener is built after categoryNameInput is found, and the listener gets this
        // dialog.
        findViewById(R.id.saveCategoryButton).setOnClickListener(new CreateCategoryClickListener(this));
        // Action 5 of ClickDispatcher2 handles cancel here.
        findViewById(R.id.cancelCategoryButton).setOnClickListener(new ClickDispatcher2(this, 5));
    }
}
