/*
 * Adapts a two-argument Kotlin function to a Comparator: compare passes both objects to the
 * function and returns its result as an int.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(Function2 function2) {
        this.function = function2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        SaverKt$Saver$1 saver = SelectionRegistrarImpl.m;
        // The result must be a Number, because any other type throws ClassCastException; a long or
        // double result is narrowed by intValue().
        return ((Number) this.function.invoke(obj, obj2)).intValue();
    }
}
