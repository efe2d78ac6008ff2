/*
 * Span set on text in a TextView. On tap it builds an explicit Intent for activityClass from the
 * stored context and starts it.
 */
package com.wb.em.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A link in a text: drawn in the given colour without underline, a tap opens the given screen.
 */
public class CommonClickableSpan extends ClickableSpan {
    private final Context context;
    private final int color;
    private final Class<? extends Activity> activityClass;

    public CommonClickableSpan(Context context, int color, Class<? extends Activity> activityClass) {
        this.context = context;
        this.color = color;
        this.activityClass = activityClass;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // startActivity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is not
        // added here, so pass an Activity context.
        context.startActivity(new Intent(context, activityClass));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        // Replaces the default underlined link style. color is a colour int, not a resource id.
        ds.setUnderlineText(false);
    }
}
