/*
 * Serializable mutable record holding a Setting together with a selected flag, an index and a
 * label.
 */
package unnamed;

import com.calldorado.ui.settings.data_models.Setting;

import java.io.Serializable;

public class SettingItem implements Serializable {
    public Setting setting;
    public boolean selected;
    public int index;
    public String label;
}
