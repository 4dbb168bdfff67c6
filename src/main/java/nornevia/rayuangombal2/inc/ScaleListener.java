package nornevia.rayuangombal2.inc;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

/**
 * Pinch zoom for ZoomableImageView, kept within minZoom and maxZoom and inside the view.
 */
class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final ZoomableImageView view;
    ScaleListener(ZoomableImageView view){
        this.view=view;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        view.touchMode = 2;
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        float oldZoom = view.zoom;
        view.zoom = Math.max(view.minZoom, Math.min(view.maxZoom, oldZoom * scaleFactor));
        scaleFactor = view.zoom / oldZoom;
        // As in onMeasure, at the new zoom.
        view.maxScrollX = (view.viewWidth * view.zoom) - view.viewWidth - (2 * view.offsetX * view.zoom);
        view.maxScrollY = (view.viewHeight * view.zoom) - view.viewHeight - (2 * view.offsetY * view.zoom);
        view.matrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());

        view.matrix.getValues(view.matrixValues);
        float newX = fit(view.matrixValues[Matrix.MTRANS_X], view.maxScrollX, view.contentWidth * view.zoom, view.viewWidth);
        float newY = fit(view.matrixValues[Matrix.MTRANS_Y], view.maxScrollY, view.contentHeight * view.zoom, view.viewHeight);
        view.matrix.postTranslate(newX, newY);
        return true;
    }

    /**
     * The move that keeps one axis inside the view: an image narrower than the view is centred,
     * a wider one keeps its edges outside the view's.
     */
    private static float fit(float trans, float maxScroll, float scaled, float size) {
        if (Math.round(scaled) < size)
            return -maxScroll / 2 - trans;
        if (trans > 0)
            return -trans;
        if (trans < -maxScroll)
            return -(maxScroll + trans);
        return 0;
    }
}
