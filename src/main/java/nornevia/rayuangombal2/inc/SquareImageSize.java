/*
 * An ImageView that always lays out square. It lets the superclass measure first, then reuses the
 * measured width as the height, so a 200px-wide cell becomes 200x200 whatever the drawable's
 * shape.
 */
package nornevia.rayuangombal2.inc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageSize extends ImageView {

    public SquareImageSize(Context context) {
        super(context);
    }

    public SquareImageSize(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageSize(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

}
