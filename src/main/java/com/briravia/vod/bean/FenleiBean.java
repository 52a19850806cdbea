/*
 * Mutable holder pairing a display title with a color resource id; the constructor sets both, and
 * each setter replaces one.
 */
package com.briravia.vod.bean;

public class FenleiBean {
    private String title;
    private int colorResId;

    public FenleiBean(String title, int colorResId) {
        this.title = title;
        this.colorResId = colorResId;
    }

    public int getColorResId() {
        return colorResId;
    }

    public String getTitle() {
        return title;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
