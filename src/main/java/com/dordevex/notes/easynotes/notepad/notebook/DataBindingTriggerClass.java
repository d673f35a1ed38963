package com.dordevex.notes.easynotes.notepad.notebook;

import androidx.databinding.BindingBuildInfo;

// Empty class that only carries the data binding build marker annotation.
@BindingBuildInfo
public class DataBindingTriggerClass {
}
