// Stand-in for the ColorPicker library (petrov.kristiyan.colorpicker): not served by the registry.
package petrov.kristiyan.colorpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import java.util.ArrayList;

/**
 * A dialog of colour buttons in rows of the given columns. A tap reports that button's position and colour, then
 * closes; cancel or back reports onCancel. The default colour's button is outlined.
 */
public class ColorPicker {
    private final Activity activity;
    private final ArrayList<Integer> colors = new ArrayList<>();
    private int defaultColor, columns = 5;
    private String title;
    private boolean round;
    private OnChooseColorListener listener;

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    public ColorPicker setDefaultColorButton(int color) {
        defaultColor = color;
        return this;
    }

    /** Colours as "#RRGGBB" or "#AARRGGBB". */
    public ColorPicker setColors(ArrayList<String> list) {
        colors.clear();
        for (String s : list) colors.add(Color.parseColor(s));
        return this;
    }

    public ColorPicker setColumns(int c) {
        columns = c;
        return this;
    }

    public ColorPicker setTitle(String t) {
        title = t;
        return this;
    }

    public ColorPicker setRoundColorButton(boolean b) {
        round = b;
        return this;
    }

    public ColorPicker setOnChooseColorListener(OnChooseColorListener l) {
        listener = l;
        return this;
    }

    public void show() {
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(columns);
        DialogInterface.OnCancelListener cancel = d -> {
            if (listener != null) listener.onCancel();
        };
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(title).setView(grid)
                .setNegativeButton(android.R.string.cancel, (d, w) -> cancel.onCancel(d))
                .setOnCancelListener(cancel).create();
        float dp = activity.getResources().getDisplayMetrics().density;
        for (int i = 0; i < colors.size(); i++) {
            final int position = i, color = colors.get(i);
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(round ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            bg.setColor(color);
            if (color == defaultColor) bg.setStroke((int) (3 * dp), Color.DKGRAY);
            View button = new View(activity);
            button.setBackground(bg);
            // Here a tap reports the colour and closes at once; with an OnChooseColorListener the
            // library only marks the tapped button and reports the colour when its OK button is
            // pressed, and this dialog has no OK button.
            button.setOnClickListener(v -> {
                if (listener != null) listener.onChooseColor(position, color);
                dialog.dismiss();
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = lp.height = (int) (44 * dp);
            lp.setMargins((int) (6 * dp), (int) (6 * dp), (int) (6 * dp), (int) (6 * dp));
            grid.addView(button, lp);
        }
        dialog.show();
    }

    public interface OnChooseColorListener {
        void onChooseColor(int position, int color);

        void onCancel();
    }
}
