/*
 * Stand-in for androidtvwidget's SoftKeyBoardListener (not served), under the names the app
 * calls: a(key) an on-screen key was pressed, c(key) the remote's delete key, b(key) its back key.
 */
package com.open.androidtvwidget.keyboard;

public interface d_2 {
    void a(c_2 softKey);

    void b(c_2 softKey);

    void c(c_2 softKey);
}
