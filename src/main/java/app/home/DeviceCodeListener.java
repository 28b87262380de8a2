package app.home;

/**
 * Takes the 8-character code typed in the long-distance dialog.
 */
public interface DeviceCodeListener {
    void onDeviceCode(String code);
}
