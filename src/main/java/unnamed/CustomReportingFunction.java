/*
 * A Kotlin Function1 whose invoke reads CustomReportingList.b only when type is 0; every type
 * returns null.
 */
package unnamed;

import com.calldorado.network.db.CustomReportingList;

import kotlin.jvm.functions.Function1;

public final class CustomReportingFunction implements Function1 {
    public final int type;

    public CustomReportingFunction(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                int i = CustomReportingList.b;
                return null;
            default:
                return null;
        }
    }
}
