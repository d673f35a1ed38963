package unnamed;

import com.dordevex.notes.easynotes.notepad.notebook.modes.NationalHoliday;

import java.util.function.Function;

/**
 * Action 0 maps a NationalHoliday to its name.
 */
public final class SchemeColorFunction implements Function {
    public final int action;

    public SchemeColorFunction(int action) {
        this.action = action;
    }

    @Override // java.util.function.Function
    public final Object apply(Object item) {
        // A null argument throws NullPointerException for action 0.
        switch (this.action) {
            case 0:
                return ((NationalHoliday) item).name;
            // The other actions are roles of Material's dynamic colour utilities, kept in
            // SchemeColorFunction.lib.java out of the build.
            default:
                return null;
        }
    }
}
