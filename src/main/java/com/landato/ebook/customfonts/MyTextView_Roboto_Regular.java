/*
 * TextView that sets Roboto Regular, loaded from the app assets, as its typeface at construction.
 * The load is skipped while layout tools draw it in edit mode, and each instance loads the font
 * file anew.
 */
package com.landato.ebook.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView_Roboto_Regular extends AppCompatTextView {
    public MyTextView_Roboto_Regular(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!this.isInEditMode()) {
            Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/Roboto-Regular.ttf");
            this.setTypeface(typeface);
        }
    }
}
