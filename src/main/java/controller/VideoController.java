package controller;

public class VideoController {
}
