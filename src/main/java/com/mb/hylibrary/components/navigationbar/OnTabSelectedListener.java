/*
 * Callbacks the bottom navigation bar sends with a tab's zero-based index.
 */
package com.mb.hylibrary.components.navigationbar;

public interface OnTabSelectedListener {

    public void onTabSelected(int position);

    public void onTabReselected(int position);

    public void onTabUnselected(int position);

}
