/*
 * A checked exception that carries an int code along with an optional message; the code is 0 when
 * the exception is built from a message alone.
 */
package com.mb.hylibrary.exception;

/**
 * Exception carrying a message and a code (what).
 */
public class MyException extends Exception {
    private static final long serialVersionUID = 1L;

    private int what;

    public MyException(int what) {
        this.what = what;
    }

    public MyException(String msg) {
        super(msg);
    }

    public MyException(String msg, int what) {
        super(msg);
        this.what = what;
    }

    public int getWhat() {
        return what;
    }
}
