/*
 * Describes one language choice by its name and flag resource ids and a code, all fixed. It also
 * has a selected flag that starts false and that callers may change.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Models;

public class LangModel
{

        public final int flagRes;

        public final int nameRes;

        public final String code;

        public boolean selected;

        public LangModel(
                int nameRes,
                int flagRes,
                String code) {
            this.flagRes = flagRes;
            this.nameRes = nameRes;
            this.code = code;
            selected = false;
        }
}
