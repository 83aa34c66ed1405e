package com.rennorio.footballtourchess.ads;

/**
 * A house ad, stored in the preferences under these field names: title is its name, subtitle the
 * store link, caption the banner image's address and footnote the full-screen image's address.
 * The no-argument constructor leaves every field null.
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
