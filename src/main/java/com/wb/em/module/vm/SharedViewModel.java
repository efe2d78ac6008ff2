package com.wb.em.module.vm;

import androidx.lifecycle.ViewModel;

/**
 * 应用级共享的ViewModel，由AppApplication的ViewModelStore持有
 */
public class SharedViewModel extends ViewModel {
}
