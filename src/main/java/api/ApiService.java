/*
 * Declares the backend calls as GET requests to one path that differ only in their query
 * parameters. Each call sends an action name and the key. Some calls add a book id with a view
 * count, a package name, a category id, a notification string or an id list. Answers are parsed by
 * the Gson converter that ApiClient registers.
 */
package api;

import com.landato.ebook.models.AdConfig;
import com.landato.ebook.models.Book;
import com.landato.ebook.models.Category;
import com.landato.ebook.models.ErrorResponse;
import com.landato.ebook.models.HomeData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The backend's single "api" endpoint; the action names the request and key is the app key.
 */
public interface ApiService {
    @GET("api")
    Call<List<AdConfig>> getSettings(@Query("action") String action, @Query("key") String key);

    /**
     * The answer is read as an ErrorResponse, even though the call reports a view count.
     */
    @GET("api")
    Call<ErrorResponse> sendUpdate(@Query("action") String action, @Query("key") String key, @Query("id") int id, @Query("views") int views);

    @GET("api")
    Call<ErrorResponse> checkPurchase(@Query("action") String action, @Query("key") String key, @Query("package") String pkg);

    @GET("api")
    Call<List<HomeData>> getHomeData(@Query("action") String action, @Query("key") String key);

    @GET("api")
    Call<List<Book>> getRecentBooks(@Query("action") String action, @Query("key") String key);

    @GET("api")
    Call<List<Category>> getCategories(@Query("action") String action, @Query("key") String key);

    @GET("api")
    Call<List<Book>> getBooks(@Query("action") String action, @Query("key") String key);

    @GET("api")
    Call<List<Book>> getCategoryBooks(@Query("action") String action, @Query("key") String key, @Query("cat_id") int catId);

    @GET("api")
    Call<List<Book>> getNotificationBooks(@Query("action") String action, @Query("key") String key, @Query("notification") String notification);

    /**
     * All ids travel in one query value, so the caller must join several ids into one string.
     */
    @GET("api")
    Call<List<Book>> getBooksByIds(@Query("action") String action, @Query("key") String key, @Query("ids") String ids);
}
