/*
 * Packs an owner and two payload objects so that one instance can either send an analytics event
 * to an AnalyticsListener or start an update download when an Observable is subscribed. The mode
 * chosen at construction decides which listener method invoke calls. The four fields are final and
 * are only read, so one instance can be reused for repeated dispatches or subscriptions.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.rentenia.zhinongassistant.view.UpdatePopup;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * One holder serves two unrelated callbacks; the mode field picks the branch in invoke, while
 * subscribe ignores the mode and always treats the fields as popup, two strings and emitter.
 */
public final class UpdateDownloadOnSubscribe implements ListenerSet.Event, ObservableOnSubscribe {
  /**
   * 0 selects the video input format change; every other value, negative ones included, selects
   * load started.
   */
  public final int mode;
  public final Object owner;
  public final Object first;
  public final Object second;

  public UpdateDownloadOnSubscribe(Object owner, int mode, Object first, Object second) {
    this.mode = mode;
    this.owner = owner;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void invoke(Object listener) {
    // For example, mode 1 takes the default branch and reads first as LoadEventInfo and second as
    // MediaLoadData.
    switch (mode) {
      case 0:
        ((AnalyticsListener) listener).onVideoInputFormatChanged((AnalyticsListener.EventTime) owner, (Format) first, (DecoderReuseEvaluation) second);
        return;
      default:
        ((AnalyticsListener) listener).onLoadStarted((AnalyticsListener.EventTime) owner, (LoadEventInfo) first, (MediaLoadData) second);
        return;
    }
  }

  @Override
  public final void subscribe(ObservableEmitter emitter) {
    // Runs on each subscription and hands over the emitter, so checkAndDownload decides what gets
    // emitted; owner must be an UpdatePopup and first and second must be Strings.
    UpdatePopup.checkAndDownload((UpdatePopup) this.owner, (String) this.first, (String) this.second, emitter);
  }
}
