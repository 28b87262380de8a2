package base;

/**
 * A screen that takes a parsed reply (deliverInvite) or an error message (deliverError).
 */
public interface ResultView extends app.base.ResultListener {
}
