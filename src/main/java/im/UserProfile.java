package im;

/**
 * The signed-in user's profile as held by the request client.
 */
public class UserProfile {
}
