/*
 * ShapeDrawable that fills its shape with a background colour and draws a centred text label on
 * top, such as a letter tile. The nested config object carries every setting. The constructor
 * reads the config once into final fields and a text Paint, and draw reuses that paint on each
 * call. A negative width, height or text size means the value is derived from the bounds at draw
 * time.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;

public class LetterTileDrawable extends ShapeDrawable {
    public static final int NO_VALUE = 0;

    public final int height;
    public final Paint paint;
    public final String text;
    public final int textSize;
    public final int width;

    public LetterTileDrawable(TextDrawableConfig textDrawableConfig) {
        super(textDrawableConfig.shape);
        this.height = textDrawableConfig.height;
        this.width = textDrawableConfig.width;
        // Upper-casing happens once here, so draw always uses the final text.
        this.text = textDrawableConfig.upperCase ? textDrawableConfig.text.toUpperCase() : textDrawableConfig.text;
        int color = textDrawableConfig.color;
        this.textSize = textDrawableConfig.fontSize;
        Paint paint = new Paint();
        this.paint = paint;
        paint.setColor(textDrawableConfig.textColor);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(textDrawableConfig.font);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(0.0f);
        Paint borderPaint = new Paint();
        borderPaint.setColor(Color.rgb((int) (Color.red(color) * 0.9f), (int) (Color.green(color) * 0.9f), (int) (Color.blue(color) * 0.9f)));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(0.0f);
        // The shape's own paint gets the background colour, while this.paint is used only for the
        // text.
        getPaint().setColor(color);
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // Translating after save makes text coordinates relative to the bounds' top-left corner,
        // and restoreToCount undoes this afterwards.
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        // A negative width or height falls back to the bounds. For example, width -1 with bounds
        // of 120x80 uses 120.
        int width = this.width < 0 ? bounds.width() : this.width;
        int height = this.height < 0 ? bounds.height() : this.height;
        int min = Math.min(width, height);
        int size = this.textSize;
        // A negative text size becomes half the smaller side, so with 120x80 the size is 40.
        if (size < 0) {
            size = min / 2;
        }
        Paint paint = this.paint;
        paint.setTextSize(size);
        // Subtracting half of descent plus ascent centres the glyphs vertically. With ascent -30
        // and descent 8, the baseline sits 11 px below the middle. width / 2 uses integer
        // division.
        canvas.drawText(this.text, width / 2, (height / 2) - ((paint.descent() + paint.ascent()) / 2.0f), paint);
        canvas.restoreToCount(save);
    }

    @Override
    public final int getIntrinsicHeight() {
        // A configured value is returned as is, and -1 is how a Drawable reports no intrinsic
        // size.
        return this.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }

    /**
     * Alpha and colour filter affect only the text paint, because neither override passes the
     * value to the background shape.
     */
    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT.
        return -3;
    }

    /**
     * Mutable settings object read only by the constructor. Text, colours and sizes are copied
     * out, so later edits do not change an existing drawable.
     */
    public static class TextDrawableConfig implements Colorable, Sizeable, Styleable {
        public String text;
        public int color;
        public int width;
        public int height;
        public Typeface font;
        public RectShape shape;
        public int textColor;
        public int fontSize;
        public boolean upperCase;
    }

    public interface Sizeable {
    }

    public interface Styleable {
    }

    public interface Colorable {
    }
}
