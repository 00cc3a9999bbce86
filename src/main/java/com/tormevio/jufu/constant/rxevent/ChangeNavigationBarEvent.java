/*
 * Event carrying a selected item index and a bottom-bar visibility flag; each constructor sets one
 * or both.
 */
package com.tormevio.jufu.constant.rxevent;

/**
 * 切换导航栏的事件
 * index:选中位置
 */
public class ChangeNavigationBarEvent {
    private int index;//item索引
    public boolean isVisBottomBar = true;//是否显示底部导航栏

    /**
     * isVisBottomBar keeps its default of true.
     */
    public ChangeNavigationBarEvent(int index) {
        this.index = index;
    }

    /**
     * index is left at int's default of 0 here.
     */
    public ChangeNavigationBarEvent(boolean isVisBottomBar) {
        this.isVisBottomBar = isVisBottomBar;
    }

    public ChangeNavigationBarEvent(int index, boolean isVisBottomBar) {
        this.index = index;
        this.isVisBottomBar = isVisBottomBar;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }


}
