// Stand-in for Play services' obfuscated API-client state interface.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import apiclient.ApiDescriptor;
import connection.ConnectionStatus;

public interface y_2 {
    void a(Bundle bundle);

    void b(int cause);

    void c();

    void d();

    void e(ConnectionStatus status, ApiDescriptor api, boolean optional);

    boolean isActive();
}
