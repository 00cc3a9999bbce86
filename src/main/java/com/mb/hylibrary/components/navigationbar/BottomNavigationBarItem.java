/*
 * Holds, as plain values, what a bottom navigation tab needs: resource ids for its normal and
 * selected icons, and its label. An animated tab adds a flag and three more resource ids. Values
 * are set only by the constructors and read through getters, and nothing here loads or checks the
 * resources.
 */
package com.mb.hylibrary.components.navigationbar;

/**
 * One tab of BottomNavigationBar: its icon, selected icon and name. An animated tab also has a
 * background image and a top image that switches between its top and bottom resources.
 */
public class BottomNavigationBarItem {

    private int drawableResource;
    private int drawableResourceSelected;
    private String name;
    private boolean isAnimation;
    private int drawableBgResource;
    private int drawablTopResource;
    private int drawableBottomResource;

    /**
     * A plain tab: isAnimation stays false and the three extra resource ids stay 0.
     */
    public BottomNavigationBarItem(int drawableResource, int drawableResourceSelected, String name) {
        this.drawableResource = drawableResource;
        this.drawableResourceSelected = drawableResourceSelected;
        this.name = name;
    }

    /**
     * Sets the plain fields through the three-argument constructor first, then the animation
     * fields.
     */
    public BottomNavigationBarItem(int drawableResource, int drawableResourceSelected, String name, boolean isAnimation,
                                   int drawableBgResource, int drawablTopResource, int drawableBottomResource) {
        this(drawableResource, drawableResourceSelected, name);
        this.isAnimation = isAnimation;
        this.drawableBgResource = drawableBgResource;
        this.drawablTopResource = drawablTopResource;
        this.drawableBottomResource = drawableBottomResource;
    }

    public int getDrawableResource() {
        return drawableResource;
    }

    public int getDrawableResourceSelected() {
        return drawableResourceSelected;
    }

    public String getName() {
        return name;
    }

    public boolean getIsAnimation() {
        return isAnimation;
    }

    public int getDrawableBgResource() {
        return drawableBgResource;
    }

    public int getDrawablTopResource() {
        return drawablTopResource;
    }

    public int getDrawableBottomResource() {
        return drawableBottomResource;
    }
}
