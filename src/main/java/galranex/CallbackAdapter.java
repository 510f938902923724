/*
 * One class serves many callback and factory interfaces. The int kind, fixed at construction,
 * picks which behaviour a shared method runs, and target holds the state that behaviour casts and
 * works on. Branches cast target unchecked, so each kind needs a target of the matching type or
 * the call throws ClassCastException. Some constructors take the target as given; others build it
 * as a pool deque, a concurrent map, a read-only map copy or a TextView helper. Behaviours span
 * navigation, reader state, search filtering, window insets, menus, connection state, entry
 * pooling, request JSON and ad loading.
 */
package galranex;

import viewcompat.InsetsImpl;
import viewcompat.ViewInsets;
import viewcompat.WindowInsetsWrapper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.ui.FavoritesFragment;
import app.ui.SearchResultsFragment;
import app.ui.listeners.ClickDispatcher;

import admob.AdRequest;
import navigation.NavigationItemListener;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.landato.ebook.activities.ActivityDetail;
import com.landato.ebook.activities.BookReadActivity;
import com.landato.ebook.activities.MainActivity;
import com.landato.ebook.models.Book;
import com.landato.ebook.utils.AdDismissCallback;
import com.landato.ebook.utils.AppSettingsCallback;
import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.K7;
import com.google.android.gms.internal.ads.gc;
import com.google.android.gms.internal.ads.h8;
import com.google.android.material.navigation.NavigationView;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;

import widget.ToolbarCallback;
import widget.ValueHolder;
import widget.WidgetCallback;

public final class CallbackAdapter implements adscore.JsonWritable, fonts.FontCallback, viewcompat.InsetsListener, AdDismissCallback, menu.MenuCallback, WidgetCallback, com.google.android.gms.common.api.internal.y_2, com.google.android.gms.common.api.internal.I_2, inject.InstanceFactory, loaders.LoaderFactory, loaders.FetcherFactory, OnPageChangeListener {
    // Selects which of the merged callback behaviours this instance provides.
    public final int kind;
    /**
     * State the current kind acts on, such as a ClickDispatcher, an ArrayDeque of pool entries or
     * a byte array; it stays null for kind 21 from the int constructor.
     */
    public Object target;

    /**
     * Ignores s. Kind 5 opens the detail screen for the clicked book; every other kind shows
     * search results for the clicked category.
     */
    @Override
    public void onPlacementClosed(String s) {
        switch (this.kind) {
            case 5:
                // dispatcher.first must be the ItemAdapter whose context starts the activity, and
                // dispatcher.second the clicked Book; each book field goes into its own extra.
                ClickDispatcher dispatcher = (ClickDispatcher) this.target;
                Intent intent = new Intent(((adapters.ItemAdapter) dispatcher.first).context, ActivityDetail.class);
                intent.putExtra("id", ((Book) dispatcher.second).getId());
                intent.putExtra("title", ((Book) dispatcher.second).getTitle());
                intent.putExtra("author_name", ((Book) dispatcher.second).getAuthorName());
                intent.putExtra("date", ((Book) dispatcher.second).getDate());
                intent.putExtra("views", ((Book) dispatcher.second).getViews());
                intent.putExtra("description", ((Book) dispatcher.second).getDescription());
                intent.putExtra("image", ((Book) dispatcher.second).getImage());
                intent.putExtra("url", ((Book) dispatcher.second).getFileUrl());
                ((adapters.ItemAdapter) dispatcher.first).context.startActivity(intent);
                return;
            default:
                Bundle bundle = new Bundle();
                ClickDispatcher dispatcher2 = (ClickDispatcher) this.target;
                // Every kind other than 5 expects dispatcher2.second to be a Category; its id and
                // title become fragment arguments, which the fragment can read once created.
                bundle.putInt("cat_id", ((com.landato.ebook.models.Category) dispatcher2.second).getId());
                bundle.putString("title", ((com.landato.ebook.models.Category) dispatcher2.second).getTitle());
                androidx.fragment.app.Fragment fragment = new SearchResultsFragment();
                fragment.setArguments(bundle);
                androidx.fragment.app.FragmentManager fragmentManager = MainActivity.fragmentManager;
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                transaction.j();
                transaction.replace(fragment);
                transaction.addToBackStack();
                // Passing false does not allow state loss, so committing after the activity has
                // saved its state throws, as with commit().
                transaction.commitInternal(false);
                return;
        }
    }

    /**
     * Kind 1: stores the page shown under "<fileName>_saved_pdf_page", which showPdf() reads back.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        BookReadActivity activity = (BookReadActivity) this.target;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) AppSettingsCallback.getInstance(activity).editor;
        editor.putInt(activity.fileName + "_saved_pdf_page", page);
        // apply() updates memory at once and writes to disk in the background, so a page turn does
        // not block the calling thread.
        editor.apply();
    }

    private final void resetMenu(menu.MenuModel menu_view_factory) {
    }

    @Override
    public void a(Bundle arg4) {
    }

    @Override
    public void b(int arg1) {
    }

    /**
     * Calls recalculate only when applyTypeface returns true; a false result skips it.
     */
    @Override
    public void onFontLoaded(Typeface typeface) {
        materialviews.CollapsingText collapsingText = (materialviews.CollapsingText) this.target;
        if (collapsingText.applyTypeface(typeface)) {
            collapsingText.recalculate(false);
        }
    }

    @Override
    public void onSearch(String query) {
        // Kind 9 filters the search results adapter and ignores a null query; every other kind
        // filters the favorites adapter with the query as given, null included.
        switch (this.kind) {
            case 9:
                if (query != null) {
                    adapters.ItemAdapter adapter = ((SearchResultsFragment) this.target).adapter;
                    new filters.AdapterFilter(adapter, 2).filter(query);
                    return;
                }
                return;
            default:
                adapters.ItemAdapter favoritesAdapter = ((FavoritesFragment) this.target).listAdapter;
                new filters.AdapterFilter(favoritesAdapter, 2).filter(query);
                return;

        }
    }

    /**
     * Disconnects every ApiClient among the values of map h, then sets o.r to the shared immutable
     * empty set.
     */
    @Override
    public void c() {
        com.google.android.gms.common.api.internal.A_2 apiState = (com.google.android.gms.common.api.internal.A_2) this.target;
        for (apiclient.ApiClient client : (Collection<apiclient.ApiClient>) apiState.h.values()) {
            client.disconnect();
        }
        apiState.o.r = Collections.emptySet();
    }

    @Override
    public void e(connection.ConnectionStatus status, apiclient.ApiDescriptor api, boolean z) {
    }

    /**
     * Each call builds a new UploadScheduler rather than caching one; holder slots first to fourth
     * are the providers, then fifth, sixth and seventh in constructor order.
     */
    @Override
    public Object get() {
        ValueHolder holder = (ValueHolder) this.target;
        runtime.InstanceProvider firstProvider = (runtime.InstanceProvider) holder.first;
        scheduling.SchedulerConfig config = (scheduling.SchedulerConfig) holder.fifth;
        scheduling.WorkScheduler scheduler = (scheduling.WorkScheduler) holder.sixth;
        runtime.InstanceProvider secondProvider = (runtime.InstanceProvider) holder.second;
        runtime.InstanceProvider thirdProvider = (runtime.InstanceProvider) holder.third;
        runtime.InstanceProvider fourthProvider = (runtime.InstanceProvider) holder.fourth;
        support.ActionButtonsBinding binding = (support.ActionButtonsBinding) holder.seventh;
        return new scheduling.UploadScheduler(firstProvider, secondProvider, thirdProvider, fourthProvider, config, scheduler, binding);
    }

    /**
     * Kind 25 gets an empty ArrayDeque, the pool that acquire and release share; kind 21 leaves
     * target null; every other kind gets an empty ConcurrentHashMap.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21:
                break;
            case 25:
                this.target = new ArrayDeque();
                break;
            default:
                this.target = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
        }
    }

    /**
     * Under lock k, folds the bundle into g, sets h to SUCCESS and calls the static h helper;
     * finally unlocks even if that call throws.
     */
    @Override
    public void f(Bundle bundle) {
        com.google.android.gms.common.api.internal.l_2 compound = (com.google.android.gms.common.api.internal.l_2) this.target;
        compound.k.lock();
        try {
            Bundle bundle2 = compound.g;
            // With no stored bundle the incoming one is kept as is, even null; otherwise a
            // non-null one is merged by putAll, e.g. stored {a=1} plus {a=2, b=3} gives {a=2,
            // b=3}.
            if (bundle2 == null) {
                compound.g = bundle;
            } else if (bundle != null) {
                bundle2.putAll(bundle);
            }
            compound.h = connection.ConnectionStatus.SUCCESS;
            com.google.android.gms.common.api.internal.l_2.h(compound);
        } finally {
            compound.k.unlock();
        }
    }

    @Override
    public void u(int cause, boolean arg6) {
        com.google.android.gms.common.api.internal.l_2 compound = (com.google.android.gms.common.api.internal.l_2) this.target;
        Lock lock = compound.k;
        Lock sameLock = compound.k;
        lock.lock();
        try {
            // If j is false and status i has a resolution, sets j, passes cause to d.p and
            // returns, still unlocking in finally; otherwise j is cleared and cause and arg6 go to
            // the static g helper.
            if (!compound.j) {
                connection.ConnectionStatus status = compound.i;
                if (status != null && (status.hasResolution())) {
                    compound.j = true;
                    compound.d.p(cause);
                    return;
                }
            }
            compound.j = false;
            com.google.android.gms.common.api.internal.l_2.g(compound, cause, arg6);
        } finally {
            sameLock.unlock();
        }
    }

    /**
     * The caller must match the target's type to what kind's branches cast to.
     */
    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Needs the kind 25 deque as target, locked as in release so a poll and an offer never
     * overlap; an empty deque makes poll return null, so a new entry is created instead.
     */
    public pooling.PoolEntry acquire() {
        pooling.PoolEntry entry;
        synchronized (((ArrayDeque) this.target)) {
            entry = (pooling.PoolEntry) ((ArrayDeque) this.target).poll();
        }
        return entry == null ? new pooling.PoolEntry() : entry;
    }

    @Override
    public void clearFocus() {
        // Kind 9 clears focus on the search results view and every other kind on the favorites
        // view, matching the split in onSearch.
        switch (this.kind) {
            case 9:
                ((SearchResultsFragment) this.target).searchView.clearFocus();
                return;
            default:
                ((FavoritesFragment) this.target).searchView.clearFocus();
                return;

        }
    }

    /**
     * Copies the builder's entries into a new HashMap wrapped read-only, so later builder changes
     * do not show here and writes through target throw.
     */
    public CallbackAdapter(builders.MapBuilder builder) {
        this.kind = 11;
        this.target = Collections.unmodifiableMap(new HashMap(builder.entries));
    }

    @Override
    public void onMenuModeChange(menu.MenuModel menu_view_factory) {
        // Kind 7 does nothing; other kinds forward to the ActionMenuView's MenuCallback field when
        // it is set.
        switch (this.kind) {
            case 7:
                break;
            default:
                menu.MenuCallback callback = ((ActionMenuView) this.target).x;
                if (callback != null) {
                    callback.onMenuModeChange(menu_view_factory);
                    return;
                }
                return;

        }
    }

    /**
     * Target must be the AssetManager; the registry is ignored, and this adapter itself is passed
     * as the loader's third argument.
     */
    @Override
    public loaders.Loader createLoader(loaders.LoaderRegistry registry) {
        return new loaders.AssetPathLoader(((AssetManager) this.target), 0, this);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createFetcher(AssetManager assetManager, String colorStringForAssets) {
        return new com.bumptech.glide.load.data.k_2(assetManager, colorStringForAssets, 0);
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        // Kinds other than 4 copy the bottom, left and right insets onto the padding view, refresh
        // its padding and return the same insets object, not a consumed one.
        switch (this.kind) {
            default:
                int bottom = insets.bottom();
                insetviews.InsetPaddingView paddingView = (insetviews.InsetPaddingView) this.target;
                paddingView.insetBottom = bottom;
                paddingView.insetLeft = insets.left();
                paddingView.insetRight = insets.right();
                paddingView.updatePadding();
                return insets;
            // Kind 4 needs a ScrimLayout that is also a NavigationView; the four insets go into a
            // Rect that is allocated on first use and reused after.
            case 4:
                materialviews.ScrimLayout scrimLayout = (materialviews.ScrimLayout) this.target;
                if (scrimLayout.insets == null) {
                    scrimLayout.insets = new Rect();
                }
                scrimLayout.insets.set(insets.left(), insets.top(), insets.right(), insets.bottom());
                materialviews.MenuPresenter presenter = ((NavigationView) scrimLayout).k;
                boolean top_change;
                int top = insets.top();
                // The menu's top padding is reset only when the top inset changes. It becomes 0 if
                // a header child exists or applyTopInset is false, and the inset otherwise, e.g.
                // top 24 with no header pads 24.
                if (presenter.topInset == top) {
                    top_change = false;
                } else {
                    top_change = true;
                }
                if (top_change) {
                    presenter.topInset = top;
                    if (presenter.headerLayout.getChildCount() > 0 || (!presenter.applyTopInset)) {
                        top = 0;
                    } else {
                        top = presenter.topInset;
                    }
                    presenter.menuView.setPadding(0, top, 0, presenter.menuView.getPaddingBottom());
                }
                // Bottom padding follows the bottom inset on every pass, whether or not the top
                // changed.
                presenter.menuView.setPadding(0, presenter.menuView.getPaddingTop(), 0, insets.bottom());
                ViewInsets.dispatchInsets(presenter.headerLayout, insets);
                InsetsImpl impl = insets.impl;
                boolean draw;
                // willNotDraw is true when the system insets equal NONE or no insetForeground is
                // set, so the layout draws only with non-empty insets and a foreground.
                if (impl.systemInsets().equals(graphicscompat.InsetValues.NONE)) {
                    draw = true;
                } else {
                    boolean top_draw;
                    if (scrimLayout.insetForeground != null) {
                        top_draw = false;
                    } else {
                        top_draw = true;
                    }
                    draw = top_draw;
                }
                scrimLayout.setWillNotDraw(draw);
                scrimLayout.postInvalidateOnAnimation();
                // Unlike the default branch, returns what impl.consume() gives rather than the
                // insets passed in.
                return impl.consume();
        }
    }

    @Override
    public boolean onMenuItemSelected(menu.MenuModel menu_view_factory, MenuItem item) {
        // flag starts true, so when toolbar.I_3.a() is true the window callback is skipped and
        // true is returned.
        boolean flag = true;
        boolean result = false;
        switch (this.kind) {
            // Default kinds need a ToolbarMenuListener as click listener. With none, or with no
            // toolbar callback, the result is false; otherwise it is the window callback's answer
            // for feature id 0.
            default:
                widget.MenuItemClickListener clickListener = ((ActionMenuView) this.target).C;
                if (clickListener != null) {
                    Toolbar toolbar = ((menuclicks.ToolbarMenuListener) clickListener).toolbar;
                    if (toolbar.I_3.a()) {
                    } else {
                        ToolbarCallback toolbarCallback = toolbar.K_2;
                        if (toolbarCallback == null) {
                            flag = false;
                        } else {
                            flag = ((actionbar.ToolbarActionBarCallback) toolbarCallback).actionBar.windowCallback.onMenuItemSelected(0, item);
                        }
                    }
                    if (flag) {
                        result = true;
                    }
                }
                return result;
            // Kind 7 needs the NavigationView's item listener to be the MainActivity; each id
            // listed below shows an interstitial tagged with its own string, and an unlisted id
            // shows none.
            case 7:
                NavigationItemListener navigationItemListener = ((NavigationView) this.target).l;
                if (navigationItemListener != null) {
                    MainActivity activity = (MainActivity) navigationItemListener;
                    int itemId = item.getItemId();
                    if (itemId == 2131362316) {
                        activity.adManager.showInterstitial(activity, activity.tabListener, "home");
                    } else if (itemId == 2131362310) {
                        activity.adManager.showInterstitial(activity, activity.tabListener, "author");
                    } else if (itemId == 2131362312) {
                        activity.adManager.showInterstitial(activity, activity.tabListener, "category");
                    } else if (itemId == 2131362311) {
                        activity.adManager.showInterstitial(activity, activity.tabListener, "books");
                    } else if (itemId == 2131362314) {
                        activity.adManager.showInterstitial(activity, activity.tabListener, "fav");
                    } else if (itemId == 2131362315) {
                        activity.adManager.showInterstitial(activity, activity.tabListener, "feedback");
                    } else if (itemId == 2131362318) {
                        activity.adManager.showInterstitial(activity, activity.tabListener, "rate");
                    } else if (itemId == 2131362319) {
                        activity.adManager.showInterstitial(activity, activity.tabListener, "share");
                    } else if (itemId == 2131362309) {
                        activity.adManager.showInterstitial(activity, activity.tabListener, "about");
                    } else if (itemId == 2131362317) {
                        activity.adManager.showInterstitial(activity, activity.tabListener, "privacy");
                    } else if (itemId == 2131362313) {
                        activity.adManager.showInterstitial(activity, activity.tabListener, "exit");
                    }
                    DrawerLayout layout = (DrawerLayout) activity.views.drawerLayout;
                    // If the start-edge drawer exists and is open it is closed; otherwise
                    // closeDrawer is called for the end edge.
                    View drawerView = layout.findDrawerWithGravity(Gravity.START);
                    if (drawerView != null) {
                        flag = DrawerLayout.isDrawerOpen(drawerView);
                    } else {
                        flag = false;
                    }
                    if (flag) {
                        layout = (DrawerLayout) activity.views.drawerLayout;
                        layout.closeDrawer(Gravity.START);
                    } else {
                        layout = (DrawerLayout) activity.views.drawerLayout;
                        layout.closeDrawer(Gravity.END);
                    }
                    // True is returned whenever a listener is set, unlisted ids included.
                    result = true;
                }
                return result;

        }
    }

    /**
     * Like f but without the bundle: under lock k, stores status in h and calls the static h
     * helper.
     */
    @Override
    public void k(connection.ConnectionStatus status) {
        com.google.android.gms.common.api.internal.l_2 compound = (com.google.android.gms.common.api.internal.l_2) this.target;
        compound.k.lock();
        try {
            compound.h = status;
            com.google.android.gms.common.api.internal.l_2.h(compound);
        } finally {
            compound.k.unlock();
        }
    }

    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Keeps at most 10 pooled entries; with 10 already held, the returned entry is not offered and
     * is left to garbage collection.
     */
    public void release(pooling.PoolEntry entry) {
        synchronized (((ArrayDeque) this.target)) {
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer(entry);
            }
        }
    }

    @Override
    public void d() {
        // Under lock b, replaces m with a new u_2 built from the state's fields and calls its c(),
        // then signals every thread waiting on c while b is still held.
        com.google.android.gms.common.api.internal.A_2 apiState = (com.google.android.gms.common.api.internal.A_2) this.target;
        apiState.b.lock();
        try {
            apiState.m = new com.google.android.gms.common.api.internal.u_2(apiState, apiState.j, apiState.k, apiState.f, apiState.l, apiState.b, apiState.d);
            apiState.m.c();
            apiState.c.signalAll();
        } finally {
            apiState.b.unlock();
        }
    }

    /**
     * Target must be the body bytes, and the size check uses the raw length. For example, 9999
     * bytes go in whole as Base64 under body, while 12000 bytes give only an MD5 of the Base64
     * text under bodydigest, or nothing if digest returns null. bodylength always carries the raw
     * count.
     */
    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        Object state = adscore.RequestLog.state;
        JsonWriter beginObject = jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int length = body.length;
        // Flag 0 is Base64.DEFAULT, which wraps lines, so the encoded text, and any digest of it,
        // includes newlines.
        String s = Base64.encodeToString(body, 0);
        if (length < 10000) {
            beginObject.name("body").value(s);
        } else {
            s = adscore.Hashing.digest(s, "MD5");
            if (s != null) {
                beginObject.name("bodydigest").value(s);
            }
        }
        beginObject.name("bodylength").value(((long) length));
        beginObject.endObject();
    }

    /**
     * Calls K7.a(context) before any flag is read. The load goes to the background executor as a
     * TaskRunnable only when h8.j.s() and the za flag both read true; otherwise h runs on a new gc
     * on the calling thread.
     */
    public static void loadInterstitial(Context context, AdRequest adRequestBuilder, adcallbacks.InterstitialLoadCallback interstitialAdLoadCallback) {
        K7.a(context);
        if ((Boolean) h8.j.s()) {
            H7 flag = K7.za;
            if ((Boolean) adsconfig.AdsSettings.instance.flags.read(flag)) {
                adscore.AdExecutors.background.execute(new support.TaskRunnable(context, adRequestBuilder, interstitialAdLoadCallback, 28));
                return;
            }
        }
        new gc(context, adRequestBuilder.a).h(interstitialAdLoadCallback);
    }

    public CallbackAdapter(TextView view) {
        this.kind = 16;
        com.bumptech.glide.e_2.i(view, "textView cannot be null");
        this.target = new textviews.TextViewHelper(view);
    }

}
