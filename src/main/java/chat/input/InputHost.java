package chat.input;

/**
 * What the input bar reports the recording state to (a ChatHost).
 */
public interface InputHost {
}
