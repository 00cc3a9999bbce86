/*
 * HTTP failure exception whose three constructors pass a message, an int value, or both unchanged
 * to MyException.
 */
package com.mb.hylibrary.exception;

public class MyHttpException extends MyException {
    private static final long serialVersionUID = 1L;

    public MyHttpException(int what) {
        super(what);
    }

    public MyHttpException(String msg) {
        super(msg);
    }

    public MyHttpException(String msg, int what) {
        super(msg, what);
    }
}
