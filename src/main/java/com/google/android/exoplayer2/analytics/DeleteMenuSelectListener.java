/*
 * Holds three values that two unrelated callbacks read in different ways: invoke passes a player
 * media-item transition on to an AnalyticsListener, and onSelect opens a popup that asks the user
 * to confirm deleting a message row. The fields are declared as Object and are cast back inside
 * each method, so an instance must be built with the constructor that matches the method that will
 * be called on it.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.ListenerSet;
import com.rentenia.zhinongassistant.response.MessageListResponse;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import app.message.ConfirmDeleteListener;
import app.message.MessageListAdapter;

/**
 * One class backs two callbacks: the three-argument constructor taking an event time feeds invoke,
 * the adapter constructor feeds onSelect; calling the other method casts to the wrong
 * types.
 */
public final class DeleteMenuSelectListener implements ListenerSet.Event, OnSelectListener {
    /**
     * The AnalyticsListener.EventTime in the event constructor, or the MessageListAdapter in the
     * menu constructor.
     */
    public final Object target;
    /**
     * The transition reason, or the row's position in the adapter; it is passed on unchanged in
     * either case.
     */
    public final int value;
    public final Object item;

    public DeleteMenuSelectListener(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int reason) {
        this.target = eventTime;
        this.item = mediaItem;
        this.value = reason;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onMediaItemTransition((AnalyticsListener.EventTime) this.target, (MediaItem) this.item, this.value);
    }

    public DeleteMenuSelectListener(MessageListAdapter messageListAdapter, int position, MessageListResponse.RowsDTO rowsDTO) {
        this.target = messageListAdapter;
        this.value = position;
        this.item = rowsDTO;
    }

    /**
     * Both index and text are ignored, so any entry picked from the menu opens the same delete
     * confirmation.
     */
    @Override
    public final void onSelect(int index, String text) {
        MessageListAdapter messageListAdapter = (MessageListAdapter) this.target;
        MessageListResponse.RowsDTO rowsDTO = (MessageListResponse.RowsDTO) this.item;
        // Throws a NullPointerException before any popup work starts if target is null.
        messageListAdapter.getClass();
        PopupInfo popupInfo = new PopupInfo();
        // The adapter, position and row are captured here so the confirm action can act on this
        // exact row later.
        ConfirmDeleteListener listener = new ConfirmDeleteListener(messageListAdapter, this.value, rowsDTO);
        ConfirmPopupView view = new ConfirmPopupView(messageListAdapter.context, 0);
        // Only the content question is given; the title and third argument are null.
        view.setTitleContent(null, "是否删除该条消息？", null);
        view.setCancelText(null);
        view.setConfirmText(null);
        view.setListener(listener, null);
        // Keeps the cancel button visible so the user can back out of the deletion.
        view.isHideCancel = false;
        // Gives the view a fresh default PopupInfo before show is called.
        view.popupInfo = popupInfo;
        view.show();
    }
}
