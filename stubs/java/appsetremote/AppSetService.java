// Stand-in for Play services' app-set service proxy.
package appsetremote;

import android.os.IBinder;

import binder.BinderStub;

public class AppSetService extends BinderStub {
    public AppSetService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
