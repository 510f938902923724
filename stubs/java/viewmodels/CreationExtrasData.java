// Stand-in for AndroidX CreationExtras: keyed extras given to a ViewModel factory.
package viewmodels;

import java.util.HashMap;
import java.util.Map;

public final class CreationExtrasData {
    public final Map map = new HashMap();
}
