package com.tormevio.jufu.ui.home.helper;

/**
 * Holds no members and is referenced nowhere in the shown code.
 */
public class HomeHepler {
}
