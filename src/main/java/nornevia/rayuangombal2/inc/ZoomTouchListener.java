/*
 * Turns touches on a ZoomableImageView into panning of its image matrix and into clicks. Every
 * event goes to the view's scale detector first. Then touchMode, lastTouch and startTouch, which
 * are fields on the view, are updated. Moves are clamped so the image stays within the
 * maxScrollX/maxScrollY bounds that the view computes in onMeasure. The matrix is applied and the
 * view redrawn after every event.
 */
package nornevia.rayuangombal2.inc;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomTouchListener implements View.OnTouchListener {

    final ZoomableImageView view;
    ZoomTouchListener(ZoomableImageView view){
        this.view=view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        view.scaleDetector.onTouchEvent(event);
        // The matrix is read after the detector has handled the event, so transX and transY
        // reflect any change it made.
        view.matrix.getValues(view.matrixValues);
        float transX = view.matrixValues[Matrix.MTRANS_X];
        float transY = view.matrixValues[Matrix.MTRANS_Y];
        PointF curTouch = new PointF(event.getX(), event.getY());

        float scaledWidth, scaledHeight;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                view.lastTouch.set(event.getX(), event.getY());
                view.startTouch.set(view.lastTouch);
                view.touchMode = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                view.lastTouch.set(event.getX(), event.getY());
                view.startTouch.set(view.lastTouch);
                view.touchMode = 2;
                break;
            case MotionEvent.ACTION_MOVE:
                // In drag mode, one finger pans only when zoomed past minZoom. At the minimum
                // zoom, a single-finger drag leaves the image still.
                if (view.touchMode == 2 || (view.touchMode == 1 && view.zoom > view.minZoom)) {
                    float newX = curTouch.x - view.lastTouch.x;
                    float newY = curTouch.y - view.lastTouch.y;
                    // The content size at the current zoom decides which axes may move.
                    scaledWidth = Math.round(view.contentWidth * view.zoom);
                    scaledHeight = Math.round(view.contentHeight * view.zoom);

                    // When the scaled image is narrower than the view, horizontal movement is
                    // dropped and the vertical delta is trimmed to keep transY between -maxScrollY
                    // and 0. For example, with transY -50 and newY 80, the sum 30 is above 0, so
                    // newY becomes 50 and transY ends at 0.
                    if (scaledWidth < view.viewWidth) {
                        newX = 0;
                        // fit screen vertically
                        if (transY + newY > 0)
                            newY = -transY;
                        else if (transY + newY < - view.maxScrollY)
                            newY = - (view.maxScrollY + transY);
                    } else if (scaledHeight < view.viewHeight) {
                        // This branch mirrors the one above: when the image is shorter than the
                        // view, vertical movement is dropped and the horizontal delta is clamped
                        // to 0 and -maxScrollX.
                        newY = 0;
                        // fit screen horizontally
                        if (transX + newX > 0)
                            newX = -transX;
                        else if (transX + newX < -view.maxScrollX)
                            newX = -(view.maxScrollX + transX);
                    } else {
                        // fit screen both ways
                        if (transX + newX > 0)
                            newX = -transX;
                        else if (transX + newX < -view.maxScrollX)
                            newX = -(view.maxScrollX + transX);

                        if (transY + newY > 0)
                            newY = -transY;
                        else if (transY + newY < -view.maxScrollY)
                            newY = -(view.maxScrollY + transY);
                    }
                    // The clamped delta is added to the existing matrix. lastTouch then moves to
                    // the current point, so the next move is measured from here.
                    view.matrix.postTranslate(newX, newY);
                    view.lastTouch.set(curTouch.x, curTouch.y);
                }
                break;

            case MotionEvent.ACTION_UP:
                view.touchMode = 0;
                // A release within 3 px of the down point on both axes counts as a tap. For
                // example, down at (100,100) and up at (102,101) gives differences of 2 and 1, so
                // performClick runs.
                int xDiff = (int) Math.abs(curTouch.x - view.startTouch.x);
                int yDiff = (int) Math.abs(curTouch.y - view.startTouch.y);
                if (xDiff < 3 && yDiff < 3) {
                    view.performClick();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the gesture. The remaining finger does not pan
                // until a new ACTION_DOWN sets drag mode.
                view.touchMode = 0;
                break;
        }
        view.setImageMatrix(view.matrix);
        view.invalidate();
        // Returning true consumes ACTION_DOWN, which is what keeps the move and up events of the
        // same gesture coming to this listener.
        return true;
    }


}
