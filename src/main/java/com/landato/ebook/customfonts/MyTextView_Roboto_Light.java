/*
 * A text view that loads Roboto Light from the app's assets each time it is constructed, and skips
 * this in the layout editor.
 */
package com.landato.ebook.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView_Roboto_Light extends AppCompatTextView {
    public MyTextView_Roboto_Light(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/Roboto-Light.ttf");
            this.setTypeface(typeface);
        }
    }
}
