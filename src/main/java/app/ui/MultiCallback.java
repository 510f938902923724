/*
 * Acts as one callback type for many unrelated interfaces, each instance picking its behavior by
 * the kind number and the delegate object it wraps. Constructors set kind and either store the
 * given delegate or build a new one. Each interface method then casts delegate to the type it
 * expects, so an instance works only for the methods that match the delegate it was built with.
 * The roles shown include filtering the downloads list from search text, handling a purchase-check
 * response, and driving cascading popup and toolbar menu events. Others are reading bytes from an
 * InputStream, creating ViewModels from initializers, and sending a one-way Binder request.
 */
package app.ui;

import base.Options;
import widget.ValueHolder;

import api.ApiClient;
import core.ConnectionPoolState;
import core.TaskRunnable;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.D_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;

import com.landato.ebook.R;
import com.landato.ebook.models.ErrorResponse;
import com.landato.ebook.utils.AppCheckThread;
import com.landato.ebook.utils.AppSettingsCallback;

import com.google.android.gms.common.api.internal.I_2;
import com.google.android.gms.common.api.internal.x_2;
import com.google.android.gms.internal.ads.FE;
import com.google.android.gms.internal.ads.Vy;
import com.google.android.gms.internal.ads.Wj;
import com.google.android.gms.internal.ads.Z4_2;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.uz;
import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import routes.ConnectionRoute;

import adresults.AdLoadResult;

import actionbar.ToolbarMenuCallbacks;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PopupInfo;
import menu.PresenterCallback;
import menu.SubMenuModel;

import widget.ActionMenuController;
import widget.HoverListener;
import widget.QueryListener;
import widget.StateListener;

import modelloading.AssetFetcherFactory;
import modelloading.AssetLoader;
import modelloading.LoaderFactory;
import modelloading.LoaderRegistry;
import modelloading.ModelCache;
import modelloading.ModelLoaderBase;

import remote.RemoteCall;
import remote.RequestParcel;
import remote.ServiceClient;

import appset.AppSetClientImpl;
import appsetremote.AppSetService;
import appsetremote.AppSetServiceClient;
import apierrors.ServiceException;
import binder.BinderStub;
import cachefactory.CacheProvider;
import checks.Checks;
import filters.AdapterFilter;
import headers.ByteReader;
import headers.EndOfFileException;
import helpers.HexUtil;
import adapters.BookListAdapter;
import netutil.NamedThreadFactory;
import netutil.NetUtil;
import parcels.ParcelUtil;
import pooling.PoolEntry;
import connection.ConnectionStatus;
import results.Connector;
import storage.ContextStore;
import suppliers.LazySupplier;
import taskqueue.PoolCleanupTask;
import taskqueue.TaskRunner;
import viewmodels.CreationExtrasData;
import viewmodels.Initializer;
import visibility.VisibilityHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MultiCallback implements QueryListener, Callback, com.bumptech.glide.manager.n_2, RemoteCall,
        I_2, Vy, MenuCallback, LazySupplier, V_2, HoverListener, PresenterCallback, StateListener,
        LoaderFactory, AssetFetcherFactory, ByteReader,
        com.google.android.gms.common.api.internal.k_2, Continuation {
    public static MultiCallback instance;
    /**
     * Chooses behavior in the int constructor and in the switches of onMenuItemSelected,
     * onMenuModeChange and toString; the other methods rely only on the delegate's type.
     */
    public final int kind;
    /**
     * Holds the wrapped object, whose type depends on the constructor and kind. Every interface
     * method casts it, so a call that does not match the stored type throws ClassCastException.
     */
    public Object delegate;

    /**
     * Kind 5: rejects a null editText with the given message, then stores a new object built from
     * it.
     */
    public MultiCallback(EditText editText) {
        kind = 5;
        com.bumptech.glide.e_2.i(editText, "editText cannot be null");
        this.delegate = new nk(editText);
    }

    /**
     * Kind 19: stores a ContextStore built from the given context.
     */
    public MultiCallback(Context context) {
        kind = 19;
        this.delegate = new ContextStore(context);
    }

    /**
     * Kind 17: rejects a null array and keeps the array itself as delegate; x searches it to
     * create ViewModels.
     */
    public MultiCallback(Initializer[] initializers) {
        kind = 17;
        Checks.checkNotNull(initializers, "initializers");
        this.delegate = initializers;
    }

    /**
     * General form for callers whose delegate already exists, for example kind 0 with a
     * DownloadsFragment or kind 3 from the retry button.
     */
    public MultiCallback(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Builds a fresh delegate only for kinds 8, 15, 25 and 28; any other kind leaves delegate
     * null.
     */
    public MultiCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8: {
                // Kind 8 builds a connection pool that keeps at most 5 idle connections, each for
                // 5 minutes of keep-alive, which timeUnit.toNanos turns into 300,000,000,000
                // nanoseconds.
                TimeUnit timeUnit = TimeUnit.MINUTES;
                Checks.checkNotNull(timeUnit, "timeUnit");
                TaskRunner taskRunner = TaskRunner.INSTANCE;
                Checks.checkNotNull(taskRunner, "taskRunner");
                ConnectionPoolState pool = new ConnectionPoolState();
                pool.maxIdleConnections = 5;
                pool.keepAliveNanos = timeUnit.toNanos(5L);
                pool.cleanupQueue = taskRunner.newQueue();
                String poolName = E1_2.j(new StringBuilder(), NetUtil.clientName, " ConnectionPool");
                pool.cleanupTask = new PoolCleanupTask(pool, poolName);
                pool.connections = new ConcurrentLinkedQueue<>();
                this.delegate = pool;
                break;
            }
            // Kind 15 uses a set of connection routes, kept in insertion order without duplicates,
            // which removeRoute edits.
            case 15:
                this.delegate = new LinkedHashSet();
                break;
            case 25:
                this.delegate = new ModelCache(500L, 0);
                break;
            // Kind 28 starts an empty deque that release later fills with cleared PoolEntry
            // objects.
            case 28: {
                char[] hexChars = HexUtil.hexChars;
                this.delegate = new ArrayDeque(0);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Kind 13 uses a pool with no core threads and no upper thread limit, whose idle threads end
     * after 60 seconds. The SynchronousQueue holds no tasks, so each task goes straight to an idle
     * or new thread.
     */
    public MultiCallback(NamedThreadFactory threadFactory) {
        kind = 13;
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Clears key and value so the pooled entry keeps no references, then adds it to the tail of
     * the kind 28 deque. It is synchronized because ArrayDeque is not thread-safe.
     */
    public synchronized void release(PoolEntry entry) {
        entry.key = null;
        entry.value = null;
        ((ArrayDeque) this.delegate).offer(entry);
    }

    @Override
    public ViewModel e(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    /**
     * Kind 11 never handles the item. Every other kind forwards to the MenuCallback held in the
     * toolbar's Q field and returns true only when that callback exists and returns true.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        switch (this.kind) {
            case 11:
                return false;
            default:
                MenuCallback callback = ((Toolbar) this.delegate).Q;
                return (callback == null || !callback.onMenuItemSelected(menu, menuItem)) ? false : true;
        }
    }

    @Override
    public void onStateChanged(int state) {
    }

    /**
     * Removes pending messages posted with this menu as their token, cancelling the delayed
     * runnable that onItemHoverEnter scheduled for it.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuEntry item) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * A failed app check request stores app_check as false, then shows an alert titled with the
     * app string that carries the throwable's message.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        AppCheckThread appCheckThread = (AppCheckThread) this.delegate;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) AppSettingsCallback.getInstance((Activity) appCheckThread.activity).editor;
        editor.putBoolean("app_check", false);
        editor.apply();
        String string = ((ApiClient) appCheckThread.apiClient).context.getString(R.string.app);
        String message = throwable.getMessage();
        ApiClient.showAlert((Activity) appCheckThread.activity, string, message);
    }

    /**
     * Only a successful response with a body is handled; any other response changes nothing. A
     * getPageCount value of 1 stores app_check as true and requests the settings with an
     * AppSettingsCallback. Any other value stores false and shows a fixed verification failure
     * alert.
     */
    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful() && response.body() != null) {
            int status = ((ErrorResponse) response.body()).getPageCount();
            AppCheckThread appCheckThread = (AppCheckThread) this.delegate;
            if (status == 1) {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) AppSettingsCallback.getInstance((Activity) appCheckThread.activity).editor;
                editor.putBoolean("app_check", true);
                editor.apply();
                ApiClient apiClient = (ApiClient) appCheckThread.apiClient;
                // Does nothing except throw NullPointerException early when apiClient is null.
                apiClient.getClass();
                ApiClient.getApiService().getSettings("settings", "sampleapp").enqueue(new AppSettingsCallback(apiClient, (Activity) appCheckThread.activity));
            } else {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) AppSettingsCallback.getInstance((Activity) appCheckThread.activity).editor;
                editor.putBoolean("app_check", false);
                editor.apply();
                String string = ((ApiClient) appCheckThread.apiClient).context.getString(R.string.app);
                ApiClient.showAlert((Activity) appCheckThread.activity, string, "Purchase Verification Failed, Please Contact The App Owner : support@vendor.example");
            }
        }
    }

    /**
     * Cancels all pending callbacks, then finds menu among showingMenus by identity. If it is
     * found, a TaskRunnable is posted 200 ms later with the next showing menu, or null when menu
     * is last. It is posted with menu as its token, so onItemHoverExit can cancel it. Example:
     * with three showing menus and menu at index 1, nextInfo is the entry at index 2; at index 2
     * it is null.
     */
    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.delegate;
        Handler handler = popup.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int index = 0;
        // Leaves index at the first match, or at -1 when no showing menu is this menu, in which
        // case nothing is posted.
        while (true) {
            if (index < size) {
                if (menu == ((PopupInfo) showingMenus.get(index)).menu) {
                    break;
                }
                index++;
            } else {
                index = -1;
                break;
            }
        }
        if (index != -1) {
            int nextIndex = index + 1;
            PopupInfo nextInfo = nextIndex < showingMenus.size() ? (PopupInfo) showingMenus.get(nextIndex) : null;
            popup.handler.postAtTime(new TaskRunnable(this, nextInfo, item, menu, 15), menu, SystemClock.uptimeMillis() + 200);
        }
    }

    /**
     * Returns false for the controller's own root menu without touching its state. For a submenu,
     * it first records the id of the item that opened it in openSubMenuId. It then lets the
     * controller's callback decide, returning false when no callback is set.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        ActionMenuController controller = (ActionMenuController) this.delegate;
        if (menu == controller.menu) {
            return false;
        }
        controller.openSubMenuId = ((SubMenuModel) menu).item.itemId;
        PresenterCallback callback = controller.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    /**
     * Filters the downloads adapter on each text change; getClass throws NullPointerException
     * first if showItems has not yet built an adapter.
     */
    @Override
    public void onQueryChange(String query) {
        BookListAdapter adapter = ((DownloadsFragment) this.delegate).listAdapter;
        adapter.getClass();
        new AdapterFilter(adapter, 2).filter(query);
    }

    /**
     * Kind 11: when the toolbar's overflow menu is showing the panel is reported closed. Otherwise
     * it is reported opened only if onPreparePanel returns true.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        switch (this.kind) {
            case 11:
                ToolbarMenuCallbacks menuCallbacks = (ToolbarMenuCallbacks) this.delegate;
                boolean overflowShowing = menuCallbacks.toolbarWrapper.toolbar.isOverflowMenuShowing();
                Window.Callback callback = menuCallbacks.windowCallback;
                if (overflowShowing) {
                    callback.onPanelClosed(108, menu);
                    return;
                } else {
                    if (callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        callback.onMenuOpened(108, menu);
                        return;
                    }
                    return;
                }
            // Other kinds: unless the ActionMenuController reached through the toolbar's fields is
            // showing its overflow, each D_2 entry in the providers list gets invalidateMenu
            // called on its a field. The MenuCallback in the toolbar's Q field, if set, is then
            // told of the change.
            default:
                Toolbar toolbar = (Toolbar) this.delegate;
                ActionMenuController controller = toolbar.b.v;
                if (controller == null || !controller.isOverflowShowing()) {
                    Iterator it = toolbar.I_3.providers.iterator();
                    while (it.hasNext()) {
                        ((D_2) it.next()).a.invalidateMenu();
                    }
                }
                MenuCallback menuCallback = toolbar.Q;
                if (menuCallback != null) {
                    menuCallback.onMenuModeChange(menu);
                    return;
                }
                return;
        }
    }

    /**
     * Only clears focus from the DownloadsFragment search view; the filtering itself happens in
     * onQueryChange.
     */
    @Override
    public void onQuerySubmit() {
        ((DownloadsFragment) this.delegate).searchView.clearFocus();
    }

    /**
     * Scans every initializer and keeps the result of the last one whose modelClass equals the
     * requested class. A matching factory that returns something other than a ViewModel resets the
     * result to null. Throws IllegalArgumentException when no usable result remains.
     */
    @Override
    public ViewModel x(Class modelClass, CreationExtrasData extras) {
        ViewModel viewModel = null;
        for (Initializer initializer : (Initializer[]) this.delegate) {
            if (Checks.areEqual(initializer.modelClass, modelClass)) {
                Object created = initializer.factory.invoke(extras);
                viewModel = created instanceof ViewModel ? (ViewModel) created : null;
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
    }

    /**
     * Scroll offsets are ignored, as are onStateChanged and onPositionSelected.
     */
    @Override
    public void onOffsetChanged(int position, float offset) {
    }

    /**
     * Builds a new CacheProvider on each call from the Connector and Options held in the
     * ValueHolder.
     */
    @Override
    public Object get() {
        ValueHolder holder = (ValueHolder) this.delegate;
        return new CacheProvider((Connector) holder.first, (Options) holder.second);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 buildFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.k_2(assetManager, path, 1);
    }

    /**
     * Writes the interface token and then a presence flag: 0 alone for a null request, or 1
     * followed by the request's fields. The transact is one-way (IBinder.FLAG_ONEWAY), so no
     * reply parcel is used. The parcel is recycled even when transact throws.
     */
    @Override
    public void accept(Object client, Object completion) {
        try {
            ServiceClient serviceClient = (AppSetServiceClient) client;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completion;
            BinderStub stub = (AppSetService) serviceClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(stub.descriptor);
            int marker = ParcelUtil.marker;
            RequestParcel request = (RequestParcel) this.delegate;
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                stub.remote.transact(1, parcel, null, IBinder.FLAG_ONEWAY);
            } finally {
                parcel.recycle();
            }
            // The task completes with a null result as soon as the one-way transact returns,
            // without any reply from the remote side.
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean a() {
        return ((x_2) this.delegate).b();
    }

    /**
     * Kind 15: rejects a null route, then removes it from the route set; removing an absent route
     * does nothing. It is synchronized on this object like release.
     */
    public synchronized void removeRoute(ConnectionRoute route) {
        Checks.checkNotNull(route, "route");
        ((LinkedHashSet) this.delegate).remove(route);
    }

    /**
     * Only views that have a parent are set to GONE; update(0) runs either way.
     */
    public void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((VisibilityHandler) this.delegate).update(0);
    }

    /**
     * Passes the throwable's message, which can be null, into a new object given to the delegate
     * while holding the delegate's monitor.
     */
    @Override
    public void P(Throwable throwable) {
        FE ads = (Wj) this.delegate;
        String message = throwable.getMessage();
        synchronized (ads) {
            ads.U0(new uz(message, 10));
        }
    }

    /**
     * A negative count skips nothing. InputStream.skip may skip fewer bytes than asked or none, so
     * it loops. When skip returns no progress, one read checks for end of stream, and a byte read
     * that way counts as skipped. Returns the number actually skipped; for example, asking for 10
     * with 4 bytes left returns 4.
     */
    @Override
    public long skip(long count) throws IOException {
        if (count < 0L) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0L) {
            InputStream stream = (InputStream) this.delegate;
            long skipped = stream.skip(remaining);
            if (skipped > 0L) {
                remaining -= skipped;
                continue;
            }
            if (stream.read() == -1) {
                break;
            }
            remaining -= 1L;
        }
        return count - remaining;
    }

    /**
     * Casts the result to AdLoadResult and hands it, wrapped, to the delegate under the delegate's
     * monitor, as P does for errors.
     */
    @Override
    public void c(Object result) {
        FE ads = (Wj) this.delegate;
        AdLoadResult loadResult = (AdLoadResult) result;
        synchronized (ads) {
            ads.U0(new Z4_2(loadResult, 27));
        }
    }

    /**
     * Closing a submenu also closes its whole root menu, with close(false). The controller's
     * callback, if one is set, is then told about the closed menu.
     */
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((ActionMenuController) this.delegate).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    /**
     * Under the client's lock k, stores ConnectionStatus.SUCCESS in field i and then calls h on
     * the client; unlock runs even if h throws.
     */
    @Override
    public void f(Bundle bundle) {
        com.google.android.gms.common.api.internal.l_2 client = (com.google.android.gms.common.api.internal.l_2) this.delegate;
        client.k.lock();
        try {
            client.i = ConnectionStatus.SUCCESS;
            com.google.android.gms.common.api.internal.l_2.h(client);
        } finally {
            client.k.unlock();
        }
    }

    /**
     * Returns the next byte as a value from 0 to 255; end of stream throws EndOfFileException
     * instead of returning -1.
     */
    @Override
    public short getByte() throws IOException {
        int read = ((InputStream) this.delegate).read();
        if (read == -1) {
            throw new EndOfFileException();
        }
        return (short) read;
    }

    /**
     * Same as f, but it stores the given status instead of SUCCESS.
     */
    @Override
    public void k(ConnectionStatus status) {
        com.google.android.gms.common.api.internal.l_2 client = (com.google.android.gms.common.api.internal.l_2) this.delegate;
        client.k.lock();
        try {
            client.i = status;
            com.google.android.gms.common.api.internal.l_2.h(client);
        } finally {
            client.k.unlock();
        }
    }

    /**
     * Builds an AssetLoader over the stored AssetManager and passes this object as its third
     * argument.
     */
    @Override
    public ModelLoaderBase build(LoaderRegistry registry) {
        return new AssetLoader((AssetManager) this.delegate, 0, this);
    }

    /**
     * Reads two bytes big-endian. Java evaluates the left getByte first, so the first byte is the
     * high one; for example, 0x01 then 0x02 give 0x0102, which is 258.
     */
    @Override
    public int getShort() throws IOException {
        return getByte() << 8 | getByte();
    }

    /**
     * Keeps reading until length bytes are in buffer or the stream ends, since one read may return
     * fewer. A short read returns the count; for example, asking for 8 with 5 bytes left returns
     * 5.
     */
    @Override
    public int read(int length, byte[] buffer) throws IOException {
        int total = 0;
        int count = 0;
        for (; total < length; total += count) {
            count = ((InputStream) this.delegate).read(buffer, total, length - total);
            if (count == -1) {
                break;
            }
        }
        // Only an end of stream before any byte was read throws; a length of zero skips the loop
        // and returns 0.
        if (total == 0 && count == -1) {
            throw new EndOfFileException();
        }
        return total;
    }

    /**
     * Successful and cancelled tasks pass through unchanged. For a ServiceException, codes 43001,
     * 43002, 43003 and 17 switch to the fallback client's getAppSetIdInfo task. Codes 43000 and 15
     * become tasks that fail with readable messages. Any other code or exception type returns the
     * original task.
     */
    @Override
    public Object then(Task task) {
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ServiceException) {
                int statusCode = ((ServiceException) exception).status.statusCode;
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (statusCode == 15) {
                        task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = ((AppSetClientImpl) ((AppSetClientImpl) this.delegate).fallbackClient).getAppSetIdInfo();
                }
            }
        }
        return task;
    }

    /**
     * Kind 2 appends the delegate as fragment=...; every other kind uses Object's default form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                return super.toString() + "{fragment=" + (com.bumptech.glide.manager.k_2) this.delegate + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Alternates on client.j under lock k. When j is false, it sets j and calls c.p(cause); when j
     * is true, it clears j and calls g().
     */
    @Override
    public void u(int cause, boolean requested) {
        com.google.android.gms.common.api.internal.l_2 client = (com.google.android.gms.common.api.internal.l_2) this.delegate;
        Lock lock = client.k;
        lock.lock();
        try {
            if (client.j) {
                client.j = false;
                com.google.android.gms.common.api.internal.l_2.g(client, cause, requested);
            } else {
                client.j = true;
                client.c.p(cause);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onPositionSelected(int position) {
    }
}
