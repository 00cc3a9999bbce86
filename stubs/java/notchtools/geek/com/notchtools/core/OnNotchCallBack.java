package notchtools.geek.com.notchtools.core;

/**
 * Stand-in for the NotchTools library, which no registry serves here.
 */
public interface OnNotchCallBack {

    void onNotchPropertyCallback(NotchProperty notchProperty);
}
