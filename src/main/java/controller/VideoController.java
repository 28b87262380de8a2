package controller;

import android.content.Context;

import xyz.doikki.videocontroller.StandardVideoController;

/**
 * The controller of the video screen: the standard DKPlayer controller that the screen adds its
 * own components to.
 */
public class VideoController extends StandardVideoController {
    public VideoController(Context context) {
        super(context);
    }
}
