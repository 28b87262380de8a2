package app.track;

import app.group.TrackGroupArray;

/**
 * One group of a renderer, with the holder that made it and the group's support flag.
 */
public final class TrackSelection {
    public final int rendererIndex;
    public final TrackGroupArray groups;
    public final int groupIndex;
    public final TrackSelectionHolder holder;
    public final int support;

    public TrackSelection(int rendererIndex, TrackGroupArray groups, int groupIndex, TrackSelectionHolder holder, int support) {
        this.rendererIndex = rendererIndex;
        this.groups = groups;
        this.groupIndex = groupIndex;
        this.holder = holder;
        this.support = support;
    }
}
