package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dordevex.notes.easynotes.notepad.notebook.Models.ImageItem;

import java.util.ArrayList;

/**
 * Small shared helpers: row inflation for the adapters, the flag icon list of the task rows, and
 * the widget's log and text building.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    /** Inflates the layout with the parent's context, as LayoutInflater.inflate(id, root, attach). */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        // Only the parent's context is used. Attachment follows root and attachToRoot, so parent
        // need not be the root.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /**
     * Adds one flag icon to the list as an ImageItem showing the drawable (all of one kind, 0); the
     * task rows and the flag popup read the list's entries as ImageItems.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void addIcon(int drawableRes, ArrayList icons) {
        ImageItem item = new ImageItem(0);
        item.imageRes = drawableRes;
        icons.add(item);
    }

    /** Logs the error's message after the given text, under the tag. */
    public static void logError(Exception e, StringBuilder message, String tag) {
        // message is mutated in place. A null exception message appends the text "null".
        message.append(e.getMessage());
        Log.e(tag, message.toString());
    }

    /** A builder holding first then second. */
    public static StringBuilder builderOf(String first, String second) {
        // A null first throws NullPointerException in the constructor. A null second appends
        // "null".
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }
}
