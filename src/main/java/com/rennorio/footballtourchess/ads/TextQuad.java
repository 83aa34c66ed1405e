package com.rennorio.footballtourchess.ads;

/**
 * Four independent strings; the no-argument constructor leaves every field null.
 */
public class TextQuad {
    public String title;
    public String subtitle;
    public String caption;
    public String footnote;

    public TextQuad() {
    }

    public TextQuad(String title, String subtitle, String caption, String footnote) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.footnote = footnote;
    }
}
