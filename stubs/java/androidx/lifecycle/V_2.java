// Stand-in for AndroidX's obfuscated ViewModelProvider.Factory.
package androidx.lifecycle;

import viewmodels.CreationExtrasData;

public interface V_2 {
    ViewModel e(Class modelClass);

    ViewModel x(Class modelClass, CreationExtrasData extras);
}
