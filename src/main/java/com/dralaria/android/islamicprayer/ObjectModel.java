/*
 * A plain holder whose three strings start as null and stay so until their setters run; nothing
 * checks or copies the values.
 */
package com.dralaria.android.islamicprayer;

/**
 * One page of content: an entry's " title", "arabic" and "english" values from a JSON asset.
 */
public class ObjectModel {
    private String title, arabic, english;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArabic() {
        return arabic;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }
}
