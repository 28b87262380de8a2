/*
 * Callback pair that receives either an ApiResponse2 result or an error message.
 */
package app.base;

import model.ApiResponse2;

public abstract interface ResultListener
{
    public abstract void deliverInvite(ApiResponse2 response);

    public abstract void deliverError(String message);
}
