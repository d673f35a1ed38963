/*
 * Mutable note entry holding a title, date, colour and fixed style, with a selection flag that
 * starts false.
 */
package unnamed;

public class NoteItem {
    public String title;
    public long date;
    public int color;
    public final int style;
    public boolean selected;

    public NoteItem(int color, int style, String title, long date) {
        this.title = title;
        this.date = date;
        this.color = color;
        this.style = style;
        this.selected = false;
    }

    @Override
    public final String toString() {
        // Style and the selection flag are left out of this text.
        return "Title: " + this.title + ", Color: " + this.color + ", Date: " + this.date;
    }
}
