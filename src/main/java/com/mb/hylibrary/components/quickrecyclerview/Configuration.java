/*
 * Shared constants: a page size of ten items and an agent name string.
 */
package com.mb.hylibrary.components.quickrecyclerview;

public class Configuration {

    public static final int PAGE_SIZE = 10;
    public static final String AGENT_NAME = "myxq";

}
