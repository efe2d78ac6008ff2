/*
 * Configures the third-party ColorPicker dialog with a fixed palette of fifteen app colour
 * resources, shown as round buttons in five columns, which makes three rows. The constructor runs
 * init, which reads the colours through the activity, turns them into hex strings with
 * formatColorInts, and passes them with the preselected default colour to the picker's chained
 * setters.
 */
package com.wb.qmpt.ui.view;

import android.app.Activity;

import com.wb.qmpt.R;

import java.util.ArrayList;

import petrov.kristiyan.colorpicker.ColorPicker;

public class MyColorPicker extends ColorPicker {
    public MyColorPicker(Activity activity, int defaultColor) {
        super(activity);
        init(activity, defaultColor);
    }

    public void init(Activity activity, int defaultColor) {
        // The palette order is the order of the add calls below, which is not the numeric order of
        // the resource names.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(activity.getColor(R.color.color0));
        colors.add(activity.getColor(R.color.color4));
        colors.add(activity.getColor(R.color.color1));
        colors.add(activity.getColor(R.color.color5));
        colors.add(activity.getColor(R.color.color2));
        colors.add(activity.getColor(R.color.color3));
        colors.add(activity.getColor(R.color.color6));

        colors.add(activity.getColor(R.color.color7));
        colors.add(activity.getColor(R.color.color8));
        colors.add(activity.getColor(R.color.color9));
        colors.add(activity.getColor(R.color.color10));
        colors.add(activity.getColor(R.color.color11));
        colors.add(activity.getColor(R.color.color12));
        colors.add(activity.getColor(R.color.color13));
        colors.add(activity.getColor(R.color.color14));
        ArrayList<String> colorsStr = formatColorInts(colors);
        setDefaultColorButton(defaultColor)
                .setColors(colorsStr)
                .setColumns(5)
                .setTitle("请选择字体颜色")
                .setRoundColorButton(true);
    }

    /**
     * Drops the alpha byte and prints each colour as six upper-case hex digits; for example,
     * 0xFF12AB34 masked with 0x00FFFFFF gives "#12AB34".
     */
    ArrayList<String> formatColorInts(ArrayList<Integer> colors) {
        ArrayList<String> hexColors = new ArrayList<>();
        int rgbMask = 0x00FFFFFF;
        for (int i = 0; i < colors.size(); i++) {
            hexColors.add(String.format("#%06X", rgbMask & colors.get(i)));
        }
        return hexColors;
    }
}
