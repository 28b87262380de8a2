/*
 * Turns each success or error callback of a moment detail request into a new MomentDetailState
 * posted to the owner's liveData, copying its momentId, permission and userId; success passes true
 * as the fifth argument with an empty message, error passes false with the error text.
 */
package com.dalmeto.grasfeel.ui.share;

import base.ResultListener;

import model.ApiResponse2;

import moments.MomentDetailState;

/** Posts the outcome of a moment detail request to the owner's state. */
public final class MomentDetailResultHandler implements ResultListener {
    public final MomentDetailActivity.MomentDetailViewModel owner;

    public MomentDetailResultHandler(MomentDetailActivity.MomentDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void deliverInvite(ApiResponse2 response) {
        owner.liveData.postValue(new MomentDetailState(owner.momentId, owner.permission, owner.userId, false, true, ""));
    }

    @Override
    public final void deliverError(String error) {
        owner.liveData.postValue(new MomentDetailState(owner.momentId, owner.permission, owner.userId, false, false, error));
    }
}
