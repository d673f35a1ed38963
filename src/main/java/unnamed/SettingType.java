package unnamed;

import java.io.Serializable;

/**
 * The kind of a call-SDK setting, named by a string such as "DarkMode". Two types with the same
 * name are equal, so a store can be searched with a new instance.
 */
public class SettingType implements Serializable {
    public final String type;

    public SettingType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SettingType && java.util.Objects.equals(type, ((SettingType) other).type);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(type);
    }

    @Override
    public String toString() {
        return type;
    }
}
