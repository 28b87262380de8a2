package model;

/**
 * Common type of every server reply handed to a screen; ApiResponse2 and its subclasses extend it.
 */
public class BaseResponse {
}
