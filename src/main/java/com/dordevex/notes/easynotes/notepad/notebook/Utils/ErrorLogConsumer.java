/*
 * Logs the message of an error raised by a holiday request at debug level and otherwise ignores
 * it.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Utils;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

class ErrorLogConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) {
        Log.d("@@", "error :- " + throwable.getMessage());
    }
}
