/*
 * Gson model mapping the JSON keys id and name to package-private fields.
 */
package com.landato.ebook.models;

import com.google.gson.annotations.SerializedName;

public class Author {
    @SerializedName("id")
    int id;

    @SerializedName("name")
    String name;
}
