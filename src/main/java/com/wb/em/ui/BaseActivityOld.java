/*
 * Marks each subclass instance as the manager's current activity whenever it starts.
 */
package com.wb.em.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.wb.em.MyActivityManager;

public class BaseActivityOld extends AppCompatActivity {
    @Override
    protected void onStart() {
        super.onStart();
        MyActivityManager.getInstance().setCurrentActivity(this);
    }
}
