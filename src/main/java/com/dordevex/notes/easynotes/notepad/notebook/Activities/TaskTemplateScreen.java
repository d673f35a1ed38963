/*
 * Builds a fixed list of four task templates in memory and shows them in a vertical list. Nothing
 * is loaded from storage. Each template's text comes from string resources, so it follows the
 * device language.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordevex.notes.easynotes.notepad.notebook.Adapters.TaskTemplateAdapter;
import com.dordevex.notes.easynotes.notepad.notebook.Models.TaskTemplateModel;
import com.dordevex.notes.easynotes.notepad.notebook.R;

import java.util.ArrayList;

import unnamed.ClickDispatcher2;

/**
 * Lists the task templates; a pick (MultiClickListener(13)) opens ViewTaskTempScreen. Back is
 * ClickDispatcher2(17).
 */
public class TaskTemplateScreen extends AppCompatActivity {
    public ImageView backButton;
    public RecyclerView templateList;
    /**
     * Built in onCreate, so its order is the order shown on screen: water, exercise, read,
     * medicine.
     */
    public ArrayList<TaskTemplateModel> templates;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_template_screen);
        backButton = findViewById(R.id.backButton);
        templateList = findViewById(R.id.templateList);

        templates = new ArrayList<>();
        // Arguments go in this order: icon drawable, title, image drawable, description, then
        // phrase. A fifth template needs the same five values in the same order.
        templates.add(new TaskTemplateModel(R.drawable.ic_template_water, getString(R.string.template_water_title),
                R.drawable.img_template_water, getString(R.string.template_water_description), getString(R.string.template_water_phrase)));
        templates.add(new TaskTemplateModel(R.drawable.ic_template_exercise, getString(R.string.template_exercise_title),
                R.drawable.img_template_exercise, getString(R.string.template_exercise_description), getString(R.string.template_exercise_phrase)));
        templates.add(new TaskTemplateModel(R.drawable.ic_template_read, getString(R.string.template_read_title),
                R.drawable.img_template_read, getString(R.string.template_read_description), getString(R.string.template_read_phrase)));
        templates.add(new TaskTemplateModel(R.drawable.ic_template_medicine, getString(R.string.template_medicine_title),
                R.drawable.img_template_medicine, getString(R.string.template_medicine_description), getString(R.string.template_medicine_phrase)));

        TaskTemplateAdapter adapter = new TaskTemplateAdapter();
        // The adapter is handed this same list, so a later change to templates changes the
        // adapter's data as well.
        adapter.templates = templates;
        // The adapter gets this activity as its context.
        adapter.context = this;
        templateList.setLayoutManager(new LinearLayoutManager(this));
        templateList.setAdapter(adapter);

        backButton.setOnClickListener(new ClickDispatcher2(this, 17));
    }
}
