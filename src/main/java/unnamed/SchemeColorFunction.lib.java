// Library-internal roles of SchemeColorFunction (Material's dynamic colour utilities), kept as they stood, out of
// the build: no job of this app runs through them.
package unnamed;

import com.dordevex.notes.easynotes.notepad.notebook.modes.NationalHoliday;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

/**
 * A java.util.function.Function over DynamicScheme whose result is fixed by the action code given
 * to the constructor. apply, the only method, switches on that code, so each instance always takes
 * the same branch.
 */
public final class SchemeColorFunction implements Function {
    public final int action;

    /**
     * The code is stored as given, with no range check. Values outside 1 to 28, including 0 and
     * negatives, reach the default branch of apply.
     */
    public SchemeColorFunction(int i) {
        this.action = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Every branch first casts obj to DynamicScheme. Passing any other type raises
        // ClassCastException before the branch's own work.
        switch (this.action) {
            case 1:
                ((DynamicScheme) obj).getClass();
                // Cases 1, 3, 5, 7, 9, 11, 13, 16, 19, 21, 23, 24, 26 and 28 call getClass on the
                // cast value and return null. That call throws NullPointerException when obj is
                // null, so a null input never comes back as a null result.
                return null;
            case 2:
                // Cases 2 and 4 pass the scheme to MaterialDynamicColors.e, and neither of them
                // returns a value.
                MaterialDynamicColors.e((DynamicScheme) obj);
                throw null;
            case 3:
                ((DynamicScheme) obj).getClass();
                return null;
            case 4:
                MaterialDynamicColors.e((DynamicScheme) obj);
                throw null;
            case 5:
                ((DynamicScheme) obj).getClass();
                return null;
            // Cases 6, 8, 10, 12, 14, 15, 17, 18, 22, 25 and 27 only cast and then throw, without
            // touching the scheme.
            case 6: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 7:
                ((DynamicScheme) obj).getClass();
                return null;
            case 8: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 9:
                ((DynamicScheme) obj).getClass();
                return null;
            case 10: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 11:
                ((DynamicScheme) obj).getClass();
                return null;
            case 12: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 13:
                ((DynamicScheme) obj).getClass();
                return null;
            case 14: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 15: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 16:
                ((DynamicScheme) obj).getClass();
                return null;
            case 17: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 18: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 19:
                ((DynamicScheme) obj).getClass();
                return null;
            case 20: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                // Case 20 calls d first and calls e only when d gives false. Both paths end in a
                // throw.
                if (MaterialDynamicColors.d(dynamicScheme)) {
                    throw null;
                }
                MaterialDynamicColors.e(dynamicScheme);
                throw null;
            }
            case 21:
                ((DynamicScheme) obj).getClass();
                return null;
            case 22: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 23:
                ((DynamicScheme) obj).getClass();
                return null;
            case 24:
                ((DynamicScheme) obj).getClass();
                return null;
            case 25: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 26:
                ((DynamicScheme) obj).getClass();
                return null;
            case 27: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
            case 28:
                ((DynamicScheme) obj).getClass();
                return null;
            // The default branch covers every code not listed above: 0, anything above 28 (for
            // example 29), and any negative.
            default: {
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                throw null;
            }
        }
    }
}
