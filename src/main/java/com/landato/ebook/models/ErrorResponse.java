/*
 * Gson model of an error reply; only p_count is exposed, through getPageCount.
 */
package com.landato.ebook.models;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("error")
    boolean error;

    @SerializedName("p_count")
    int pageCount;

    @SerializedName("message")
    String message;

    public int getPageCount() {
        return pageCount;
    }
}
