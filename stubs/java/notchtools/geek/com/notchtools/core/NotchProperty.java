package notchtools.geek.com.notchtools.core;

/**
 * Stand-in for the NotchTools library, which no registry serves here: the top margin, in pixels,
 * that content needs to clear the status bar or cut-out.
 */
public class NotchProperty {

    private final int marginTop;

    public NotchProperty(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginTop() {
        return marginTop;
    }
}
