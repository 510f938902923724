// Stand-in for Play services' obfuscated connection-callbacks interface (connected, suspended, failed).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import connection.ConnectionStatus;

public interface I_2 {
    void f(Bundle bundle);

    void u(int cause, boolean requested);

    void k(ConnectionStatus status);
}
