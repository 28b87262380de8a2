package device;

/**
 * Devices (Build.DEVICE names) whose camera records video at a lower bit rate.
 */
public final class DeviceQuirks {
    public static final String[] models = {"hwH60", "hwPE", "hwH30", "hwHol", "hwG750", "hw7D", "hwChe2"};

    private DeviceQuirks() {
    }
}
