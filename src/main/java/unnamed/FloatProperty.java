/*
 * Narrows Property's Number setter to floats: b casts to Float and unboxes, so an Integer or null
 * value throws.
 */
package unnamed;

import com.calldorado.ui.wic.animation.Property;

public abstract class FloatProperty extends Property {
    public FloatProperty(String name) {
        super(name);
    }

    @Override // com.calldorado.ui.wic.animation.Property
    public final void b(Object obj, Number value) {
        Float f = (Float) value;
        setFloatValue(obj, f);
    }

    public abstract void setFloatValue(Object obj, float value);
}
