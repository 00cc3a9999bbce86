/*
 * An empty interface with no members, so implementing it requires no methods.
 */
package com.tormevio.jufu.components.webview.interfaces;

public interface WebActivityInterface {
}
