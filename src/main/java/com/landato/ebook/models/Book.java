/*
 * Gson model of one book, mapped field by field to its JSON keys. The image, file URL and date are
 * kept as plain, unparsed strings.
 */
package com.landato.ebook.models;

import com.google.gson.annotations.SerializedName;

public class Book {
    @SerializedName("id")
    int id;

    @SerializedName("title")
    String title;

    @SerializedName("author_name")
    String authorName;

    @SerializedName("description")
    String description;

    @SerializedName("image")
    String image;

    @SerializedName("file_url")
    String fileUrl;

    @SerializedName("date")
    String date;

    /**
     * A missing views key leaves the count at 0.
     */
    @SerializedName("views")
    int views;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getDate() {
        return date;
    }

    public int getViews() {
        return views;
    }
}
