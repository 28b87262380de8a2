package player;

import media.MediaTimeline;

public final class ArrayTimeline extends MediaTimeline {
}
