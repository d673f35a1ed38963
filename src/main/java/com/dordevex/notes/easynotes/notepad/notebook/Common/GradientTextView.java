/*
 * Draws its text with a vertical linear gradient between two fixed colours, running from the top
 * of the view to its bottom.
 */
package com.dordevex.notes.easynotes.notepad.notebook.Common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int startColor = Color.parseColor("#466FB3");
        int endColor = Color.parseColor("#1b5ac4");
        // The shader is rebuilt on every draw from the current height, so the gradient still spans
        // the whole view after a resize; CLAMP keeps the end colours beyond that range.
        Shader textShader = new LinearGradient(0, 0, 0, getHeight(),
                startColor, endColor, Shader.TileMode.CLAMP);
        // Must be set before super.onDraw, which draws the text with this paint.
        getPaint().setShader(textShader);
        super.onDraw(canvas);
    }
}
