/*
 * Stand-in for gif-drawable's GifImageView, whose served build loads native code that cannot run
 * here: a plain ImageView, so an animation shows as its still placeholder.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
