package com.tormevio.jufu.ui.home.helper;

/**
 * Holds no members and is referenced nowhere.
 */
public class HomeHepler {
}
