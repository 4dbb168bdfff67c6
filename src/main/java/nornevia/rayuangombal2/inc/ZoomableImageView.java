/*
 * An ImageView that draws through its own matrix so ZoomTouchListener can pan it. setImageBitmap
 * records the bitmap's size. Each onMeasure fits that size to the view, centres it, resets zoom to
 * 1, and recomputes the content size and scroll limits that the touch listener clamps against.
 * imageWidth and imageHeight stay 0 until setImageBitmap runs, and before then the fit divides by
 * zero and gives an infinite scale.
 */
package nornevia.rayuangombal2.inc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView {
    Context context;

    ScaleGestureDetector scaleDetector;
    Matrix matrix = new Matrix();
    int touchMode = 0;  // 0 = none, 1 = drag, 2 = zoom
    PointF lastTouch = new PointF();
    PointF startTouch = new PointF();
    /**
     * Holds the 9 values that Matrix.getValues writes. ZoomTouchListener reads the translation
     * entries from it.
     */
    float[] matrixValues;

    float minZoom = 1f;
    float maxZoom = 4f;
    float zoom=minZoom;

    float viewWidth;
    float viewHeight;
    float contentWidth;
    float contentHeight;
    float imageWidth;
    float imageHeight;
    float offsetX;
    float offsetY;
    float maxScrollX;
    float maxScrollY;

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so that the performClick from a detected tap is delivered.
        super.setClickable(true);
        this.context = context;
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        matrix.setTranslate(1f, 1f);
        matrixValues = new float[9];
        setImageMatrix(matrix);
        // MATRIX scale type makes the view draw with the matrix set above instead of its own
        // fitting.
        setScaleType(ScaleType.MATRIX);

        setOnTouchListener(new ZoomTouchListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Fit to screen.
        float scale;
        float scaleX =  viewWidth / imageWidth;
        float scaleY = viewHeight / imageHeight;
        // For example, a 1080x1920 view and a 540x540 bitmap give scaleX 2 and scaleY about 3.56,
        // so the scale is 2 and the drawn size is 1080x1080.
        scale = Math.min(scaleX, scaleY);
        matrix.setScale(scale, scale);
        setImageMatrix(matrix);
        zoom = 1f;

        // Center the image
        offsetY = viewHeight - (scale * imageHeight);
        offsetX = viewWidth - (scale * imageWidth);
        offsetY /= 2;
        offsetX /= 2;
        matrix.postTranslate(offsetX, offsetY);

        // Subtracting both margins leaves the drawn image size, which is 1080x1080 in the example.
        // The touch listener multiplies it by zoom.
        contentWidth = viewWidth - (2 * offsetX);
        contentHeight = viewHeight - (2 * offsetY);
        maxScrollX = (viewWidth * zoom) - viewWidth - (2 * offsetX * zoom);
        maxScrollY = (viewHeight * zoom) - viewHeight - (2 * offsetY * zoom);
        setImageMatrix(matrix);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        imageWidth = bm.getWidth();
        imageHeight = bm.getHeight();
    }

    /**
     * Only stores the value. Nothing in this view or its touch listener reads maxZoom.
     */
    public void setMaxZoom(float x) {
        maxZoom = x;
    }

}
