/*
 * Gson model of the home data: categories, authors and four book lists, each mapped from its own
 * JSON key.
 */
package com.landato.ebook.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeData {
    @SerializedName("categories")
    List<Category> categories;

    @SerializedName("authors")
    List<Author> authors;

    @SerializedName("popular_books")
    List<Book> popularBooks;

    @SerializedName("books_slider")
    List<Book>  booksSlider;

    @SerializedName("featured_books")
    List<Book> featuredBooks;

    @SerializedName("latest_books")
    List<Book> latestBooks;

    /**
     * These getters return raw List types, so callers get Object elements and must cast them to
     * Author, Category or Book.
     */
    public List getAuthors() {
        return authors;
    }

    public List getCategories() {
        return categories;
    }

    public List getPopularBooks() {
        return popularBooks;
    }

    public List getBooksSlider() {
        return booksSlider;
    }

    public List getFeaturedBooks() {
        return featuredBooks;
    }

    public List getLatestBooks() {
        return latestBooks;
    }
}
