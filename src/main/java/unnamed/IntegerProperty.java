package unnamed;

import com.calldorado.ui.wic.animation.Property;

public abstract class IntegerProperty extends Property {
    public IntegerProperty(String str) {
        super(str);
    }

    public static void setIntValue(Integer num) {
        num.getClass();
        setIntValue(num);
    }

    @Override // com.calldorado.ui.wic.animation.Property
    public final void b(Object obj, Number number) {
        // Any Number that is not an Integer throws ClassCastException. The target object is
        // ignored.
        setIntValue((Integer) number);
    }
}
