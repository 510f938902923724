// Stand-in for the cover's blur transformation: a cheap blur by scaling down and back up.
package C4;

import android.graphics.Bitmap;

public class CoverTransformation {
    public Bitmap transform(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, w / 8), Math.max(1, h / 8), true);
        return Bitmap.createScaledBitmap(small, w, h, true);
    }
}
