/*
 * Checks that the shared TrackingRecorder ignores commands until recording is set, stores each
 * command with the time since the previous one, and that reset clears both lists and turns
 * recording off.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The recorder behind a saved pattern: its commands and the intervals between them. */
public class TrackingRecorderTest {

    @Test
    public void recordsCommandsWithIntervalsOnlyWhileRecording() throws Exception {
        TrackingRecorder recorder = TrackingRecorder.getInstance();
        // The recorder is a singleton, so it is reset first to clear state left by earlier tests.
        recorder.reset();
        recorder.record("ignored");
        assertFalse(recorder.hasRecords());

        recorder.recording = true;
        recorder.record("a1");
        Thread.sleep(30);
        recorder.record("b2");
        assertEquals("a1,b2", String.join(",", recorder.events));
        // The first command has no predecessor, so its interval is "0".
        assertEquals("0", recorder.intervals.get(0));
        // The 30 ms sleep ensures that the second interval is at least 30.
        assertTrue(Integer.parseInt(recorder.intervals.get(1)) >= 30);

        recorder.reset();
        assertFalse(recorder.hasRecords());
        assertFalse(recorder.recording);
    }
}
