/*
 * Playback callbacks for the custom players: start, pause, completion, and the current position in
 * whole seconds.
 */
package com.tormevio.jufu.ui.display.tiktok;

public interface JzvdStdListener {

    /**
     * 视频开始播放
     */
    void onPlayStartMethod();
    /**
     * 视频暂停
     */
    void onPlayStopMethod();
    /**
     * 播放完成
     */
    void onPlayCompleteMethod();
    /**
     * 进度（秒）
     */
    void onPlayProcessMethod(int progress);

}
