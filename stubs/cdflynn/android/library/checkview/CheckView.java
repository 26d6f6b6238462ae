package cdflynn.android.library.checkview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small replacement for the check view library, of which no build is served: draws nothing until
 * check() is called, then a check mark.
 */
public class CheckView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2E7D32);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
    }

    /** Draws the check mark. */
    public void check() {
        checked = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (checked) {
            float w = getWidth();
            float h = getHeight();
            Path check = new Path();
            check.moveTo(w * 0.2f, h * 0.5f);
            check.lineTo(w * 0.42f, h * 0.72f);
            check.lineTo(w * 0.8f, h * 0.3f);
            canvas.drawPath(check, paint);
        }
    }
}
