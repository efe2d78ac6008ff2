/*
 * Extends AndroidX FileProvider without adding or changing any behaviour.
 */
package com.wb.em.base.provider;

import androidx.core.content.FileProvider;

public class WorkerFileProvider extends FileProvider {
}
