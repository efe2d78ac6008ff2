/*
 * Records itself in MyActivityManager as the current activity each time any subclass starts.
 */
package com.wb.qmpt.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.wb.em.MyActivityManager;

public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onStart() {
        super.onStart();
        MyActivityManager.getInstance().setCurrentActivity(this);
    }
}
