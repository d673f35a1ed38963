/*
 * Static helpers over Android platform APIs. Two of them register switch attributes as int
 * properties with a view-inspector PropertyMapper, and one lists the LTE entries of a
 * SignalStrength.
 */
package unnamed;

import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.view.inspector.PropertyMapper;

import java.util.List;

public abstract class SwitchPropertyMapper {
    public static int mapSwitchMinWidth(PropertyMapper propertyMapper) {
        // mapInt returns the id that the PropertyMapper assigns to this property.
        return propertyMapper.mapInt("switchMinWidth", 2130969894);
    }

    public static int mapSwitchPadding(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("switchPadding", 2130969895);
    }

    public static List getLteSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }
}
