package settings;

import app.ui2.AppUtils;

/**
 * On/off settings kept in the app preferences under their keys.
 */
public final class SettingsHandler {
    public boolean isEnabled(String key) {
        return AppUtils.getBoolean(key);
    }

    public void setEnabled(String key, boolean enabled) {
        AppUtils.putBoolean(key, enabled);
    }
}
