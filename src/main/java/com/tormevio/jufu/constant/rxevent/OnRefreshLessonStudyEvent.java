package com.tormevio.jufu.constant.rxevent;

/**
 * 刷新课程学习的事件
 */
public class OnRefreshLessonStudyEvent {
}
