package app.provider;

import com.google.common.collect.ImmutableList;

import app.group.TrackGroupArray;

/**
 * Builds the track selections of one renderer from its groups and their support flags.
 */
public interface TrackSelectionProvider {
    ImmutableList createTrackSelections(int rendererIndex, TrackGroupArray groups, int[] support);
}
