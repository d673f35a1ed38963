package unnamed;

import com.calldorado.ui.wic.animation.Property;

public abstract class IntegerProperty extends Property {
    public IntegerProperty(String str) {
        super(str);
    }

    public abstract void setIntValue(Object obj, int value);

    @Override // com.calldorado.ui.wic.animation.Property
    public final void b(Object obj, Number number) {
        // Any Number that is not an Integer throws ClassCastException.
        setIntValue(obj, (Integer) number);
    }
}
