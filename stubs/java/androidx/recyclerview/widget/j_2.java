// Stand-in for AndroidX DefaultItemAnimator (obfuscated name).
package androidx.recyclerview.widget;

public class j_2 extends DefaultItemAnimator {
}
