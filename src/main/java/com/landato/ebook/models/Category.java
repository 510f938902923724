/*
 * Gson model of a category read from the JSON keys id, title and image and exposed through
 * getters; when a key is absent its field stays null or 0.
 */
package com.landato.ebook.models;

import com.google.gson.annotations.SerializedName;

public class Category {
    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("image")
    String image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
