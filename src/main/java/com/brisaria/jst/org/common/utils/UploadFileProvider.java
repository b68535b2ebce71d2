/*
 * Subclasses FileProvider without adding any behavior of its own.
 */
package com.brisaria.jst.org.common.utils;

import androidx.core.content.FileProvider;

public class UploadFileProvider extends FileProvider {
}
