/*
 * Parses a JSON reply body and routes it by kind. Kind 1 reads a FrequencyListResponse, tags it
 * delFrequency and passes it to the ChatHost's owner. Every other kind reads a GameListResponse,
 * tags it getGameList and passes it to the UploadResponseCallback's listener. Failures go to the
 * ChatHost's onError2 or to the listener's deliverError.
 */
package chat;

import api.ResultListener;
import app.util.UploadResponseCallback;
import model.FrequencyListResponse;
import model.GameListResponse;
import util.PermissionUtils;

/**
 * kind picks the role: 1 takes the pattern delete reply for a ChatHost (view), 2 parses the game
 * list for the UploadResponseCallback (view) whose listener shows it, 4 is held by the pattern
 * list's adapter and carries its screen (view) for FrequencyClickListener.
 */
public final class RegisterPresenter implements ResultListener {
    public final Object view;
    public final int kind;

    public RegisterPresenter(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onSuccess2(String body) {
        if (kind == 1) {
            ChatHost host = (ChatHost) view;
            FrequencyListResponse response = PermissionUtils.fromJson(body, FrequencyListResponse.class);
            // A body that does not parse, or a code other than 10000, counts as an error; a null
            // response reports the empty message.
            if (response == null || response.getCode() != 10000) {
                host.onError2(response == null ? "" : response.getMessage());
                return;
            }
            // The owner gets FrequencyListResponse replies for both save and delete, so this name
            // lets it tell the delete reply apart from ChatHost's addFrequency reply.
            response.setFunName("delFrequency");
            if (host.owner instanceof app.base.ResultListener) {
                ((app.base.ResultListener) host.owner).deliverInvite(response);
            }
            return;
        }
        base.ResultListener listener = ((UploadResponseCallback) view).listener;
        GameListResponse response = PermissionUtils.fromJson(body, GameListResponse.class);
        // With no listener the parsed reply is dropped silently, whether it succeeded or failed.
        if (listener == null) {
            return;
        }
        if (response == null || response.getCode() != 10000) {
            listener.deliverError(response == null ? "" : response.getMessage());
            return;
        }
        response.setFunName("getGameList");
        listener.deliverInvite(response);
    }

    @Override
    public void onError2(String message) {
        if (kind == 1) {
            ((ChatHost) view).onError2(message);
        } else {
            base.ResultListener listener = ((UploadResponseCallback) view).listener;
            if (listener != null) {
                // A null message becomes an empty string, as in ChatHost.showError.
                listener.deliverError(message == null ? "" : message);
            }
        }
    }
}
