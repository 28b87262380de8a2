package source;

import java.util.Objects;

/**
 * Names a media period by its uid. An ad key with no uid uses positions as they are.
 */
public final class MediaPeriodKey {
    public final Object uid;

    public MediaPeriodKey(Object uid) {
        this.uid = uid;
    }

    public boolean usesRawPosition() {
        return uid == null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaPeriodKey && Objects.equals(uid, ((MediaPeriodKey) o).uid);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uid);
    }
}
